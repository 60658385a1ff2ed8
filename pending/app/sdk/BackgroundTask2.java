/*
 * Runs one of eight jobs on its payload when called, chosen by kind: loading a JSON record from a
 * private file, passing bytes or other payloads to decoders and factories, handing out the next
 * alarm id from work database preferences, or flushing marked keys to a metadata store. The
 * payload's type must match the kind, or the cast throws ClassCastException. Any throwable leaves
 * call unchanged through rethrow, so checked exceptions escape even though only IOException is
 * declared.
 */
package app.sdk;

import androidx.work.impl.WorkDatabase;

import com.brightcove.player.analytics.DefaultAnalyticsHandler;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask2 implements Callable {
   public final int kind;
   public final Object payload;

   public BackgroundTask2(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object call() throws IOException {
      try {
         switch (this.kind) {
            case 0: {
               JsonRecordStore store = (JsonRecordStore)this.payload;
               JsonRecord record;
               // The store's monitor is held for the whole read, so other code synchronized on the
               // same store cannot run while the file is read.
               synchronized(store) {
                  record = null;
                  FileInputStream stream = null;
                  try {
                     stream = store.context.openFileInput(store.fileName);
                     int available = stream.available();
                     byte[] bytes = new byte[available];
                     stream.read(bytes, 0, available);
                     String json = new String(bytes, "UTF-8");
                     record = JsonRecord.fromJson(new JSONObject(json));
                  } catch (JSONException | FileNotFoundException e) {
                     // A missing or malformed file yields no record.
                  } finally {
                     if (stream != null) {
                        stream.close();
                     }
                  }
               }
               // Null is returned when the file is missing or its text is not valid JSON; any
               // other I/O error propagates after the stream is closed.
               return record;
            }
            case 1:
               return DataSourceBitmapLoader.c((byte[])this.payload);
            case 2:
               return DefaultAnalyticsHandler.d((DefaultAnalyticsHandler)this.payload);
            case 3: {
               WorkDatabase database = (WorkDatabase)((ObjectHolder2)this.payload).wrapped;
               Long storedId = database.q().G("next_alarm_manager_id");
               int currentId = storedId != null ? storedId.intValue() : 0;
               // An absent preference counts as 0, and the id wraps to 0 after Integer.MAX_VALUE
               // instead of overflowing: a stored 5 returns 5 and saves 6, and a stored
               // Integer.MAX_VALUE returns that value and saves 0.
               int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
               database.q().H(new Preference("next_alarm_manager_id", (long)nextId));
               return currentId;
            }
            case 4:
               return StreamDecoder.decode((ByteArrayInputStream)this.payload, null);
            case 5:
               return new DecodeResult((DecodeSource)this.payload);
            case 6:
               return ((ComponentHolder)this.payload).create();
            default: {
               KeysMapSerializer serializer = (KeysMapSerializer)this.payload;
               ((AtomicReference)serializer.queuedTask).set(null);
               Map keys;
               synchronized(serializer) {
                  // A snapshot is taken only when the reference is marked. The entries are copied
                  // under the store's lock, and the mark is cleared in the same block locked on
                  // the serializer, so two concurrent runs cannot both take one marked snapshot.
                  if (((AtomicMarkableReference)serializer.markedKeys).isMarked()) {
                     KeyValueStore store = (KeyValueStore)((AtomicMarkableReference)serializer.markedKeys).getReference();
                     synchronized(store) {
                        keys = Collections.unmodifiableMap(new HashMap<>(store.entries));
                     }
                     AtomicMarkableReference marked = (AtomicMarkableReference)serializer.markedKeys;
                     marked.set((KeyValueStore)marked.getReference(), false);
                  } else {
                     keys = null;
                  }
               }

               // The write runs after the serializer's lock is released and uses the unmodifiable
               // copy, so later changes to the store do not alter what is written.
               if (keys != null) {
                  MetadataOwner owner = (MetadataOwner)serializer.owner;
                  ((MetadataStore)owner.store).writeKeys((String)owner.sessionId, keys, serializer.internal);
               }

               return null;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the throwable leave without a throws clause for its real
      // type; the method never returns normally.
      throw (T)thrown;
   }
}
