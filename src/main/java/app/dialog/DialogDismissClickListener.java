/*
 * Dismisses the NoticeWriteDialog it holds when clicked; no result reaches the save listener.
 */
package app.dialog;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final NoticeWriteDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.dismiss();
  }

  public DialogDismissClickListener(NoticeWriteDialog dialog) {
    this.dialog = dialog;
  }
}
