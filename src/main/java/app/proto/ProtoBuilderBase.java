package app.proto;

/**
 * The base of the message builders: instance is the message being filled, isBuilt says it was
 * handed out by build, and copyOnWrite replaces it by a copy before the next write.
 */
public abstract class ProtoBuilderBase<M extends ProtoBuilderBase.Message<M>, B extends ProtoBuilderBase<M, B>> {
    /** A message that can copy itself. */
    public interface Message<M> {
        M copy();
    }

    protected M instance;
    protected boolean isBuilt;

    protected ProtoBuilderBase(M defaultInstance) {
        this.instance = defaultInstance;
        // The default instance is shared, so the first write copies it.
        this.isBuilt = true;
    }

    protected void copyOnWrite() {
        instance = instance.copy();
    }

    /** Hands out the message; the next write works on a copy. */
    public M build() {
        isBuilt = true;
        return instance;
    }
}
