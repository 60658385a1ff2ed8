/*
 * Reads up to byteCount bytes from a shared file handle, starting at this source's own position,
 * into the tail segments of the sink buffer. Every chunk seeks the handle's d and reads it while
 * holding the handle's monitor, so several sources on one handle each keep their own offset. close
 * decrements the handle's counter b under its lock. It closes d only when that leaves b at zero
 * and a is true.
 */
package app.sdk;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements Source2 {
    public final OK0 fileHandle;
    /**
     * Absolute file offset of the next read; it advances only by the bytes a read actually
     * returned.
     */
    public long position;
    public boolean closed;

    public FileHandleSource(OK0 fileHandle, long position) {
        hH0.y(fileHandle, "fileHandle");
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            hH0.y(sink, "sink");
            // Any read after close throws IllegalStateException.
            if (!(!this.closed)) {
                throw new IllegalStateException("closed");
            }
            OK0 fileHandle = this.fileHandle;
            long fileOffset = this.position;
            if (byteCount < 0L) {
                throw new IllegalArgumentException(HashCombiner.concat(byteCount, "byteCount < 0: "));
            }
            long fileEndOffset = fileOffset + byteCount;
            long currentOffset = fileOffset;
            long read;
            while (true) {
                if (currentOffset < fileEndOffset) {
                    BufferSegment tail = sink.writableSegment(1);
                    byte[] array = tail.data;
                    int arrayOffset = tail.limit;
                    // Each chunk is capped by the bytes still wanted and by the free room in an
                    // 8192-byte segment; with limit 8000 and 1000 bytes wanted, 192 are read.
                    int toRead = (int) Math.min(fileEndOffset - currentOffset, 8192 - arrayOffset);
                    int readByteCount;
                    // Reads from the file at the current offset into the free part of the tail segment.
                    synchronized (fileHandle) {
                        hH0.y(array, "array");
                        fileHandle.d.seek(currentOffset);
                        readByteCount = 0;
                        // Loops because one read may return fewer bytes than asked. A -1 before
                        // any byte marks end of file, while a -1 after some bytes keeps the
                        // partial count.
                        while (readByteCount < toRead) {
                            int result = fileHandle.d.read(array, arrayOffset, toRead - readByteCount);
                            if (result != -1) {
                                readByteCount += result;
                                continue;
                            }
                            if (readByteCount == 0) {
                                readByteCount = -1;
                            }
                            break;
                        }
                    }
                    if (readByteCount != -1) {
                        tail.limit += readByteCount;
                        long readCount = readByteCount;
                        currentOffset += readCount;
                        sink.size += readCount;
                        continue;
                    }
                    // On end of file, a tail segment still empty after writableSegment is popped
                    // from the sink and recycled.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                    }
                    // Returns -1 only when end of file comes before any byte was read in this
                    // call; otherwise the bytes read so far are returned.
                    if (fileOffset == currentOffset) {
                        read = -1L;
                        break;
                    }
                }
                // Reached when byteCount bytes were read or when end of file followed some bytes;
                // a byteCount of 0 returns 0 at once.
                read = currentOffset - fileOffset;
                break;
            }
            if (read != -1) {
                this.position = (read + this.position);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public G62 timeout() {
        return G62.NONE;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        OK0 fileHandle = this.fileHandle;
        ReentrantLock reentrantLock = fileHandle.c;
        reentrantLock.lock();
        try {
            // Each source sharing the handle decrements b. Only the call that brings it to zero
            // while a is true goes on to close d.
            int i = fileHandle.b - 1;
            fileHandle.b = i;
            if (i != 0) {
                return;
            }
            if (!fileHandle.a) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // d is closed under the same monitor that reads use, so closing cannot fall between
        // another source's seek and read.
        synchronized (fileHandle) {
            fileHandle.d.close();
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
