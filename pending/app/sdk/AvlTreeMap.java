/*
 * Keeps keys in sorted order in a self-balancing AVL binary search tree and offers them through
 * the standard map interface. Lookups go through findNode and puts go through findOrInsertNode.
 * Inserts and deletes then call rebalance, which uses rotateLeft and rotateRight, and those relink
 * nodes through replaceChild. Every node also sits in a circular list anchored at the header
 * sentinel. deleteNode unlinks nodes from that list and clear resets it. The entry and key views
 * are created on first request and then reused.
 */
package app.sdk;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * Comparator marker that findOrInsertNode checks by identity: when it is in use, keys are
     * compared with their own compareTo instead of through the comparator.
     */
    public static final SortComparator NATURAL_ORDER = new SortComparator(24);
    /**
     * The shown constructor only ever sets this to NATURAL_ORDER, so lookups take the Comparable
     * branch.
     */
    public final SortComparator comparator;
    /**
     * Sentinel of the circular list threaded through each node's next and prev links; clear points
     * both links back at it, leaving only the sentinel.
     */
    public final TreeNode header;
    public EntrySet entrySetView;
    public KeySetView keySetView;
    /**
     * Null when the map is empty; replaceChild updates it whenever a rotation or deletion changes
     * the topmost node.
     */
    public TreeNode root;
    public int size = 0;
    /**
     * Raised on each insertion, deletion and clear, but not when put only replaces the value of a
     * key already present.
     */
    public int modCount = 0;

    public AvlTreeMap() {
        super();
        SortComparator comparator = NATURAL_ORDER;
        this.comparator = comparator;
        this.header = new TreeNode();
    }

    /**
     * Serialization writes a LinkedHashMap copy in place of this map, so reading the stream back
     * yields a LinkedHashMap with the same entries in this map's iteration order, not an
     * AvlTreeMap.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new LinkedHashMap(this);
    }

    /**
     * Lookup only: a null key, or a key whose comparison throws ClassCastException (such as a
     * non-Comparable key cast during the search), is reported as absent instead of propagating.
     */
    public final TreeNode findNode(Object obj) {
        if (obj != null) {
            try {
                return findOrInsertNode(obj, false);
            } catch (ClassCastException unused) {
            }
        }
        return null;
    }

    /**
     * Walks down from root: an equal key returns that node, a smaller one goes left and a larger
     * one goes right. When the walk falls off the tree, the last node visited becomes the would-be
     * parent and the last comparison picks the side. With z false a miss returns null; with z true
     * a new node is linked in, the tree is rebalanced, and size and modCount go up.
     */
    public final TreeNode findOrInsertNode(Object obj, boolean z) {
        int compareTo;
        TreeNode treeNode = this.root;
        SortComparator comparator = NATURAL_ORDER;
        SortComparator sortComparator = this.comparator;
        if (treeNode != null) {
            // Cast once up front so each step can call compareTo directly; a key that is not
            // Comparable throws ClassCastException here.
            Comparable comparable = sortComparator == comparator ? (Comparable) obj : null;
            while (true) {
                Object obj2 = treeNode.key;
                if (comparable != null) {
                    compareTo = comparable.compareTo(obj2);
                } else {
                    compareTo = sortComparator.compare(obj, obj2);
                }
                if (compareTo == 0) {
                    return treeNode;
                }
                TreeNode child;
                if (compareTo < 0) {
                    child = treeNode.left;
                } else {
                    child = treeNode.right;
                }
                if (child == null) {
                    break;
                }
                treeNode = child;
            }
        } else {
            // Empty tree: no comparison ran, so this only gives compareTo a value.
            compareTo = 0;
        }
        if (!z) {
            return null;
        }
        TreeNode treeNode2 = this.header;
        TreeNode treeNode3;
        if (treeNode == null) {
            // With an empty tree the key was never cast or compared, so a non-Comparable key is
            // rejected explicitly here rather than silently stored as root.
            if (sortComparator == comparator && !(obj instanceof Comparable)) {
                throw new ClassCastException(obj.getClass().getName().concat(" is not Comparable"));
            }
            treeNode3 = new TreeNode(treeNode, obj, treeNode2, treeNode2.next);
            this.root = treeNode3;
        } else {
            treeNode3 = new TreeNode(treeNode, obj, treeNode2, treeNode2.prev);
            // Example: a key smaller than the leaf's key gave a negative result and becomes that
            // leaf's left child.
            if (compareTo < 0) {
                treeNode.left = treeNode3;
            } else {
                treeNode.right = treeNode3;
            }
            // Insert mode: rebalance climbs from the new node's parent and stops after the first
            // rotation or at the first node whose height did not grow.
            rebalance(treeNode, true);
        }
        this.size++;
        this.modCount++;
        return treeNode3;
    }

    /**
     * Lifts the right child (the pivot) above treeNode: treeNode takes the pivot's left subtree as
     * its new right subtree. Heights are recomputed treeNode first, because the pivot's height
     * depends on it. Example: left subtree height 1 and a pivot with children of heights 1 and 2
     * give treeNode max(1,1)+1 = 2 and pivot max(2,2)+1 = 3. The right child must be non-null.
     */
    public final void rotateLeft(TreeNode treeNode) {
        int max;
        int max2;
        TreeNode treeNode2 = treeNode.left;
        TreeNode treeNode3 = treeNode.right;
        TreeNode treeNode4 = treeNode3.left;
        TreeNode treeNode5 = treeNode3.right;
        treeNode.right = treeNode4;
        if (treeNode4 != null) {
            treeNode4.parent = treeNode;
        }
        // Must run before treeNode.parent is overwritten below, because replaceChild reads that
        // link to find where the pivot goes.
        replaceChild(treeNode, treeNode3);
        treeNode3.left = treeNode;
        treeNode.parent = treeNode3;
        int i = treeNode2 != null ? treeNode2.height : 0;
        int i2 = treeNode4 != null ? treeNode4.height : 0;
        if (i > i2) {
            max = i;
        } else {
            max = i2;
        }
        treeNode.height = max + 1;
        i = treeNode5 != null ? treeNode5.height : 0;
        int i5 = treeNode.height;
        if (i5 <= i) {
            max2 = i;
        } else {
            max2 = i5;
        }
        treeNode3.height = max2 + 1;
    }

    /**
     * Puts treeNode2, which may be null, where treeNode hung under its parent, or makes it the
     * root when treeNode had no parent. It also detaches treeNode from that parent but leaves
     * treeNode's own children untouched.
     */
    public final void replaceChild(TreeNode treeNode, TreeNode treeNode2) {
        TreeNode treeNode3 = treeNode.parent;
        treeNode.parent = null;
        if (treeNode2 != null) {
            treeNode2.parent = treeNode3;
        }
        if (treeNode3 != null) {
            if (treeNode3.left == treeNode) {
                treeNode3.left = treeNode2;
                return;
            } else {
                treeNode3.right = treeNode2;
                return;
            }
        }
        this.root = treeNode2;
    }

    /**
     * Climbs from treeNode to the root restoring AVL balance. Balance is left height minus right
     * height, with a missing child counting as 0. A difference of ±2 is repaired by a single or
     * double rotation; other nodes only get their height recomputed. With z true (insertion) the
     * climb stops after a rotation or at a node whose children are now equal, since its height did
     * not grow. With z false (deletion) it keeps climbing past rotations and stops at a node left
     * at ±1, since its height did not shrink.
     */
    public final void rebalance(TreeNode treeNode, boolean z) {
        int max;
        while (treeNode != null) {
            TreeNode treeNode2 = treeNode.left;
            TreeNode treeNode3 = treeNode.right;
            int i = 0;
            int i2 = treeNode2 != null ? treeNode2.height : 0;
            int i3 = treeNode3 != null ? treeNode3.height : 0;
            int i5 = i2 - i3;
            if (i5 == -2) {
                TreeNode treeNode4 = treeNode3.left;
                TreeNode treeNode5 = treeNode3.right;
                int i6 = treeNode5 != null ? treeNode5.height : 0;
                if (treeNode4 != null) {
                    i = treeNode4.height;
                }
                // Right-heavy node: i8 is the right child's own balance. A value of -1 (the child
                // leans right), or 0 during deletion, needs one left rotation. Otherwise the child
                // leans left and is first rotated right. Example: a right child with a left height
                // of 1 and no right child gives i8 = 1, so both rotations run.
                int i8 = i - i6;
                if (i8 == -1 || (i8 == 0 && !z)) {
                    rotateLeft(treeNode);
                } else {
                    rotateRight(treeNode3);
                    rotateLeft(treeNode);
                }
                if (z) {
                    return;
                }
            } else if (i5 == 2) {
                TreeNode treeNode6 = treeNode2.left;
                TreeNode treeNode7 = treeNode2.right;
                int i9 = treeNode7 != null ? treeNode7.height : 0;
                if (treeNode6 != null) {
                    i = treeNode6.height;
                }
                // Mirror case: a left child leaning left (1), or balanced during deletion, needs
                // one right rotation; otherwise the child is first rotated left.
                int i10 = i - i9;
                if (i10 == 1 || (i10 == 0 && !z)) {
                    rotateRight(treeNode);
                } else {
                    rotateLeft(treeNode2);
                    rotateRight(treeNode);
                }
                if (z) {
                    return;
                }
            } else if (i5 == 0) {
                treeNode.height = i2 + 1;
                if (z) {
                    return;
                }
            } else {
                if (i2 > i3) {
                    max = i2;
                } else {
                    max = i3;
                }
                treeNode.height = max + 1;
                if (!z) {
                    return;
                }
            }
            treeNode = treeNode.parent;
        }
    }

    /**
     * Mirror of rotateLeft: the left child becomes the parent, treeNode takes that child's former
     * right subtree as its left, and treeNode's height is updated first. The left child must be
     * non-null.
     */
    public final void rotateRight(TreeNode treeNode) {
        int max;
        int max2;
        TreeNode treeNode2 = treeNode.left;
        TreeNode treeNode3 = treeNode.right;
        TreeNode treeNode4 = treeNode2.left;
        TreeNode treeNode5 = treeNode2.right;
        treeNode.left = treeNode5;
        if (treeNode5 != null) {
            treeNode5.parent = treeNode;
        }
        replaceChild(treeNode, treeNode2);
        treeNode2.right = treeNode;
        treeNode.parent = treeNode2;
        int i = treeNode3 != null ? treeNode3.height : 0;
        int i2 = treeNode5 != null ? treeNode5.height : 0;
        if (i > i2) {
            max = i;
        } else {
            max = i2;
        }
        treeNode.height = max + 1;
        i = treeNode4 != null ? treeNode4.height : 0;
        int i5 = treeNode.height;
        if (i5 <= i) {
            max2 = i;
        } else {
            max2 = i5;
        }
        treeNode2.height = max2 + 1;
    }

    @Override
    public final void clear() {
        // Drops the whole tree at once and closes the header list on itself; no node is visited.
        this.root = null;
        this.size = 0;
        this.modCount++;
        TreeNode treeNode = this.header;
        treeNode.next = treeNode;
        treeNode.prev = treeNode;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (findNode(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // Created on the first call and cached, so every later call returns the same view object.
        EntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new EntrySet(this);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    @Override
    public final Object get(Object obj) {
        TreeNode findNode = findNode(obj);
        if (findNode != null) {
            return findNode.value;
        }
        return null;
    }

    /**
     * Removes treeNode from the tree. With z true it is also unlinked from the header list; the
     * internal call for a replacement node passes false, because that node stays in the map. A
     * node with two children is replaced by its in-order neighbour from the taller subtree: the
     * largest key on the left or the smallest on the right. The recursive call removes that
     * neighbour and does the rebalancing and the size and modCount updates. The neighbour then
     * adopts treeNode's children and position, so this branch returns without repeating that work.
     */
    public final void deleteNode(TreeNode treeNode, boolean z) {
        int i;
        if (z) {
            TreeNode treeNode2 = treeNode.next;
            treeNode2.prev = treeNode.prev;
            treeNode.prev.next = treeNode2;
        }
        TreeNode treeNode3 = treeNode.left;
        TreeNode treeNode4 = treeNode.right;
        TreeNode treeNode5 = treeNode.parent;
        if (treeNode3 != null && treeNode4 != null) {
            if (treeNode3.height > treeNode4.height) {
                TreeNode treeNode6 = treeNode3;
                treeNode3 = treeNode3.right;
                while (treeNode3 != null) {
                    treeNode6 = treeNode3;
                    treeNode3 = treeNode3.right;
                }
                treeNode3 = treeNode6;
            } else {
                TreeNode treeNode7 = treeNode4;
                treeNode4 = treeNode4.left;
                while (treeNode4 != null) {
                    treeNode7 = treeNode4;
                    treeNode4 = treeNode4.left;
                }
                treeNode3 = treeNode7;
            }
            deleteNode(treeNode3, false);
            int i2 = 0;
            // Children are read again from treeNode rather than from the earlier locals, because
            // the recursive deletion may have rotated them.
            TreeNode treeNode8 = treeNode.left;
            if (treeNode8 != null) {
                i = treeNode8.height;
                treeNode3.left = treeNode8;
                treeNode8.parent = treeNode3;
                treeNode.left = null;
            } else {
                i = 0;
            }
            TreeNode treeNode9 = treeNode.right;
            if (treeNode9 != null) {
                i2 = treeNode9.height;
                treeNode3.right = treeNode9;
                treeNode9.parent = treeNode3;
                treeNode.right = null;
            }
            treeNode3.height = Math.max(i, i2) + 1;
            replaceChild(treeNode, treeNode3);
            return;
        } else if (treeNode3 != null) {
            replaceChild(treeNode, treeNode3);
            treeNode.left = null;
        } else if (treeNode4 != null) {
            replaceChild(treeNode, treeNode4);
            treeNode.right = null;
        } else {
            replaceChild(treeNode, null);
        }
        // With one child or none, that child (or null) takes treeNode's place and balancing starts
        // at the old parent; a null parent means the root was removed, and rebalance then does
        // nothing.
        rebalance(treeNode5, false);
        this.size--;
        this.modCount++;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new KeySetView(this, 2);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // A null key throws NullPointerException. Otherwise the node is found or created, and the
        // value it held is returned after being replaced.
        if (obj != null) {
            TreeNode findOrInsertNode = findOrInsertNode(obj, true);
            Object obj3 = findOrInsertNode.value;
            findOrInsertNode.value = obj2;
            return obj3;
        }
        throw new NullPointerException("key == null");
    }

    @Override
    public final Object remove(Object obj) {
        // The value is read after deleteNode, which does not clear it, so the removed value is
        // still returned; a missing, null or incomparable key returns null.
        TreeNode findNode = findNode(obj);
        if (findNode != null) {
            deleteNode(findNode, true);
        }
        if (findNode != null) {
            return findNode.value;
        }
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
