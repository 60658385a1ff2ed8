/*
 * Bundles many unrelated callback interfaces into one adapter. Each instance wraps a single target
 * object and an integer kind, and each interface method casts target to the type it expects and
 * forwards the call to it. Methods that serve several callers switch on kind to choose the target
 * type and the action. An instance is therefore meaningful only through the interface method that
 * matches its kind and target. The crash-report, navigation and future-completion methods act on
 * fields of their targets rather than on state held here.
 */
package app.sdk;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;
import android.view.MenuItem;

import com.braze.Braze;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.mediacontroller.buttons.PictureInPictureButtonController;
import com.brightcove.player.mediacontroller.buttons.PlayerOptionsButtonController;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.internal.Util;

public final class MultiCallbackAdapter2 implements TaskCallback, NavigationBarView.OnItemSelectedListener, CanvasCompat.CanvasOperation, EventListener, OnCompleteListener, OrientationListener, ProgressListener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, FactoryCallback, ContinuationCallback, Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, IterationListener, EventSink, SynchronizationGuard.CriticalSection, okhttp3.EventListener.Factory {
    /**
     * Selects the branch in methods that switch on it: 4 and 5 in processEvent, 16 in invoke, 21
     * and 22 in onFutureComplete, and 26 and 27 in execute. Any other value falls to that switch's
     * default branch.
     */
    public final int kind;
    /**
     * The wrapped object. Its expected type depends on which interface method is called, and a
     * mismatch surfaces as ClassCastException at that method's cast.
     */
    public final Object target;

    public MultiCallbackAdapter2(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Registers the wrapped CrashReportSink with the Crashlytics controller. The sink is added to
     * the controller's sessionSinks set, and a MultiTaskCallback of kind 15 is then attached to
     * the task from the controller's task cache, so it runs on the controller's executor once that
     * task succeeds.
     */
    @Override
    public final void attachToCrashlytics(ValueProvider3 valueProvider3) {
        CrashlyticsController crashlyticsController = ((ComponentHolder) (ProviderWrapper) valueProvider3.get()).getCore().controller;
        Set set = (Set) crashlyticsController.sessionSinks;
        CrashReportSink crashReportSink = (CrashReportSink) this.target;
        set.add(crashReportSink);
        Task orStartTask = ((AsyncTaskCache) crashlyticsController.taskCache).getOrStartTask();
        MultiTaskCallback multiTaskCallback = new MultiTaskCallback(crashlyticsController, orStartTask, crashReportSink, 15);
        orStartTask.addOnSuccessListener((Executor) crashlyticsController.executor, multiTaskCallback);
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Works as a continuation step: it ignores the Void result of the previous stage and hands
     * back the wrapped ResultHolder's future, so the chain continues with that future.
     */
    @Override
    public final FutureHandle apply(Object obj) {
        Void ignored = (Void) obj;
        return ((ResultHolder) this.target).future;
    }

    /**
     * For each registered target, converts the reported rotation into that target's frame and
     * calls applyRotation with the normalized angle and -1.
     */
    @Override
    public final void emit(RotationEvent rotationEvent) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Example: 90 degrees with a key offset of 180 gives -90. A reversed key turns that
            // into 90; otherwise the normalization below maps -90 to 270.
            int i = rotationEvent.degrees - ((RotationKey) entry.getKey()).offset;
            if (((RotationKey) entry.getKey()).reversed) {
                i = -i;
            }
            RectF tempRect = AngleConstants.TEMP_RECT;
            // Normalize into the range [0, 360)
            int i2 = ((i % 360) + 360) % 360;
            ((RotationTarget) entry.getValue()).applyRotation(i2, -1);
        }
    }

    /**
     * Removes the wrapped observer from the shared observer collection by reassigning the field to
     * the result of CollectionJoiner.without. Holding RegistryLock.lock keeps this read and write
     * from interleaving with other updates made under the same lock.
     */
    public final void onForgotten() {
        LambdaBase lambdaBase = (LambdaBase) this.target;
        synchronized (RegistryLock.lock) {
            RegistryLock.observers = CollectionJoiner.without((Iterable) RegistryLock.observers, lambdaBase);
        }
    }

