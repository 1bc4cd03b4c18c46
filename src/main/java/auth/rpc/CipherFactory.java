/*
 * Supplies javax.crypto.Cipher instances for a transformation name, from the given Provider when
 * one is passed and from the default provider search when it is null.
 */
package auth.rpc;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class CipherFactory implements CipherProvider {

    @Override
    public final Object getCipher(final String s, final Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            return Cipher.getInstance(s);
        }
        return Cipher.getInstance(s, provider);
    }
}
