/*
 * Dismisses the UserProfileDialog it was built with when its view is clicked.
 */
package app.dialog;

import android.view.View;

public final class ManagerDialogDismissListener implements View.OnClickListener {
  public final UserProfileDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.dismiss();
  }

  public ManagerDialogDismissListener(UserProfileDialog dialog) {
    this.dialog = dialog;
  }
}