    /**
     * Gives each OkHttp call the listener that Util.a produces from the wrapped listener and that
     * call.
     */
    @Override // okhttp3.EventListener.Factory
    public final okhttp3.EventListener create(Call call) {
        return Util.a((okhttp3.EventListener) this.target, call);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Stores the given completer in the wrapped holder and returns a label describing the future.
     * Kind 21 targets a SettableFutureHolder, kind 22 a SurfaceOutputHolder, and any other kind a
     * TextureViewHolder whose frameCompleter reference receives the completer.
     */
    @Override // app.sdk.FactoryCallback
    public final Object onFutureComplete(FutureValue futureValue) {
        switch (kind) {
            case 21:
                SettableFutureHolder settableFutureHolder = (SettableFutureHolder) this.target;
                settableFutureHolder.completer = futureValue;
                return "SettableFuture hashCode: " + settableFutureHolder.hashCode();
            case 22:
                ((SurfaceOutputHolder) this.target).completer = futureValue;
                return "SurfaceOutputImpl close future complete";
            default:
                ((TextureViewHolder) this.target).frameCompleter.set(futureValue);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Counts the record under the registry lock, then dispatches it after the lock is released.
     * The count is therefore updated before dispatch starts, and listener code runs without
     * holding the lock.
     */
    @Override // app.sdk.EventSink
    public final void onEventRecorded(EventRecord eventRecord) {
        ListenerRegistry2 listenerRegistry2 = (ListenerRegistry2) this.target;
        synchronized (listenerRegistry2.lock) {
            listenerRegistry2.count++;
        }
        listenerRegistry2.dispatch(eventRecord);
    }

    /**
     * Runs inside the data-transport synchronization guard. Kind 26 cleans up the event store,
     * kind 27 loads client health metrics, and any other kind runs Uploader.c on the wrapped
     * uploader; the result is returned to the caller of the critical section.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Object obj = this.target;
        switch (kind) {
            case 26:
                return ((EventStore) obj).cleanUp();
            case 27:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            default:
                return Uploader.c((Uploader) obj);
        }
    }

    /**
     * Multiplies the input by the scale of the wrapped state's system. For example, a scale of 2.0
     * and an input of 12 give 24.
     */
    public final float scaleByZoom(float f) {
        return ((ConstraintState) this.target).system.getScale() * f;
    }

    /**
     * Notifies one player listener. Kind 16 forwards the wrapped Tracks, and any other kind
     * forwards the wrapped MediaMetadata.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Object obj2 = this.target;
        switch (kind) {
            case 16:
                SimpleBasePlayer.b0((Tracks) obj2, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.W((MediaMetadata) obj2, (Player.Listener) obj);
                return;
        }
    }

    /**
     * Handles completion of the push-token task. On success the token string is set as the
     * registered push token on the Braze instance for the wrapped application; on failure the
     * exception is read and nothing else happens.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = PeltenorApplication.initialValue;
        PeltenorApplication peltenorApplication = (PeltenorApplication) this.target;
        peltenorApplication.getClass();
        if (task.isSuccessful()) {
            Braze.getInstance(peltenorApplication).setRegisteredPushToken((String) task.getResult());
        } else {
            task.getException();
        }
    }

    /**
     * Navigates to the destination of the selected navigation item and reports whether that item
     * ended up selected. Returns false when navigate throws IllegalArgumentException or when the
     * new current entry does not match the item id.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavigationController navigationController = (NavigationController) this.target;
        NullChecks.checkNotNullParameter(menuItem, "item");
        NavBackStack backStack = navigationController.getCurrentEntry();
        NullChecks.checkNotNull(backStack);
        NavigationGraph navGraph = backStack.parent;
        NullChecks.checkNotNull(navGraph);
        int itemId = menuItem.getItemId();
        boolean z = true;
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations use the view-animation resources; every other destination uses the
        // animator resources for enter, exit and both pop transitions.
        if (navGraph.findNode(itemId, true) instanceof ActivityDestination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        // Only bits 0x30000 of the item's order are tested. An order of 0x10000 makes this value
        // nonzero, so there is no pop-up target and restoreState is false; an order of 3 leaves it
        // zero.
        int orderFlags = menuItem.getOrder() & 0x30000;
        boolean handled = false;
        int popUpTo;
        boolean restoreState;
        if (orderFlags == 0) {
            int graphMarker = NavigationGraph.INIT_MARKER;
            // When those bits are clear, the options pop back to the graph's start destination and
            // set the restoreState flag.
            popUpTo = ContentInvoker2.findStartDestination(navigationController.getGraph()).id;
            restoreState = true;
        } else {
            popUpTo = -1;
            restoreState = false;
        }
        NavigationOptions navOptions = new NavigationOptions(true, true, popUpTo, false, restoreState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navigationController.navigate(menuItem.getItemId(), null, navOptions);
            NavBackStack backStack2 = navigationController.getCurrentEntry();
            // The item counts as handled only if a current entry exists after navigating and
            // NavDestinationMatcher.hasAncestorWithId holds for that entry and the item id.
            if (backStack2 == null || !NavDestinationMatcher.hasAncestorWithId(backStack2, menuItem.getItemId())) {
                z = false;
            }
            handled = z;
        } catch (IllegalArgumentException e) {
            int entryMarker = NavBackStack.INIT_MARKER;
            int failedItemId = menuItem.getItemId();
            DestinationNames.getDisplayName(navigationController.context, failedItemId);
            Objects.toString(navigationController.getCurrentEntry());
        }
        return handled;
    }

    /**
     * Passes the three cache-write progress values unchanged to the wrapped downloader.
     */
    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    /**
     * Forwards the touch-exploration state to the wrapped SearchBar.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        SearchBar.p((SearchBar) this.target, z);
    }

    /**
     * Routes a player event. Kind 4 goes to the picture-in-picture button controller, kind 5 to
     * the player-options button controller, and anything else to the registering event emitter.
     */
    @Override // com.brightcove.player.event.EventListener
    public final void processEvent(Event event) {
        Object obj = this.target;
        switch (kind) {
            case 4:
                PictureInPictureButtonController.b((PictureInPictureButtonController) obj, event);
                return;
            case 5:
                PlayerOptionsButtonController.b((PlayerOptionsButtonController) obj, event);
                return;
            default:
                RegisteringEventEmitter.a((RegisteringEventEmitter) obj, event);
                return;
        }
    }

    /**
     * Draws on the given canvas through the wrapped NavigationView.
     */
    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        NavigationView.a((NavigationView) this.target, canvas);
    }

    /**
     * Continuation for a crash-report task. On success it deletes the report's file and returns
     * true whether or not the delete worked; on failure it returns false. The container target is
     * only null-checked through getClass.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ((ComponentContainer) this.target).getClass();
        boolean z = false;
        if (task.isSuccessful()) {
            CrashReportResult crashReportResult = (CrashReportResult) task.getResult();
            String str = crashReportResult.sessionId;
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = crashReportResult.file;
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                file.getPath();
            }
            z = true;
        } else {
            task.getException();
        }
        return Boolean.valueOf(z);
    }

    /**
     * Wraps a single-argument function as the target with kind 19. The cast requires the function
     * to be a LambdaBase, which is the target type that onForgotten expects.
     */
    public MultiCallbackAdapter2(SingleArgFunction nazo) {
        this.kind = 19;
        this.target = (LambdaBase) nazo;
    }

    /**
     * Forwards the end-of-iteration event for one listener, together with the flags of the events
     * just fired, to the wrapped player.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet set) {
        SimpleBasePlayer.j0((SimpleBasePlayer) this.target, (Player.Listener) obj, set);
    }

    /**
     * Stores the given ResultHolder in the shared AuthState singleton and returns that singleton,
     * so the singleton holds the latest result passed here. The wrapped Activity is passed to
     * unwrapApplicationContext.
     */
    @Override
    public final Object applyToState(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        AuthState authState = AuthState.INSTANCE;
        authState.result = resultHolder;
        SdkUtils.unwrapApplicationContext((Activity) this.target);
        return authState;
    }
}
