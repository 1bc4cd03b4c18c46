/*
 * Keeps a session key in SharedPreferences, encrypted with AES/CBC under a key derived from a
 * stored seed. saveSession stores the Base64 form of the seed and encrypts with a key made from
 * that encoded form. getSessionKey reads the same encoded seed back, so both methods derive the
 * same key. preferences must be assigned before either method runs.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import logging.Logger;

public final class SessionStore
{

    /**
     * Returns "" when no seed is stored or decryption throws; an empty stored value is returned
     * unchanged.
     */
    public static String getSessionKey() {
        String seed = SessionStore.preferences.getString("PREFERENCE_KEY_SEED", "");
        if (TextUtils.isEmpty(seed) == false) {
            try {
                String st = SessionStore.preferences.getString("PREFERENCE_KEY_SESSION_KEY", "");
                if (TextUtils.isEmpty(st) == false) {
                    Key akey = CryptoHelper.createKey(seed);
                    Cipher localCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Mode 2 is Cipher.DECRYPT_MODE and Base64 flag 2 is NO_WRAP, the reverse of
                    // the steps in saveSession.
                    localCipher.init(2, akey, new IvParameterSpec(CryptoHelper.iv));
                    byte[] arrayOfByte = Base64.decode(st, 2);
                    st = new String(localCipher.doFinal(arrayOfByte), "UTF-8");
                }
                return st;
            } catch (Exception e) {
                Logger.logException(e);
                return "";
            }
        }
        return "";
    }

    public static void saveSession(String seed, String sessionKey) {
        // An empty seed saves nothing, so any earlier seed and session key stay in place.
        if (TextUtils.isEmpty(seed)) {
            return;
        }
        try {
            String encodedSeed = Base64.encodeToString(seed.getBytes(), 2);
            SessionStore.preferences.edit().putString("PREFERENCE_KEY_SEED", encodedSeed).apply();

            // An empty or null session key skips encryption and is written unchanged.
            if (TextUtils.isEmpty(sessionKey) == false) {
                Key key = CryptoHelper.createKey(encodedSeed);
                Cipher localCipher= Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE; the ciphertext is stored as NO_WRAP Base64 so
                // getSessionKey can decode it.
                localCipher.init(1, key, new IvParameterSpec(CryptoHelper.iv));
                byte[] bytesData = localCipher.doFinal(sessionKey.getBytes("UTF-8"));
                sessionKey = Base64.encodeToString(bytesData, 2);
            }
            SessionStore.preferences.edit().putString("PREFERENCE_KEY_SESSION_KEY", sessionKey).apply();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static SharedPreferences preferences;

}
