/*
 * Fills one row of the chat user list shown by ChatUserListDialog. It draws the avatar, nickname,
 * code and role badges, plus either a follow button or a force exit button. Which parts show
 * depends on the row position, whether the row is a guest or the viewer, and the dialog's isHost
 * and hostUser fields. A follow tap calls the API directly and updates the row on a 200 reply. A
 * force exit tap asks for confirmation first and then sends the request through the dialog, which
 * reloads the list on success. Rows are recycled, so each branch resets state a previous user may
 * have left.
 */
package app.dialog;

import android.content.DialogInterface;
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

import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class ChatUserItemBinder implements ItemAdapter.ItemBinder {

    /**
     * The owning dialog; every row reads its context2, hostUser, isHost and blaId and uses its
     * request method.
     */
    public final ChatUserListDialog dialog;

    public ChatUserItemBinder(ChatUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bind(ItemViewHolder<?> vh, List<?> list, int position) {
        ChatUsersDto.Users users = (ChatUsersDto.Users)list.get(position);
        ChatUsersDto.User user = users.getUser();

        BaseUserProfileBinding binding = (BaseUserProfileBinding)vh.binding;
        // The tag records which user this row shows now. The follow callback checks it so that a
        // late reply does not restyle a row that has since been bound to someone else.
        binding.followButton.setTag(user);

        Glide.with(dialog.context2)
            .load(user.getImg())
            .circleCrop()
            .placeholder(R.drawable.img_profile_default)
            .error(R.drawable.img_profile_default)
            .into(binding.profileImage);

        binding.nicknameText.setText(user.getNickname());

        // Guests have no id and no profile to open
        if (user.getId() == 0) {
            binding.codeText.setText("");
            binding.profileImage.setOnClickListener(null);
        } else {
            binding.codeText.setText("(" + user.getCode() + ")");

            binding.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new UserProfileDialog(dialog.context2, user.getId(), user.getNickname())
                        .show();
                }
            });
        }

        // Position 0 with the host's id is the host row that ChatUserListDialog puts first, and
        // its divider separates the host from the rest. The else branch clears the badge and
        // divider a recycled row may still carry.
        if (position == 0 && user.getId() == dialog.hostUser.getId()) {
            binding.roleBadge.setVisibility(View.VISIBLE);
            binding.roleBadge.setBackgroundResource(R.drawable.badge_host);
            binding.managerDivider.setVisibility(View.VISIBLE);
            binding.forceExitButton.setVisibility(View.GONE);
        } else {
            binding.roleBadge.setBackground(null);
            binding.roleBadge.setVisibility(View.GONE);
            binding.managerDivider.setVisibility(View.GONE);
        }

        // Divider after the last manager in the list
        if (position > 0 && position < (list.size() - 1)) {
            // Example: in [host, m1, m2, u1], row 2 is a manager followed by a non-manager, so its
            // divider shows. The first and last rows are skipped, the last because it has no next
            // entry.
            ChatUsersDto.Users nextUsers = (ChatUsersDto.Users)list.get(position + 1);
            if (users.isManager() && !nextUsers.isManager()) {
                binding.managerDivider.setVisibility(View.VISIBLE);
            }
        }

        // For the host row, a manager or fan badge replaces the host badge background. A user who
        // is both a manager and a fan gets only the manager badge.
        if (users.isManager()) {
            binding.roleBadge.setVisibility(View.VISIBLE);
            binding.roleBadge.setBackgroundResource(R.drawable.badge_manager);
        } else if (user.isFan()) {
            binding.roleBadge.setVisibility(View.VISIBLE);
            binding.roleBadge.setBackgroundResource(R.drawable.badge_fan);
        }

        if (users.getUser().is_badge()) {
            Glide.with(dialog.context2)
                .load(R.drawable.badge)
                .into(binding.badgeIcon);

            binding.badgeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.badgeIcon.setVisibility(View.GONE);
        }

        if (user.isHost_subscriber()) {
            binding.hostSubscriberBadge.setVisibility(View.VISIBLE);
        } else {
            binding.hostSubscriberBadge.setVisibility(View.GONE);
        }

        // Guest rows, which ChatUserListDialog builds with only a nickname, and the viewer's own
        // row get no follow or force exit action.
        if (user.isMe() || user.getId() == 0) {
            binding.followButton.setText("");
            binding.followButton.setBackground(null);
            binding.followButton.setOnClickListener(null);
            binding.forceExitButton.setVisibility(View.GONE);
            binding.forceExitButton.setOnClickListener(null);
        } else {
            // The host sees the force exit button instead of the follow button
            if (dialog.isHost) {
                binding.forceExitButton.setVisibility(View.VISIBLE);
                binding.followButton.setVisibility(View.GONE);
            } else {
                binding.followButton.setVisibility(View.VISIBLE);

                // The button stays as it is until the reply arrives, so a second tap can send
                // another request.
                if (!user.isFollowing()) {
                    binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                    binding.followButton.setText("");
                    binding.followButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApiClient.service
                                    .followUser(user.getId())
                                    .enqueue(new Callback<UserShotDto>() {
                                @Override
                                public void onResponse(Call<UserShotDto> call,
                                                       Response<UserShotDto> response) {
                                    // Only status 200 changes the user and the button. Other
                                    // statuses and failures leave it unchanged, so it can be
                                    // tapped again.
                                    if (response.rawResponse.code() == 200) {
                                        user.setFollowing(response.body.isFollowing());
                                    }
                                    // The user object is updated whatever the tag says, so a later
                                    // bind draws the new state from it. The button itself changes
                                    // only while it still shows this user.
                                    if (response.rawResponse.code() == 200 && binding.followButton.getTag() == user) {
                                        if (response.body.isFollowing()) {
                                            binding.followButton.setText(dialog.context2.getString(R.string.following));
                                            binding.followButton.setBackground(null);
                                            binding.followButton.setOnClickListener(null);
                                        } else {
                                            binding.followButton.setBackgroundResource(R.drawable.icon_follow_add);
                                            binding.followButton.setText("");
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<UserShotDto> call, Throwable t) {}
                            });

                        }
                    });
                } else {
                    binding.followButton.setText(dialog.context2.getString(R.string.following));
                    binding.followButton.setBackground(null);
                    binding.followButton.setOnClickListener(null);
                }
            }

            // Set even when the button is hidden, so visibility alone decides whether it can be
            // used.
            binding.forceExitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String message = String.format(dialog.context2.getString(R.string.force_confirm_msg), user.getNickname());

                    AlertDialogHelper.showConfirm(dialog.context2, message,
                        new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int w) {
                            // Goes through the dialog so the reply reaches
                            // ChatUserListDialog.onSuccess, which reloads the list for the
                            // bla_users/force_exit tag.
                            dialog.request(ApiClient.service
                                .forceExitBlaUser(dialog.blaId, user.getId()));
                        }
                    });
                }
            });

            // The first row, the viewer and managers can never be forced out, even when the viewer
            // is host.
            if (position == 0 || user.isMe() || users.isManager()) {
                binding.forceExitButton.setVisibility(View.GONE);
            }
        }
    }

}
