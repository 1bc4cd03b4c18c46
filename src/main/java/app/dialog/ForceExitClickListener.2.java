package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import app.api.ApiClient;
import kr.zalbevio.blabla.dto.ChatUsersDto;

import vn.blablaenm.blabla.R;

public final class ForceExitClickListener implements View.OnClickListener {
  public final UsersDialog adapter;
  public final ChatUsersDto.User user;
  public final PopupWindow window;

  @Override
  public final void onClick(View it) {
    // The nickname is formatted into the confirmation text.
    String msg = String.format(this.adapter.context.getString(R.string.force_confirm_msg), this.user.getNickname());
    AlertDialogHelper.showOkCancel(this.adapter.context, msg, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        // The popup is dismissed only from the confirm callback. The request goes through the
        // users dialog, so that dialog handles its response.
        window.dismiss();
        UsersDialog dialog = adapter;
        int userId = user.getId();
        int initialValue = UsersDialog.INITIAL;
        dialog.request(ApiClient.service.forceExitBlaUser(dialog.blaId, userId));
      }

    });
  }

  public ForceExitClickListener(UsersDialog adapter, ChatUsersDto.User user, PopupWindow window) {
    this.adapter = adapter;
    this.user = user;
    this.window = window;
  }
}
