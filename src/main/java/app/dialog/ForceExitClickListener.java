/*
 * Click handler for two force-exit entry points, and the constructor used decides the path. A
 * non-null adapter means the users-dialog popup path, which confirms with OK/Cancel, dismisses the
 * popup and requests the exit through UsersDialog. Otherwise the member-row path shows the same
 * confirm message and leaves the request to ForceExitConfirmListener, which reads binder and user
 * from this object.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import app.api.ApiClient;
import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

/**
 * Force-exit button of a member row: either a party member row (binder, user) or the chat user
 * menu of the users dialog (adapter, chatUser, window).
 */
public final class ForceExitClickListener implements View.OnClickListener {

    public final BlaJoinUserBinder binder;
    public final UserShotDto user;
    public final UsersDialog adapter;
    public final ChatUsersDto.User chatUser;
    public final PopupWindow window;

    /**
     * This constructor leaves adapter, chatUser and window null, which sends onClick down the
     * member-row path.
     */
    public ForceExitClickListener(BlaJoinUserBinder binder, UserShotDto user) {
        this.binder = binder;
        this.user = user;
        this.adapter = null;
        this.chatUser = null;
        this.window = null;
    }

    public ForceExitClickListener(UsersDialog adapter, ChatUsersDto.User user, PopupWindow window) {
        this.binder = null;
        this.user = null;
        this.adapter = adapter;
        this.chatUser = user;
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        // adapter selects the path; the member-row path below expects binder and user to be set.
        if (adapter != null) {
            onChatUserClick();
            return;
        }
        // force_confirm_msg is a format string that takes the nickname as its argument.
        String format = String.format(
                binder.dialog.context3.getString(R.string.force_confirm_msg),
                user.getNickname()
        );
        AlertDialogHelper.showConfirm(binder.dialog.context3, format, new ForceExitConfirmListener(this));
    }

    private void onChatUserClick() {
    String msg = String.format(this.adapter.context.getString(R.string.force_confirm_msg), this.chatUser.getNickname());
    AlertDialogHelper.showOkCancel(this.adapter.context, msg, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        // On OK only, the popup is dismissed before the exit request is sent.
        window.dismiss();
        UsersDialog dialog = adapter;
        int userId = chatUser.getId();
        int initialValue = UsersDialog.INITIAL;
        // The request uses UsersDialog's own blaId and the chat user's id.
        dialog.request(ApiClient.service.forceExitBlaUser(dialog.blaId, userId));
      }

    });
    }
}
