/*
 * Sends the typed fan board comment for the shown user, or warns with a dialog when the input is
 * blank.
 */
package app.otherhome;

import android.view.View;

import util.EditTextUtil;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class FanBoardSendClickListener implements View.OnClickListener {

    public final OtherhomeFanBoardFragment fragment;
    
    public FanBoardSendClickListener(OtherhomeFanBoardFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        
        final String input_msg = EditTextUtil.getTrimmedText(fragment.binding.commentInput);
        // The text is trimmed first, so input of only spaces counts as empty and just shows the
        // prompt dialog.
        if (input_msg.length() == 0) {
            AlertDialogHelper.showMessage(
                                          fragment.context,
                                          fragment.getString(R.string.fan_board_input_msg),
                                          null);
        } else {
            // The field is cleared before the request goes out; a successful post reply is handled
            // in the fragment's onSuccess, which reloads page 1.
            fragment.binding.commentInput.setText("");
            fragment.execute(ApiClient.service.createOtherhomeFanBoardComment(fragment.userId, input_msg));
        }
    }
    
}
