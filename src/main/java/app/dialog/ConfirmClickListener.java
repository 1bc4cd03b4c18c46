/*
 * Confirms a notice edit. It passes the checkbox state and the trimmed content text to the
 * dialog's SaveListener, if one is set. It then hides the keyboard and dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import util.AndroidUtils;

public final class ConfirmClickListener implements View.OnClickListener {
  public final NoticeWriteDialog dialog;

  @Override
  public final void onClick(View view) {
    NoticeWriteDialog dialog = this.dialog;
    NoticeWriteDialog.SaveListener listener = dialog.listener;
    // With no listener the result is dropped, but the keyboard is still hidden and the dialog
    // still closes.
    if (listener != null) {
      listener.onResult(dialog.binding.checkBox.isChecked(), this.dialog.binding.contentEdit.getText().toString().trim());
    }

    NoticeWriteDialog current = this.dialog;
    // The keyboard is hidden while the edit view is still attached, before the dismiss on the next
    // line.
    AndroidUtils.hideKeyboard(current.context, current.binding.contentEdit);
    this.dialog.dismiss();
  }

  public ConfirmClickListener(NoticeWriteDialog dialog) {
    this.dialog = dialog;
  }
}
