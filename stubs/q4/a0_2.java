// Stand-in for the Facebook SDK's FacebookSdk (renamed q4.a0_2; not served): whether the SDK was
// initialised, and the application context it was initialised with.
package q4;

import android.content.Context;

public final class a0_2 {
    public static final a0_2 a = new a0_2();

    private static volatile Context applicationContext;

    private a0_2() {
    }

    /** Initialises the SDK with the application's context. */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether init ran. */
    public static boolean c() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
