/*
 * Contract for encrypting and decrypting byte arrays together with separate associated data;
 * either call may throw GeneralSecurityException.
 */
package auth.rpc;

import java.security.GeneralSecurityException;

public abstract interface AeadPrimitive {
    public abstract byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    public abstract byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

}
