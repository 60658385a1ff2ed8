/*
 * Stores the given coroutine scope holder as a final handle, after a null-parameter check.
 */
package app.sdk;

public final class NativeHandleHolder extends HandleBase {
    public final CoroutineScopeHolder handle;

    public NativeHandleHolder(CoroutineScopeHolder coroutineScopeHolder) {
        ContentInvoker2.checkNotNullParameter(coroutineScopeHolder, "handle");
        this.handle = coroutineScopeHolder;
    }
}
