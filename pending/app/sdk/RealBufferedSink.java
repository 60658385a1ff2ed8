/*
 * Buffered byte sink. Write calls append to an in-memory Buffer2, and emitCompleteSegments then
 * passes only the complete segments to the wrapped sink, keeping any partial tail in memory. emit
 * pushes everything buffered, flush also flushes the wrapped sink, and close writes the rest,
 * closes the wrapped sink and marks this sink closed. After close, the buffering methods, emit and
 * flush throw IllegalStateException("closed").
 */
package app.sdk;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink3 {
    public final Buffer2 buffer;
    /**
     * Set by close and checked before buffering or emitting.
     */
    public boolean closed;
    public final ByteSink2 sink;

    /**
     * Each instance owns a fresh buffer, and the wrapped sink must not be null.
     */
    public RealBufferedSink(ByteSink2 sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    @Override
    public ByteSink3 writeLong(final long v0) {
        if (!this.closed) {
            this.buffer.writeLong(v0);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeInt(final int v0) {
        if (!this.closed) {
            this.buffer.writeInt(v0);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeShort(final int v0) {
        if (!this.closed) {
            this.buffer.writeShort(v0);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeByteString(final ByteString byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!this.closed) {
            this.buffer.writeByteString(byteString);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeLongLe(final long v0) {
        if (!this.closed) {
            this.buffer.writeLongLe(v0);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public Buffer2 buffer() {
        // Returns the internal buffer itself; bytes written into it reach the sink only on a later
        // emit, flush or close.
        return this.buffer;
    }

    @Override
    public void close() {
        // The wrapped sink is closed even when the final write fails. The first throwable is kept
        // and rethrown after closed is set, so a second close does nothing.
        try {
            if (!this.closed) {
                Throwable thrown;
                try {
                    if (this.buffer.size > 0L) {
                        this.sink.write(this.buffer, this.buffer.size);
                    }
                    thrown = null;
                } catch (final Throwable t) {
                    thrown = t;
                }
                try {
                    this.sink.close();
                } catch (final Throwable t) {
                    if (thrown == null) {
                        thrown = t;
                    }
                }
                this.closed = true;
                if (thrown != null) {
                    throw thrown;
                }
            }
        } catch (final Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void flush() {
        // Example: 100 buffered bytes are written to the sink and then the sink's own flush runs;
        // an empty buffer skips the write but still flushes.
        if (!this.closed) {
            if (this.buffer.size > 0L) {
                this.sink.write(this.buffer, this.buffer.size);
            }
            this.sink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeRange(final int v1, final int v2, final byte[] b) {
        Intrinsics.checkNotNullParameter(b, "source");
        if (!this.closed) {
            this.buffer.writeRange(b, v1, v2);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public ByteSink3 emit() {
        // Unlike flush, this pushes all buffered bytes but leaves the wrapped sink unflushed.
        if (!this.closed) {
            if (this.buffer.size > 0L) {
                this.sink.write(this.buffer, this.buffer.size);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeByte(final int n) {
        if (!this.closed) {
            this.buffer.writeByte(n);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 emitCompleteSegments() {
        if (!this.closed) {
            // Writing only full segments batches small writes; the partly filled last segment
            // stays buffered until more data arrives or emit, flush or close runs.
            final long completeSegmentByteCount = this.buffer.completeSegmentByteCount();
            if (completeSegmentByteCount > 0L) {
                this.sink.write(this.buffer, completeSegmentByteCount);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeUtf8(final String s) {
        Intrinsics.checkNotNullParameter(s, "string");
        if (!this.closed) {
            this.buffer.writeUtf8(s);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public long writeAll(final Source2 source) {
        Intrinsics.checkNotNullParameter(source, "source");
        long n = 0L;
        while (true) {
            // Reads up to 8192 bytes at a time until the source returns -1 and emits complete
            // segments after each chunk. Example: reads of 8192, 500 and then -1 return 8692.
            final long read = source.read(this.buffer, 8192L);
            if (read == -1L) {
                break;
            }
            n += read;
            this.emitCompleteSegments();
        }
        return n;
    }

    @Override
    public Timeout timeout() {
        // The timeout comes from the wrapped sink; this class adds none.
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public int write(final ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (!this.closed) {
            // Returns the count the buffer took from the ByteBuffer, after any complete segments
            // are emitted.
            final int write = this.buffer.write(byteBuffer);
            this.emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public ByteSink3 writeByteArray(final byte[] b) {
        Intrinsics.checkNotNullParameter(b, "source");
        if (!this.closed) {
            this.buffer.writeByteArray(b);
            return this.emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public void write(final Buffer2 buffer2, final long byteCount) {
        Intrinsics.checkNotNullParameter(buffer2, "source");
        if (!this.closed) {
            this.buffer.write(buffer2, byteCount);
            this.emitCompleteSegments();
            return;
        }
        throw new IllegalStateException("closed");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
