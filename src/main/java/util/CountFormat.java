package util;

import java.text.DecimalFormat;

/**
 * The app's own number formatting (counts of cookies, likes, followers, votes).
 */
public final class CountFormat {
    private CountFormat() {
    }

    /** A count with thousands separators: 1234567 gives "1,234,567". */
    public static String count(long count) {
        return new DecimalFormat("#,###").format(count);
    }

    /** A number received as text, with thousands separators; text that is no number stays as is. */
    public static String number(String number) {
        if (number == null) {
            return "";
        }
        try {
            return number(Double.parseDouble(number.trim().replace(",", "")));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** An amount with thousands separators and up to two decimals: 1234.5 gives "1,234.5". */
    public static String number(double amount) {
        return new DecimalFormat("#,##0.##").format(amount);
    }
}
