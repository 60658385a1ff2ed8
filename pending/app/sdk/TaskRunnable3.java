/*
 * Runs one of many deferred actions against a stored target, picking the action by an integer kind
 * fixed at construction. Each branch casts target to the type that kind expects, so the pair
 * passed to the constructor must match or run() fails with a ClassCastException. The branches
 * range from recreating an activity with a reflective fallback on older API levels, through hover
 * and layout follow-ups and a content-capture diff of semantic nodes, to a constraint-checked
 * start of a delegate worker and a crash-log file scan. Any throwable a branch raises is rethrown
 * unchanged through sneakyThrow.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.braze.ui.BrazeFeedFragment;
import com.brightcove.player.concurrency.DefaultConcurrencyHandler;
import com.brightcove.player.event.BackgroundEventListener;
import com.brightcove.player.mediacontroller.BrightcoveShowHideController;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.stripe.android.camera.CameraXAdapter;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own cases and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Held untyped; its runtime class must be the one the kind's branch casts to.
     */
    public final Object target;

    /**
     * The caller is responsible for pairing kind with a target of the matching type.
     */
    public TaskRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind to 12, so run() calls onError on the listener.
     */
    public TaskRunnable3(ErrorListener listener, ErrorReporter reporter) {
        this.kind = 12;
        this.target = listener;
    }

    @Override
    public final void run() {
        try {
            // Each case ends in return, so exactly one action runs per call.
            switch (this.kind) {
                case 0: {
                    Activity activity = (Activity) this.target;
                    if (!activity.isFinishing()) {
                        int i = Build.VERSION.SDK_INT;
                        // From API 28 the public recreate() is used directly with no reflection.
                        if (i >= 28) {
                            Class o = RecreateCompat.activityClass;
                            activity.recreate();
                        } else {
                            Class o = RecreateCompat.activityClass;
                            // On API 26 and 27 the reflective method is required; on lower levels
                            // the plain recreate() is called inside the same lifecycle-callback
                            // setup instead.
                            boolean need = i == 26 || i == 27;
                            Method sRecreateMethod = RecreateCompat.method;
                            // The reflective path is tried only if the method exists when it is
                            // needed and at least one of the two fields was resolved; otherwise
                            // execution drops to the plain recreate() below.
                            if ((!need || sRecreateMethod != null) && (RecreateCompat.primaryField != null || RecreateCompat.fallbackField != null)) {
                                try {
                                    Object sToken = RecreateCompat.clientField.get(activity);
                                    // Both reflected values must be non-null; if either is null
                                    // the code falls through to the plain recreate() at the end.
                                    if (sToken != null) {
                                        Object obj = RecreateCompat.tokenField.get(activity);
                                        if (obj != null) {
                                            Application application = activity.getApplication();
                                            RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                            // Callbacks are registered before the relaunch so they
                                            // observe the recreated activity's lifecycle events.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = RecreateCompat.handler;
                                            // This task is queued on the handler before the
                                            // relaunch call, so it runs only after the current
                                            // message finishes.
                                            handler.post(new PairedRunnable(3, callbacks, sToken));
                                            try {
                                                if (need) {
                                                    // The method is invoked on the tokenField value with
                                                    // the clientField value first and fixed null, zero
                                                    // and false values for the remaining parameters.
                                                    sRecreateMethod.invoke(obj, sToken, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                // Posted in finally so this follow-up is queued
                                                // whether or not the relaunch call throws.
                                                handler.post(new PairedTask(2, application, callbacks));
                                            }
                                            return;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // Reflective relaunch failed; fall back to the public API below.
                                }
                            }
                            // Reached when the reflective path is unavailable, a reflected value
                            // is null, or the reflective attempt threw.
                            activity.recreate();
                        }
                    }
                    return;
                }
                case 1: {
                    ComposeHostView hostView = (ComposeHostView) this.target;
                    // The pending flag is cleared first, so it stays false even if the checks
                    // below throw.
                    hostView.hoverExitPending = false;
                    MotionEvent lastHoverEvent = hostView.lastHoverEvent;
                    Checks.checkNotNull(lastHoverEvent);
                    // Action code 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event
                    // means the state is inconsistent and an IllegalStateException is raised.
                    if (lastHoverEvent.getActionMasked() != 10) {
                        throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    hostView.sendHoverExit(lastHoverEvent);
                    return;
                }
                case 2: {
                    MeasureLayoutTask measureLayoutTask = (MeasureLayoutTask) this.target;
                    // Each trace section is closed in finally so a throw inside cannot leave a
                    // section open.
                    Trace.beginSection("measureAndLayout");
                    try {
                        measureLayoutTask.root.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        measureLayoutTask.checkSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Cleared only after both steps succeed; if either throws, pendingLayout stays
                    // true.
                    measureLayoutTask.pendingLayout = false;
                    return;
                }
                case 3: {
                    ContentCaptureDelegate delegate = (ContentCaptureDelegate) this.target;
                    // When disabled, nothing runs, and previousNodes, previousRoot and
                    // checkPending keep their old values.
                    if (delegate.isEnabled()) {
                        ComposeHostView view = delegate.view;
                        // Measuring first makes the semantics tree current before it is compared
                        // with the saved copies.
                        view.measureAndLayout(true);
                        // Disappearance is reported before appearance, each computed against the
                        // previous root snapshot.
                        delegate.dispatchDisappeared(view.getSemanticsOwner().getRootNode(), delegate.previousRoot);
                        delegate.dispatchAppeared(view.getSemanticsOwner().getRootNode(), delegate.previousRoot);
                        IntObjectTable current = delegate.currentNodes();
                        int[] keys = current.keys;
                        long[] metadata = current.metadata;
                        // The table is scanned in groups of eight slots, one metadata long per
                        // group; lastGroup is the index of the final group scanned, and a metadata
                        // array shorter than two longs means nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        IntObjectTable previous = delegate.previousNodes;
                        // Walk the occupied slots of the table, eight metadata bytes per group.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group is skipped only when every metadata byte has its high
                                // bit set, which means no slot in that group is occupied.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastGroup and 7 for
                                    // the last one; with metadata length 3, lastGroup is 1, so
                                    // group 0 scans 8 slots and group 1 scans 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A metadata byte below 128 marks an occupied slot; the
                                        // low byte of word always belongs to the current slot.
                                        if ((word & 0xffL) < 128L) {
                                            // Group g, slot s maps to array index g*8+s, e.g.
                                            // group 2, slot 3 reads keys[19].
                                            int id = keys[(group << 3) + slot];
                                            SemanticNodeCopy previousCopy = (SemanticNodeCopy) previous.get(id);
                                            BoundedSemanticNode bounded = (BoundedSemanticNode) current.get(id);
                                            SemanticNode node;
                                            if (bounded != null) {
                                                node = bounded.node;
                                            } else {
                                                node = null;
                                            }
                                            // An id listed in the current table with no node
                                            // behind it is treated as a broken table and raises
                                            // IllegalStateException.
                                            if (node == null) {
                                                ErrorHelpers.throwIllegalState("no value for specified key");
                                                throw null;
                                            }
                                            SemanticConfig config = node.config;
                                            int nodeId = node.id;
                                            LinkedHashMap props = config.props;
                                            // A node with no saved copy is new, so its current
                                            // text is always reported; String.valueOf turns a
                                            // missing text into the string "null".
                                            if (previousCopy == null) {
                                                for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                    Object key = entry.getKey();
                                                    SemanticKey textKey = SemanticKeys.TEXT;
                                                    if (Checks.areEqual(key, textKey)) {
                                                        List list = (List) props.get(textKey);
                                                        delegate.sendTextChange(nodeId, String.valueOf(list != null ? (StyledText) CollectionJoiner.firstOrNull(list) : null));
                                                    }
                                                }
                                            } else {
                                                for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                    SemanticKey key = (SemanticKey) entry.getKey();
                                                    SemanticKey textKey = SemanticKeys.TEXT;
                                                    if (Checks.areEqual(key, textKey)) {
                                                        List list = (List) previousCopy.config.props.get(textKey);
                                                        StyledText oldText = list != null ? (StyledText) CollectionJoiner.firstOrNull(list) : null;
                                                        List list1 = (List) props.get(textKey);
                                                        StyledText newText;
                                                        if (list1 != null) {
                                                            newText = (StyledText) CollectionJoiner.firstOrNull(list1);
                                                        } else {
                                                            newText = null;
                                                        }
                                                        // For a known node, a text change is sent only when
                                                        // the first text entry differs from the saved
                                                        // copy's.
                                                        if (!Checks.areEqual(oldText, newText)) {
                                                            delegate.sendTextChange(nodeId, String.valueOf(newText));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Shifts the next slot's metadata byte into the low eight
                                        // bits.
                                        word >>= 8;
                                    }
                                    // Fewer than eight slots means the last group was just
                                    // scanned, so scanning ends.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The comparison above must finish before this clear, otherwise every node
                        // would be reported as new on this pass.
                        previous.clear();
                        IntObjectTable snapshot = delegate.currentNodes();
                        int[] snapshotKeys = snapshot.keys;
                        Object[] snapshotValues = snapshot.values;
                        long[] snapshotMetadata = snapshot.metadata;
                        int snapshotLastGroup = snapshotMetadata.length - 2;
                        if (snapshotLastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = snapshotMetadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - snapshotLastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            int id = snapshotKeys[index];
                                            // Occupied slots of the snapshot are assumed to hold
                                            // BoundedSemanticNode values; each is stored as a
                                            // fresh copy keyed by its id.
                                            SemanticNode node = ((BoundedSemanticNode) snapshotValues[index]).node;
                                            IntObjectTable nodes = delegate.currentNodes();
                                            previous.put(id, new SemanticNodeCopy(node, nodes));
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == snapshotLastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        SemanticNode root = view.getSemanticsOwner().getRootNode();
                        IntObjectTable latest = delegate.currentNodes();
                        // The root copy is refreshed last so the next pass diffs against this
                        // pass's tree, and checkPending is cleared only on the enabled path.
                        delegate.previousRoot = new SemanticNodeCopy(root, latest);
                        delegate.checkPending = false;
                    }
                    return;
                }
                // Kinds 4 and 5 behave the same, invoking the Thunk target.
                case 4:
                    ((Thunk) this.target).invoke();
                    return;
                case 5:
                    ((Thunk) this.target).invoke();
                    return;
                case 6:
                    BackgroundEventListener.a((BackgroundEventListener) this.target);
                    return;
                case 7:
                    BrazeFeedFragment.x((BrazeFeedFragment) this.target);
                    return;
                case 8:
                    BrightcoveShowHideController.b((Button) this.target);
                    return;
                case 9:
                    BrightcoveShowHideController.d((BrightcoveShowHideController) this.target);
                    return;
                case 10:
                    ((BrowserFragment) this.target).getViewModel().handle(BrowserEvent.DEFAULT);
                    return;
                case 11:
                    ((MeteringCallback) this.target).onResult();
                    return;
                case 12:
                    ((ErrorListener) this.target).onError();
                    return;
                case 13: {
                    PendingState pendingState = (PendingState) this.target;
                    // A cancelled state skips the whole update.
                    if (!pendingState.cancelled) {
                        boolean z = false;
                        if (((StateHolder) pendingState.holder).controller.state == 7) {
                            z = true;
                        }
                        Checks.check(null, z);
                        // The active flag alone decides whether the controller is enabled or
                        // disabled, both with true passed.
                        if (((StateHolder) pendingState.holder).isActive()) {
                            ((StateHolder) pendingState.holder).controller.enable(true);
                        } else {
                            ((StateHolder) pendingState.holder).controller.disable(true);
                        }
                    }
                    return;
                }
                case 14:
                    Notifier.dispatch(((PendingRequest) this.target).request);
                    return;
                case 15: {
                    ControllerHolder h = (ControllerHolder) this.target;
                    // Disables the controller only when its state equals 2; any other state leaves
                    // it untouched.
                    if (h.controller.state == 2) {
                        h.controller.disable(false);
                    }
                    return;
                }
                case 16: {
                    ProductList TodoList = (ProductList) this.target;
                    // Finishes the presenter only when its state equals 4.
                    if (((ProductPresenter) TodoList.view).state == 4) {
                        ((ProductPresenter) TodoList.view).finish();
                    }
                    return;
                }
                case 17:
                    CameraXAdapter.b((CameraXAdapter) this.target);
                    return;
                case 18:
                    // The target is a LinkedHashSet, so observers are notified in insertion order,
                    // each receiving itself as the argument.
                    for (StateObserver observer : (LinkedHashSet<StateObserver>) this.target) {
                        observer.onChanged(observer);
                    }
                    return;
                case 19:
                    CardScanActivity.u((CardScanActivity) this.target);
                    return;
                case 20:
                    CarouselLayoutManager.d((CarouselLayoutManager) this.target);
                    return;
                case 21: {
                    OnceRunner runner = (OnceRunner) this.target;
                    // The pending runnable is cleared only after it returns; if run() throws, it
                    // stays set and will run again on the next call.
                    Runnable runnable = runner.pending;
                    if (runnable != null) {
                        runnable.run();
                        runner.pending = null;
                    }
                    return;
                }
                case 22:
                    ShutdownHelper.shutdown((ShutdownHelper) this.target);
                    return;
                case 23: {
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                    // Does nothing when the future already holds a FailureResult.
                    if (!(constraintTrackingWorker.future.value instanceof FailureResult)) {
                        String str = constraintTrackingWorker.mWorkerParams.mInputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                        SharedHelper.getInstance();
                        // A null or empty delegate class name fails the work at once.
                        if (str == null || str.length() == 0) {
                            int level = WorkLog.level;
                            ResultFuture future = constraintTrackingWorker.future;
                            future.set(new ResultFailure());
                            return;
                        }
                        constraintTrackingWorker.delegate = WorkerBuilder.createWithFallback(constraintTrackingWorker.mAppContext, str, constraintTrackingWorker.workerParameters);
                        // A delegate that cannot be built also fails the work.
                        if (constraintTrackingWorker.delegate == null) {
                            int level = WorkLog.level;
                            ResultFuture future = constraintTrackingWorker.future;
                            future.set(new ResultFailure());
                            return;
                        }
                        WorkManagerCore instance = WorkManagerCore.getInstance(constraintTrackingWorker.mAppContext);
                        WorkSpecAccess workSpecAccess = instance.database.workSpecDao();
                        String uuid = constraintTrackingWorker.mWorkerParams.mId.toString();
                        WorkSpecEntry workSpec = workSpecAccess.getWorkSpec(uuid);
                        // Without a stored work spec for this id the work fails rather than
                        // retries.
                        if (workSpec == null) {
                            ResultFuture future = constraintTrackingWorker.future;
                            int level = WorkLog.level;
                            future.set(new ResultFailure());
                            return;
                        }
                        ModuleConfig trackers = instance.trackers;
                        ScrollbarSaver tracker = new ScrollbarSaver(trackers, constraintTrackingWorker);
                        // Trackers are refreshed with just this one spec before the tracked check
                        // below.
                        tracker.refreshTrackers((Iterable) CollectionFactory.singletonList(workSpec));
                        String uuid2 = constraintTrackingWorker.mWorkerParams.mId.toString();
                        // When isNotTracked returns false for this id, the work is set to retry
                        // and the delegate is never started.
                        if (!tracker.isNotTracked(uuid2)) {
                            int level = WorkLog.level;
                            ResultFuture future = constraintTrackingWorker.future;
                            future.set(new ResultRetry());
                            return;
                        }
                        int level = WorkLog.level;
                        try {
                            AsyncWorker o = constraintTrackingWorker.delegate;
                            Checks.checkNotNull(o);
                            PendingWork startWork = o.startWork();
                            // The listener runs on the background executor once the delegate's
                            // work completes.
                            startWork.addListener(new TaskRunnable5(29, constraintTrackingWorker, startWork), constraintTrackingWorker.mWorkerParams.mBackgroundExecutor);
                        } catch (Throwable th2) {
                            int failureLevel = WorkLog.level;
                            // Read under the lock so a concurrent update of areConstraintsUnmet is
                            // seen consistently: unmet constraints turn a start failure into a
                            // retry, otherwise a failure.
                            synchronized (constraintTrackingWorker.lock) {
                                if (constraintTrackingWorker.areConstraintsUnmet) {
                                    ResultFuture future = constraintTrackingWorker.future;
                                    future.set(new ResultRetry());
                                } else {
                                    ResultFuture future = constraintTrackingWorker.future;
                                    future.set(new ResultFailure());
                                }
                            }
                        }
                    }
                    return;
                }
                case 24: {
                    MetricsCollector metricsCollector = (MetricsCollector) this.target;
                    metricsCollector.flush();
                    return;
                }
                case 25: {
                    CrashLogCollector collector = (CrashLogCollector) this.target;
                    File directory = collector.directory;
                    InternalLogger logger = collector.logger;
                    // When the directory does not exist, nothing is read and onCollectionDone is
                    // not called.
                    if (FileHelpers.existsSafe(directory, logger)) {
                        try {
                            // The state snapshot is taken before any file is read.
                            collector.stateSnapshot = (StateSnapshot) collector.snapshotProvider.invoke();
                            File[] files = FileHelpers.listFilesSafe(directory, logger);
                            if (files != null) {
                                for (File file : files) {
                                    String name = file.getName();
                                    if (name == null) {
                                        continue;
                                    }
                                    FileDecoder decoder = collector.fileDecoder;
                                    // Only the three names below are read; any other file in the
                                    // directory is ignored.
                                    switch (name) {
                                        case "crash_log": {
                                            String s = FileHelpers.readTextSafe(file, TextEncodings.DEFAULT, logger);
                                            CrashLog crashLog;
                                            // An unreadable file leaves the matching field null
                                            // rather than keeping an older value.
                                            if (s != null) {
                                                crashLog = (CrashLog) collector.crashLogReader.deserialize(s);
                                            } else {
                                                crashLog = null;
                                            }
                                            collector.crashLog = crashLog;
                                            break;
                                        }
                                        case "user_information": {
                                            String s = collector.readFile(file, decoder);
                                            UserInfo userInfo;
                                            if (s != null) {
                                                userInfo = (UserInfo) collector.userInfoReader.deserialize(s);
                                            } else {
                                                userInfo = null;
                                            }
                                            collector.userInfo = userInfo;
                                            break;
                                        }
                                        case "network_information": {
                                            String s = collector.readFile(file, decoder);
                                            NetworkInfo networkInfo;
                                            if (s != null) {
                                                networkInfo = (NetworkInfo) collector.networkInfoReader.deserialize(s);
                                            } else {
                                                networkInfo = null;
                                            }
                                            collector.networkInfo = networkInfo;
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            }
                        } catch (SecurityException e) {
                            // Only SecurityException is caught here and logged at level 5 to both
                            // maintainer and telemetry targets; other throwables still run the
                            // finally block and then propagate.
                            LogHelpers.log(collector.logger, 5, CollectionsUtil.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY}), CollectorMessages.securityFailure, e, 48);
                        } finally {
                            // Runs after every scan that started, whether it succeeded or threw.
                            collector.onCollectionDone();
                        }
                    }
                    return;
                }
                case 26: {
                    PaymentActions invoicePresenter = (PaymentActions) this.target;
                    invoicePresenter.send(new KeepAliveEvent());
                    return;
                }
                case 27:
                    DateSelector.f((EditText) this.target);
                    return;
                case 28:
                    DefaultAnalyticsCollector.j0((DefaultAnalyticsCollector) this.target);
                    return;
                // Catches kind 29 and any other unlisted value, including negatives.
                default:
                    DefaultConcurrencyHandler.a((DefaultConcurrencyHandler) this.target);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement exists only to satisfy Java's
            // rule that run() must end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own class
        // and stack trace.
        throw (T) thrown;
    }
}
