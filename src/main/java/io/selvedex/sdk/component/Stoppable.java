package io.selvedex.sdk.component;

/** A component that holds a timer or thread and is stopped when the SDK releases its components. */
public interface Stoppable {
    void stop();
}
