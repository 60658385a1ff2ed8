/*
 * Pairs a millisecond limit with the wrapped continuation and its context, and shows the limit in
 * its debug name, for example "(timeMillis=500)".
 */
package app.sdk;

/**
 * Runnable that, once run, cancels the wrapped continuation with a timeout exception.
 */
public final class TimeoutCoroutine extends ResumableFrame implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, ContinuationImpl uCont) {
        super(uCont, uCont.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + timeoutMillis + ")";
    }

    @Override
    public final void run() {
        // The continuation is verified first; for 500 the message reads "Timed out waiting for 500
        // ms" and the exception references this frame.
        ContinuationChecks.verify(uCont);
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out waiting for ");
        cancelWith(new CoroutineTimeoutException(StringBuilderHelper.appendToString(timeoutMillis, " ms", sb), this));
    }
}
