/*
 * Handles taps on SponsorDialog2's preset amount views. The tapped view's tag is parsed as the
 * amount, that view is marked selected, the others are cleared, and the value is written into the
 * amount field.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

public final class CookieAmountClickListener implements View.OnClickListener {
  public final SponsorDialog2 dialog;

  @Override
  public final void onClick(View v) {
    var view = v;
    var cookieViews = this.dialog.cookieViews;
    int length = cookieViews.length;

    for(int i = 0; i < length; ++i) {
      ViewGroup viewGroup = cookieViews[i];
      // Every view's tag must be a numeric String; a non-numeric tag throws NumberFormatException.
      int value = Integer.parseInt((String)view.getTag());
      if (view == viewGroup) {
        this.dialog.amount = value;
        viewGroup.setSelected(true);
        // Writing the text triggers the dialog's amount watcher, which reformats it with
        // separators, for example 10000 becomes "10,000".
        this.dialog.binding.inputEdit.setText(value + "");
      } else {
        viewGroup.setSelected(false);
      }
    }

  }

  public CookieAmountClickListener(SponsorDialog2 dialog) {
    this.dialog = dialog;
  }
}
