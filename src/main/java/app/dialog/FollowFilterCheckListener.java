/*
 * Acts as a select-all toggle for InviteDialog. Checking selects every user in dialog.users,
 * unchecking clears the selection, and the dialog refreshes either way.
 */
package app.dialog;

import android.widget.CompoundButton;

import kr.zalbevio.blabla.dto.FollowDto;

public final class FollowFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final InviteDialog dialog;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The selection is cleared first, so checking again never adds a user twice.
    this.dialog.selected.clear();
    if (isChecked) {
      for(FollowDto.Results it : this.dialog.users) {
        this.dialog.selected.add(it);
      }
    }

    this.dialog.refresh();
  }

  public FollowFilterCheckListener(InviteDialog dialog) {
    this.dialog = dialog;
  }
}
