/*
 * Static Android helpers that share no state. They close a resource without losing an earlier
 * exception, find a cursor column by plain or backtick-quoted name, show and hide the soft
 * keyboard for an EditText, start, stop or check running state for a group of Animatable objects,
 * and name an input-type code. closeSuppressed relies on CommonUtils2.addSuppressedException to
 * attach close failures to the cause.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.Closeable;
import java.io.IOException;

public final class AndroidUtils {

    public static final AndroidUtils INSTANCE = new AndroidUtils();

    /**
     * Closes the resource; a failure while closing is added as suppressed to the given cause, if any.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) throws IOException {
        // A null closeable is a no-op. With no cause, a close failure reaches the caller; with a
        // cause, any Throwable from close is attached to that cause and swallowed, and the caller
        // must still throw the cause itself.
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                CommonUtils2.addSuppressedException(cause, closeException);
            }
        }
    }

    public static int getColumnIndexSafe(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Falls back to the backtick-quoted form, for example `id` for id. getColumnIndexOrThrow
        // throws IllegalArgumentException if that name is missing too.
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    public static void hideKeyboard(Context context, EditText text){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the window holding the EditText. Flags 0 hide the
        // keyboard even if it was shown explicitly.
        inputMethodManager.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    public static boolean anyRunning(Animatable... animators) {
        // Returns at the first running animator; with no arguments the result is false.
        for (Animatable animator : animators) {
            if (animator.isRunning()) return true;
        }
        return false;
    }


    /**
     * Starts animators one by one.
     */
    public static void startAll(Animatable... animators) {
        // Runs in argument order; if one start throws, the later animators are not started.
        for (Animatable animator : animators) {
            animator.start();
        }
    }

    public static void stopAll(Animatable... animators) {
        for (Animatable animator : animators) {
            // Runs in argument order; if one stop throws, the later animators keep running.
            animator.stop();
        }
    }

    public static void showKeyboard(Context context, EditText text){
        // Clearing and then requesting focus makes the EditText the focused view, which
        // showSoftInput needs before it opens the keyboard for that view.
        text.clearFocus();
        text.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String inputTypeName(int i) {
        // Codes 1 to 4 have names; any other value, including 0 and negatives, gives "Unknown".
        switch (i) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
