/*
 * Runs when scheduled: it first gathers session data through SessionTracker.collectData, then
 * submits with a null callback only if options exist and ask for auto-submit on init.
 */
package com.caltenor.ai.mdisdk;

import app.sdk.SafeRunnable;

public final class AutoSubmitTask implements SafeRunnable {
    public final SessionTracker core;
    public AutoSubmitTask(SessionTracker sessionTracker) {
        core = sessionTracker;
    }

    @Override
    public final void run() {
        SessionTracker.collectData(core);
        if (MobileIntelligence.getOptions() != null && MobileIntelligence.getOptions().shouldAutoSubmitOnInit) {
            MobileIntelligence.submitData(null);
        }
    }
}
