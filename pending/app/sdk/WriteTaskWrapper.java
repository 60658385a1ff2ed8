/*
 * Completes a continuation when a write task finishes. When the io.ktor.development system
 * property is "true", it records a Throwable at construction, tagged with the continuation's hash
 * code in hex, and getCreated returns it. resumeSuccess resumes with Unit. resumeExceptionally
 * resumes with a failure when given a cause, and with Unit when the cause is null.
 */
package app.sdk;

public final class WriteTaskWrapper implements WriteTaskHandle {

    public final Continuation3 continuation;
    public Throwable created;

    public WriteTaskWrapper(Continuation3 continuation) {
        this.continuation = continuation;
        if (Boolean.parseBoolean(System.getProperty("io.ktor.development"))) {
            int hashCode = continuation.hashCode();
            RadixChecks.checkRadix(16);
            // For example, a hash code of 255 produces the tag "WriteTask 0xff".
            String hexString = Integer.toString(hashCode, 16);
            Intrinsics.checkNotNullExpressionValue(hexString, "toString(...)");
            // The Throwable is never thrown here; it only records the stack trace of where the
            // task was created.
            Throwable throwable = new Throwable("WriteTask 0x" + hexString);
            BoundsChecker.trimStackTrace(throwable);
            this.created = throwable;
        }
    }

    @Override
    public void resumeExceptionally(Throwable cause) {
        Continuation2 continuation2 = getContinuation();
        Object result;
        if (cause != null) {
            // A non-null cause becomes a failure result, so the continuation resumes by throwing
            // that cause.
            result = ResultKt.createFailure(cause);
        } else {
            DefaultsHolder5.EMPTY.getClass();
            result = Unit.INSTANCE;
        }
        ((Continuation3) continuation2).resumeWith(result);
    }

    @Override
    public void resumeSuccess() {
        Continuation2 continuation2 = getContinuation();
        DefaultsHolder5.EMPTY.getClass();
        ((Continuation3) continuation2).resumeWith(Unit.INSTANCE);
    }

    public final Continuation2 getContinuation() {
        return this.continuation;
    }

    @Override
    public Throwable getCreated() {
        return this.created;
    }
}
