/*
 * Works on repeated-field lists stored at raw field offsets of a message through UnsafeAccess. It
 * makes a list writable before changes, freezes it, and merges another message's list into it,
 * writing any replacement back to the same offset.
 */
package auth.rpc;

import java.util.List;

public final class ProtoListSchema extends ListSchema {

    @Override
    public final <L> List<L> mutableListAt(final Object message, final long offset) {
        ProtobufList copyWithCapacity = (ProtobufList) UnsafeAccess.getObject(message, offset);
        if (!copyWithCapacity.isMutable()) {
            final int size = copyWithCapacity.size();
            // An empty frozen list is copied with room for 10; otherwise capacity doubles, e.g.
            // size 3 copies into capacity 6. Storing the copy lets later calls return it directly.
            copyWithCapacity = copyWithCapacity.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeAccess.putObject(message, offset, copyWithCapacity);
        }
        return copyWithCapacity;
    }

    @Override
    public final void makeImmutableAt(final Object message, final long offset) {
        ((ProtobufList) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeListAt(final Object message, final Object other, final long offset) {
        ProtobufList list = (ProtobufList) UnsafeAccess.getObject(message, offset);
        final List list2 = (ProtobufList) UnsafeAccess.getObject(other, offset);
        final int size = list.size();
        final int size2 = list2.size();
        // Only when both lists hold elements are they combined, and a frozen target is first
        // copied with exact room, e.g. 2 + 3 = 5. An empty other list leaves the target as it is.
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // An empty target list is replaced by the other list itself.
        UnsafeAccess.putObject(message, offset, size > 0 ? list : list2);
    }
}
