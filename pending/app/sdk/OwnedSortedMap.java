/*
 * Sorted-map wrapper that carries the owner j31 into every view it creates. Head, sub and tail
 * maps are new wrappers over the delegate's matching range views, and the key set is an M1 built
 * lazily and cached. Ordering queries such as firstKey, lastKey and comparator go directly to the
 * delegate held in field c.
 */
package app.sdk;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class OwnedSortedMap extends G1 implements SortedMap {
   public SortedSet cachedKeySet;
   public final j31 owner;

   public OwnedSortedMap(j31 owner, SortedMap map) {
      super(owner, map);
      this.owner = owner;
   }

   public SortedSet createKeySet() {
      return new M1(this.owner, this.getDelegate());
   }

   @Override
   public final Comparator comparator() {
      return this.getDelegate().comparator();
   }

   public SortedMap getDelegate() {
      return (SortedMap) c;
   }

   /**
    * The first call builds the key set through createKeySet, which subclasses may override; later
    * calls return the cached instance.
    */
   public SortedSet getSortedKeySet() {
      SortedSet keySet = this.cachedKeySet;
      if (keySet == null) {
         keySet = this.createKeySet();
         this.cachedKeySet = keySet;
      }

      return keySet;
   }

   @Override
   public final Object firstKey() {
      return this.getDelegate().firstKey();
   }

   /**
    * Range views from SortedMap are backed by the delegate, so writes through these wrappers reach
    * the original map.
    */
   @Override
   public SortedMap headMap(Object toKey) {
      return new OwnedSortedMap(this.owner, this.getDelegate().headMap(toKey));
   }

   @Override
   public Set keySet() {
      return this.getSortedKeySet();
   }

   @Override
   public final Object lastKey() {
      return this.getDelegate().lastKey();
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      return new OwnedSortedMap(this.owner, this.getDelegate().subMap(fromKey, toKey));
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      return new OwnedSortedMap(this.owner, this.getDelegate().tailMap(fromKey));
   }
}
