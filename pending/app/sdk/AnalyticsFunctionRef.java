/*
 * Runs one of three bodies against the bound receiver, chosen by kind. Kind 0 acts on a
 * SliderState: when it is not enabled, it may fire the threshold callback, launches a settle
 * coroutine and clears the anchor offset. Kind 1 starts a SegmentDestination's EventPipeline once,
 * reopening closed channels, setting up hooks and launching the upload and write jobs. Any other
 * kind copies the startup state's running flag into the plugin and, when it is true, drains the
 * pending event queue into the analytics process call.
 */
package app.sdk;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsFunctionRef extends BoundFunctionReference implements SuspendFunction2, SuspendFunctionMarker {
    /**
     * Kinds 0 and 1 have their own cases; every other value falls to the default body.
     */
    public final int kind;

    public AnalyticsFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                Continuation continuation = (Continuation) obj2;
                SliderState sliderState = (SliderState) this.receiver;
                boolean isEnabled = sliderState.isEnabled();
                // f2 stays 0 when the slider is enabled, so an enabled state always yields 0 and
                // nothing else happens.
                float f2 = 0.0f;
                if (!isEnabled) {
                    if (sliderState.getProgress() > sliderState.maxValue.getValue()) {
                        ((Function0) sliderState.onThreshold.getValue()).invoke();
                    }
                    ActivityInjectionHelper.launch(sliderState.scope, null, null, new SettleOffsetCoroutine(sliderState, 0.0f, null), 3);
                    ParcelableFloatState parcelableFloatState = sliderState.anchorOffset;
                    // The check reads the anchor offset before it is cleared. For example, anchor
                    // 12 and argument 5 return 5, while anchor 0 or argument -3 return 0.
                    if (parcelableFloatState.getValue() != 0.0f && floatValue >= 0.0f) {
                        f2 = floatValue;
                    }
                    parcelableFloatState.setValue(0.0f);
                }
                return new Float(f2);
            case 1:
                SystemState systemState = (SystemState) obj;
                Continuation stateContinuation = (Continuation) obj2;
                SegmentDestination destination = (SegmentDestination) this.receiver;
                destination.getClass();
                Intrinsics.checkNotNullParameter(systemState, "state");
                EventPipeline pipeline = destination.pipeline;
                // Running is set before any job is launched, so a second call while the pipeline
                // runs does nothing. A null pipeline also returns Unit with no effect.
                if (pipeline != null && !pipeline.running) {
                    pipeline.running = true;
                    // If the write channel is closed on either side, both channels are replaced,
                    // so a restarted pipeline never sends into a closed channel.
                    if (pipeline.writeChannel.isClosedForSend() || pipeline.writeChannel.isClosedForReceive()) {
                        pipeline.writeChannel = IntRangeFactory.create(Integer.MAX_VALUE, 6, null);
                        pipeline.uploadChannel = IntRangeFactory.create(Integer.MAX_VALUE, 6, null);
                    }
                    // Hooks get the analytics instance before the upload and write jobs start.
                    Iterator it = ((Iterable) pipeline.hooks).iterator();
                    while (it.hasNext()) {
                        ((PipelineHook) it.next()).setup(pipeline.analytics);
                    }
                    Bus networkConfig = pipeline.analytics.config;
                    ActivityInjectionHelper.launch((ScopeContent) networkConfig.scope, (PipelineDispatcher) networkConfig.networkDispatcher, null, new PipelineUploadJob(pipeline, null), 2);
                    Bus fileConfig = pipeline.analytics.config;
                    ActivityInjectionHelper.launch((ScopeContent) fileConfig.scope, (PipelineDispatcher) fileConfig.fileDispatcher, null, new PipelineWriteJob(pipeline, null), 2);
                }
                return Unit.INSTANCE;
            default:
                SystemState startupState = (SystemState) obj;
                Continuation analyticsContinuation = (Continuation) obj2;
                StartupQueuePlugin plugin = (StartupQueuePlugin) this.receiver;
                Assertions.logDebug(plugin.getAnalytics(), "Analytics starting = " + startupState.running);
                AtomicBoolean atomicBoolean = plugin.started;
                // The flag is overwritten on every call, so a false state stops draining but
                // leaves queued events in place.
                atomicBoolean.set(startupState.running);
                if (atomicBoolean.get()) {
                    while (true) {
                        ConcurrentLinkedQueue concurrentLinkedQueue = plugin.pendingEvents;
                        if (concurrentLinkedQueue.isEmpty()) {
                            break;
                        }
                        // Another thread may empty the queue between isEmpty and poll, so poll can
                        // return null, and null is skipped.
                        com.segment.analytics.kotlin.core.a event = (com.segment.analytics.kotlin.core.a) concurrentLinkedQueue.poll();
                        if (event != null) {
                            plugin.getAnalytics().process(event, null);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
