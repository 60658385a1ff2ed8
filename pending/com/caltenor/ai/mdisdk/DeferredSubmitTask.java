/*
 * Adds extra payload entries to a submission once any running one has ended. It polls the shared
 * SessionTracker while waiting on its collectThread monitor. When submitThread is free, it merges
 * the pending map into core.data through PayloadUtils.putTrimmedEntry and starts a new SubmitTask
 * thread with the same callback.
 */
package com.caltenor.ai.mdisdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.sdk.PayloadUtils;
import app.sdk.SafeRunnable;

public final class DeferredSubmitTask implements SafeRunnable {
    public final SessionTracker core;
    public final HashMap pending;
    public final MobileIntelligence.Callback callback;
    public DeferredSubmitTask(SessionTracker sessionTracker, HashMap hashMap, MobileIntelligence.Callback callbackVar) {
        core = sessionTracker;
        pending = hashMap;
        callback = callbackVar;
    }

    @Override
    public final void run() {
        // Waits up to 80 * 100 ms for a running submission to finish.
        byte count = 0;
        do {
            if (core.submitThread == null) {
                break;
            }
            try {
                // The wait is on collectThread's monitor, so a notify on that object ends a wait
                // early; an interruption is reported and the loop keeps counting.
                synchronized (core.collectThread) {
                    core.collectThread.wait(100L);
                }
            } catch (InterruptedException e) {
                MobileIntelligence.reportError(e);
            }
        } while (++count < 80);

        // If a submission is still running after about 8 seconds, the pending entries are dropped
        // and the callback gets an empty response, as SubmitTask does on failure.
        if (core.submitThread == null) {
            Iterator iterator = pending.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry targetEntry = (Map.Entry) iterator.next();
                SessionTracker targetObject = core;
                String key = (String) targetEntry.getKey();
                Object value = targetEntry.getValue();
                synchronized (targetObject) {
                    PayloadUtils.putTrimmedEntry(value, key, targetObject.data);
                }
            }
            // submitThread is set before start, so later callers see a submission in progress;
            // SubmitTask sets it back to null in its finally block.
            core.submitThread = new Thread(new SubmitTask(core, callback));
            core.submitThread.start();
        } else if (callback != null) {
            callback.onSuccess(new MobileIntelligence.SubmitResponse());
        }
    }
}
