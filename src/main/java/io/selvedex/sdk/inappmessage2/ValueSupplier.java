package io.selvedex.sdk.inappmessage2;

import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.component.Factory;

/**
 * Every kind returns the configuration, so kind has no effect here.
 */
public final class ValueSupplier implements Factory {
    public final int kind;
    public final ComponentRegistry source;

    public ValueSupplier(ComponentRegistry source,
            int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() throws ComponentRegistry.ComponentException {
        switch (this.kind) {
            default: {
                return this.source.getConfiguration();
            }
        }
    }
}
