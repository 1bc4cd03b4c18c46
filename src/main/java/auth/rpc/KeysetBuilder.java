/*
 * Builder for KeysetProto seeded with its default instance; the second constructor ignores its
 * marker argument and does the same.
 */
package auth.rpc;

public final class KeysetBuilder extends AbstractBuilder<KeysetProto, KeysetBuilder> {

    public KeysetBuilder() {
        super(KeysetProto.getDefaultInstance());
    }

    public KeysetBuilder(final androidx.compose.ui.platform.c0_2 marker) {
        super(KeysetProto.getDefaultInstance());
    }
}
