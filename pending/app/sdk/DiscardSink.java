/*
 * Sink that drops whatever is written by skipping those bytes in the source buffer; flush and
 * close do nothing, and there is no timeout.
 */
package app.sdk;

public final class DiscardSink implements ByteSink2 {
    @Override
    public final void write(Buffer2 source, long byteCount) {
        Checks.checkParam(source, "source");
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public final void close() {
    }
}
