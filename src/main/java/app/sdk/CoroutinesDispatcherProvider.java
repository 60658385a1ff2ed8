/*
 * Captures the main, default and IO coroutine dispatchers once at construction and gives the
 * holder value semantics over those three fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutinesDispatcherProvider {
   public final MainCoroutineDispatcher main;
   public final CoroutineDispatcher computation;
   public final CoroutineDispatcher io;

   public CoroutinesDispatcherProvider() {
      MainCoroutineDispatcher main = Dispatchers.getMain();
      CoroutineDispatcher computation = Dispatchers.getDefault();
      CoroutineDispatcher io = Dispatchers.getIO();
      this.main = main;
      this.computation = computation;
      this.io = io;
   }

   /**
    * Equal only to another instance whose three dispatchers compare equal in order, using the
    * null-aware areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoroutinesDispatcherProvider)) {
         return false;
      } else {
         CoroutinesDispatcherProvider provider = (CoroutinesDispatcherProvider)other;
         if (!Intrinsics.areEqual(this.main, provider.main)) {
            return false;
         } else if (!Intrinsics.areEqual(this.computation, provider.computation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.io, provider.io);
         }
      }
   }

   /**
    * Combines the three hashes with multiplier 31, giving (main*31 + computation)*31 + io, so
    * equal instances hash the same.
    */
   @Override
   public final int hashCode() {
      return (this.main.hashCode() * 31 + this.computation.hashCode()) * 31 + this.io.hashCode();
   }

   @Override
   public final String toString() {
      // Renders the three fields in order, for example CoroutinesDispatcherProvider(main=...,
      // computation=..., io=...).
      return "CoroutinesDispatcherProvider(main=" + this.main + ", computation=" + this.computation + ", io=" + this.io + ')';
   }
}
