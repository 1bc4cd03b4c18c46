/*
 * Handles the manager-pick menu entry. It dismisses the popup, then either shows the manager limit
 * message or asks UsersDialog to assign the user as a manager.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import kr.zalbevio.blabla.dto.ChatUsersDto;

import vn.blablaenm.blabla.R;

public final class ManagerPickClickListener implements View.OnClickListener {
  public final UsersDialog adapter;
  public final PopupWindow window;
  public final ChatUsersDto.User user;

  @Override
  public final void onClick(View it) {
    this.window.dismiss();
    UsersDialog dialog = this.adapter;
    // The limit is three: with managerCount at 3 or more, an OK/Cancel message with no listener is
    // shown; at 2 the assignment goes ahead.
    if (dialog.managerCount >= 3) {
      Context context = dialog.context;
      AlertDialogHelper.showOkCancel(context, context.getString(R.string.manager_pick_limit_msg), null);
    } else {
      UsersDialog.assignManager(dialog, this.user, true);
    }

  }

  public ManagerPickClickListener(UsersDialog adapter, PopupWindow window, ChatUsersDto.User user) {
    this.adapter = adapter;
    this.window = window;
    this.user = user;
  }
}
