package app.sdk;

public final class CoroutinesDispatcherProvider {
   public final MainDispatcher main;
   public final ComputationDispatcher computation;
   public final IoDispatcher io;

   /**
    * Every instance holds the same shared dispatchers, so any two instances are equal; tests can
    * swap in other dispatchers only by building a different object.
    */
   public CoroutinesDispatcherProvider() {
      MainDispatcher main = MainDispatchers.main;
      ComputationDispatcher computation = DispatcherHolder.computation;
      IoDispatcher io = IoDispatcher.shared;
      this.main = main;
      this.computation = computation;
      this.io = io;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoroutinesDispatcherProvider)) {
         return false;
      } else {
         CoroutinesDispatcherProvider provider = (CoroutinesDispatcherProvider)other;
         if (!RuntimeChecks.areEqual(this.main, provider.main)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.computation, provider.computation)) {
            return false;
         } else {
            return RuntimeChecks.areEqual(this.io, provider.io);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination in field order main, computation, io, matching the
      // fields equals compares.
      return (this.main.hashCode() * 31 + this.computation.hashCode()) * 31 + this.io.hashCode();
   }

   @Override
   public final String toString() {
      return "CoroutinesDispatcherProvider(main=" + this.main + ", computation=" + this.computation + ", io=" + this.io + ')';
   }
}
