/*
 * Dismisses the NoticeWriteDialog it holds on click, without calling its SaveListener or hiding
 * the keyboard.
 */
package app.dialog;

import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
  public final NoticeWriteDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.dismiss();
  }

  public DialogCloseClickListener(NoticeWriteDialog dialog) {
    this.dialog = dialog;
  }
}
