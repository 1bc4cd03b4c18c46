package io.selvedex.sdk.inappmessage2;

import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.component.Factory;

/**
 * kind 0 returns the tracker setup. Any other value returns the in-app message manager.
 */
public final class KeyedValueSupplier implements Factory {
    public final int kind;
    public final ComponentRegistry source;

    public KeyedValueSupplier(ComponentRegistry source,
                              int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() throws ComponentRegistry.ComponentException {
        switch (this.kind) {
            case 0: {
                return this.source.getTrackerSetup();
            }
            default: {
                return this.source.getUserIdentity();
            }
        }
    }
}
