/*
 * An immutable pair of an int index and any value, null included. Two pairs are equal when both
 * the index and the value match.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedPair {

    public final int index;
    public final Object value;

    public IndexedPair(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
         if (this == obj) {
             return true;
         }
         if (!(obj instanceof IndexedPair)) {
             return false;
         }
         IndexedPair indexedPair = (IndexedPair) obj;
         if (this.index != indexedPair.index) {
             return false;
         }
         return Intrinsics.areEqual(this.value, indexedPair.value);
    }

    @Override
    public final int hashCode() {
         // The hash is 31 times the index hash plus the value hash, with 0 for null, so index 2
         // with a null value gives 62.
         int iHashCode = Integer.hashCode(this.index) * 31;
         Object obj = this.value;
         return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
         return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
