/*
 * Keeps registered listeners, each paired with the Executor it was added with, in a
 * ConcurrentHashMap. That map is stored under the EmptySerializers class key of an outer HashMap.
 * Adding and removing both lock on the instance, so the outer map only changes under that lock.
 */
package app.sdk;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {
   public final HashMap listenersByType;
   public ArrayDeque pending;
   public final VoidComponent dispatcher;

   public ListenerRegistry() {
      this.dispatcher = VoidComponent.INSTANCE;
      this.listenersByType = new HashMap();
      this.pending = new ArrayDeque();
   }

   public final void addListener(Executor executor, TaskContinuation listener) {
      synchronized (this) {
         Objects.requireNonNull(executor);
         // The inner map is created on the first add, so the key exists only while listeners may
         // be present.
         if (!this.listenersByType.containsKey(EmptySerializers.class)) {
            this.listenersByType.put(EmptySerializers.class, new ConcurrentHashMap());
         }

         ((ConcurrentHashMap)this.listenersByType.get(EmptySerializers.class)).put(listener, executor);
      }
   }

   public final void removeListener(DispatchAdapter2 listener) {
      synchronized (this) {
         Objects.requireNonNull(listener);
         if (this.listenersByType.containsKey(EmptySerializers.class)) {
            ConcurrentHashMap listeners = (ConcurrentHashMap)this.listenersByType.get(EmptySerializers.class);
            listeners.remove(listener);
            // Dropping the emptied inner map keeps containsKey meaning that at least one listener
            // is registered.
            if (listeners.isEmpty()) {
               this.listenersByType.remove(EmptySerializers.class);
            }
         }
      }
   }
}
