/*
 * Opens the link of a MainPopupDialog's popup when the image is tapped, by starting an ACTION_VIEW
 * intent for the parsed scheme string. A null or empty scheme does nothing, and the popup stays
 * open either way.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PopupLinkClickListener implements View.OnClickListener {

    public final MainPopupDialog dialog;
    public PopupLinkClickListener(MainPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.popup.getScheme() == null || dialog.popup.getScheme().isEmpty()) return;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.popup.getScheme()));
        dialog.context.startActivity(intent);
    }
}
