/*
 * Binds one member row of the party user list. It shows avatar, nickname and code, online and mic
 * state, and the badge, fan and host-subscriber markers. It then chooses the row's actions by
 * comparing the blaDetail user's id with the signed-in id. On a match, the row shows the cookie
 * count and a more button that opens a popup of follow, co-host, manager and force-exit actions;
 * otherwise it shows a direct force-exit button. Tapping the avatar opens the member's profile
 * dialog.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import app.binding.BaseUserProfileBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import session.SessionPrefs;
import util.DimenUtil;
import vn.blablaenm.blabla.R;

public final class BlaJoinUserBinder implements ItemAdapter.ItemBinder {

    public final BlaUserListDialog dialog;

    public BlaJoinUserBinder(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // Items must be BlasJoinUserDto.Results and holders must carry a BaseUserProfileBinding,
        // or these casts fail.
        final BlasJoinUserDto.Results result = (BlasJoinUserDto.Results) items.get(position);
        final UserShotDto user = result.getUser();
        BaseUserProfileBinding binding = (BaseUserProfileBinding) holder.binding;

        com.bumptech.glide.Glide.with(dialog.context3)
                .load(user.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);

        binding.nicknameText.setText(user.getNickname());
        binding.codeText.setText("(" + user.getCode() + ")");

        // An exited member hides both the online dot and the mic icon whatever isMike says; the
        // mic shows only for a present member with the flag set (isExit false, isMike true gives
        // both visible). Each branch sets visibility explicitly because recycled holders keep the
        // previous row's state.
        if (result.isExit()) {
            binding.onlineIndicator.setVisibility(View.INVISIBLE);
            binding.micIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.onlineIndicator.setVisibility(View.VISIBLE);
            if (result.isMike()) {
                binding.micIcon.setVisibility(View.VISIBLE);
            } else {
                binding.micIcon.setVisibility(View.INVISIBLE);
            }
        }

        // When absent, the badge is hidden with GONE so it takes no space; it is reloaded on every
        // bind where it applies.
        if (user.is_badge()) {
            com.bumptech.glide.Glide.with(dialog.context3)
                    .load(R.drawable.badge)
                    .into(binding.badgeImage);
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }

        // The fan background is set each time the badge is shown, so a recycled view always gets
        // the fan drawable.
        if (user.isFan()) {
            binding.fanBadge.setVisibility(View.VISIBLE);
            binding.fanBadge.setBackgroundResource(R.drawable.badge_fan);
        } else {
            binding.fanBadge.setVisibility(View.GONE);
        }

        if (user.isHost_subscriber()) {
            binding.hostSubscriberIcon.setVisibility(View.VISIBLE);
        } else {
            binding.hostSubscriberIcon.setVisibility(View.GONE);
        }

        // forceExitButton or moreButton
        if (dialog.blaDetail.getUser().getId() == SessionPrefs.getUserId(dialog.context3)) {
            // This branch runs when the signed-in id from SessionPrefs equals the blaDetail user's
            // id; that viewer sees each member's cookie count and a more menu instead of the
            // direct force-exit button.
            binding.cookieText.setVisibility(View.VISIBLE);
            binding.cookieText.setText(util.CountFormat.count(result.getCookie()));
            binding.forceExitButton.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.VISIBLE);
            // Clearing the text leaves the icon background as the whole button face.
            binding.moreButton.setText("");
            binding.moreButton.setBackgroundResource(R.drawable.icon_more);
            binding.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    BlaUserListDialog _d = dialog;
                    final UserShotDto _user = result.getUser();
                    // The menu layout is inflated and measured with UNSPECIFIED specs before the
                    // window is built, so its natural width sizes the popup and its height sets
                    // the vertical offset below.
                    final View _layout = View.inflate(dialog.context3, R.layout.layout_seltano_join_users_list_more_menu, null);
                    _layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    final PopupWindow _popupWindow = new PopupWindow(_layout, _layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Outside touches dismiss the popup, and it does not take focus.
                    _popupWindow.setOutsideTouchable(true);
                    _popupWindow.setFocusable(false);
                    _popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    final TextView _mTvFollow = _layout.findViewById(R.id.tv_follow);
                    // The follow label reflects the member's isFollowing flag at the moment the
                    // popup opens.
                    if (_user.isFollowing()) {
                        _mTvFollow.setText(R.string.unfollow);
                    } else {
                        _mTvFollow.setText(R.string.follow);
                    }
                    // Each menu listener gets the dialog, the popup and the member, so it can
                    // dismiss the popup and act on that member.
                    _mTvFollow.setOnClickListener(new FollowPopupClickListener(_d, _popupWindow, _user));
                    _layout.findViewById(R.id.tv_cohost_pick).setOnClickListener(new ManagerPickAddClickListener(_d, _popupWindow, _user));
                    _layout.findViewById(R.id.tv_manager_pick).setOnClickListener(new ManagerPickCountClickListener(_d, _popupWindow, _user));
                    _layout.findViewById(R.id.tv_force_exit).setOnClickListener(new ForceExitPopupListener(_d, _user, _popupWindow));
                    // The popup shifts 60dp left and moves up by its own measured height so it
                    // opens above the anchor; for example, a measured height of 120px gives a
                    // yOffset of -120.
                    _popupWindow.showAsDropDown(v, DimenUtil.dpToPx(dialog.context3.getResources(), 60.0F) * -1, _layout.getMeasuredHeight() * -1);
                }
            });
        } else {
            binding.cookieText.setVisibility(View.GONE);
            // The row constructor captures this binder and user; on confirmation,
            // ForceExitConfirmListener reaches the dialog through this binder.
            binding.forceExitButton.setOnClickListener(new ForceExitClickListener(this, user));
            binding.forceExitButton.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.GONE);
        }

        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The profile dialog opens with the member's id and nickname.
                new UserProfileDialog(dialog.context3, user.getId(), user.getNickname()).show();
            }
        });
    }
}
