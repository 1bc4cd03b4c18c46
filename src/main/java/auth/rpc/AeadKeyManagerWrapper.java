/*
 * Turns a keyset entry into a primitive: the entry's type URL selects a key manager through
 * Session, and that manager builds the primitive from the entry's key data.
 */
package auth.rpc;

import java.security.GeneralSecurityException;

public final class AeadKeyManagerWrapper extends KeyManagerBase {

    public AeadKeyManagerWrapper() {
        super(AeadPrimitive.class);
    }

    @Override
    public final Object createPrimitive(final Object key) throws GeneralSecurityException {
        final String typeUrl = ((KeysetEntry) key).getKeyData().getTypeUrl();
        return Session.getKeyManager(typeUrl).getPrimitive(((KeysetEntry) key).getKeyData());
    }
}
