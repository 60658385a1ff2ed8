/*
 * Handles a crash on a background call. When a session is open, it creates a marker file named by
 * the config use case and records the throwable as a "crash" event with the time in seconds. It
 * then writes a ".ae" marker file named by the millisecond timestamp, finalizes sessions with the
 * settings provider, and sets a stored state flag to false. With collection enabled, the returned
 * Task waits on the settings provider's pending task and then continues with a FridaDetector on
 * the dispatcher's executor. Otherwise, or with no session, it returns a completed Task whose
 * result is null.
 */
package app.sdk;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashHandlerTask implements Callable {
    public final CrashController crashContext;
    public final long timestamp;
    public final Throwable exception;
    public final Thread crashThread;
    public final SettingsProvider reportTask;

    public CrashHandlerTask(CrashController crashContext, long timestamp, Throwable exception, Thread crashThread, SettingsProvider reportTask) {
        this.crashContext = crashContext;
        this.timestamp = timestamp;
        this.exception = exception;
        this.crashThread = crashThread;
        this.reportTask = reportTask;
    }

    @Override
    public Object call() {
        // The timestamp is in milliseconds, and integer division truncates, so 12345 ms becomes 12
        // seconds for the recorded event.
        long timestampSeconds = timestamp / 1000;
        CrashController context = crashContext;
        String sessionId = context.getCurrentSessionId();
        Task result;
        
        // With no current session, nothing is recorded and no file is written; the caller still
        // receives a completed Task with a null result.
        if (sessionId == null) {
            result = Tasks.forResult(null);
        } else {
            ConfigUseCase productsRemoteDataSource = context.configUseCase;
            productsRemoteDataSource.getClass();
            
            // An IOException here is swallowed, so a failed marker write doesn't stop the event
            // from being recorded; a false return (file already present) is ignored as well.
            try {
                String fileName = (String) productsRemoteDataSource.fileName;
                FileStore store = (FileStore) productsRemoteDataSource.fileStore;
                store.getClass();
                File file = new File((File) store.directory, fileName);
                file.createNewFile();
            } catch (IOException unused) {
            }

            ComponentContainer container = context.componentContainer;
            container.getClass();
            
            Log.isLoggable("FirebaseCrashlytics", 2);

            container.recordEvent(exception, crashThread, sessionId, "crash", timestampSeconds, true);

            try {
                FileStore store = context.fileStore;
                // The name uses the raw milliseconds, so a timestamp of 12345 gives ".ae12345";
                // unlike the first marker, a false from createNewFile becomes an IOException,
                // which is then swallowed the same way.
                String fileName = ".ae" + timestamp;
                store.getClass();
                File file = new File((File) store.directory, fileName);
                if (!file.createNewFile()) {
                    throw new IOException("Create new file failed.");
                }
            } catch (IOException unused2) {
            }

            SettingsProvider task = reportTask;
            // Runs after the event and marker are written, with the same settings provider whose
            // task is awaited below.
            context.finalizeSessions(false, task);

            new AppContextInfo(context.appContext);
            CrashController.updateState(context, AppContextInfo.stateKey, Boolean.FALSE);

            if (!context.settings.isCollectionEnabled()) {
                result = Tasks.forResult(null);
            } else {
                ExecutorService executor = (ExecutorService) context.dispatcher.executor;
                AtomicReference callback = (AtomicReference) task.taskRef;
                // The continuation runs only if the TaskCompletionSource held in the provider's
                // AtomicReference succeeds; on failure, onSuccessTask passes the failure on and
                // FridaDetector is not created.
                result = ((TaskCompletionSource) callback.get()).getTask().onSuccessTask(executor, new FridaDetector(this, executor, sessionId));
            }
        }

        return result;
    }
}
