/*
 * Runs one submission on its own thread. It collects data into the shared SessionTracker, adds
 * user and platform fields from the options, merges pendingData into core.data and passes that map
 * to DataSubmitter.submitPayload. Nothing is sent when the client ID is null or blank. Whatever
 * happens, submitThread is cleared at the end, so DeferredSubmitTask can start the next
 * submission.
 */
package com.caltenor.ai.mdisdk;

import java.util.Map;
import java.util.Set;

import app.sdk.ErrorWrapperException;
import app.sdk.PayloadUtils;

public final class SubmitTask implements Runnable {
    public final SessionTracker core;
    public final MobileIntelligence.Callback callback;

    public SubmitTask(SessionTracker sessionTracker, MobileIntelligence.Callback callbackVar) {
        core = sessionTracker;
        callback = callbackVar;
    }

    @Override
    public final void run() {
        try {
            SessionTracker.collectData(core);
            if (MobileIntelligence.getOptions().userIDHash != null
                    && !MobileIntelligence.getOptions().userIDHash.isEmpty()) {
                core.data.put("UserIdHash", MobileIntelligence.getOptions().userIDHash);
            }
            // userId is stored under the same key and replaces the hash
            if (MobileIntelligence.getOptions().userId != null
                    && !MobileIntelligence.getOptions().userId.isEmpty()) {
                core.data.put("UserIdHash", MobileIntelligence.getOptions().userId);
            }
            if (MobileIntelligence.getOptions().sourcePlatform != null
                    && !MobileIntelligence.getOptions().sourcePlatform.isEmpty()) {
                core.data.put("sourcePlatform", MobileIntelligence.getOptions().sourcePlatform);
            }
            // With a blank client ID there is no merge and no submit, and the callback is not
            // called.
            if (MobileIntelligence.getOptions().clientID != null
                    && !MobileIntelligence.getOptions().clientID.trim().equals("")) {
                for (Map.Entry entry : (Set<Map.Entry>) core.pendingData.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    synchronized (core) {
                        PayloadUtils.putTrimmedEntry(value, key, core.data);
                    }
                }
                SessionTracker.completeData(core);
                DataSubmitter.submitPayload(core.data, callback);
            }
        } catch (ErrorWrapperException e) {
            throw (Error) e.getCause();
        } catch (Throwable th) {
            if (callback != null) {
                callback.onSuccess(new MobileIntelligence.SubmitResponse());
            }
            MobileIntelligence.reportError(th);
        } finally {
            core.submitThread = null;
        }
    }
}
