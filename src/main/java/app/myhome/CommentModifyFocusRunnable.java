/*
 * Posted by CommentModifyDialogListener to give the comment's edit field focus and raise the soft
 * keyboard once the field is visible.
 */
package app.myhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class CommentModifyFocusRunnable implements Runnable {
    public final CommentModifyDialogListener commentModifyDialogListener;

    public CommentModifyFocusRunnable(CommentModifyDialogListener commentModifyDialogListener) {
        this.commentModifyDialogListener = commentModifyDialogListener;
    }

    @Override
    public final void run() {
        // Set before requestFocus, which in touch mode does not move focus to a view that is not
        // focusable in touch mode.
        commentModifyDialogListener.commentModifyClickListener.binding.editText.setFocusableInTouchMode(true);
        commentModifyDialogListener.commentModifyClickListener.binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) commentModifyDialogListener.commentModifyClickListener.commentBinder.resultBinder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with neither the implicit nor the forced flag.
        imm.showSoftInput(commentModifyDialogListener.commentModifyClickListener.binding.editText, 0);
    }
}
