package app.model;

/** Where a {@link StateSnapshot} was taken from; nothing reads members of it. */
public interface StateStore {
}
