/*
 * Implements a map entry with two behaviours selected by mode: mode 0 is a mutable entry, and any
 * other mode is read-only. Both modes compare key and value against any Map.Entry, but they hash
 * differently. Only the non-zero modes read the value through getValue, which subclasses may
 * override.
 */
package app.sdk;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class KeyValueEntry2 implements Map.Entry, KMappedMarker {
   public final int mode;
   public final Object key;
   public Object value;

   public KeyValueEntry2(int mode, Object key, Object value) {
      this.mode = mode;
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.mode) {
         case 0:
            if (other != null && other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;
               if (Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), this.value)) {
                  return true;
               }
            }

            return false;
         default:
            Map.Entry otherEntry = other instanceof Map.Entry ? (Map.Entry)other : null;
            return otherEntry == null ? false : Intrinsics.areEqual(otherEntry.getKey(), this.key) && Intrinsics.areEqual(otherEntry.getValue(), this.getValue());
      }
   }

   @Override
   public final Object getKey() {
      switch (this.mode) {
         case 0:
            return this.key;
         default:
            return this.key;
      }
   }

   @Override
   public Object getValue() {
      switch (this.mode) {
         case 0:
            return this.value;
         default:
            return this.value;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.mode) {
         case 0:
            // Mode 0 requires a non-null key and value; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(this.key);
            int keyHash = this.key.hashCode();
            Intrinsics.checkNotNull(this.value);
            // Example: a key hash of 3 and a value hash of 5 give 535 here, versus 6 from the XOR
            // branch below.
            return keyHash + 527 + this.value.hashCode();
         default:
            Object part = this.key;
            int keyPart;
            if (part != null) {
               keyPart = part.hashCode();
            } else {
               keyPart = 0;
            }

            part = this.getValue();
            int valuePart;
            if (part != null) {
               valuePart = part.hashCode();
            } else {
               valuePart = 0;
            }

            // Follows the Map.Entry convention of key hash XOR value hash, with null counting as
            // 0.
            return keyPart ^ valuePart;
      }
   }

   @Override
   public Object setValue(Object newValue) {
      switch (this.mode) {
         case 0:
            this.value = newValue;
            // Returns the value just stored rather than the previous one.
            return newValue;
         default:
            // Every non-zero mode rejects writes, which keeps the entry read-only.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   public final String toString() {
      switch (this.mode) {
         case 0:
            return this.key + "=" + this.value;
         default:
            return this.key + "=" + this.getValue();
      }
   }
}
