/*
 * Posted by ReplyModifyDialogListener to focus the reply's edit field and raise the soft keyboard,
 * the same steps as CommentModifyFocusRunnable and ShowKeyboardRunnable.
 */
package app.myhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ReplyModifyFocusRunnable implements Runnable {
    public final ReplyModifyDialogListener replyModifyDialogListener;

    public ReplyModifyFocusRunnable(ReplyModifyDialogListener replyModifyDialogListener) {
        this.replyModifyDialogListener = replyModifyDialogListener;
    }

    @Override
    public final void run() {
        // Set before requestFocus, which in touch mode does not move focus to a view that is not
        // focusable in touch mode.
        replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.setFocusableInTouchMode(true);
        replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with neither the implicit nor the forced flag.
        imm.showSoftInput(replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText, 0);
    }
}
