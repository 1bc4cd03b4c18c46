/*
 * Message with an int version, backed by a shared default instance. The static initializer creates
 * and registers that instance, and parseFrom parses against it. dispatch serves the numeric
 * requests that ProtoMessage and MessageInfoFactory make, for example dispatch(3) for message
 * info.
 */
package auth.rpc;

public final class KeyFormatProto extends ProtoMessage<KeyFormatProto, KeyFormatProtoBuilder> implements MessageOrBuilder {

    private static final KeyFormatProto DEFAULT_INSTANCE;

    private int version;

    private int keySize;

    @Override
    public final Object dispatch(final int n) {
        // Subtracting one maps 1 to the byte 1, 3 to a RawMessageInfo, 4 to a new message, 5 to a
        // new builder and 6 to the default instance; anything else returns null.
        switch (n - 1) {
        default:
            return null;
        case 5:
            return KeyFormatProto.DEFAULT_INSTANCE;
        case 4:
            return new KeyFormatProtoBuilder();
        case 3:
            return new KeyFormatProto();
        case 2: {
            final Object[] array = {"", ""};
            return new RawMessageInfo(KeyFormatProto.DEFAULT_INSTANCE, "", array);
        }
        case 0:
            return (byte)1;
        }
    }

    public static KeyFormatProto parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ProtoMessage.parseFrom(KeyFormatProto.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static KeyFormatProto getDefaultInstance() {
        return KeyFormatProto.DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version;
    }

    static {
        DEFAULT_INSTANCE = new KeyFormatProto();
        ProtoMessage.registerDefaultInstance(KeyFormatProto.class, KeyFormatProto.DEFAULT_INSTANCE);
    }
}
