/*
 * Manages list fields of proto messages, read and written at raw offsets through UnsafeAccess. A
 * list whose mutable flag is false is never changed in place: merging into it, or asking for a
 * mutable list, first stores a larger copy in the field.
 */
package app.sdk;

import java.util.List;

public final class ListFieldAccessor extends ListAccessorBase {
    @Override
    public final void makeImmutable(long j, Object obj) {
        ((MutableListBase) (GrowableList) UnsafeAccess.unsafe.getObject(j, obj)).mutable = false;
    }

    @Override
    public final void mergeListsAt(ProtoMessage message, ProtoMessage message2, long j) {
        MemoryAccessor unsafe = UnsafeAccess.unsafe;
        GrowableList list = (GrowableList) unsafe.getObject(j, message);
        List other = (GrowableList) unsafe.getObject(j, message2);
        int size = list.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            if (!((MutableListBase) list).mutable) {
                list = list.withCapacity(otherSize + size);
            }
            list.addAll(other);
        }
        // An empty target takes the source's list object itself, so both messages then share it.
        UnsafeAccess.putObject(message, j, size > 0 ? list : other);
    }

    @Override
    public final List mutableListAt(long j, Object obj) {
        GrowableList list = (GrowableList) UnsafeAccess.unsafe.getObject(j, obj);
        if (!((MutableListBase) list).mutable) {
            int size = list.size();
            // Capacity starts at 10 for an empty list and otherwise doubles the size; 6 elements
            // give 12.
            list = list.withCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(obj, j, list);
        }
        return list;
    }
}
