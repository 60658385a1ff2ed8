/*
 * Disposable whose dispose removes the stored TimeoutCoroutine task from its host's handler,
 * dropping any run still queued there.
 */
package app.sdk;

public final class HandlerRemover implements Disposable {
    public final HandlerHost this$0;
    public final TimeoutCoroutine $task;

    public HandlerRemover(HandlerHost handlerHost, TimeoutCoroutine timeoutCoroutine) {
        this.this$0 = handlerHost;
        this.$task = timeoutCoroutine;
    }

    @Override
    public final void dispose() {
        this.this$0.handler.removeCallbacks(this.$task);
    }
}
