/*
 * Runs one of 25 numbered jobs, or a default one, chosen by taskId, so many small callbacks can
 * share this single Runnable type. Each branch casts payload and argument to the types it needs,
 * so whoever creates the task must pair an id with matching objects, or the cast throws
 * ClassCastException when run() executes. Most branches just forward both values to one method.
 * The longer ones report an app exit, write a serialized batch, log a product click, open a
 * captcha screen with a fresh result receiver, or record emulator signals.
 */
package app.sdk;

import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.profileinstaller.ProfileInstallerInitializer;

import au.com.peltenor.view.ui.SwapActivity;

import co.ixbenia.sdk.CaptchaActivity;
import co.ixbenia.sdk.IxbeNiaUtils;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;
import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;
import com.caltenor.ai.mdisdk.MobileIntelligence;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {

    public final Object argument;
    /**
     * Values 0 through 24 pick the matching case in run(); any other value, negative ones
     * included, runs the default emulator-signal branch.
     */
    public final int taskId;
    /**
     * Usually the object the branch acts on; its expected type differs from case to case, as does
     * the type of argument.
     */
    public final Object payload;

    public DispatchTask(int taskId, Object payload, Object argument) {
        this.taskId = taskId;
        this.payload = payload;
        this.argument = argument;
    }

    // Waits an exponentially growing delay, then calls g.e; an SdkRequestException from it is ignored
    private void retryAfterBackoff() {
        // Expects payload to be a Map of URLs and argument a callback; other types fail on these
        // casts.
        Map urls = (Map) this.payload;
        MobileIntelligence.Callback mdiSdkCallback = (MobileIntelligence.Callback) this.argument;
        // The lock on g.c is held through both the sleep and the call, so other code that
        // synchronizes on that object waits out the whole delay.
        synchronized (com.caltenor.ai.mdisdk.g.c) {
            try {
                // The delay is 2 to the power g.d seconds: a g.d of 0 waits 1000 ms and a g.d of 3
                // waits 8000 ms; a huge exponent saturates the long cast at Long.MAX_VALUE.
                Thread.sleep((long) (Math.pow(2.0d, (double) com.caltenor.ai.mdisdk.g.d) * 1000.0d));
            } catch (InterruptedException ignored) {
            } finally {
                try {
                    // Because it sits in finally, this call runs even when the sleep is
                    // interrupted, just without the rest of the wait.
                    com.caltenor.ai.mdisdk.g.e(urls, mdiSdkCallback);
                } catch (SdkRequestException ignored) {
                }
            }
        }
    }

    @Override
    public final void run() {
        // Only case 8 fills this in, from the session cache.
        SessionContext lastSession = null;
        switch (this.taskId) {
            // The payload's target must be a WorkProcessor; the argument token goes to its
            // tokenHandler.
            case 0:
                ((WorkProcessor) ((CompatHolder) this.payload).target).tokenHandler.handle((WorkToken) this.argument);
                return;
            case 1:
                // Runs the given runnable on the current thread after trying to lower that
                // thread's priority.
                BackgroundThreadFactory factory = (BackgroundThreadFactory) this.payload;
                Intrinsics.checkNotNullParameter(factory, "this$0");
                Runnable runnable = (Runnable) this.argument;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                try {
                    // Priority 10 is below Android's default of 0; any failure here is ignored so
                    // that the runnable still runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }
                runnable.run();
                return;
            case 2:
                StateController controller = (StateController) this.payload;
                ViewState state = (ViewState) this.argument;
                controller.apply(state, false);
                return;
            case 3:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.payload;
                Object target = this.argument;
                // getClass() throws NullPointerException on a null payload, so a missing
                // initializer fails here before anything is posted.
                profileInstallerInitializer.getClass();
                // From API 28 on, the main-looper handler comes from AsyncHandlers.create; older
                // versions get a plain Handler on the same looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 ms plus a random 0 to 999 ms, since Math.max(1000, 1) is 1000:
                // a draw of 250 posts after 5250 ms. The argument must be a Context.
                handler.postDelayed(new DelayedContextTask((Context) target, 1), ((long) new Random().nextInt(Math.max(1000, 1))) + 5000);
                return;
            case 4:
                // Cases 4 and 5 do the same thing: pass the argument to handleClaimResult for the
                // observer's activity.
                ReceivedGiftActivity.handleClaimResult(((ClaimObserver) this.payload).activity, this.argument);
                return;
            case 5:
                ReceivedGiftActivity.handleClaimResult(((ClaimObserver) this.payload).activity, this.argument);
                return;
            case 6:
                EventUploader uploader = (EventUploader) this.payload;
                try {
                    // Blocks until the send at HIGHEST priority finishes; an Exception is dropped
                    // so the countdown still happens and a thread waiting on the latch is
                    // released.
                    ForcedSender.sendBlocking(uploader.transport, Priority.HIGHEST);
                } catch (Exception ignored) {
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            case 7:
                ((FontLoadCallback) this.payload).onFontRetrieved((Typeface) this.argument);
                return;
            case 8:
                // Reports an application exit only when a session is cached for the current
                // context and the exit came after that session started.
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) this.argument;
                ExitInfoReporter reporter = (ExitInfoReporter) this.payload;
                SdkCore core = reporter.core;

                JsonObjectWrapper exitContext = core.getContext();
                UserRole userRole = UserRole.USER;
                // A null context skips the lookup and falls through to the level-3 log message at
                // the end of this case.
                if (exitContext != null) {
                    ExitInfoProcessor exitInfoProcessor = (ExitInfoProcessor) reporter.processorLazy.getValue();
                    BatchWriter2 batchWriter2 = reporter.batchWriter;
                    DefaultExitInfoProcessor processor = (DefaultExitInfoProcessor) exitInfoProcessor;
                    Object cached = processor.sessionCache.lookup(exitContext);
                    // Any cached value that is not a SessionContext leaves lastSession null, and
                    // the case then returns without logging.
                    if (cached instanceof SessionContext) {
                        lastSession = (SessionContext) cached;
                    }
                    if (lastSession != null) {
                        long timestamp = applicationExitInfo.getTimestamp();
                        long startTime = lastSession.startTime;
                        // The exit must be strictly later than the session start: an exit at 1000
                        // with a start at 1000 returns here, while an exit at 1001 goes on.
                        if (timestamp <= startTime) {
                            return;
                        }
                        SdkCore processorCore = processor.core;
                        FeatureScope rumFeature = processorCore.getFeature("rum");
                        // Without the rum feature, a level-4 message is logged and nothing is
                        // dispatched.
                        if (rumFeature == null) {
                            ConsentDialogLauncher.logDefault(processorCore.getLogger(), 4, userRole, FeatureMessages.rumMissing, (Throwable) null, false, 56);
                            return;
                        }
                        // The exit handling itself runs as an ExitInfoTask on the rum feature,
                        // carrying the session, processor, exit info and batch writer.
                        HandlerFactory.dispatch(rumFeature, new ExitInfoTask(lastSession, processor, applicationExitInfo, batchWriter2, 1));
                        return;
                    }
                    return;
                }
                ConsentDialogLauncher.logDefault(core.getLogger(), 3, userRole, LazyMessage.lastViewMessage, (Throwable) null, false, 56);
                return;
            case 9:
                ScrollbarSaver scrollbarSaver = (ScrollbarSaver) this.payload;
                Intrinsics.checkNotNullParameter(scrollbarSaver, "this$0");
                BatchData batch = (BatchData) this.argument;
                Bus bus = (Bus) scrollbarSaver.delegate;
                // A null result means serialization produced nothing, and the batch is skipped
                // without logging.
                byte[] bytes = BatchSerializer.serialize((BatchRequestFactory) bus.requestFactory, batch, (InternalLogger) bus.logger);
                if (bytes != null) {
                    // Locking on bus keeps the size check and the file write in one step with
                    // respect to other code that locks the same object.
                    synchronized (bus) {
                        int length = bytes.length;
                        // Batches above 524288 bytes are only reported, not written: a 600000-byte
                        // batch is logged at level 5, while one of exactly 524288 bytes is
                        // written.
                        if (length > 524288L) {
                            // The oversize warning goes to both the USER and TELEMETRY targets.
                            List targets = CollectionsUtil.listOf(new UserRole[]{UserRole.USER, UserRole.TELEMETRY});
                            OversizedBatchMessage message = new OversizedBatchMessage(length, bus, 3);
                            ConsentDialogLauncher.logToTargets((InternalLogger) bus.logger, 5, targets, message, (Throwable) null, 56);
                        } else {
                            // If no file is available, the bytes are dropped without any message.
                            File file = ((ConsentOwner) bus.consentOwner).getFile(false);
                            if (file != null) {
                                ((BatchFileWriter) bus.fileWriter).write(file, bytes, false);
                            }
                        }
                    }
                }
                return;
            case 10:
                // This and several later cases only hand payload and argument to a static helper
                // of the named library class.
                SimpleBasePlayer.n((SimpleBasePlayer) this.payload, (PendingResult) this.argument);
                return;
            case 11:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.payload, (SurfaceTexture) this.argument);
                return;
            case 12:
                SurfaceOutputHolder holder = (SurfaceOutputHolder) this.payload;
                ((OutputConsumer) ((AtomicReference) this.argument).get()).accept(new SurfaceOutputEvent(holder));
                return;
            case 13:
                WorkTracker workTracker = (WorkTracker) this.payload;
                WorkToken currentToken = workTracker.currentToken;
                // Only the exact token this task was made for clears the current work, so a task
                // for an older token leaves newer work in place.
                if (currentToken != null && currentToken == (WorkToken) this.argument) {
                    workTracker.currentToken = null;
                    workTracker.currentWork = null;
                }
                Releasable pendingRelease = workTracker.pendingRelease;
                // The pending release happens whether or not the token matched, and the field is
                // then cleared so this path does not release it twice.
                if (pendingRelease != null) {
                    pendingRelease.release();
                    workTracker.pendingRelease = null;
                }
                return;
            case 14:
                int requestCode = TwoFactorAuthenticationActivity.requestCode;
                // Shows the progress bar and disables code input while the code held in argument
                // is verified.
                TwoFactorAuthenticationActivity twoFactorAuthenticationActivity = (TwoFactorAuthenticationActivity) this.payload;
                ((ProgressBar) twoFactorAuthenticationActivity.binding.progressBar).setVisibility(0);
                ((AppCompatEditText) twoFactorAuthenticationActivity.binding.codeInput).setEnabled(false);
                // The new listener is stored on the activity and also handed to ApiResultCallback,
                // so both refer to the same instance.
                twoFactorAuthenticationActivity.resendListener = new VerifyCallback(twoFactorAuthenticationActivity, 1);
                PeltenorApiClient apiClient = (PeltenorApiClient) twoFactorAuthenticationActivity.getPeltenorAPI();
                // The argument must be the code String; it goes to verifySMSCode, and the call is
                // executed as CALL_SMS_VERIFY.
                apiClient.execute(ApiCall.CALL_SMS_VERIFY, apiClient.service.verifySMSCode((String) this.argument), new ApiResultCallback(ApiCall.CALL_SMS_VERIFY, twoFactorAuthenticationActivity.resendListener));
                return;
            case 15:
                Util.a((ResultFuture) this.payload, (PendingResult) this.argument);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.payload, (VideoSize) this.argument);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.payload, (String) this.argument);
                return;
            case 18:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.payload, (Exception) this.argument);
                return;
            case 19:
                SKU sku = (SKU) this.payload;
                ArrayList<Denomination> denominations = sku.denominations;
                // A SKU with null or empty denominations does nothing at all: no analytics and no
                // selection.
                if (!(denominations == null || denominations.isEmpty())) {
                    BrowserFragment2 fragment = (BrowserFragment2) this.argument;
                    androidx.fragment.app.t activity = fragment.getActivity();
                    SwapActivity swapActivity = null;
                    // Analytics is sent only when the fragment's activity is a SwapActivity;
                    // selectProduct below runs either way.
                    if (activity instanceof SwapActivity) {
                        swapActivity = (SwapActivity) activity;
                    }
                    if (swapActivity != null) {
                        int initialValue = PeltenorApplication.initialValue;
                        AnalyticsTracker analyticsTracker = ((PeltenorApplication) swapActivity.getApplicationContext()).defaultTracker;
                        Intrinsics.checkNotNullExpressionValue(analyticsTracker, "getDefaultTracker(...)");
                        String searchTerm = (String) fragment.getViewModel().searchTerm.getValue();
                        Bundle bundle = new Bundle();
                        // The items array holds one bundle for this SKU; search_term is added only
                        // when the view model holds a non-null term.
                        bundle.putParcelableArray("items", (Parcelable[]) new Bundle[]{AnalyticsTracker.productBundle(sku, null)});
                        if (searchTerm != null) {
                            bundle.putString("search_term", searchTerm);
                        }
                        analyticsTracker.eventLogger.logEvent(bundle, "select_item");
                        kotlinx.serialization.json.c properties = AnalyticsTracker.productJson(sku, null);
                        JsonBuilder builder = new JsonBuilder();
                        // Product properties go in first and common properties after them, and the
                        // merged object is tracked as Product Clicked.
                        AnalyticsMapper.putAll(builder, properties);
                        AnalyticsMapper.putAll(builder, analyticsTracker.commonProperties());
                        ((AnalyticsTracker3) analyticsTracker.eventSink).client.track("Product Clicked", builder.build(), 1);
                    }
                    fragment.getViewModel().selectProduct(sku);
                    return;
                }
                return;
            case 20:
                FutureStarter starter = (FutureStarter) this.payload;
                SettableFuture future = (SettableFuture) this.argument;
                // A cancelled starter cancels the future with interruption allowed; otherwise the
                // work starts now and its future is chained into the settable one.
                if (!(starter.state.value instanceof CancelledState)) {
                    future.setFuture(starter.work.start());
                } else {
                    future.cancel(true);
                }
                return;
            case 21:
                WorkRunner runner = (WorkRunner) this.payload;
                BaseFuture baseFuture = (SettableFuture) this.argument;
                // This case only passes cancellation on; a runner that is not cancelled leaves the
                // future untouched.
                if (runner.resultFuture.value instanceof CancelledState) {
                    baseFuture.cancel(true);
                }
                return;
            case 22:
                // Opens the captcha screen for the URL in argument, after replacing the receiver
                // that takes its result.
                co.ixbenia.sdk.c client = (co.ixbenia.sdk.c) this.payload;
                String captchaUrl = (String) this.argument;
                Object app = client.b.get();
                // Needs a non-null object from client.b.get() whose base context is set; otherwise
                // error 504 is reported through client.g, if client.g is non-null.
                if (!(app == null || ((Application) app).getBaseContext() == null)) {
                    Application application = (Application) app;
                    Context applicationContext = application.getApplicationContext();
                    String cookie = IxbeNiaUtils.parseCookieValue(client.g());
                    Intent intent = new Intent();
                    intent.setClass(applicationContext, CaptchaActivity.class);
                    intent.addFlags(276824064);
                    intent.putExtra("cookie", cookie);
                    intent.putExtra("captcha_url", captchaUrl);
                    intent.putExtra("backBehaviour", client.a);
                    // Cookie headers and isSfcc are added only when client.k is true and the
                    // header list is non-empty.
                    if (client.k) {
                        ArrayList cookieHeaders = client.l;
                        if (cookieHeaders != null && cookieHeaders.size() > 0) {
                            intent.putStringArrayListExtra("cookieHeaders", client.l);
                            intent.putExtra("isSfcc", client.k);
                        }
                    }
                    IntentFilter intentFilter = new IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT");
                    // Unregister the previous result receiver before a new one is registered
                    if (client.p != null) {
                        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(applicationContext);
                        CaptchaResultReceiver captchaResultReceiver = client.p;
                        // Removes every record of the old receiver from both maps and marks each
                        // one dead, all while holding the lock on the receivers map.
                        synchronized ((HashMap) broadcaster.receivers) {
                            ArrayList records = (ArrayList) ((HashMap) broadcaster.receivers).remove(captchaResultReceiver);
                            if (records != null) {
                                for (int recordIndex = records.size() - 1; recordIndex >= 0; recordIndex--) {
                                    ReceiverRecord record = (ReceiverRecord) records.get(recordIndex);
                                    record.dead = true;
                                    int actionIndex = 0;
                                    while (actionIndex < record.filter.countActions()) {
                                        String action = record.filter.getAction(actionIndex);
                                        ArrayList actionRecords = (ArrayList) ((HashMap) broadcaster.actions).get(action);
                                        if (actionRecords != null) {
                                            // Iterating from the end means remove(i) never shifts
                                            // an entry that has not been checked yet.
                                            for (int i = actionRecords.size() - 1; i >= 0; i--) {
                                                ReceiverRecord otherRecord = (ReceiverRecord) actionRecords.get(i);
                                                if (otherRecord.receiver == captchaResultReceiver) {
                                                    otherRecord.dead = true;
                                                    actionRecords.remove(i);
                                                }
                                            }
                                            // An action left with no records is dropped, so the
                                            // actions map only holds actions that still have
                                            // receivers.
                                            if (actionRecords.size() <= 0) {
                                                ((HashMap) broadcaster.actions).remove(action);
                                            }
                                        }
                                        actionIndex++;
                                    }
                                }
                            }
                        }
                    }
                    // The replacement receiver is built from client and client.g, then stored in
                    // client.p before it is registered.
                    client.p = new CaptchaResultReceiver(client, client.g);
                    LocalBroadcaster broadcaster2 = LocalBroadcaster.getInstance(applicationContext);
                    CaptchaResultReceiver captchaResultReceiver2 = client.p;
                    synchronized ((HashMap) broadcaster2.receivers) {
                        // One record is listed under the receiver and, for each action in the
                        // filter, under that action; here the filter has the single CAPTCHA_RESULT
                        // action.
                        ReceiverRecord newRecord = new ReceiverRecord(intentFilter, captchaResultReceiver2);
                        ArrayList receiverRecords = (ArrayList) ((HashMap) broadcaster2.receivers).get(captchaResultReceiver2);
                        // The first registration of a receiver creates its list with capacity 1.
                        if (receiverRecords == null) {
                            receiverRecords = new ArrayList(1);
                            ((HashMap) broadcaster2.receivers).put(captchaResultReceiver2, receiverRecords);
                        }
                        receiverRecords.add(newRecord);
                        for (int i = 0; i < intentFilter.countActions(); i++) {
                            String filterAction = intentFilter.getAction(i);
                            ArrayList filterRecords = (ArrayList) ((HashMap) broadcaster2.actions).get(filterAction);
                            if (filterRecords == null) {
                                filterRecords = new ArrayList(1);
                                ((HashMap) broadcaster2.actions).put(filterAction, filterRecords);
                            }
                            filterRecords.add(newRecord);
                        }
                    }
                    // Registration is complete before the activity starts, so a CAPTCHA_RESULT
                    // broadcast sent after launch already finds a receiver.
                    applicationContext.startActivity(intent);
                } else if (client.g != null) {
                    client.logEvent(SdkEvent.NULL_CONTEXT.withSource("sdk"));
                    client.g.onError(504, "Empty application context.");
                }
                return;
            case 23:
                retryAfterBackoff();
                return;
            case 24:
                bo.app.gp.a((Bitmap) this.payload, (ImageView) this.argument);
                return;
            default:
                // Any taskId outside 0 to 24 lands here and records the emulator detection
                // results.
                EmulatorDetector emulatorDetector = (EmulatorDetector) this.payload;
                SignalCollector signalCollector = (SignalCollector) this.argument;
                // Any Throwable from detection or recording goes to reportError; the casts above
                // sit outside the try, so a wrong payload type still throws.
                try {
                    boolean isEmulator = emulatorDetector.isEmulator();
                    String results = emulatorDetector.results.toString();
                    com.caltenor.ai.mdisdk.f signals = signalCollector.signals;
                    Boolean emulatorFlag = isEmulator;
                    // The flag is stored in signals.c while holding the lock on signals; the
                    // results text is then passed to signals.p with the name
                    // emulatorDetectorSignals, outside that block.
                    synchronized (signals) {
                        MapUtils.putValue(emulatorFlag, "isEmulator", signals.c);
                    }
                    signals.p(results, "emulatorDetectorSignals");
                } catch (Throwable error) {
                    MobileIntelligence.reportError(error);
                }
                return;
        }
    }


}
