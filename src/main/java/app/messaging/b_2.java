package app.messaging;

import com.google.gson.Gson;

/**
 * The client's local store, made once at start with the keystore preferences: keeps the
 * connected user's session key in SessionStore, and the Gson the client writes JSON with.
 */
public final class b_2 {
    public static final Gson d = new Gson();
    public static b_2 f;

    public final void saveSession(String userId, String sessionKey) {
        if (SessionStore.preferences != null) {
            SessionStore.saveSession(userId, sessionKey);
        }
    }

    public final String getSessionKey() {
        return SessionStore.preferences == null ? "" : SessionStore.getSessionKey();
    }

    public final void clearSession() {
        if (SessionStore.preferences != null) {
            SessionStore.preferences.edit().clear().apply();
        }
    }
}
