/*
 * Runs one of four tasks chosen by kind, taking its inputs from the three untyped fields: a disk
 * image cache lookup, an analytics handler call, a submit to an executor, or a work database
 * lookup by id. Each case casts the fields to the types it needs, so arguments of the wrong types
 * fail with ClassCastException only when call runs.
 */
package app.sdk;

import androidx.work.impl.WorkDatabase;

import com.brightcove.player.analytics.AnalyticsEvent;
import com.brightcove.player.analytics.DefaultAnalyticsHandler;
import com.brightcove.player.analytics.IAnalyticsErrorListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCallable implements Callable {
   public final Object first;
   public final Object second;
   public final Object third;
   // selects which task call() runs; the meaning of the three arguments depends on it
   public final int kind;

   public TaskCallable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object call() throws InterruptedException {
      switch (this.kind) {
         case 0:
            AtomicBoolean cancelled = (AtomicBoolean) this.first;
            DiskImageCache cache = (DiskImageCache) this.second;
            CacheKey key = (CacheKey) this.third;
            Intrinsics.checkNotNullParameter(cache, "this$0");
            // The cancel flag is checked once before any lookup; setting it later does not stop a
            // read already under way.
            if (cancelled.get()) {
               throw new CancellationException();
            }
            CachedImage image;
            // The staging area is tried first, and the disk is read only when it holds no image
            // for the key.
            if ((image = ((StagingArea) cache.stagingArea).get(key)) != null) {
               Logger.debug(key.id, DiskImageCache.class, "Found image for %s in staging area");
               ((ScopeProvider) cache.tracker).getClass();
            } else {
               Logger.debug(key.id, DiskImageCache.class, "Did not find image for %s in staging area");
               ((ScopeProvider) cache.tracker).getClass();
               image = null;

               try {
                  NativeBuffer buffer;
                  // No bytes on disk returns null; an exception while reading or building returns
                  // image as it then stands, null unless the CachedImage was built. The handle is
                  // closed either way.
                  if ((buffer = cache.readFromDisk(key)) == null) {
                     return image;
                  }
                  BufferHandle source = BufferHandle.of(buffer);
                  Intrinsics.checkNotNullExpressionValue(source, "of(buffer)");

                  try {
                     image = new CachedImage(source);
                  } finally {
                     BufferHandle.close(source);
                  }
               } catch (Exception ex) {
                  return image;
               }
            }

            // Thread.interrupted clears the interrupt flag as it tests it; when set, the found
            // image is closed and InterruptedException thrown instead of returning it.
            if (Thread.interrupted()) {
               if (Logger.handler.isLoggable(2)) {
                  LogWriter.write(2, DiskImageCache.class.getSimpleName(),
                        "Host thread was interrupted, decreasing reference count");
               }

               image.close();
               throw new InterruptedException();
            }

            return image;
         case 1:
            IAnalyticsErrorListener callback = (IAnalyticsErrorListener) this.second;
            AnalyticsEvent event = (AnalyticsEvent) this.third;
            return DefaultAnalyticsHandler.b((DefaultAnalyticsHandler) this.first, callback, event);
         case 2:
            ExecutorHolder executorHolder = (ExecutorHolder) this.first;
            executorHolder.getClass();
            Callable callable = (Callable) this.second;
            CompositeAdapter adapter = (CompositeAdapter) this.third;
            // The callable and adapter are wrapped in one runnable, and the Future from the
            // executor's submit is returned, not the callable's result.
            DispatchRunnable3 runnable = new DispatchRunnable3(11, callable, adapter);
            return executorHolder.service.submit(runnable);
         default:
            WorkDatabase workDatabase = ((WorkManagerHolder) this.first).database;
            FridaDetector dao = workDatabase.v();
            // The third field is the work id; its tags are added to the list passed as second, and
            // the lookup by the same id is returned.
            String id = (String) this.third;
            ArrayList tagsForWorkSpec = dao.getTagsForWorkSpec(id);
            ((ArrayList) this.second).addAll(tagsForWorkSpec);
            return workDatabase.u().findById(id);
      }
   }
}
