package app.dialog;

import android.widget.CompoundButton;

import kr.zalbevio.blabla.dto.FollowDto;

/**
 * Checked selects every loaded follow entry, and unchecked clears the selection. Either way the
 * list is refreshed afterwards.
 */
public final class FollowFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ChatTabScreen dialog;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.dialog.isFirstJoin.clear();
    if (isChecked) {
      for(FollowDto.Results it : this.dialog.blaDetail) {
        this.dialog.isFirstJoin.add(it);
      }
    }

    this.dialog.refreshSelection();
  }

  public FollowFilterCheckListener(ChatTabScreen dialog) {
    this.dialog = dialog;
  }
}
