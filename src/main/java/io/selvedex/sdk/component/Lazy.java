package io.selvedex.sdk.component;

/** Builds its value on the first get() and keeps it; a failed build is tried again next time. */
public final class Lazy<T> {
    private final Factory<T> factory;
    private volatile T value;

    private Lazy(Factory<T> factory) {
        this.factory = factory;
    }

    public static <T> Lazy<T> of(Factory<T> factory) {
        return new Lazy<>(factory);
    }

    public T get() throws ComponentRegistry.ComponentException {
        T result = value;
        if (result == null) {
            synchronized (this) {
                if (value == null) {
                    value = factory.get();
                }
                result = value;
            }
        }
        return result;
    }
}
