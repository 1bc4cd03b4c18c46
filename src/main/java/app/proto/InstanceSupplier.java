/*
 * A supplier that returns the one value given at construction, which may be null. Two suppliers
 * are equal when their values are both null or equal, and hashCode hashes a one-element array
 * holding that value.
 */
package app.proto;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class InstanceSupplier<T> implements Serializable, ValueSupplier {
    @NullableDecl
    public final T value;

    @Override
    public final boolean equals(@NullableDecl Object to) {
        if (to instanceof InstanceSupplier) {
            InstanceSupplier instanceSupplier = (InstanceSupplier) to;
            T v = value;
            Object obj = instanceSupplier.value;
            if (v == obj || (v != null && v.equals(obj))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(value);
        // The capacity is the text length plus 22, which covers the 21-character prefix and the
        // closing parenthesis. For example, "ab" gives "Suppliers.ofInstance(ab)", with capacity
        // 24.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    public InstanceSupplier(@NullableDecl T t) {
        this.value = t;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final T get() {
        return this.value;
    }
}
