/*
 * Set view over a delegate set that stores elements in mapped form. mapper converts outside values
 * into delegate elements for add, contains, remove and the bulk calls. inverseMapper converts
 * delegate elements back for equals and toString. Iteration is handed to K10 and array conversion
 * to P71.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MappedSet implements Set, iL0 {
   public final Set delegate;
   public final int delegateSize;
   public final Function1 inverseMapper;
   public final Function1 mapper;

   public MappedSet(Set delegate, Function1 inverseMapper, Function1 mapper) {
      hH0.y(delegate, "delegate");
      this.delegate = delegate;
      this.inverseMapper = inverseMapper;
      this.mapper = mapper;
      // size() returns this count, taken once at construction; it is not recomputed afterwards.
      this.delegateSize = delegate.size();
   }

   /**
    * Maps every element through mapper while keeping order and duplicates, so the bulk calls can
    * compare against the delegate's stored form.
    */
   public final ArrayList mapToDelegate(Collection collection) {
      hH0.y(collection, "<this>");
      Iterable iterable = (Iterable)collection;
      // PH.u0(iterable, 10) supplies the list's starting capacity.
      ArrayList list = new ArrayList(PH.u0(iterable, 10));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         list.add(this.mapper.invoke(iterator.next()));
      }

      return list;
   }

   @Override
   public final boolean add(Object element) {
      element = this.mapper.invoke(element);
      return this.delegate.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      hH0.y(elements, "elements");
      ArrayList mapped = this.mapToDelegate(elements);
      return this.delegate.addAll((Collection)mapped);
   }

   /**
    * Reverse of mapToDelegate: applies inverseMapper to each element to present delegate contents
    * in outside form.
    */
   public final ArrayList mapFromDelegate(Collection collection) {
      hH0.y(collection, "<this>");
      Iterable iterable = (Iterable)collection;
      ArrayList list = new ArrayList(PH.u0(iterable, 10));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         list.add(this.inverseMapper.invoke(iterator.next()));
      }

      return list;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean contains(Object element) {
      element = this.mapper.invoke(element);
      return this.delegate.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      hH0.y(elements, "elements");
      ArrayList mapped = this.mapToDelegate(elements);
      return this.delegate.containsAll((Collection)mapped);
   }

   /**
    * Null or a non-Set gives false. Otherwise the delegate is mapped back and each side must
    * contain all of the other. For example, delegate {1,2} with inverseMapper x→x*10 equals any
    * Set {10,20}.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other != null) {
         if (!(other instanceof Set)) {
            return result;
         }

         Collection mapped = (Collection)this.mapFromDelegate((Collection)this.delegate);
         if (((Set)other).containsAll(mapped)) {
            if (mapped.containsAll((Collection)other)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new K10(this);
   }

   @Override
   public final boolean remove(Object element) {
      element = this.mapper.invoke(element);
      return this.delegate.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      hH0.y(elements, "elements");
      // The mapped list goes through NH.l1 before the delegate removes every element matching a
      // mapped argument.
      Collection mapped = (Collection)NH.l1(this.mapToDelegate(elements));
      return this.delegate.removeAll(mapped);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      hH0.y(elements, "elements");
      // retainAll keeps only delegate elements whose mapped forms appear among the mapped
      // arguments.
      Collection mapped = (Collection)NH.l1(this.mapToDelegate(elements));
      return this.delegate.retainAll(mapped);
   }

   @Override
   public final int size() {
      return this.delegateSize;
   }

   @Override
   public final Object[] toArray() {
      return P71.Z(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      hH0.y(array, "array");
      return P71.a0(this, array);
   }

   @Override
   public final String toString() {
      // Elements print in outside form; for example, delegate [1,2] with inverseMapper x→x*10
      // prints [10, 20].
      return this.mapFromDelegate((Collection)this.delegate).toString();
   }
}
