package io.selvedex.sdk.component;

/** Builds or looks up one SDK component; fails when the registry cannot give it yet. */
public interface Factory<T> {
    T get() throws ComponentRegistry.ComponentException;
}
