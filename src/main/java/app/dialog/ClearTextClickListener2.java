/*
 * Empties the search field of the InviteDialog it was built with when its view is clicked.
 */
package app.dialog;

import android.view.View;

public final class ClearTextClickListener2 implements View.OnClickListener {
  public final InviteDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.binding.etSearch.setText("");
  }

  public ClearTextClickListener2(InviteDialog dialog) {
    this.dialog = dialog;
  }
}
