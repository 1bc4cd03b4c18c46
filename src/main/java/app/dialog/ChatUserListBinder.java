/*
 * Binds one chat-participant row to a UsersDialog list. It loads the avatar and sets the nickname
 * for every entry. Entries with a nonzero id also get the code, the cookie count, the badge, fan
 * and subscriber icons, a profile click, and an overflow menu. Entries with id 0 get each of those
 * views hidden and the avatar click cleared explicitly, so a holder last bound to a nonzero entry
 * doesn't keep its values. The menu popup is passed to the follow, manager-pick and force-exit
 * listeners together with the tapped user, so each of them can dismiss it.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.AbstractUserProfileBinding;
import util.DimenUtil;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import kr.zalbevio.blabla.dto.ChatUsersDto;

import abx.push.ReportHelper;

import vn.blablaenm.blabla.R;

public final class ChatUserListBinder implements ItemAdapter.ItemBinder {
  /**
   * Supplies the context used for image loading, dialogs and the popup, and is handed on to the
   * manager-pick and force-exit listeners.
   */
  public final UsersDialog adapter;

  @Override
  public final void bind(ItemViewHolder<?> holder, List<?> it, int position) {
    // Both casts assume the list holds ChatUsersDto.Users and the holder's binding is an
    // AbstractUserProfileBinding; anything else throws ClassCastException.
    ChatUsersDto.Users entry = (ChatUsersDto.Users)it.get(position);
    AbstractUserProfileBinding binding = (AbstractUserProfileBinding)holder.binding;
    // Placeholder and error both use the default profile image, so a missing or failing image URL
    // still shows a round default avatar.
    Glide.with(this.adapter.context).load(entry.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.profileImage);
    binding.nicknameText.setText(entry.getUser().getNickname());
    if (entry.getId() != 0) {
      // The code is wrapped in parentheses, so a code X is shown as "(X)".
      binding.codeText.setText(ReportHelper.newStringBuilder("(").append(entry.getUser().getCode()).append(")").toString());
      // The cookie count is shown only when it is positive; zero or a negative value hides the
      // label.
      if (entry.getCookie() > 0) {
        binding.cookieText.setVisibility(View.VISIBLE);
        binding.cookieText.setText(util.CountFormat.count(entry.getCookie()));
      } else {
        binding.cookieText.setVisibility(View.GONE);
      }

      if (entry.getUser().is_badge()) {
        Glide.with(this.adapter.context).load(R.drawable.badge).into(binding.badgeImage);
        binding.badgeImage.setVisibility(View.VISIBLE);
      } else {
        binding.badgeImage.setVisibility(View.GONE);
      }

      if (entry.getUser().isFan()) {
        binding.fanIcon.setVisibility(View.VISIBLE);
      } else {
        binding.fanIcon.setVisibility(View.GONE);
      }

      if (entry.getUser().isHost_subscriber()) {
        binding.subscriberIcon.setVisibility(View.VISIBLE);
      } else {
        binding.subscriberIcon.setVisibility(View.GONE);
      }

      // A tap on the avatar opens a UserProfileDialog for this entry's user id and nickname.
      binding.profileImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          (new UserProfileDialog(adapter.context, entry.getUser().getId(), entry.getUser().getNickname())).show();
        }

      });
      binding.moreButton.setVisibility(View.VISIBLE);
      binding.moreButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          UsersDialog dialog = adapter;
          ChatUsersDto.User user = entry.getUser();
          int initialValue = UsersDialog.INITIAL;
          View menuView = View.inflate(dialog.context, R.layout.layout_chats_users_list_more_menu, null);
          // measure(0, 0) uses unspecified size on both axes, so the measured width is the menu's
          // natural width; the popup takes that width, and -2 (WRAP_CONTENT) as its height.
          menuView.measure(0, 0);
          PopupWindow pWindow = new PopupWindow(menuView, menuView.getMeasuredWidth(), -2);
          // Touches outside the menu are delivered, the popup does not take focus, and a fully
          // transparent background is used.
          pWindow.setOutsideTouchable(true);
          pWindow.setFocusable(false);
          pWindow.setBackgroundDrawable(new ColorDrawable(0));
          TextView followText = menuView.findViewById(R.id.tv_follow);
          // The label is chosen from the user's follow state each time the menu opens, so it
          // reflects any update FollowClickListener made earlier.
          if (user.isFollowing()) {
            followText.setText(R.string.unfollow);
          } else {
            followText.setText(R.string.follow);
          }

          // Every menu listener gets the same popup and user, so the tapped entry closes the menu
          // before acting.
          followText.setOnClickListener(new FollowClickListener(pWindow, user));
          menuView.findViewById(R.id.tv_manager_pick).setOnClickListener(new ManagerPickClickListener(dialog, pWindow, user));
          menuView.findViewById(R.id.tv_force_exit).setOnClickListener(new ForceExitClickListener(dialog, user, pWindow));
          // Drops the menu below the more button, moved 60dp to the left of the button's left
          // edge.
          pWindow.showAsDropDown(it, DimenUtil.dpToPx(dialog.context.getResources(), 60.0F) * -1, 0);
        }

      });
    } else {
      // The nickname was already set above; only the extra fields are cleared or hidden here.
      binding.codeText.setText("");
      binding.badgeImage.setVisibility(View.GONE);
      binding.subscriberIcon.setVisibility(View.GONE);
      binding.profileImage.setOnClickListener(null);
      binding.cookieText.setVisibility(View.GONE);
      binding.fanIcon.setVisibility(View.GONE);
      binding.moreButton.setVisibility(View.GONE);
    }

  }

  public ChatUserListBinder(UsersDialog adapter) {
    this.adapter = adapter;
  }
}
