/*
 * Message with an int version and nested PrimitiveParams. The static initializer creates and
 * registers a shared default instance, which parseFrom uses as its prototype. dispatch answers the
 * numeric requests of ProtoMessage and MessageInfoFactory.
 */
package auth.rpc;

public final class PrimitiveKeyProto extends ProtoMessage<PrimitiveKeyProto, PrimitiveKeyProtoBuilder> implements MessageOrBuilder {

    private static final PrimitiveKeyProto DEFAULT_INSTANCE;

    private int version;

    private PrimitiveParams params;

    @Override
    public final Object dispatch(final int n) {
        // n - 1 maps 1 to the byte 1, 3 to a RawMessageInfo built on the default instance, 4 to a
        // new message, 5 to a new builder and 6 to the default instance; other codes yield null.
        switch (n - 1) {
        default:
            return null;
        case 5:
            return PrimitiveKeyProto.DEFAULT_INSTANCE;
        case 4:
            return new PrimitiveKeyProtoBuilder();
        case 3:
            return new PrimitiveKeyProto();
        case 2: {
            final Object[] array = {"", ""};
            return new RawMessageInfo(PrimitiveKeyProto.DEFAULT_INSTANCE, "", array);
        }
        case 0:
            return (byte)1;
        }
    }

    public static PrimitiveKeyProto parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ProtoMessage.parseFrom(PrimitiveKeyProto.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PrimitiveKeyProto getDefaultInstance() {
        return PrimitiveKeyProto.DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version;
    }

    public final PrimitiveParams getParams() {
        // An unset params field reads as PrimitiveParams' default instance, so getParams never
        // returns null.
        final PrimitiveParams params = this.params;
        if (params == null) {
            return PrimitiveParams.getDefaultInstance();
        }
        return params;
    }

    static {
        DEFAULT_INSTANCE = new PrimitiveKeyProto();
        ProtoMessage.registerDefaultInstance(PrimitiveKeyProto.class, PrimitiveKeyProto.DEFAULT_INSTANCE);
    }
}
