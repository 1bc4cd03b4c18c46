package app.dialog;

import android.view.View;

public final class ClearTextClickListener2 implements View.OnClickListener {
  public final ChatTabScreen dialog;

  @Override
  public final void onClick(View it) {
    // Only empties the search field. Any watcher attached to it fires as usual.
    this.dialog.binding.searchEdit.setText("");
  }

  public ClearTextClickListener2(ChatTabScreen dialog) {
    this.dialog = dialog;
  }
}
