/*
 * Runs one of many unrelated deferred actions, chosen by kind, on the three values the runnable
 * was built with. Each branch casts target, first and second to the types it expects and mostly
 * forwards them to a static helper, a dispatcher or a listener. The larger branches handle camera
 * focus-and-metering, emoji font loading, surface requests and view layout. Several branches
 * complete a future or task source, either with a result or with the exception caught during the
 * work. Kinds 0 to 27 each have a branch, and every other kind goes to the video renderer
 * dispatcher.
 */
package app.sdk

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.util.ArrayMap
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ListView

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.brightcove.player.event.EventEmitterImpl
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.hcaptcha.webview.HCaptchaWebView

import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * target, first and second are held as Any? and cast only inside run. Each caller must therefore
 * supply them in the order and types its kind's branch casts to. A mismatch throws
 * ClassCastException when the runnable runs, not when it is built.
 */
class SwitchRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // All three casts are nullable, so null target, format or evaluation is passed to the
            // audio dispatcher's helper as is.
            0 -> {
                val format = first as Format?
                val evaluation = second as DecoderReuseEvaluation?
                AudioRendererEventListener.EventDispatcher.d(
                    target as AudioRendererEventListener.EventDispatcher?,
                    format,
                    evaluation
                )
            }

            // These casts are non-null, so a null event, list or fragment throws before the feed
            // helper is reached.
            1 -> {
                val event = first as FeedUpdatedEvent
                BrazeFeedFragment.t(second as ListView, event, target as BrazeFeedFragment)
            }

            // Only two target types produce an action: a BrazeCardUiModel dispatches SelectSku
            // with the optional view from second, and a ResourceActionTarget dispatches
            // SelectResource. Any other target, including null, does nothing.
            2 -> {
                val actionTarget = target as ActionTarget?
                val frag = first as ActionHost
                if (actionTarget is BrazeCardUiModel) {
                    frag.viewModel.dispatch(SelectSku(actionTarget, second as View?))
                } else if (actionTarget is ResourceActionTarget) {
                    frag.viewModel.dispatch(SelectResource(actionTarget))
                }
            }

            3 -> {
                val holder = second as ResultHolder2?
                val cache = target as KeyedCache
                val entries = cache.entries as EntryStore
                val key = first as StringKey
                // The finally block releases the key's entry and recycles the holder even when
                // load throws. holder is asserted non-null there, and release always comes before
                // recycle.
                try {
                    cache.load(key, holder)
                } finally {
                    entries.release(key, holder!!)
                    ResultHolder2.recycle(holder)
                }
            }

            // Registers the metering callback and maps it to its executor. Adding a duplicate
            // callback leaves the set unchanged, while the map put replaces that callback's
            // executor.
            4 -> {
                val callbackSet = (target as FocusController).captureCallbacks
                val callbacks = callbackSet.callbacks as HashSet<Any?>
                val callback = second as MeteringCallback?
                callbacks.add(callback)
                (callbackSet.executors as ArrayMap<Any?, Any?>).put(callback, first as Executor?)
            }

            5 -> {
                CameraSessionHelper.onSurfacePrepared(
                    (target as CameraSessionHolder).callback,
                    first as CameraCaptureSession?,
                    second as Surface?)
            }

            // The string and message reach the consumer unchanged, nulls included.
            6 -> {
                val consumer = target as BiConsumer<String?, DataMessage?>
                consumer.accept(first as String?, second as DataMessage?)
            }

            7 -> {
                val container = target as ViewGroup
                val fragment = second as androidx.fragment.app.c
                // The container's transition for the view in first is ended before the fragment's
                // animator is notified.
                container.endViewTransition(first as View?)
                val animator = fragment.c.a
                animator.c(fragment)
            }

            8 -> {
                val fragTransaction = second as androidx.fragment.app.g
                val inFirst = (target as androidx.fragment.app.G).c
                val out = (first as androidx.fragment.app.G).c
                val sharedElementTransition = TransitionDefaults.impl
                // The transaction's o flag picks which side's enter transition callback is read:
                // the out side from first when set, the in side from target otherwise.
                if (fragTransaction.o) {
                    out.getEnterTransitionCallback()
                } else {
                    inFirst.getEnterTransitionCallback()
                }
            }

            9 -> {
                val emojiWrapper = target as EmojiWrapper
                // Exactly one of the two runnables runs: first while the wrapper is active, second
                // otherwise.
                if (emojiWrapper.active) {
                    (first as Runnable).run()
                } else {
                    (second as Runnable).run()
                }
            }

            10 -> {
                val methodInvocation = first as ProcessRequest?
                val taskCompletionSource = second as FutureValue
                val pendingCall = target as EmojiWrapper
                // The future is set to null once process returns, or to the RuntimeException it
                // throws. Throwables of any other kind propagate out of run and leave the future
                // unset.
                try {
                    pendingCall.delegate.process(methodInvocation)
                    taskCompletionSource.set(null)
                } catch (ex: RuntimeException) {
                    taskCompletionSource.setException(ex)
                }
            }

            11 -> {
                // Wraps the observer and future in a DispatchRunnable3 of kind 10 and hands it to
                // the serial executor instead of running it here.
                val dispatcher = DispatchRunnable3(10, first as ExecutorObserver?, second as FutureValue?)
                (target as SerialExecutor2).execute(dispatcher)
            }

            12 -> {
                val eventListener = first as DrmSessionEventListener?
                val e = second as Exception?
                DrmSessionEventListener.EventDispatcher.e(
                    target as DrmSessionEventListener.EventDispatcher?,
                    eventListener,
                    e
                )
            }

            // Any failure, including a missing font provider, is reported to processor and shuts
            // the thread pool down. The same pool is set as the loader's executor under its lock
            // and handed to the load callback.
            13 -> {
                val emojiDispose = target as EmojiLoader
                val processor = first as DispatcherFactory
                val threadPoolExecutor = second as ThreadPoolExecutor
                try {
                    val metadatas = emojiDispose.context
                    val cont = Assertions.findEmojiFontProvider(metadatas)
                    if (cont == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device.")
                    }
                    val helper = cont.loader as FontLoader
                    synchronized(helper.lock) {
                        helper.executor = threadPoolExecutor
                    }
                    cont.loader.load(LoadCallback(processor, threadPoolExecutor))
                } catch (t: Throwable) {
                    processor.onError(t)
                    threadPoolExecutor.shutdown()
                }
            }

            14 -> {
                val intent = first as Intent?
                val completion = second as TaskCompletionSource<Void?>
                val realService = target as IntentHandler
                // The task source is completed with null in finally, so the Task finishes whether
                // or not handleIntent throws. An exception from handleIntent still propagates out
                // of run.
                try {
                    realService.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }

            15 -> {
                // Forwards the event name and its optional data map to the emitter's helper.
                val event = first as String?
                val data = second as Map<String, Any>?
                EventEmitterImpl.a(target as EventEmitterImpl?, event, data)
            }

            16 -> {
                // Starts a focus-and-metering action. It turns the requested points into AF, AE
                // and AWB rectangles, cancels the earlier action, optionally triggers AF, then
                // registers a result listener and schedules a timeout and an optional auto-cancel.
                val controller = target as FocusMeteringController
                val result = first as FutureValue
                val action = second as Options2
                // Fails the future at once when the camera is inactive, before any controller
                // state changes.
                if (!controller.active) {
                    result.setException(PendingResult("Camera is not active.", 2, false))
                    return
                }
                val sensorRect = (controller.control.zoomControl.provider as CropRegionProvider).cropRegion()
                // Without a preview aspect ratio, the crop region's own proportions are used: a
                // 4000 x 3000 crop gives Rational(4000, 3000).
                val ratio = controller.previewAspectRatio ?: run {
                    val sensorSize = (controller.control.zoomControl.provider as CropRegionProvider).cropRegion()
                    Rational(sensorSize.width(), sensorSize.height())
                }
                val afPoints = action.afPoints as List<*>
                // A missing max-regions entry counts as 0 supported regions. The last argument to
                // meteringRectangles is 1 for AF, 2 for AE and 4 for AWB.
                val maxAf = controller.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                val rectsAf = controller.meteringRectangles(
                    afPoints,
                    maxAf ?: 0,
                    ratio,
                    sensorRect,
                    1
                )
                val aePoints = action.aePoints as List<*>
                val maxAe = controller.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                val rectsAe = controller.meteringRectangles(
                    aePoints,
                    maxAe ?: 0,
                    ratio,
                    sensorRect,
                    2
                )
                val awbPoints = action.awbPoints as List<*>
                val maxAwb = controller.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                val rectsAwb = controller.meteringRectangles(
                    awbPoints,
                    maxAwb ?: 0,
                    ratio,
                    sensorRect,
                    4
                )
                // Fails only when all three lists are empty, so support for any one of AF, AE or
                // AWB is enough to proceed.
                if (rectsAf.isEmpty() && rectsAe.isEmpty() && rectsAwb.isEmpty()) {
                    result.setException(
                        IllegalArgumentException(
                            "None of the specified AF/AE/AWB MeteringPoints is supported on this camera."
                        )
                    )
                    return
                }

                (controller.control.sessionCallbacks.callbacks as HashSet<Any?>).remove(controller.resultListener)
                // A still-pending earlier request is failed with a cancellation error before the
                // new future replaces it, so the earlier caller is not left waiting.
                val pending = controller.pendingResult
                if (pending != null) {
                    pending.setException(
                        PendingResult(
                            "Cancelled by another startFocusAndMetering()",
                            2,
                            false
                        )
                    )
                    controller.pendingResult = null
                }
                (controller.control.sessionCallbacks.callbacks as HashSet<Any?>).remove(null)
                val autoCancel = controller.autoCancelFuture
                if (autoCancel != null) {
                    autoCancel.cancel(true)
                    controller.autoCancelFuture = null
                }
                controller.pendingResult = result

                val emptyRects = FocusMeteringController.EMPTY_RECTANGLES
                // Converting against the shared empty array yields typed arrays; an empty list
                // gives a zero-length array.
                val afRects = rectsAf.toArray(emptyRects)
                val aeRects = rectsAe.toArray(emptyRects)
                val awbRects = rectsAwb.toArray(emptyRects)
                // cancel since this function should interrupt the previous one.
                val control = controller.control
                (control.sessionCallbacks.callbacks as HashSet<Any?>).remove(controller.resultListener)
                // The auto-cancel future is cancelled again here, and the previous timeout future
                // is cancelled and cleared as well.
                val previousAutoCancel = controller.autoCancelFuture
                if (previousAutoCancel != null) {
                    previousAutoCancel.cancel(true)
                    controller.autoCancelFuture = null
                }
                val previousTimeout = controller.timeoutFuture
                if (previousTimeout != null) {
                    previousTimeout.cancel(true)
                    controller.timeoutFuture = null
                }
                controller.afRects = afRects
                controller.aeRects = aeRects
                controller.awbRects = awbRects

                val sessionUpdateId: Long
                // With AF rectangles, focusing starts and an AF trigger-start request is
                // submitted, but only while the controller is still active. Without them, focus is
                // marked complete at once. Both paths request a session update and keep its id for
                // the result listener.
                if (afRects.size > 0) {
                    controller.focusing = true
                    controller.focusCompleted = false
                    sessionUpdateId = control.requestSessionUpdate()
                    if (controller.active) {
                        val focusBuilder = CaptureRequestBuilder()
                        focusBuilder.templateType = controller.templateType
                        focusBuilder.immediate = true
                        val actionBuilderAf = MutableOptions.create()
                        actionBuilderAf.insert(
                            CaptureKey.optionFor(CaptureRequest.CONTROL_AF_TRIGGER),
                            CameraMetadata.CONTROL_AF_TRIGGER_START
                        )
                        // The AE mode sent is whatever supportedAeMode returns for AE mode ON.
                        actionBuilderAf.insert(
                            CaptureKey.optionFor(CaptureRequest.CONTROL_AE_MODE),
                            controller.control.supportedAeMode(CameraMetadata.CONTROL_AE_MODE_ON)
                        )
                        focusBuilder.addOptions(
                            CaptureKey(CaptureRequestFactory.from(actionBuilderAf), 8)
                        )
                        focusBuilder.addCallback(FocusStartCallback())
                        controller.control.submitCaptureRequests(
                            Collections.singletonList(
                                focusBuilder.build()
                            )
                        )
                    }
                } else {
                    controller.focusing = false
                    controller.focusCompleted = true
                    sessionUpdateId = control.requestSessionUpdate()
                }
                controller.focusState = 0
                // isAfAuto holds only when supportedAfMode returns its argument 1 unchanged.
                val isAfAuto = control.supportedAfMode(1) == 1
                val listener = MeteringResultListener(controller, isAfAuto, sessionUpdateId)
                controller.resultListener = listener
                control.addSessionCallback(listener)
                // taskId is advanced, and the new id goes into both delayed tasks, so they carry
                // an id different from the earlier action's. For example, after id 4 this action
                // uses 5.
                val timeoutId = controller.taskId + 1L
                controller.taskId = timeoutId
                val cancelAction = DelayedTaskRunnable(controller, timeoutId, 2)
                val scheduler = controller.scheduler
                // The timeout is a DelayedTaskRunnable of kind 2, fired after 5000 ms.
                controller.timeoutFuture = scheduler.schedule(
                    cancelAction,
                    5000L,
                    TimeUnit.MILLISECONDS)

                // If autoCancelDurationInMillis > 0, schedule auto cancel action
                val autoCancelDurationInMillis: Long = action.autoCancelDurationMillis
                // Auto-cancel is scheduled only for a positive duration. A duration of 0 or less
                // leaves autoCancelFuture null, as it was cleared above.
                if (autoCancelDurationInMillis > 0L) {
                    controller.autoCancelFuture = scheduler.schedule(
                        DelayedTaskRunnable(controller, timeoutId, 3),
                        autoCancelDurationInMillis,
                        TimeUnit.MILLISECONDS
                    )
                }
            }

            17 -> {
                val overscrollHelper = target as ScrollbarSaver
                val webViewClientHolder = first as WebViewClientHolder
                val webView: WebView = overscrollHelper.webView as HCaptchaWebView

                // Both JavaScript interfaces are removed before the insecure HTTP request error is
                // reported. The message names the Uri from second and shows "null" when it is
                // absent.
                with(webView) {
                    removeJavascriptInterface("JSInterface")
                    removeJavascriptInterface("JSDI")
                    webViewClientHolder.callbacks.onFailure.invoke(
                        WebViewError(
                            WebViewErrorType.INSECURE_HTTP_REQUEST_ERROR,
                            "Insecure resource " + (second as Uri?) + " requested")
                    )
                }
            }

            18 -> {
                // Forwards the view, the immersive message view and its parent to the view's
                // static helper.
                InAppMessageImmersiveBaseView.a(
                    target as View,
                    first as InAppMessageImmersiveBaseView,
                    second as ViewParent
                )
            }

            19 -> {
                val coordinator = target as CoordinatorLayout?
                val layoutParams1 = coordinator?.layoutParams as ViewGroup.MarginLayoutParams
                // Calculate the desired size
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val composeView = (first as ComposeView)
                // Measuring with both specs UNSPECIFIED lets the ComposeView report its natural
                // height. That height becomes the coordinator's bottom margin, so a 120 px tall
                // view gives bottomMargin 120, and the frame then lays out again.
                composeView.measure(
                    widthSpec,
                    heightSpec
                )

                // Adjust the margin
                layoutParams1.bottomMargin = composeView.measuredHeight

                // Request layout to trigger a measure pass
                (second as FrameLayout?)?.requestLayout()
            }

            20 -> {
                val calculator = target as FridaDetector
                val data: LiveDataSource = calculator.liveData as LiveDataHolder
                val existingObserver = first as DataObserver?
                data.apply {
                    // Swaps observers: the previous observer, if given, is removed before second
                    // is registered through observeForever.
                    if (existingObserver != null) { removeObserver(existingObserver) }
                    observeForever(second as DataObserver)
                }
            }

            21 -> {
                // Forwards the listener and its load data to the media source dispatcher's helper.
                val dispatcher = target as MediaSourceEventListener.EventDispatcher?
                MediaSourceEventListener.EventDispatcher.e(
                    dispatcher, first as MediaSourceEventListener?, second as MediaLoadData?)
            }

            22 -> {
                // Forwards the ad state map and the new timeline to the ad insertion source's
                // helper.
                val serverSideAdInsertionMediaSource = target as ServerSideAdInsertionMediaSource?
                ServerSideAdInsertionMediaSource.a(
                    serverSideAdInsertionMediaSource,
                    first as AdStateMap?,
                    second as Timeline?
                )
            }

            23 -> {
                val mapBuilder = target as Paint2
                // Writes the given entry for the rotation target into the Paint2 builder.
                mapBuilder.writeEntry(first as RotationTarget?, second as Map.Entry<*, *>?)
            }

            24 -> {
                val impl = target as SurfaceHolderOwner
                val surfaceViewLayout = impl.surfaceCallback
                // Any earlier surface request is cancelled before the new one is examined.
                surfaceViewLayout.cancelPreviousRequest()
                val cancelPending = surfaceViewLayout.pendingCancel
                val request = first as SurfaceRequestInfo
                // A pending cancel drops this request: it is cancelled and its completer set to
                // null. The flag is cleared first, so only one request is dropped per cancel.
                if (cancelPending) {
                    surfaceViewLayout.pendingCancel = false
                    request.cancel()
                    request.completer.set(null)
                } else {
                    // The request and listener are stored, the target size is set to the request's
                    // resolution and surfaceProvided is reset before completion is tried.
                    surfaceViewLayout.request = request
                    surfaceViewLayout.listener = second as MultiTaskCallback?
                    val v = request.resolution
                    surfaceViewLayout.targetSize = v
                    surfaceViewLayout.surfaceProvided = false
                    // When completion cannot finish yet, the surface holder is fixed to the
                    // requested size, such as 1920 x 1080.
                    if (!surfaceViewLayout.tryToComplete()) {
                        SharedHelpers.debug("SurfaceViewImpl")
                        surfaceViewLayout.owner.surfaceView.holder.setFixedSize(v.width, v.height)
                    }
                }
            }

            25 -> {
                val streamVc = target as StreamController?
                val view = first as SourceRequest?
                val callback = second as SourceCallback?
                Util.e(
                    streamVc,
                    view,
                    callback
                )
            }

            26 -> {
                val view = target as SourceRequest?
                val dispose = first as Runnable?
                Util.c(view, dispose, second)
            }

            27 -> {
                val cameraControlInternal = target as CrashCallable
                val executor = first as ExecutorService
                val taskCompletionSource = second as TaskCompletionSource<Any?>
                // Runs the callable and chains a TaskContinuation2 onto its Task on the given
                // executor. Any Exception from call itself, including a result that is not a Task
                // and fails the cast, fails the task source directly.
                try {
                    val rawFuture = cameraControlInternal.call() as Task<Any?>
                    val continuation = TaskContinuation2(2, taskCompletionSource)
                    rawFuture.continueWith(executor, continuation)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            else -> {
                // Any kind outside 0 to 27 lands here and forwards the format and reuse evaluation
                // to the video renderer dispatcher.
                val dispatcher = target as VideoRendererEventListener.EventDispatcher?
                VideoRendererEventListener.EventDispatcher.i(
                    dispatcher,
                    first as Format?,
                    second as DecoderReuseEvaluation?
                )
            }
        }
    }
}
