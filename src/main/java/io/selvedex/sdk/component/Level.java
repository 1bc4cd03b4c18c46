package io.selvedex.sdk.component;

/** Log levels of the SDK's DefaultLogger, valued as android.util.Log priorities. */
public enum Level {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6);

    public final int value;

    Level(int value) {
        this.value = value;
    }
}
