/*
 * Makes a tap anywhere on the member row act as a tap on its checkbox, so the checkbox's own
 * handling runs.
 */
package app.dialog;

import android.view.View;

public final class MemberRowClickListener implements View.OnClickListener {
  public final PartySettingDialog dialog;

  @Override
  public final void onClick(View it) {
    this.dialog.binding.memberCheck.performClick();
  }

  public MemberRowClickListener(PartySettingDialog dialog) {
    this.dialog = dialog;
  }
}
