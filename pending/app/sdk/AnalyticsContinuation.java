/*
 * Continuation used to resume a suspending call on the plugin object: it stores the resumed
 * result, flags its state and calls that object's method a again with itself.
 */
package app.sdk;

public final class AnalyticsContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final com.segment.analytics.kotlin.core.a plugin;

    public com.segment.analytics.kotlin.core.a analytics;

    public AnalyticsContinuation(com.segment.analytics.kotlin.core.a invokeSuspendParent, ContinuationImpl completion) {
        super(completion);
        plugin = invokeSuspendParent;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, e.g. state 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return plugin.a(null, this);
    }
}
