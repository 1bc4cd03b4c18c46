package auth.rpc;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Makes a JCE engine for a transformation, from the given provider or, when it is null, from the
 * first installed provider that has one.
 */
public interface CipherProvider {

    Object getCipher(String transformation, Provider provider) throws GeneralSecurityException;
}
