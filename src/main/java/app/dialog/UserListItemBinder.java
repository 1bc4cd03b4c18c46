/*
 * Fills one row of the member list from a BlasJoinUserDto.Results: avatar, nickname, code, badges,
 * role badge, divider, status icons and follow button. Row 0 is drawn as the host, which relies on
 * the order JoinUserListDialog builds. A follow click sends an asynchronous follow request. Its
 * callback updates the user object, and redraws the button only if the button's tag still holds
 * that same user.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.api.ApiClient;
import app.binding.BaseUserProfileBinding;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class UserListItemBinder implements ItemAdapter.ItemBinder {

    public final JoinUserListDialog owner;

    public UserListItemBinder(JoinUserListDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        BlasJoinUserDto.Results results = (BlasJoinUserDto.Results) items.get(position);
        UserShotDto user = results.getUser();
        BaseUserProfileBinding binding = (BaseUserProfileBinding) holder.binding;
        // Tagging the button with the user lets a follow reply check, by reference, that the
        // recycled row still shows this user.
        binding.followButton.setTag(user);
        Glide.with(owner.dialogContext)
                .load(user.getImg())
                .centerCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.avatarImage);
        binding.nicknameText.setText(user.getNickname());
        // The code is shown in parentheses, so a code of 1234 appears as (1234).
        binding.codeText.setText(new StringBuilder("(").append(user.getCode()).append(")").toString());
        if (user.is_badge()) {
            Glide.with(owner.dialogContext).load(R.drawable.badge).into(binding.badgeImage);
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }
        // Position 0 always gets the host badge, whatever the item's own flags say.
        if (position == 0) {
            binding.roleBadge.setVisibility(View.VISIBLE);
            binding.roleBadge.setBackgroundResource(R.drawable.badge_host);
            binding.divider.setVisibility(View.VISIBLE);
            binding.hostLabel.setVisibility(View.GONE);
            // The follow-button block further down runs for every row, this one included, and sets
            // the button's final look and listener.
            if (!user.isFollowing()) {
                binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                binding.followButton.setText("");
                binding.followButton.setOnClickListener(new HostFollowClickListener(this, user, binding));
            }

        } else {
            // Rows are recycled, so the badge and divider are reset before being set for this
            // item.
            binding.roleBadge.setBackground(null);
            binding.roleBadge.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            // At most one role badge shows: host takes precedence over manager, and manager over
            // fan.
            if (results.isHost()) {
                binding.roleBadge.setVisibility(View.VISIBLE);
                binding.roleBadge.setBackgroundResource(R.drawable.badge_cohost);
            } else if (results.isManager()) {
                binding.roleBadge.setVisibility(View.VISIBLE);
                binding.roleBadge.setBackgroundResource(R.drawable.badge_manager);
            } else if (user.isFan())
            {
                binding.roleBadge.setVisibility(View.VISIBLE);
                binding.roleBadge.setBackgroundResource(R.drawable.badge_fan);
            }
            if (user.isHost_subscriber()) {
                binding.subscriberBadge.setVisibility(View.VISIBLE);
            } else {
                binding.subscriberBadge.setVisibility(View.GONE);
            }
            // A divider closes the co-host group and the manager group.
            if (position != items.size() - 1) {
                // Example: rows [host, H1, H2, M1, U1] put a divider under H2, whose next row is
                // not a host, and under M1, whose next row is not a manager. U1 gets no divider.
                BlasJoinUserDto.Results nextResults = ((BlasJoinUserDto.Results) items.get(position + 1));
                if (results.isHost() && !nextResults.isHost()) {
                    binding.divider.setVisibility(View.VISIBLE);
                } else if (results.isManager() && !nextResults.isManager()) {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            } else if (position == items.size() - 1) {
                // On the last row, a host or manager still closes its group with a divider.
                if (results.isHost() || results.isManager()) {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        }

        // INVISIBLE keeps the icons' space, so rows stay aligned whether or not the user has left.
        if (results.isExit()) {
            binding.statusIcon.setVisibility(View.INVISIBLE);
            binding.mikeIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.statusIcon.setVisibility(View.VISIBLE);
            if (results.isMike()) {
                binding.mikeIcon.setVisibility(View.VISIBLE);
            } else {
                binding.mikeIcon.setVisibility(View.INVISIBLE);
            }
        }
        {
            // Each bind sets a new listener that captures this row's user, so a recycled row opens
            // the profile of the user it now shows.
            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    UserProfileDialog userProfile = new UserProfileDialog(owner.dialogContext, user.getId(), user.getNickname());
                    userProfile.show();
                }
            });
        }
        // For the current user the button is emptied, but its visibility is not set here.
        if (user.isMe()) {
            binding.followButton.setText("");
            binding.followButton.setBackground(null);
            binding.followButton.setOnClickListener(null);
        } else {
            binding.followButton.setVisibility(View.VISIBLE);
            // A user not yet followed gets the add icon and a member follow listener. A followed
            // user gets the following text and no listener, so clicks on the button do nothing.
            if (!user.isFollowing()) {
                binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                binding.followButton.setText("");
                binding.followButton.setOnClickListener(new MemberFollowClickListener(this, user, binding));
            } else {
                binding.followButton.setText(owner.dialogContext.getString(R.string.following));
                binding.followButton.setBackground(null);
                binding.followButton.setOnClickListener(null);

            }
        }
    }

    /**
     * Follow listener for the host row. It holds the row's user and binding so that its reply can
     * update them.
     */
    public static final class HostFollowClickListener implements View.OnClickListener {

        public final UserListItemBinder owner;
        public final UserShotDto user;
        public final BaseUserProfileBinding binding;

        public HostFollowClickListener(UserListItemBinder owner, UserShotDto user, BaseUserProfileBinding binding) {
            this.owner = owner;
            this.user = user;
            this.binding = binding;
        }

        @Override
        public final void onClick(View v) {
            // The request runs asynchronously, and the button stays as it is until the reply
            // arrives.
            ApiClient.service.followUser(user.getId())
                    .enqueue(new HostFollowResponseCallback(this));
        }

        public static final class HostFollowResponseCallback implements Callback<UserShotDto> {
            public final HostFollowClickListener clickListener;

            public HostFollowResponseCallback(HostFollowClickListener owner) {
                this.clickListener = owner;
            }

            @Override
            public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                // Only status 200 counts. Any other code, and onFailure, leave the user and the
                // button unchanged.
                int code = response.rawResponse.code();
                if (code == 200) {
                    // Updating the user object means the next bind of this item draws the new
                    // state, even if the row has scrolled away in the meantime.
                    clickListener.user.setFollowing(response.body.isFollowing());
                }
                // The check uses reference equality with the tag: if the row has been rebound to
                // another user, the button is left alone.
                if (code == 200 && clickListener.binding.followButton.getTag() == clickListener.user) {
                    if (response.body.isFollowing()) {
                        clickListener.binding.followButton.setText(clickListener.owner.owner.dialogContext.getString(R.string.following));
                        clickListener.binding.followButton.setBackground(null);
                        clickListener.binding.followButton.setOnClickListener(null);
                    } else {
                        // If the user is still not followed, the add icon stays and the listener
                        // is kept, so the user can click again.
                        clickListener.binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                        clickListener.binding.followButton.setText("");
                    }
                }
            }

            @Override
            public final void onFailure(Call<UserShotDto> call, Throwable t) {
            }
        }
    }

    /**
     * Follow listener set on every row whose user is not the current user and is not yet followed.
     * It works like the host listener.
     */
    public static final class MemberFollowClickListener implements View.OnClickListener {

        public final UserListItemBinder owner;
        public final UserShotDto user;
        public final BaseUserProfileBinding binding;

        public MemberFollowClickListener(UserListItemBinder owner, UserShotDto user, BaseUserProfileBinding binding) {
            this.owner = owner;
            this.user = user;
            this.binding = binding;
        }

        @Override
        public final void onClick(View v) {
            // Sends the same request as the host listener, with the reply handled by the member
            // callback.
            ApiClient.service.followUser(user.getId())
                    .enqueue(new MemberFollowResponseCallback(this));
        }

        public static final class MemberFollowResponseCallback implements Callback<UserShotDto> {
            public final UserListItemBinder.MemberFollowClickListener clickListener;

            public MemberFollowResponseCallback(UserListItemBinder.MemberFollowClickListener owner) {
                this.clickListener = owner;
            }

            @Override
            public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
                int code = response.rawResponse.code();
                // Same handling as the host callback: only a 200 response updates the user and the
                // button, and the listener stays if following is still false.
                if (code == 200) {
                    clickListener.user.setFollowing(response.body.isFollowing());
                }
                if (code == 200 && clickListener.binding.followButton.getTag() == clickListener.user) {
                    if (response.body.isFollowing()) {
                        clickListener.binding.followButton.setText(clickListener.owner.owner.dialogContext.getString(R.string.following));
                        clickListener.binding.followButton.setBackground(null);
                        clickListener.binding.followButton.setOnClickListener(null);
                    } else {
                        clickListener.binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                        clickListener.binding.followButton.setText("");
                    }
                }
            }

            @Override
            public final void onFailure(Call<UserShotDto> call, Throwable t) {
            }
        }
    }
}
