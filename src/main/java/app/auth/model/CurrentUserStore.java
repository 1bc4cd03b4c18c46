package app.auth.model;

import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.AuthResponse;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The signed-in AuthUser of each FirebaseAuth, with the last token response kept for it. The
 * sign-in callbacks hand users here; a sign-out forgets them.
 */
public final class CurrentUserStore {
    private static final Map<FirebaseAuth, CurrentUserStore> STORES = new WeakHashMap<>();

    private AuthUser user;
    private AuthResponse tokenResponse;

    private CurrentUserStore() {
    }

    /**
     * Makes user the current user of firebaseAuth. With keepToken the token response is kept as
     * the user's current one. Without allowUserSwitch a different user than the one signed in is
     * refused (a re-authentication must not change who is signed in).
     */
    public static void updateCurrentUser(FirebaseAuth firebaseAuth, AuthUser user, AuthResponse tokenResponse, boolean keepToken, boolean allowUserSwitch) {
        Objects.requireNonNull(firebaseAuth);
        Objects.requireNonNull(user);
        synchronized (STORES) {
            CurrentUserStore store = STORES.get(firebaseAuth);
            if (store == null) {
                store = new CurrentUserStore();
                STORES.put(firebaseAuth, store);
            }
            boolean sameUser = store.user != null && Objects.equals(store.user.getUid(), user.getUid());
            if (store.user != null && !sameUser && !allowUserSwitch) {
                return;
            }
            if (!sameUser) {
                store.tokenResponse = null;
            }
            store.user = user;
            if (keepToken && tokenResponse != null) {
                store.tokenResponse = tokenResponse;
            }
        }
    }

    /** The user last made current for firebaseAuth, or null after a sign-out. */
    public static AuthUser currentUser(FirebaseAuth firebaseAuth) {
        synchronized (STORES) {
            CurrentUserStore store = STORES.get(firebaseAuth);
            return store == null ? null : store.user;
        }
    }

    /** Signs firebaseAuth out and forgets its user and token. */
    public static void signOut(FirebaseAuth firebaseAuth) {
        synchronized (STORES) {
            STORES.remove(firebaseAuth);
        }
        firebaseAuth.signOut();
    }
}
