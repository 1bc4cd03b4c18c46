/*
 * Resolves message metadata for a class. Only ProtoMessage subclasses are accepted. For these, the
 * MessageInfo comes from calling dispatch(3) on the instance that ProtoMessage.defaultInstanceOf
 * returns, which the message classes shown answer with a RawMessageInfo.
 */
package auth.rpc;

public final class MessageInfoFactory implements MessageFactory {

    public static final MessageInfoFactory INSTANCE;

    @Override
    public final MessageInfo messageInfoFor(final Class<?> clazz) {
        if (!ProtoMessage.class.isAssignableFrom(clazz)) {
            final String name = clazz.getName();
            // With an empty name both branches give the same text, because concat with an empty
            // string adds nothing.
            if (name.length() != 0) {
                throw new IllegalArgumentException("Unsupported message type: ".concat(name));
            }
            throw new IllegalArgumentException(new String("Unsupported message type: "));
        } else {
            // Any failure here is wrapped in a RuntimeException naming the class, including a
            // ClassCastException when dispatch(3) returns something other than a MessageInfo.
            try {
                final Class<? extends ProtoMessage> subclass = clazz.asSubclass(ProtoMessage.class);
                return (MessageInfo) ProtoMessage.defaultInstanceOf(subclass).dispatch(3);
            }
            catch (Exception ex) {
                final String name2 = clazz.getName();
                if (name2.length() != 0) {
                    throw new RuntimeException("Unable to get message info for ".concat(name2), ex);
                }
                throw new RuntimeException(new String("Unable to get message info for "), ex);
            }
        }
    }

    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return ProtoMessage.class.isAssignableFrom(clazz);
    }

    static {
        INSTANCE = new MessageInfoFactory();
    }
}
