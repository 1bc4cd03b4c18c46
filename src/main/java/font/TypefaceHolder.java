package font;

import android.graphics.Typeface;

/** The two faces the sort tabs switch between: bold for the chosen sort, regular for the others. */
public final class TypefaceHolder {

    private static final TypefaceHolder INSTANCE = new TypefaceHolder();

    public final Typeface bold = Typeface.DEFAULT_BOLD;
    public final Typeface regular = Typeface.DEFAULT;

    private TypefaceHolder() {
    }

    public static TypefaceHolder getInstance() {
        return INSTANCE;
    }
}
