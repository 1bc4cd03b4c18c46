/*
 * Posted by FanBoardCommentBinder when it binds the draft reply row, to focus the edit field and
 * open the soft keyboard after the bind has returned.
 */
package app.myhome;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.binding.CommentItemBindingBase;

public final class ShowKeyboardRunnable implements Runnable {
    public final FanBoardCommentBinder commentBinder;
    public final CommentItemBindingBase binding;

    public ShowKeyboardRunnable(FanBoardCommentBinder commentBinder, CommentItemBindingBase binding) {
        this.commentBinder = commentBinder;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Set before requestFocus, which in touch mode does not move focus to a view that is not
        // focusable in touch mode.
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) commentBinder.resultBinder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with neither the implicit nor the forced flag.
        imm.showSoftInput(binding.editText, 0);
    }
}
