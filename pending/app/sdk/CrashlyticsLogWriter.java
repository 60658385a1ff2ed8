/*
 * Converts a batch of log entries into records, cutting each message to 256 characters, and adds
 * them to the controller's store. When the store accepts the batch, a snapshot of the store is
 * queued as a task on the controller's task queue. The store's monitor is held across addBatch and
 * snapshot, so other code that locks the store cannot run between the two calls.
 */
package app.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CrashlyticsLogWriter {
    public final CrashlyticsController controller;

    public CrashlyticsLogWriter(CrashlyticsController crashlyticsController) {
        this.controller = crashlyticsController;
    }

    public final void write(LogBatch logBatch) {
        CrashlyticsController crashlyticsController = this.controller;
        Iterable entries = logBatch.entries;
        // Presizes the list to the batch size, or to 10 when the entries are not a Collection.
        Collection records = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            LogEntry entry = (LogEntry) it.next();
            // Messages are capped at 256 characters
            String message = entry.message.length() > 256 ? entry.message.substring(0, 256) : entry.message;
            records.add(new LogRecord(entry.id, entry.name, message, entry.type, entry.timestamp));
        }
        List nativeLogs = (List) records;
        synchronized (crashlyticsController.store) {
            if (((LogStore) crashlyticsController.store).addBatch(nativeLogs)) {
                List logsToWrite = ((LogStore) crashlyticsController.store).snapshot();
                ((TaskQueue) crashlyticsController.payloadHolder).enqueueTask(new LogTask(5, crashlyticsController, logsToWrite));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
