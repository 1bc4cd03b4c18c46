package io.selvedex.sdk.component;

import java.util.function.Consumer;

/** Runs an action on a registry component when the registry can give it, else logs and skips. */
public final class ComponentInvoker<T> {
    private final Factory<T> factory;

    private ComponentInvoker(Factory<T> factory) {
        this.factory = factory;
    }

    public static <T> ComponentInvoker<T> with(Factory<T> factory) {
        return new ComponentInvoker<>(factory);
    }

    public void run(Consumer<T> action) {
        try {
            T component = factory.get();
            if (component != null) {
                action.accept(component);
            }
        } catch (ComponentRegistry.ComponentException | NullPointerException e) {
            AbxLog.e("Component is not available: " + e, true);
        }
    }
}
