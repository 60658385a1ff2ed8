/*
 * Wraps a caller's callback so that a pending UpdateOptions is merged into the shared
 * MobileIntelligence.options after a submit finishes, on success or on failure. applyUpdate copies
 * each non-null field across, flushes queued signals when the session key changes and starts or
 * stops behavior recording when that flag flips. It then starts a config fetch on a new thread and
 * re-initiates the SDK with it. The wrapped callback hears the outcome only after the update.
 */
package com.caltenor.ai.mdisdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import app.sdk.BehaviorBiometricsRecorder;
import app.sdk.ConfigFetchCall;
import app.sdk.ConfigFetcher;
import app.sdk.EventTimeline;

public final class UpdateCallback implements MobileIntelligence.Callback {

    public final MobileIntelligence.Callback callback;

    public final UpdateOptions updateOptions;

    public UpdateCallback(UpdateOptions updateOptions, MobileIntelligence.Callback callback) {
        this.callback = callback;
        this.updateOptions = updateOptions;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result is assumed to be a SubmitResponse and is passed on unchanged.
        MobileIntelligence.SubmitResponse submitResponse = (MobileIntelligence.SubmitResponse) o;
        try {
            applyUpdate();
            if (callback != null) {
                callback.onSuccess(submitResponse);
            }
        } catch (Throwable reportedError) {
            MobileIntelligence.reportError(reportedError);
        }
    }

    @Override
    public final void onError(Exception exception) {
        // The update still applies on failure, and the error is reported before the caller hears
        // of it.
        applyUpdate();
        MobileIntelligence.reportError(exception);

        if (callback != null) {
            callback.onError(exception);
        }
    }

    public final void applyUpdate() {
        try {
            // This is the shared options object itself, so each assignment below changes live SDK
            // state directly.
            Options options = MobileIntelligence.options;
            if (updateOptions.flow != null) options.flow = updateOptions.flow;
            if (updateOptions.sessionKey != null) {
                // On a real change, events queued under the old key are flushed first and the old
                // key becomes the parent; for example "a" to "b" leaves parentSessionKey "a". An
                // explicit parentSessionKey further down still overrides this.
                if (!updateOptions.sessionKey.equals(options.sessionKey)) {
                    SignalEventSender signalEventSender;
                    synchronized (SignalEventSender.class) {
                        signalEventSender = SignalEventSender.instance;
                    }
                    signalEventSender.flush();
                    options.parentSessionKey = options.sessionKey;
                }
                options.sessionKey = updateOptions.sessionKey;
            }
            if (updateOptions.enableClipboardTracking != null) {
                options.enableClipboardTracking = updateOptions.enableClipboardTracking;
                OptionsStore.getInstance().save(MobileIntelligence.context, options);
            }
            if (updateOptions.userId != null) options.userId = updateOptions.userId;
            if (updateOptions.enableBehaviorBiometrics != null) {
                boolean oldEnableBehaviorBiometrics = options.enableBehaviorBiometrics;
                options.enableBehaviorBiometrics = updateOptions.enableBehaviorBiometrics;

                // Recording starts only on a false-to-true change and stops only on true-to-false,
                // so repeating the current value leaves the recorder alone. On start, the timeline
                // is reset to a single "init" entry stamped with the start time.
                if (!oldEnableBehaviorBiometrics && updateOptions.enableBehaviorBiometrics) {
                    BehaviorBiometricsRecorder.getInstance().init(MobileIntelligence.context, MobileIntelligence.getReporter());
                    BehaviorBiometricsRecorder.getInstance().startRecording(200, true);
                    if (EventTimeline.instance == null) {
                        EventTimeline.instance = new EventTimeline(1);
                    }
                    EventTimeline eventTimeline = EventTimeline.instance;
                    ((ArrayList) eventTimeline.entries).clear();
                    eventTimeline.startTime = System.currentTimeMillis();
                    eventTimeline.label = "init";
                    ((ArrayList) eventTimeline.entries).add((String) eventTimeline.label + "," + eventTimeline.startTime + ",");
                } else if (oldEnableBehaviorBiometrics && !updateOptions.enableBehaviorBiometrics) {
                    BehaviorBiometricsRecorder.getInstance().stop();
                }

                // The options are persisted only when the clipboard or the biometrics flag is set,
                // so an update to other fields alone is not saved here.
                OptionsStore.getInstance().save(MobileIntelligence.context, options);
            }
            if (updateOptions.parentSessionKey != null)
                options.parentSessionKey = updateOptions.parentSessionKey;
            ConfigFetcher fetcher = new ConfigFetcher();
            Context context = MobileIntelligence.context;
            // The fetch runs on its own single-thread executor, and initiate receives the
            // FutureTask while the fetch may still be running.
            FutureTask configFetcher = new FutureTask<>(new ConfigFetchCall(fetcher, context, options));
            Executors.newSingleThreadExecutor().execute(configFetcher);
            MobileIntelligence.initiate(MobileIntelligence.context, options, configFetcher);
        } catch (Throwable t) {
            MobileIntelligence.reportError(t);
        }
    }
}
