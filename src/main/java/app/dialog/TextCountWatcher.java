/*
 * Updates NoticeWriteDialog's counter label on every text change. The label shows the current
 * length, a fixed "/100" and the text_cnt_ja string; for example, 37 characters gives "37/100"
 * followed by that string.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import vn.blablaenm.blabla.R;

public final class TextCountWatcher implements TextWatcher {
  public final NoticeWriteDialog dialog;

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // The 100 is only displayed here, and nothing in this watcher limits the length.
    this.dialog.binding.countText.setText(s.length() + "/100" + this.dialog.context.getString(R.string.text_cnt_ja));
  }

  public TextCountWatcher(NoticeWriteDialog dialog) {
    this.dialog = dialog;
  }
}
