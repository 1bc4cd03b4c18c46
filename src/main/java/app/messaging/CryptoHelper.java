package app.messaging;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * The AES key and IV SessionStore keeps the session key with.
 */
public final class CryptoHelper {
    public static final byte[] iv = new byte[16];

    /** A 128-bit AES key from the seed string's SHA-256. */
    public static Key createKey(String seed) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
