/*
 * Describes a set of primitives: a primary entry, key and primitive classes, and a per-class
 * lookup that may throw GeneralSecurityException.
 */
package auth.rpc;

import java.security.GeneralSecurityException;
import java.util.Set;

public abstract interface PrimitiveSet {
    public abstract AdapterItemListener getPrimary();

    public abstract Class<?> getPrimitiveClass();

    public abstract Class<?> getKeyClass();

    public abstract Set<Class<?>> getPrimitiveClasses();

    public abstract <P> AdapterItemListener getPrimitiveFor(final Class<P> primitiveClass) throws GeneralSecurityException;

}
