/*
 * Runs background syncs on a single-thread executor, guarded by an atomic state that starts IDLE.
 * requestSync rejects calls once the state is STOPPED and queues a TaskRunnable unless a sync is
 * already in progress. The interval bounds, item list and counter are held for the scheduled work.
 */
package app.sdk;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncScheduler {
   public final AtomicReference state;
   public final AtomicLong syncCounter;
   public final ExecutorService executor;
   public final ProtocolHelper config;
   public final SyncCallbacks callbacks;
   public final ModelParser dispatcher;
   public final List items;
   public final long initialDelayMs;
   public final long intervalMs;
   public final long minIntervalMs;
   public final long maxIntervalMs;

   public SyncScheduler(ProtocolHelper config, ScopeProvider storage, SyncCallbacks callbacks, ModelParser dispatcher, List items, long initialDelayMs, long intervalMs, long minIntervalMs, long maxIntervalMs) {
      this.config = config;
      this.callbacks = callbacks;
      this.dispatcher = dispatcher;
      this.items = items;
      this.initialDelayMs = initialDelayMs;
      this.intervalMs = intervalMs;
      this.minIntervalMs = minIntervalMs;
      this.maxIntervalMs = maxIntervalMs;
      this.state = new AtomicReference<>(SyncState.IDLE);
      this.syncCounter = new AtomicLong(0L);
      // A single worker thread means submitted tasks run one at a time, in the order they were
      // submitted.
      this.executor = Executors.newSingleThreadExecutor(ThreadFactories.background);
   }

   public final void checkNotStopped() {
      // Throws IllegalStateException once the state is STOPPED; requestSync calls this check
      // before anything else.
      if ((SyncState)this.state.get() == SyncState.STOPPED) {
         throw new IllegalStateException("Service already shutdown");
      }
   }

   public final void requestSync() {
      this.checkNotStopped();
      // A request made while SYNCING is dropped rather than queued; in any other state that is not
      // stopped, a new task is queued even if another one is already waiting.
      if ((SyncState)this.state.get() != SyncState.SYNCING) {
         TaskRunnable task = new TaskRunnable(this, 24);
         this.executor.submit(task);
      }
   }
}
