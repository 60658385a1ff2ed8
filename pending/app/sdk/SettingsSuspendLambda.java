/*
 * Continuation frame for StoreDispatcher.collectWithSettings; it keeps the resume result and the
 * state label, and invokeSuspend re-enters that function with this frame so it can continue where
 * it suspended.
 */
package app.sdk;

import com.segment.analytics.kotlin.core.Settings;

public final class SettingsSuspendLambda extends ContinuationFrame {
    public AnalyticsContext analytics;
    public Settings settings;
    public Object result;
    public int label;

    public SettingsSuspendLambda(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return StoreDispatcher.collectWithSettings(null, null, this);
    }
}
