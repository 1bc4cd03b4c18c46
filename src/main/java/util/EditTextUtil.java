package util;

import android.widget.TextView;

/** The text of an input field as a String ("" when there is none). */
public final class EditTextUtil {
    private EditTextUtil() {
    }

    public static String getText(TextView view) {
        CharSequence text = view == null ? null : view.getText();
        return text == null ? "" : text.toString();
    }

    public static String getTrimmedText(TextView view) {
        return getText(view).trim();
    }
}
