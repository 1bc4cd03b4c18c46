/*
 * Message holding a type URL and a nested KeyValueProto. The static initializer creates one shared
 * default instance and registers it, and parseFrom uses that instance as its parsing prototype.
 * getDefaultInstance and getEmptyInstance return that same object, and dispatch answers the
 * ProtoMessage machinery's numeric requests.
 */
package auth.rpc;

public final class KeyDataProto extends ProtoMessage<KeyDataProto, KeyDataProtoBuilder> implements MessageOrBuilder {

    private static final KeyDataProto DEFAULT_INSTANCE;

    private String typeUrl;

    private KeyValueProto keyValue;

    public KeyDataProto() {
        super();
        this.typeUrl = "";
    }

    @Override
    public final Object dispatch(final int n) {
        // Codes are shifted by one, so dispatch(1) gives the byte 1, dispatch(3) a RawMessageInfo,
        // dispatch(4) a new message, dispatch(5) a new builder and dispatch(6) the default
        // instance; 2 and other codes give null.
        switch (n - 1) {
        default:
            return null;
        case 5:
            return KeyDataProto.DEFAULT_INSTANCE;
        case 4:
            return new KeyDataProtoBuilder();
        case 3:
            return new KeyDataProto();
        case 2: {
            final Object[] array = {"", ""};
            return new RawMessageInfo(KeyDataProto.DEFAULT_INSTANCE, "", array);
        }
        case 0:
            return (byte)1;
        }
    }

    public static KeyDataProto parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ProtoMessage.parseFrom(KeyDataProto.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static KeyDataProto getDefaultInstance() {
        return KeyDataProto.DEFAULT_INSTANCE;
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    public static KeyDataProto getEmptyInstance() {
        return KeyDataProto.DEFAULT_INSTANCE;
    }

    public final KeyValueProto getKeyValue() {
        final KeyValueProto keyValue = this.keyValue;
        // An unset nested message reads as KeyValueProto's empty instance, so callers never get
        // null here.
        if (keyValue == null) {
            return KeyValueProto.getEmptyInstance();
        }
        return keyValue;
    }

    static {
        DEFAULT_INSTANCE = new KeyDataProto();
        ProtoMessage.registerDefaultInstance(KeyDataProto.class, KeyDataProto.DEFAULT_INSTANCE);
    }
}
