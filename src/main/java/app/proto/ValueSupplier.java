package app.proto;

/** Gives a value (InstanceSupplier always the same one). */
public interface ValueSupplier {
    Object get();
}
