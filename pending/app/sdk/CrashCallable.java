/*
 * Runs one of four pieces of background work, chosen by kind, behind a single Callable so each can
 * be handed to an executor or a task chain. Kind 0 settles a data-collection decision: when
 * enabled it completes the gate's result source and chains the holder's task on the controller's
 * background executor, and when disabled it deletes stored report files and completes
 * unsentReportsHandled. Kinds 1 and 2 pass first and second to CrashController.processSession and
 * SessionReporter.report, and any other kind runs BaseStore.a against a room session's database.
 * first and second are set once and must have the types that their kind casts them to.
 */
package app.sdk;

import android.util.Log;

import com.brightcove.player.store.BaseStore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class CrashCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CrashCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() {
        Object result;
        switch (this.kind) {
            case 0:
                // second carries the enabled flag as a Boolean, and first carries the ObjectHolder
                // whose owner is the CrashController.
                boolean enabled = ((Boolean) this.second).booleanValue();
                ObjectHolder objectHolder = (ObjectHolder) this.first;
                if (enabled) {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    ImageLoaderBuilder imageLoaderBuilder = ((CrashController) objectHolder.owner).collectionGate;
                    if (!enabled) {
                        imageLoaderBuilder.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) imageLoaderBuilder.resultSource).trySetResult(null);
                    ExecutorService executorService = (ExecutorService) ((CrashController) objectHolder.owner).backgroundWorker.executor;
                    DispatchHolder dispatchHolder = new DispatchHolder(9, this, executorService, false);
                    // The returned task runs dispatchHolder only after the holder's task succeeds,
                    // and runs it on the same background executor.
                    result = ((Task) objectHolder.task).onSuccessTask(executorService, dispatchHolder);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    CrashController crashController = (CrashController) objectHolder.owner;
                    PrefixFilter prefixFilter = CrashController.reportFileFilter;
                    // Files under the root directory that match reportFileFilter are deleted
                    // first, and then the three report directories are emptied.
                    for (File file : (List<File>) FileStore.safeList(((File) crashController.fileLocation.rootDir).listFiles(prefixFilter))) {
                        file.delete();
                    }
                    CrashController crashController2 = (CrashController) objectHolder.owner;
                    FileStore fileStore = ((ReportStore) crashController2.reportManager.store).files;
                    ReportStore.deleteAll(FileStore.safeList(((File) fileStore.reportsDir).listFiles()));
                    ReportStore.deleteAll(FileStore.safeList(((File) fileStore.priorityReportsDir).listFiles()));
                    ReportStore.deleteAll(FileStore.safeList(((File) fileStore.nativeReportsDir).listFiles()));
                    // unsentReportsHandled is completed only after every deletion has run, and the
                    // caller gets a task that has already completed with null.
                    crashController2.unsentReportsHandled.trySetResult(null);
                    result = Tasks.forResult(null);
                }
                break;
            case 1:
                CrashController.processSession((CrashController) this.first, (String) this.second, Boolean.FALSE);
                result = null;
                break;
            case 2:
                result = SessionReporter.report((SessionReporter) this.first, (ReportRequest) this.second);
                break;
            default:
                DatabaseConnector databaseConnector = ((RoomSession) this.first).database;
                result = BaseStore.a((BaseStore) ((LifecycleObserver2) this.second).target, databaseConnector);
                break;
        }
        return result;
    }
}
