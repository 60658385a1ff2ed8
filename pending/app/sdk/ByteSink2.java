package app.sdk;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Byte sink that takes a count of bytes from a buffer and has a timeout.
 */
public interface ByteSink2 extends Closeable, Flushable {
    @Override
    void flush();

    void write(Buffer2 source, long byteCount);

    @Override
    void close();

    SinkTimeout timeout();
}
