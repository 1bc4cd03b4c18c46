package util;

import android.content.Context;
import android.database.Cursor;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.h_2;
import androidx.lifecycle.i_2;

import b8.c0_2;

import bf.g1_2;
import bf.g_2;
import bf.i1_2;
import bf.l0_2;
import bf.v_2;

import app.auth.model.a0_2;
import app.auth.model.b0_2;
import app.auth.model.m0_2;
import app.auth.model.s_2;
import app.auth.model.t_2;

import auth.rpc.wh_2;

import app.proto.da_2;

import gf.j_2;
import gf.q_2;

import h4.f_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import l8.e1_2;
import l8.f1_2;

public final class AndroidUtils implements e1_2 {

    public static final q_2 CONDITION_FALSE = new q_2("CONDITION_FALSE");
    public static final q_2 LIST_EMPTY = new q_2("LIST_EMPTY");
    public static final AndroidUtils INSTANCE = new AndroidUtils();

    /**
     * Closes the resource; a failure while closing is added as suppressed to the given cause, if any.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) throws IOException {
        // A null closeable is ignored.
        if (closeable != null) {
            // With no earlier cause, a failure to close propagates normally.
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

    public static final i_2 getOrCreateLifecycleScope(h_2 lifecycle) {
        f_2.j(lifecycle, "$this$coroutineScope");
        i1_2 mainDispatcher;
        LifecycleCoroutineScopeImpl newScope;
        // Retry until the new scope is stored, unless another one got stored first
        do {
            // Returning the stored scope means every caller shares one scope per lifecycle.
            LifecycleCoroutineScopeImpl existingScope = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
            if (existingScope != null) {
                return existingScope;
            }
            v_2 job = c0_2.f();
            l0_2 dispatchers = l0_2.a;
            mainDispatcher = j_2.a;
            i1_2 immediateDispatcher = mainDispatcher.T();
            ke.f_2 scopeContext = ke.f_2.a_2.a_3.c((g1_2) job, immediateDispatcher);
            newScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
        } while (!lifecycle.a_5.compareAndSet(null, newScope));
        // The launch runs only after the compareAndSet succeeds, so it starts once for the stored
        // scope.
        g_2.e(newScope, mainDispatcher.T(), null, new androidx.lifecycle.j_2(newScope, null), 2);
        return newScope;
    }

    public static int getColumnIndexSafe(Cursor cursor, String name) {
        // getColumnIndex returns -1 when the column is absent. The retry uses the backtick-quoted
        // name, for example "`id`", and throws IllegalArgumentException if that is also absent.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    public static void hideKeyboard(Context context, EditText text){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    public static boolean anyRunning(w5.f_2... animators) {
        // Stops at the first running animator. An empty argument list returns false.
        for (w5.f_2 animator : animators) {
            if (animator.isRunning()) return true;
        }
        return false;
    }


    /**
     * Starts animators one by one.
     */
    public static void startAll(w5.f_2... animators) {
        // No exceptions are caught here, so a failure in one animator leaves the later ones
        // unstarted.
        for (w5.f_2 animator : animators) {
            animator.start();
        }
    }

    public static void stopAll(w5.f_2... animators) {
        for (w5.f_2 animator : animators) {
            animator.stop();
        }
    }

    public static void showKeyboard(Context context, EditText text){
        // Clearing first means a field that already has focus still goes through a focus change.
        text.clearFocus();
        text.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a non-forced request.
        inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
    }

    public static wh_2 credentialToResponse(ca.d_2 credential, String str) {
        Objects.requireNonNull(credential, "null reference");

        // isAssignableFrom also matches subclasses, so the first branch that matches wins and the
        // order of checks matters.
        if (t_2.class.isAssignableFrom(credential.getClass())) {
            t_2 googleCredential = (t_2) credential;
            return new wh_2(googleCredential.a, googleCredential.b, "google.com", null, null, str, null, null);
        } else if (ca.g_2.class.isAssignableFrom(credential.getClass())) {
            ca.g_2 facebookAuthCredential = (ca.g_2) credential;
            return new wh_2(null, facebookAuthCredential.a, "facebook.com", null, null, str, null, null);
        } else if (b0_2.class.isAssignableFrom(credential.getClass())) {
            b0_2 twitterAuthCredential = (b0_2) credential;
            return new wh_2(null, twitterAuthCredential.a, "twitter.com", twitterAuthCredential.b, null, str, null, null);
        } else if (s_2.class.isAssignableFrom(credential.getClass())) {
            s_2 gitHubAuthCredential = (s_2) credential;
            return new wh_2(null, gitHubAuthCredential.a, "github.com", null, null, str, null, null);
        } else if (a0_2.class.isAssignableFrom(credential.getClass())) {
            a0_2 playGamesCredential = (a0_2) credential;
            return new wh_2(null, null, "playgames.google.com", null, playGamesCredential.a, str, null, null);
        } else if (!m0_2.class.isAssignableFrom(credential.getClass())) {
            throw new IllegalArgumentException("Unsupported credential type.");
        } else {
            m0_2 compositeAuthCredential = (m0_2) credential;
            wh_2 storedResponse = compositeAuthCredential.d;
            // A stored response is returned as is, and str is ignored in that case.
            return storedResponse != null ? storedResponse : new wh_2(compositeAuthCredential.b, compositeAuthCredential.c, compositeAuthCredential.a, compositeAuthCredential.f, null, str, compositeAuthCredential.e, compositeAuthCredential.g);
        }
    }

    @Override
    public Object zza_3() {
        f1_2<Long> flag = l8.g1_2.c;
        return da_2.b.zza().f();
    }

    public static String inputTypeName(int i) {
        // Only codes 1 to 4 have names. Every other value, including 0, gives "Unknown".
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
