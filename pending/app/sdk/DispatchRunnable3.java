/*
 * Wraps one deferred task in a Runnable: the integer kind picks a branch in run(), which casts the
 * two untyped arguments to the types that branch expects and acts on them. The branches build an
 * NTP-backed clock, set thread priority and policy before running a task, send a telemetry
 * configuration event, connect camera surfaces to a GL renderer, complete futures and callbacks,
 * follow camera state, or keep a capped session list. The three fields are final, so whoever
 * creates the object must pair the kind with arguments of the right types. A mismatched pair fails
 * with a ClassCastException only when run() executes, and any kind outside 0 to 28 goes to the
 * default branch.
 */
package app.sdk;

import android.app.Fragment;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.StrictMode;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.brightcove.player.playback.ExoMediaPlayback;
import com.giphy.sdk.analytics.models.Session;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DispatchRunnable3 implements Runnable {
   /**
    * Branch selector for run(); values 0 through 28 each have their own case and every other value
    * reaches the default branch.
    */
   public final int kind;
   /**
    * Its type depends on kind; kind 16 never reads it.
    */
   public final Object first;
   /**
    * Its type depends on kind; kind 19 allows null here and checks for it.
    */
   public final Object second;

   /**
    * The caller must choose arguments whose types match the casts in the case for this kind, since
    * nothing is checked until run().
    */
   public DispatchRunnable3(final int kind, final Object first, final Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // Each kind runs a different deferred task on the two captured arguments.
   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            final ClockHolder holder = (ClockHolder)this.first;
            Context appContext = (Context)this.second;
            // Uses the device-protected storage context when one is returned, so the preferences
            // opened below live in that storage, and keeps the original context when the call
            // returns null.
            final Context context = appContext.createDeviceProtectedStorageContext();
            if (context != null) {
               appContext = context;
            }
            // Collects the host of each of the four NTP_ servers in list order, and sizeOrDefault
            // with 10 supplies the list's starting capacity.
            final Iterable servers = (Iterable)CollectionHelpers.listOf(new NtpServer[]{NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3});
            final int capacity = IterableHelpers.sizeOrDefault(servers, 10);
            final ArrayList hosts = new ArrayList<>(capacity);
            for (final NtpServer server : (Iterable<NtpServer>)servers) {
               hosts.add(server.host);
            }
            // Sync timings in milliseconds: the cache expires after 30 minutes (1,800,000 ms) and
            // the minimum wait is 5 minutes (300,000 ms).
            final TimeUnit unit = TimeUnit.MINUTES;
            final long cacheExpirationMs = unit.toMillis(30L);
            final long minWaitMs = unit.toMillis(5L);
            final SdkLogger logger = holder.logger;
            final SyncLogListener syncListener = new SyncLogListener(logger, 0);
            final long requestTimeoutMs = SyncDefaults.requestTimeoutMs;
            final long maxResponseMs = SyncDefaults.maxResponseMs;
            final DeviceClock clock = new DeviceClock(8);
            // Mode 0 opens this named preferences file privately, and the sync cache component
            // wraps it so responses can be kept in it.
            final SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
            final SyncComponent cache = new SyncComponent(sharedPreferences);
            new IndexedFactory(15);
            new IndexedProvider(14);
            final SyncComponent client = new SyncComponent();
            client.clock = clock;
            final ResponseCache responseCache = new ResponseCache(cache, clock);
            // The argument order must match the service constructor: client, clock, cache,
            // listener, hosts, then request timeout, minimum wait, cache expiration and maximum
            // response time.
            final NtpSyncService service = new NtpSyncService(client, clock, responseCache, syncListener, hosts, requestTimeoutMs, minWaitMs, cacheExpirationMs, maxResponseMs);
            final NtpClock ntpClock = new NtpClock(service, clock);
            // If start() throws IllegalStateException, the error is logged at level 5 to the
            // maintainer target and not rethrown, so the holder below still gets the clock.
            try {
               service.start();
            }
            catch (final IllegalStateException e) {
               LogHelper.logToTarget(holder.logger, 5, LogTarget.MAINTAINER, SyncErrorMessage.instance, e, false, 48);
            }
            // The holder's time provider and clock are set whether or not start() succeeded.
            holder.timeProvider = new SdkWrapper(ntpClock, 19);
            holder.ntpClock = ntpClock;
            return;
         }
         case 1: {
            final ThreadFactoryEx threadFactoryEx = (ThreadFactoryEx)this.first;
            // Priority and StrictMode policy apply to the current thread before the wrapped task
            // runs, so the task sees both, and a null policy leaves the existing policy in place.
            android.os.Process.setThreadPriority(threadFactoryEx.threadPriority);
            final StrictMode.ThreadPolicy threadPolicy = threadFactoryEx.threadPolicy;
            if (threadPolicy != null) {
               StrictMode.setThreadPolicy(threadPolicy);
            }
            ((Runnable)this.second).run();
            return;
         }
         case 2: {
            final CoreRegistry core = (CoreRegistry)this.first;
            final SdkConfiguration configuration = (SdkConfiguration)this.second;
            // Only sends an event when the "rum" feature is registered; otherwise nothing happens.
            final RegisteredFeature feature = core.getFeature("rum");
            if (feature != null) {
               // Eight key/value pairs: use_proxy is true exactly when a proxy is configured, and
               // local encryption and the persistence strategy factory are always reported as
               // false.
               final Pair2[] array = new Pair2[8];
               array[0] = new Pair2("type", "telemetry_configuration");
               array[1] = new Pair2("track_errors", configuration.trackErrors);
               final CoreConfiguration coreConfig = configuration.coreConfig;
               array[2] = new Pair2("batch_size", StringUtils3.toLong(coreConfig.batchSize));
               array[3] = new Pair2("batch_upload_frequency", HashCombiner.toLong(coreConfig.uploadFrequency));
               final boolean useProxy = coreConfig.proxy != null;
               array[4] = new Pair2("use_proxy", Boolean.valueOf(useProxy));
               array[5] = new Pair2("use_local_encryption", Boolean.FALSE);
               array[6] = new Pair2("batch_processing_level", ArrayUtils.toInteger(coreConfig.batchProcessingLevel));
               array[7] = new Pair2("use_persistence_strategy_factory", Boolean.FALSE);
               final Map map = BoundsChecker.mapOf(array);
               ((FeatureHandle)feature).sendEvent(map);
            }
            return;
         }
         case 3: {
            final PaymentActions paymentActions = (PaymentActions)this.first;
            final SdkUtils sdkUtils = (SdkUtils)this.second;
            // The record call runs under the buffer's lock so concurrent writers cannot
            // interleave, and the poll task is posted with pollDelay after the lock is released.
            synchronized (paymentActions.buffer) {
               paymentActions.buffer.record(sdkUtils, paymentActions.source);
            }
            paymentActions.handler.postDelayed(paymentActions.pollTask, PaymentActions.pollDelay);
            return;
         }
         case 4: {
            DefaultAudioSink.a((AudioTrack)this.first, (ConditionVariable)this.second);
            return;
         }
         case 5: {
            DefaultInAppMessageViewWrapper$open$2.a((DefaultInAppMessageViewWrapper)this.first, (ViewGroup)this.second);
            return;
         }
         case 6: {
            // The bounds are passed first and the view second, the reverse of the field order.
            ClipBoundsHelper.applyClipBounds((Rect)this.second, (View)this.first);
            return;
         }
         case 7: {
            final androidx.fragment.app.g controller = (androidx.fragment.app.g)this.first;
            final ViewGroup viewGroup = (ViewGroup)this.second;
            // Goes through each operation in the controller's list and applies its value to the
            // operation's view inside the container; operations whose fragment has no view are
            // skipped.
            final Iterator iterator = controller.c.iterator();
            while (iterator.hasNext()) {
               final androidx.fragment.app.G operation = ((OperationInfo)iterator.next()).operation;
               final View view = operation.c.getView();
               if (view != null) {
                  HashCombiner2.apply(operation.a, view, viewGroup);
               }
            }
            return;
         }
         case 8: {
            final FrameProcessor processor = (FrameProcessor)this.first;
            final SurfaceOutputHolder surfaceOutputHolder = (SurfaceOutputHolder)this.second;
            final GlExecutor executor = processor.executor;
            final SurfaceCallback callback = new SurfaceCallback(1, processor, surfaceOutputHolder);
            final boolean closeRequested;
            // The executor and close listener are stored and the close flag is read under the
            // holder's lock, so a close requested before this point is not lost; requestClose is
            // then called outside the lock.
            synchronized (surfaceOutputHolder.lock) {
               surfaceOutputHolder.executor = executor;
               surfaceOutputHolder.closeListener = callback;
               closeRequested = surfaceOutputHolder.closeRequested;
            }
            if (closeRequested) {
               surfaceOutputHolder.requestClose();
            }
            final Surface surface = surfaceOutputHolder.surface;
            final GlRenderer renderer = processor.renderer;
            // The renderer must be initialized and called on its GL thread, and the surface gets
            // the placeholder entry only when absent, so an existing mapping is never replaced.
            renderer.checkInitialized(true);
            renderer.checkGlThread();
            final HashMap outputSurfaces = renderer.outputSurfaces;
            if (!outputSurfaces.containsKey(surface)) {
               outputSurfaces.put(surface, GlRenderer.NO_OUTPUT_SURFACE);
            }
            // Records which surface belongs to this output holder.
            processor.surfaceOutputs.put(surfaceOutputHolder, surface);
            return;
         }
         case 9: {
            final FrameProcessor processor = (FrameProcessor)this.first;
            // Counts the new input, then creates a SurfaceTexture on the renderer's texture sized
            // to the request; a 1920x1080 request gives 1920x1080 buffers.
            ++processor.inputSurfaceCount;
            final GlRenderer renderer = processor.renderer;
            renderer.checkInitialized(true);
            renderer.checkGlThread();
            final int textureName = renderer.textureName;
            final SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
            final SurfaceRequestHolder request = (SurfaceRequestHolder)this.second;
            final Size resolution = request.resolution;
            surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            final Surface surface = new Surface(surfaceTexture);
            final SurfaceReleaseCallback releaseCallback = new SurfaceReleaseCallback(processor, surfaceTexture, surface);
            // The release callback keeps the processor, texture and surface together for cleanup,
            // and the frame listener is attached on glHandler only after the surface has been
            // handed to the request.
            request.provideSurface(surface, processor.executor, releaseCallback);
            surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
            return;
         }
         case 10: {
            final SurfaceListFuture future = (SurfaceListFuture)this.first;
            // Timeout check: only when the input future is still unfinished does it fail the
            // second argument with a TimeoutException and cancel the future with interruption;
            // otherwise it does nothing.
            if (!future.inputFuture.isDone()) {
               final TimeoutException exception = new TimeoutException("Cannot complete surfaceList within 5000");
               ((FutureValue)this.second).fail(exception);
               future.cancel(true);
            }
            return;
         }
         case 11: {
            final Callable callable = (Callable)this.first;
            // The callable's return value, or any Exception it throws, completes the target
            // future.
            final BaseFuture target = (ResultFuture)((CompositeAdapter)this.second).target;
            try {
               target.set(callable.call());
            }
            catch (final Exception exception) {
               target.setException(exception);
            }
            return;
         }
         case 12: {
            final SerialTaskQueue queue = (SerialTaskQueue)this.first;
            final Runnable runnable = (Runnable)this.second;
            // If the deque refuses the runnable, an IllegalStateException is thrown; otherwise
            // scheduleNext is called so the queue can start its next task.
            if (!((ArrayDeque)queue.tasks).offer(runnable)) {
               throw new IllegalStateException("cannot enqueue any more runnables");
            }
            queue.scheduleNext();
            return;
         }
         case 13: {
            DownloadHelper.c((DownloadHelper)this.first, (IOException)this.second);
            return;
         }
         case 14: {
            DownloadHelper.f((DownloadHelper)this.first, (DownloadHelper.Callback)this.second);
            return;
         }
         case 15: {
            final CountDownLatch latch = (CountDownLatch)this.second;
            ExoMediaPlayback.l((Runnable)this.first, latch);
            return;
         }
         case 16: {
            final Intent intent = (Intent)this.second;
            // Only the Intent argument is used here.
            IntentHandler.handle(intent);
            return;
         }
         case 17: {
            final TokenFetcher fetcher = (TokenFetcher)this.first;
            final TokenError error = (TokenError)this.second;
            // Kind 17 wraps the error in an exception for the failure callback, and kind 18 passes
            // the token to the success callback of the same fetcher.
            final TokenException exception = new TokenException(error);
            fetcher.callback.onFailure(exception);
            return;
         }
         case 18: {
            final TokenFetcher fetcher = (TokenFetcher)this.first;
            final String token = (String)this.second;
            fetcher.callback.onSuccess(token);
            return;
         }
         case 19: {
            ((PendingOperation)this.first).complete();
            // The first operation is always completed; the second only when present.
            final PendingOperation other = (PendingOperation)this.second;
            if (other != null) {
               other.complete();
            }
            return;
         }
         case 20: {
            final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.second;
            final ValueLoader loader = (ValueLoader)this.first;
            try {
               // The loader's value, or any Exception it throws, completes the task source.
               taskCompletionSource.setResult(loader.load());
            }
            catch (final Exception exception) {
               taskCompletionSource.setException(exception);
            }
            return;
         }
         case 21: {
            JobInfoSchedulerService.a((JobInfoSchedulerService)this.first, (JobParameters)this.second);
            return;
         }
         case 22: {
            ((StateObservable)((FridaDetector)this.first).primary).removeObserver((ExecutorObserver)this.second);
            return;
         }
         case 23: {
            final ExecutorObserver executorObserver = (ExecutorObserver)this.first;
            // Ignores the change unless the observer is still active; other camera states change
            // nothing.
            if (executorObserver.active.get()) {
               final CameraStateChange change = (CameraStateChange)this.second;
               final StreamStateTracker callback = executorObserver.callback;
               final CameraState state = change.state;
               final StreamState idle = StreamState.IDLE;
               // Opening, open or pending-open states start tracking only when it is not already
               // running: state is reset to idle and a future chain is built.
               if (state != CameraState.CLOSING && state != CameraState.CLOSED && state != CameraState.RELEASING && state != CameraState.RELEASED) {
                  if ((state == CameraState.OPENING || state == CameraState.OPEN || state == CameraState.PENDING_OPEN) && !callback.running) {
                     callback.updateState(idle);
                     final ArrayList list = new ArrayList<>();
                     final CameraInfoSource camera = (CameraInfoSource)callback.camera;
                     // The chain starts from a multi-task future, is transformed twice through
                     // stream state functions on direct executors, and is stored on the callback
                     // so a later close can cancel it; running is set last.
                     final ChainedFuture chain = ChainedFuture.from(FutureCompat.getFuture(new MultiTaskCallback(callback, camera, list, 12)));
                     final StreamStateFunction function = new StreamStateFunction(callback);
                     final InlineExecutor executor = TextUtils2.directExecutor();
                     final TransformFuture transformed = BundleUtils.transform(chain, function, executor);
                     final StreamStateFunction nextFunction = new StreamStateFunction(callback);
                     final InlineExecutor nextExecutor = TextUtils2.directExecutor();
                     final ChainedFuture result = BundleUtils.transform(transformed, new SdkWrapper(nextFunction, 16), nextExecutor);
                     callback.future = result;
                     final StreamStateCallback streamCallback = new StreamStateCallback(callback, list, camera);
                     final InlineExecutor listenerExecutor = TextUtils2.directExecutor();
                     result.addListener(new FutureCallbackRunnable(0, result, streamCallback), listenerExecutor);
                     callback.running = true;
                  }
               }
               else {
                  // Closing, closed, releasing or released states reset to idle and, if tracking
                  // was running, stop it and cancel the stored future without interrupting it.
                  callback.updateState(idle);
                  if (callback.running) {
                     callback.running = false;
                     final Future pending = (ChainedFuture)callback.future;
                     if (pending != null) {
                        pending.cancel(false);
                        callback.future = null;
                     }
                  }
               }
            }
            return;
         }
         case 24: {
            final ListenerRegistry2 listenerRegistry2 = (ListenerRegistry2)this.first;
            ((TaskCallback)this.second).onResult(listenerRegistry2);
            return;
         }
         case 25: {
            NetworkTypeObserver.a((NetworkTypeObserver)this.first, (NetworkTypeObserver.Listener)this.second);
            return;
         }
         case 26: {
            final LicenseResultFuture resultFuture = (LicenseResultFuture)this.second;
            OfflineLicenseHelper.d((OfflineLicenseHelper)this.first, resultFuture);
            return;
         }
         case 27: {
            final FragmentTracker tracker = (FragmentTracker)this.first;
            final Fragment fragment = (Fragment)this.second;
            final FragmentConsumer consumer = tracker.onFragment;
            final LoggerSource sdkCore = tracker.sdkCore;
            final SdkLogger logger;
            // Uses the SDK core's logger when a core is present and the unbound default otherwise.
            if (sdkCore != null) {
               logger = sdkCore.getLogger();
            }
            else {
               logger = DefaultLoggers.unbound;
            }
            // The consumer receives the fragment before the view starts, and a failure in
            // startView is logged at level 5 to maintainer and telemetry targets, not rethrown.
            consumer.accept(fragment);
            try {
               tracker.scopeTracker.startView(fragment, EmptyAttributes.instance);
            }
            catch (final Exception exception) {
               LogHelper.logToTargets(logger, 5, CollectionHelpers.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY}), FragmentErrorMessage.instance, exception, 48);
            }
            return;
         }
         case 28: {
            final SessionHistory history = (SessionHistory)this.first;
            final Session session = (Session)this.second;
            final LinkedList sessions = (LinkedList)history.sessions;
            // A new session is added at the front only if not already present, then the list is
            // trimmed from the end to at most 10; with 10 stored, adding an eleventh drops the
            // last one. Save is called only when the list changed.
            if (!sessions.contains(session)) {
               sessions.addFirst(session);
               while (sessions.size() > 10) {
                  final AnalyticsLogger analyticsLogger = AnalyticsLog.current;
                  sessions.removeLast();
               }
               history.save();
            }
            return;
         }
         default: {
            ((SurfaceRequestListener)this.first).onRequest((SurfaceRequestHolder)this.second);
            return;
         }
      }
   }

   /**
    * Fixes kind 6 and stores the view as first and the bounds as second, the order case 6 reads
    * them in.
    */
   public DispatchRunnable3(final ClipBoundsHelper helper, final View view, final Rect bounds) {
      this.kind = 6;
      this.first = view;
      this.second = bounds;
   }
}
