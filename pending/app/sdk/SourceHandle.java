/*
 * Guards a file source behind a closed flag under this object's lock. The buffered reader is
 * opened on first request and reused, and close shuts both it and the optional closeable quietly.
 * Every accessor except getMetadata throws IllegalStateException once closed.
 */
package app.sdk;

import java.io.Closeable;

public final class SourceHandle extends MutexLock {
    public boolean closed;
    public final Closeable closeable;
    public final FileSystemHandle fileSystem;
    public final String path;
    public final FilePath source;
    public BufferedReaderSource bufferedSource;

    public SourceHandle(FilePath source, FileSystemHandle fileSystem, String path, Closeable closeable) {
        super(0);
        this.source = source;
        this.fileSystem = fileSystem;
        this.path = path;
        this.closeable = closeable;
    }

    @Override
    public final synchronized void close() {
        // The flag is set first, so callers synchronizing on this object see the handle as closed
        // once close has run.
        this.closed = true;
        BufferedReaderSource current = this.bufferedSource;
        if (current != null) {
            IoUtils.closeQuietly(current);
        }
        Closeable closeable = this.closeable;
        // The closeable is optional, and a null one is skipped.
        if (closeable != null) {
            IoUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized FilePath getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.source;
    }

    @Override
    public final synchronized BufferedInput bufferedSink() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedReaderSource current = this.bufferedSource;
        if (current != null) {
            return current;
        }
        // Opened lazily and cached until close().
        BufferedReaderSource opened = BoundsChecker.buffer(this.fileSystem.openSource(this.source));
        this.bufferedSource = opened;
        return opened;
    }

    @Override
    public final FilePath sourceOrNull() {
        // Goes through getSource, so after close it throws instead of returning null.
        return getSource();
    }

    @Override
    public final Intrinsics getMetadata() {
        return null;
    }
}
