package app.text;

import android.text.Html;
import android.text.Spanned;

/** Turns the app's HTML-marked strings (bold, colour) into styled text. */
public final class HtmlTextUtils {
    private HtmlTextUtils() {
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
