/*
 * A closeable, flushable sink that takes a given byte count from an okio Buffer and exposes a
 * Timeout.
 */
package app.sdk;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSink2 extends Closeable, Flushable {
    @Override
    void flush();

    void write(Buffer source, long byteCount);

    @Override
    void close();

    Timeout timeout();
}
