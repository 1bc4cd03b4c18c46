package util;

import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Checks on strings the app gets from the user, the server and the session (SessionPrefs gives ""
 * when there is no token).
 */
public final class LoginUtil {
    /** Password rule: 8 to 20 characters, at least one letter and one digit, no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}$");
    /** A video that started less than this long ago may not be switched again. */
    private static final long RECENT_MILLIS = 10 * 60 * 1000L;
    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private LoginUtil() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean isValid(String s) {
        return isNotEmpty(s);
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** The session token is "" or null when nobody is logged in. */
    public static boolean isLoggedIn(String token) {
        return isNotEmpty(token);
    }

    public static boolean isValidEmail(String email) {
        return hasText(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isValidUrl(String url) {
        return hasText(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    /** The date has passed; false when there is no date. */
    public static boolean isExpired(String date) {
        Date d = parseDate(date);
        return d != null && d.getTime() <= System.currentTimeMillis();
    }

    /** The date is still ahead; false when there is no date. */
    public static boolean isFutureDate(String date) {
        Date d = parseDate(date);
        return d != null && d.getTime() > System.currentTimeMillis();
    }

    /** The moment lies within the last ten minutes. */
    public static boolean isRecent(String date) {
        Date d = parseDate(date);
        if (d == null) {
            return false;
        }
        long age = System.currentTimeMillis() - d.getTime();
        return age >= 0 && age < RECENT_MILLIS;
    }

    private static Date parseDate(String s) {
        if (!hasText(s)) {
            return null;
        }
        for (String pattern : DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(s.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
