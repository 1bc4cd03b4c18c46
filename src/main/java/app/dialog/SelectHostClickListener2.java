/*
 * Opens a ReportDialog from a UserProfileDialog, but only once BlaNavigator.checkLogin passes. A
 * positive mode reports by mode and referrer; otherwise the report uses the userId, with the other
 * numbers set to zero.
 */
package app.dialog;

import android.view.View;

import app.navigation.BlaNavigator;

public final class SelectHostClickListener2 implements View.OnClickListener {
  public final UserProfileDialog dialog;

  @Override
  public final void onClick(View it) {
    // When checkLogin returns false, nothing is shown.
    if (BlaNavigator.checkLogin(this.dialog.context)) {
      UserProfileDialog dialog;
      if (this.dialog.mode > 0) {
        dialog = this.dialog;
        (new ReportDialog(dialog.context, dialog.mode, dialog.referrer, true)).show();
      } else {
        dialog = this.dialog;
        (new ReportDialog(dialog.context, 0, dialog.userId, 0, 0, dialog.referrer)).show();
      }
    }

  }

  public SelectHostClickListener2(UserProfileDialog dialog) {
    this.dialog = dialog;
  }
}
