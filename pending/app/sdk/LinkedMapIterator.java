/*
 * Walks the entries of either a LinkedMap (kind 0) or an AvlTreeMap (kind 1) by following next
 * links from the header's successor until it reaches the header again, which marks the end. Both
 * paths fail fast: if the map's modCount differs from the value recorded at construction, next()
 * throws ConcurrentModificationException. remove() deletes the last returned entry and records the
 * new modCount so the walk can continue.
 */
package app.sdk;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterator over the entries of a linked map or a tree map.
 */
public abstract class LinkedMapIterator implements Iterator{
  /** Which kind of iteration this is. */
  public final int kind;

  public final AbstractMap map;
  /** Next entry that should be returned by next(). */
  public Map.Entry nextEntry;
  /** Last entry that was returned. Used by remove(). */
  public Map.Entry lastReturned;
  /** ModCount we saw when iterator was created. */
  public int expectedModCount;

  public LinkedMapIterator(LinkedMap linkedHashMap) {
    kind = 0;
    map = linkedHashMap;
    // The header itself is never returned; iteration begins at its successor.
    nextEntry = linkedHashMap.header.next;
    lastReturned = null;
    expectedModCount = linkedHashMap.modCount;
  }

  /** Construct a new iterator. */
  public LinkedMapIterator(AvlTreeMap treeMap) {
    kind = 1;
    map = treeMap;
    nextEntry = treeMap.header.next;
    lastReturned = null;
    expectedModCount = treeMap.modCount;
  }

  public LinkedNode nextNode() {
    final LinkedNode e = (LinkedNode)nextEntry;
    // The end check precedes the modCount check, so an exhausted iterator throws
    // NoSuchElementException even after the map changed.
    if (e == ((LinkedMap)map).header) {
      throw new NoSuchElementException();
    }
    if (((LinkedMap)map).modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    // nextEntry moves one step ahead before returning, so removing the returned entry leaves the
    // saved successor untouched.
    nextEntry = e.next;
    return (LinkedNode) (lastReturned = e);
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return (LinkedNode)nextEntry != ((LinkedMap)map).header;
      default:
        return (TreeNode)nextEntry != ((AvlTreeMap)map).header;
    }
  }

  @Override
  public Object next() {
    // Kind 1 repeats nextNode's steps with tree types, since nextNode casts the map to LinkedMap.
    if (kind == 1) {
      final TreeNode e = (TreeNode)nextEntry;
      if (e == ((AvlTreeMap)map).header) {
        throw new NoSuchElementException();
      }
      if (((AvlTreeMap)map).modCount != expectedModCount) {
        throw new ConcurrentModificationException();
      }
      nextEntry = e.next;
      return lastReturned = e;
    }
    return nextNode();
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        {
          // remove() works once per next(): lastReturned is cleared afterwards, so a second call
          // throws IllegalStateException.
          if (lastReturned == null) {
            throw new IllegalStateException();
          }

          ((LinkedMap)map).removeNode((LinkedNode)lastReturned, true);
          lastReturned = null;
          // Re-reading modCount after this iterator's own removal keeps the next call from
          // throwing ConcurrentModificationException.
          expectedModCount = ((LinkedMap)map).modCount;
        }
        break;

      default:
        {
          if (lastReturned == null) {
            throw new IllegalStateException();
          }

          ((AvlTreeMap)map).deleteNode((TreeNode)lastReturned, true);
          lastReturned = null;
          expectedModCount = ((AvlTreeMap)map).modCount;
        }
        break;
    }
  }

}
