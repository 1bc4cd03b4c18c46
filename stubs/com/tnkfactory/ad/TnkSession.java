// Stand-in for the TNK reward-ad SDK's session (not served). Nothing is reported or loaded.
package com.tnkfactory.ad;

import android.content.Context;

public class TnkSession {

    public static void applicationStarted(Context context) {
    }
}
