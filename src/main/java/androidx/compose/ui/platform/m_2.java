package androidx.compose.ui.platform;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * The app's own number formatting (counts of cookies, likes, followers, votes), kept in the package
 * and under the name its callers use; not Jetpack Compose.
 */
public final class m_2 {
    private m_2() {
    }

    /** A count with thousands separators: 1234567 gives "1,234,567". */
    public static String i(long count) {
        return new DecimalFormat("#,###").format(count);
    }

    /** A number received as text, with thousands separators; text that is no number stays as is. */
    public static String j(String number) {
        if (number == null) {
            return "";
        }
        try {
            return j(Double.parseDouble(number.trim().replace(",", "")));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** An amount with thousands separators and up to two decimals: 1234.5 gives "1,234.5". */
    public static String j(double amount) {
        return new DecimalFormat("#,##0.##").format(amount);
    }

    /** Hash code of several values together. */
    public static int h(Object... values) {
        return Arrays.hashCode(values);
    }
}
