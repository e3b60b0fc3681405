/*
 * Handles list-valued fields stored at raw offsets inside protobuf messages, reading and writing
 * them through UnsafeUtil. b merges another message's list into this one, and c returns a list for
 * the field, replacing it when m() is false.
 */
package app.support;

import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Internal.ProtobufList;

import java.util.List;

public final class ProtoListFieldSchema extends androidx.datastore.preferences.protobuf.f0 {
    @Override
    public final void a(long offset, Object message) {
        ((Internal.ProtobufList) UnsafeUtil.MEMORY.getObject(offset, message)).l();
    }

    @Override
    public final void b(Object msg, long offset, Object otherMsg) {
        MemoryAccessor memoryAccessor = UnsafeUtil.MEMORY;
        Internal.ProtobufList listA = (Internal.ProtobufList) memoryAccessor.getObject(offset, msg);
        Internal.ProtobufList listB = (Internal.ProtobufList) memoryAccessor.getObject(offset, otherMsg);
        int sizeA = listA.size();
        int sizeB = listB.size();
        // Items are copied only when both lists are non-empty; first listA is replaced by a(sizeA
        // + sizeB) if m() is false.
        if (sizeA > 0 && sizeB > 0) {
            if (!listA.m()) {
                listA = listA.a(sizeA + sizeB);
            }
            listA.addAll(listB);
        }
        // If this message's list was empty, the field takes the other message's list instance
        // itself; sizes 0 and 3 leave both messages sharing one list.
        if (sizeA > 0) {
            listB = listA;
        }
        UnsafeUtil.putObject(msg, offset, listB);
    }

    @Override
    public final List c(long offset, Object message) {
        Internal.ProtobufList list = (Internal.ProtobufList) UnsafeUtil.MEMORY.getObject(offset, message);
        if (list.m()) {
            return list;
        }
        int size = list.size();
        // Size 0 asks for 10 and size 4 asks for 8.
        Internal.ProtobufList grown = list.a(size == 0 ? 10 : size * 2);
        UnsafeUtil.putObject(message, offset, grown);
        return grown;
    }
}
