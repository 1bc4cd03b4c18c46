/*
 * Process-wide holder of string observers and a main-looper Handler. DeeplinkNotifier$1 reads the
 * deeplink parameter from a URL and passes it to each observer in this list.
 */
package io.selvedex.sdk.component;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class DeeplinkNotifier {
    public List<IObserver<String>> observers;
    public Handler handler;

    private DeeplinkNotifier() {
        this.observers = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static final class Holder {
        private static final DeeplinkNotifier INSTANCE = new DeeplinkNotifier();

        public static DeeplinkNotifier getInstance() {
            return INSTANCE;
        }
    }
}
