/*
 * KeyManager whose createPrimitive wraps the given PrimitiveEntries in a new LegacyPrimitive, and
 * which reports LegacyKey as both its key class and its primitive class.
 */
package auth.rpc;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class LegacyKeyManager implements KeyManager {

    public static final Logger LOGGER;

    @Override
    public final Object createPrimitive(final PrimitiveEntries entries) throws GeneralSecurityException {
        return new LegacyPrimitive(entries);
    }

    static {
        LOGGER = Logger.getLogger(LegacyKeyManager.class.getName());
    }

    @Override
    public final Class<LegacyKey> getKeyClass() {
        return LegacyKey.class;
    }

    @Override
    public final Class<LegacyKey> getPrimitiveClass() {
        return LegacyKey.class;
    }
}
