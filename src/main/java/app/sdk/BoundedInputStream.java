/*
 * Delegating InputStream that reports a fixed large availability until the wrapped stream reaches
 * end of data. Reads, skip and close pass straight through to the wrapped stream. Each read
 * variant watches for -1 and, when it sees it, drops available to 0.
 */
package app.sdk;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public final InputStream wrapped;
    public int available;

    public BoundedInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        // 0x40000000 is 1073741824 (2 to the 30th); this value is reported as available until a
        // read returns -1.
        available = 0x40000000;
    }

    @Override
    public final int available() {
        return this.available;
    }

    @Override
    public final void close() throws IOException {
        wrapped.close();
    }

    @Override
    public final int read() throws IOException {
        int result = wrapped.read();
        if (result == -1) this.available = 0;
        return result;
    }

    @Override
    public final long skip(long skipped) throws IOException {
        // Skipping does not change available, even if the skip reaches the end of the stream.
        return wrapped.skip(skipped);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = wrapped.read(buffer);
        if (read == -1) this.available = 0;
        return read;
    }

    @Override
    public final int read(byte[] buffer, int startIndex, int count) throws IOException {
        int read = wrapped.read(buffer, startIndex, count);
        if (read == -1) this.available = 0;
        return read;
    }
}
