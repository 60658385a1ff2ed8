/*
 * One Comparator class whose kind, fixed at construction, picks one of twenty-four orderings over
 * unrelated element types: capture-node bounds, focus targets, layout nodes, views, messages, map
 * entries and several indexed records. compare switches on kind and casts both arguments to that
 * branch's type, so a kind used with the wrong element type throws ClassCastException. Kinds
 * without a case fall back to natural Comparable ordering.
 */
package app.sdk;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    /**
     * Shared instances exist only for kinds 0 to 4; every other ordering must be built with the
     * constructor.
     */
    public static final SortComparator BY_TOP_DESC = new SortComparator(0);
    public static final SortComparator BY_TOP_ASC = new SortComparator(1);
    public static final SortComparator BY_DEPTH = new SortComparator(2);
    public static final SortComparator BY_INDEX = new SortComparator(3);
    public static final SortComparator BY_SIZE = new SortComparator(4);

    /**
     * Selects the switch branch in compare; it cannot change after construction.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int r0;
        int i = 0;
        switch (this.kind) {
            // Orders by left, then top, bottom and right, each ascending; for example, lefts 10
            // and 20 give a negative result, so the first node sorts earlier.
            case 0:
                CaptureNode node = (CaptureNode) a;
                CaptureNode node2 = (CaptureNode) b;
                Rect2 bounds = node.bounds();
                Rect2 bounds2 = node2.bounds();
                r0 = Float.compare(bounds.left, bounds2.left);
                if (r0 == 0) {
                    r0 = Float.compare(bounds.top, bounds2.top);
                    if (r0 == 0) {
                        r0 = Float.compare(bounds.bottom, bounds2.bottom);
                        if (r0 == 0) {
                            r0 = Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return r0;
            // Orders by right descending, because the arguments are swapped; ties go to top and
            // bottom ascending, then to left descending.
            case 1:
                CaptureNode node3 = (CaptureNode) a;
                CaptureNode node4 = (CaptureNode) b;
                Rect2 bounds3 = node3.bounds();
                Rect2 bounds4 = node4.bounds();
                r0 = Float.compare(bounds4.right, bounds3.right);
                if (r0 == 0) {
                    r0 = Float.compare(bounds3.top, bounds4.top);
                    if (r0 == 0) {
                        r0 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (r0 == 0) {
                            r0 = Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return r0;
            // Treats each NamedIndex first as a Rect2 and orders by top, then by bottom.
            case 2:
                NamedIndex namedIndex = (NamedIndex) a;
                NamedIndex namedIndex2 = (NamedIndex) b;
                r0 = Float.compare(((Rect2) namedIndex.first).top, ((Rect2) namedIndex2.first).top);
                if (r0 == 0) {
                    return Float.compare(((Rect2) namedIndex.first).bottom, ((Rect2) namedIndex2.first).bottom);
                }
                return r0;
            // Focus targets that pass isEligibleForFocusSearch come first. Two eligible targets on
            // different layout nodes are ordered by where their ancestor chains first diverge.
            case 3:
                FocusTarget focusTarget = (FocusTarget) a;
                FocusTarget focusTarget2 = (FocusTarget) b;
                if (CallUtils.isEligibleForFocusSearch(focusTarget) && CallUtils.isEligibleForFocusSearch(focusTarget2)) {
                    LayoutNodeImpl current = ComposeViewUtils.requireLayoutNode(focusTarget);
                    LayoutNodeImpl current2 = ComposeViewUtils.requireLayoutNode(focusTarget2);
                    if (!Intrinsics.n(current, current2)) {
                        // Collect each node's ancestors ordered from the root, then compare at the first differing level.
                        Object[] path = new LayoutNodeImpl[16];
                        int i2 = 0;
                        while (current != null) {
                            int length = path.length;
                            int i3 = i2 + 1;
                            // When the array is full it grows to at least double its length, so
                            // deep trees are not limited to 16 levels.
                            if (length < i3) {
                                Object[] copyOf = Arrays.copyOf(path, Math.max(i3, path.length * 2));
                                Intrinsics.x(copyOf, "copyOf(this, newSize)");
                                path = copyOf;
                            }
                            // The stored entries move up one slot before each insert, so index 0
                            // always holds the highest ancestor found so far. After the loop the
                            // array runs from the root down to the node.
                            if (i2 != 0) {
                                ArrayAccess.copyInto(0 + 1, 0, i2, path, path);
                            }
                            path[0] = current;
                            current = current.parent();
                            i2 = i3;
                        }
                        Object[] path2 = new LayoutNodeImpl[16];
                        int i5 = 0;
                        while (current2 != null) {
                            int length2 = path2.length;
                            int i6 = i5 + 1;
                            if (length2 < i6) {
                                Object[] copyOf2 = Arrays.copyOf(path2, Math.max(i6, path2.length * 2));
                                Intrinsics.x(copyOf2, "copyOf(this, newSize)");
                                path2 = copyOf2;
                            }
                            if (i5 != 0) {
                                ArrayAccess.copyInto(0 + 1, 0, i5, path2, path2);
                            }
                            path2[0] = current2;
                            current2 = current2.parent();
                            i5 = i6;
                        }
                        // Only indexes present in both paths are compared. At the first level
                        // where the nodes differ, their placeOrder values decide the result.
                        int iMin = Math.min(i2 - 1, i5 - 1);
                        if (iMin >= 0) {
                            while (true) {
                                if (!Intrinsics.n(path[i], path2[i])) {
                                    return Intrinsics.B(((LayoutNodeImpl) path[i]).placeOrder(), ((LayoutNodeImpl) path2[i]).placeOrder());
                                }
                                if (i == iMin) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // This is reached when one path is a prefix of the other, that is when one
                        // node is an ancestor of the other, because no differing level is found.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (CallUtils.isEligibleForFocusSearch(focusTarget)) {
                    // If only a is eligible it sorts first, and if only b is, b does. Neither
                    // eligible, or both on the same layout node, counts as equal.
                    return -1;
                } else {
                    if (CallUtils.isEligibleForFocusSearch(focusTarget2)) {
                        return 1;
                    }
                }
                return 0;
            case 4:
                LayoutNodeImpl layoutNodeImpl2 = (LayoutNodeImpl) a;
                LayoutNodeImpl layoutNodeImpl3 = (LayoutNodeImpl) b;
                // The depths are passed with b before a, the reverse of case 10. Equal depths fall
                // back to identity hash codes so distinct nodes rarely tie.
                int iB = Intrinsics.B(layoutNodeImpl3.depth, layoutNodeImpl2.depth);
                if (iB == 0) {
                    return Intrinsics.B(layoutNodeImpl2.hashCode(), layoutNodeImpl3.hashCode());
                }
                return iB;
            case 5:
                // Compares the first array elements by subtraction; for example {3} and {7} give
                // -4.
                return ((int[]) a)[0] - ((int[]) b)[0];
            case 6:
                return Logger.compareValues(((StyleRequest) a).sortKey, ((StyleRequest) b).sortKey);
            case 7:
                return ((String) a).compareToIgnoreCase((String) b);
            case 8:
                View view = (View) a;
                View view2 = (View) b;
                WeakHashMap weakHashMap = ViewCompatState.animatorMap;
                // Higher Z elevation sorts first: Z 8 against Z 2 returns -1, and equal Z returns
                // 0.
                float fM = ViewCompatApi21.getZ(view);
                float fM2 = ViewCompatApi21.getZ(view2);
                if (fM > fM2) {
                    return -1;
                }
                return fM < fM2 ? 1 : 0;
            case 9:
                TimedEntry entryA = (TimedEntry) a;
                TimedEntry entryB = (TimedEntry) b;
                long jA = entryA.timestamp();
                long jA2 = entryB.timestamp();
                // Earlier timestamps sort first.
                if (jA < jA2) {
                    return -1;
                }
                return jA2 == jA ? 0 : 1;
            case 10:
                LayoutNodeImpl layoutNodeImpl4 = (LayoutNodeImpl) a;
                LayoutNodeImpl layoutNodeImpl5 = (LayoutNodeImpl) b;
                int iB2 = Intrinsics.B(layoutNodeImpl4.depth, layoutNodeImpl5.depth);
                if (iB2 == 0) {
                    return Intrinsics.B(layoutNodeImpl4.hashCode(), layoutNodeImpl5.hashCode());
                }
                return iB2;
            case 11:
                IndexedEntry indexedEntry = (IndexedEntry) a;
                IndexedEntry indexedEntry2 = (IndexedEntry) b;
                // Ascending index by subtraction; indexes 2 and 5 give -3.
                return indexedEntry.index - indexedEntry2.index;
            case 12:
                RecyclerState2 recyclerState2 = (RecyclerState2) a;
                RecyclerState2 recyclerState22 = (RecyclerState2) b;
                RecyclerView recyclerView = recyclerState2.recyclerView;
                // States with a RecyclerView sort before those without, then enabled before
                // disabled.
                if ((recyclerView == null) != (recyclerState22.recyclerView == null)) {
                    return (recyclerView == null) ? 1 : -1;
                }
                boolean z = recyclerState2.enabled;
                if (z != recyclerState22.enabled) {
                    return !z ? 1 : -1;
                }
                // The larger scrollPosition sorts first: 5 against 9 gives 4, so the state at 9
                // comes first. Ties then put the smaller scrollOffset first.
                int i7 = recyclerState22.scrollPosition - recyclerState2.scrollPosition;
                if (i7 != 0) {
                    return i7;
                }
                int i8 = recyclerState2.scrollOffset - recyclerState22.scrollOffset;
                if (i8 != 0) {
                    return i8;
                }
                return 0;
            case 13:
                // The arguments are passed b before a, reversing the weight order relative to case
                // 23.
                return Logger.compareValues(((WeightedEntry) b).weight, ((WeightedEntry) a).weight);
            case 14:
                // Charsets are compared by the names ByteUtils.getCharsetName returns.
                return Logger.compareValues(ByteUtils.getCharsetName((Charset) a), ByteUtils.getCharsetName((Charset) b));
            case 15:
                NamedIndex namedIndex3 = (NamedIndex) a;
                NamedIndex namedIndex4 = (NamedIndex) b;
                // Compares the Float in second, again with b passed first.
                return Logger.compareValues((Float) namedIndex4.second, (Float) namedIndex3.second);
            case 16:
                return ((Comparable) a).compareTo((Comparable) b);
            case 17:
                Map.Entry entry = (Map.Entry) a;
                Map.Entry entry2 = (Map.Entry) b;
                // Map entries are ordered by their String keys.
                return Logger.compareValues((String) entry.getKey(), (String) entry2.getKey());
            case 18:
                PositionedEntry positionedEntry = (PositionedEntry) a;
                PositionedEntry positionedEntry2 = (PositionedEntry) b;
                // Ascending position by subtraction.
                return positionedEntry.position - positionedEntry2.position;
            case 19:
                SqlKey sqlKey = (SqlKey) a;
                SqlKey sqlKey2 = (SqlKey) b;
                ((PropertyMetadata) sqlKey).getClass();
                return -1;
            case 20:
                return Logger.compareValues(((Message) a).getWhen(), ((Message) b).getWhen());
            case 21:
                SqlKey sqlKey3 = (SqlKey) a;
                SqlKey sqlKey4 = (SqlKey) b;
                // a is checked first, so a preferred entry sorts before b; otherwise a preferred b
                // sorts first. When neither is preferred, names decide by String.compareTo.
                if (((PropertyMetadata) sqlKey3).preferred) {
                    return -1;
                }
                if (((PropertyMetadata) sqlKey4).preferred) {
                    return 1;
                }
                return ((PropertyMetadata) sqlKey3).name.compareTo(((PropertyMetadata) sqlKey4).name);
            case 22:
                OrderedEntry orderedEntry = (OrderedEntry) a;
                OrderedEntry orderedEntry2 = (OrderedEntry) b;
                // Ascending order value by subtraction.
                return orderedEntry.order - orderedEntry2.order;
            case 23:
                return Logger.compareValues(((KeyedEntry) a).key, ((KeyedEntry) b).key);
            default:
                return ((Comparable) a).compareTo((Comparable) b);
        }
    }
}
