package app.proto;

/** One registered extension: C the message it extends, T its value type, and its default value. */
public final class ExtensionInfo<C, T> {
    public final ExtensionKey key;
    public final T defaultValue;

    public ExtensionInfo(ExtensionKey key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
