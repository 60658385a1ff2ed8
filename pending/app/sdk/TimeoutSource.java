/*
 * Source with two modes chosen by constructor. Mode 0 wraps another Source2 so that each read and
 * close runs between enter and exit of an AsyncTimeout. Mode 1 reads straight from an InputStream
 * into the sink's segments, checking a Timeout before each read. primary and secondary hold the
 * AsyncTimeout and inner source in mode 0, and the InputStream and Timeout in mode 1; timeout and
 * toString pick from them by mode.
 */
package app.sdk;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements Source2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;

    /**
     * Mode 0 constructor; unlike the InputStream constructor, it checks neither argument for null.
     */
    public TimeoutSource(AsyncTimeout asyncTimeout, Source2 source) {
        this.mode = 0;
        this.primary = asyncTimeout;
        this.secondary = source;
    }

    @Override
    public void close() {
        try {
            switch (this.mode) {
                case 0:
                    // typed as Closeable so the IOException handler below compiles
                    Closeable source = (Source2) this.secondary;
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.primary;
                    asyncTimeout.enter();
                    try {
                        try {
                            source.close();
                        } catch (IOException e) {
                            // When exit reports that the deadline passed, the IOException becomes
                            // the cause of a timeout exception; otherwise it is rethrown
                            // unchanged.
                            throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Any other throwable, including one thrown just above, still passes
                        // through exit before leaving.
                        asyncTimeout.exit();
                        throw th;
                    }
                    // A close that succeeded still fails with a cause-less timeout exception if
                    // exit reports that the deadline passed.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout._access$newTimeoutException((IOException) null);
                    }
                    return;
                default:
                    ((InputStream) this.primary).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            switch (this.mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    Source2 source = (Source2) this.secondary;
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.primary;
                    asyncTimeout.enter();
                    long read;
                    try {
                        try {
                            // lets javac accept the IOException handler below
                            if (false) {
                                throw (IOException) null;
                            }
                            read = source.read(sink, byteCount);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    // Even a successful read throws here if the timeout fired; bytes already
                    // written to sink stay there.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout._access$newTimeoutException((IOException) null);
                    }
                    return read;
                }
                default: {
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    // A zero count returns 0 before the negative check and the timeout check,
                    // without touching the stream.
                    if (byteCount == 0) {
                        return 0;
                    }
                    if (byteCount < 0) {
                        throw new IllegalArgumentException(HashCombiner.withPrefix(byteCount, "byteCount < 0: ").toString());
                    }
                    try {
                        ((Timeout) this.secondary).throwIfReached();
                        Segment2 writableSegment = sink.writableSegment(1);
                        // The count is capped by byteCount and by the room left in the 8192-byte
                        // segment: with limit 8000 and byteCount 1000, min(1000, 192) reads at
                        // most 192 bytes.
                        int read = ((InputStream) this.primary).read(writableSegment.data, writableSegment.limit, (int) Math.min(byteCount, (long) (8192 - writableSegment.limit)));
                        if (read == -1) {
                            // At end of stream, a segment still holding unread bytes is kept; an
                            // empty one, such as a segment obtained just for this read, is
                            // unlinked from sink.head through pop and handed to SegmentPool.
                            if (writableSegment.pos != writableSegment.limit) {
                                return -1;
                            }
                            sink.head = writableSegment.pop();
                            SegmentPool.recycle(writableSegment);
                            return -1;
                        }
                        // The segment limit and sink.size both advance by the bytes read, so the
                        // buffer's size keeps matching its segments.
                        writableSegment.limit += read;
                        sink.size += (long) read;
                        return (long) read;
                    } catch (AssertionError e2) {
                        // AssertionErrors that BoundsChecker recognises become IOExceptions; any
                        // other one is rethrown unchanged.
                        if (BoundsChecker.isAndroidAssertionError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Timeout timeout() {
        switch (this.mode) {
            case 0:
                return (AsyncTimeout) this.primary;
            default:
                return (Timeout) this.secondary;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "AsyncTimeout.source(" + ((Source2) this.secondary) + ")";
            default:
                return "source(" + ((InputStream) this.primary) + ")";
        }
    }

    public TimeoutSource(InputStream inputStream, Timeout timeout) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.primary = inputStream;
        this.secondary = timeout;
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
