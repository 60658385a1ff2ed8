/*
 * Produces a SlotIterator over a range of a GroupTable's groups, starting just after startIndex.
 * It refuses to iterate a table whose version changed since this iterable was made.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroupIterable implements Iterable, MappedMarker {
    public final GroupTable table;
    public final int startIndex;
    public final int expectedVersion;

    public SlotGroupIterable(GroupTable groupTable, int i, int i2) {
        this.table = groupTable;
        this.startIndex = i;
        this.expectedVersion = i2;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        GroupTable groupTable = this.table;
        // A version mismatch throws ConcurrentModificationException before any table data is read.
        if (groupTable.version != this.expectedVersion) {
            throw new ConcurrentModificationException();
        }
        HashMap hashMap = groupTable.anchorMap;
        int i = this.startIndex;
        GroupAnchor anchor = null;
        if (hashMap != null) {
            // Anchor lookup is refused while a writer is active on the table.
            if (groupTable.writerActive) {
                FlagsDecoder.raise("use active SlotWriter to crate an anchor for location instead");
                throw null;
            }
            // Out-of-range indices skip the search, and a negative search result leaves the anchor
            // null.
            if (i >= 0 && i < groupTable.groupsSize) {
                ArrayList arrayList = groupTable.anchors;
                int found = ListSearch.search(arrayList, i, groupTable.groupsSize);
                if (found >= 0) {
                    anchor = (GroupAnchor) arrayList.get(found);
                }
            }
            if (anchor != null) {
                SlotAnchor anchorInfo = (SlotAnchor) hashMap.get(anchor);
            }
        }
        // Each group takes five ints, and the one at offset 3 plus startIndex is the end bound;
        // startIndex 2 with value 4 gives iterator bounds 3 and 6.
        return new SlotIterator(groupTable, i + 1, groupTable.groups[i * 5 + 3] + i);
    }
}
