/*
 * Adapts four kinds of byte source to java.io.InputStream, with kind deciding how source is cast
 * and read. Kind 0 is a Source that is refilled by blocking on a ReadTask, 1 a Buffer2 read
 * directly, 2 another SourceInputStream to which every call is delegated, and 3 a PeekSource whose
 * buffer is topped up from its upstream in chunks of up to 8192 bytes. In read and close, any kind
 * outside 0 to 2 is also treated as a PeekSource. Every override switches on kind, so a kind that
 * does not match the source's type fails with ClassCastException on the first call.
 */
package app.sdk;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    /**
     * Fixed at construction and consulted on every call; it must agree with the runtime type of
     * source.
     */
    public final int kind;
    public final Object source;

    public SourceInputStream(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    private final void noOp() {
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        switch (this.kind) {
            case 1:
                return (int) Math.min(((Buffer2) this.source).size, Integer.MAX_VALUE);
            case 2:
                return ((SourceInputStream) this.source).available();
            case 3: {
                PeekSource peekSource = (PeekSource) this.source;
                // A closed peek source throws instead of reporting zero bytes available.
                if (peekSource.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(peekSource.buffer.size, Integer.MAX_VALUE);
            }
            default:
                return super.available();
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                Util.closeQuietly((Source) this.source);
                return;
            case 1:
                return;
            case 2: {
                super.close();
                SourceInputStream sourceInputStream = (SourceInputStream) this.source;
                sourceInputStream.close();
                return;
            }
            default: {
                PeekSource peekSource = (PeekSource) this.source;
                peekSource.close();
                return;
            }
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0: {
                Source source = (Source) this.source;
                // A source that is closed, whether before the wait or after it, reports end of
                // stream with -1.
                if (!source.isClosed()) {
                    // wait for more content when the buffered data is used up
                    if (source.readBuffer().exhausted()) {
                        // Blocks the calling thread until the ReadTask finishes, so this read must
                        // not run on a thread that task depends on.
                        CoroutineRunner.runBlocking(new ReadTask(source, null));
                    }
                    if (!source.isClosed()) {
                        // Masking maps a byte such as 0xFF (signed -1) to 255, so data is never
                        // confused with the -1 end marker.
                        return source.readBuffer().readByte() & 0xff;
                    }
                }
                return -1;
            }
            case 1: {
                Buffer2 buffer2 = (Buffer2) this.source;
                // A Buffer2 is never refilled here, so once it is empty the stream is at its end.
                if (buffer2.size > 0) {
                    return buffer2.readByte() & 0xff;
                }
                return -1;
            }
            case 2:
                return ((SourceInputStream) this.source).read();
            default: {
                PeekSource peekSource = (PeekSource) this.source;
                if (peekSource.closed) {
                    throw new IOException("closed");
                }
                Buffer2 buffer2 = peekSource.buffer;
                if (buffer2.size == 0) {
                    // Pulls up to 8192 bytes from upstream into the shared buffer; an upstream -1
                    // means no more data, so the stream ends too.
                    if (peekSource.upstream.read(buffer2, 8192L) == -1) {
                        return -1;
                    }
                }
                return buffer2.readByte() & 0xff;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kinds 1 and 3 describe themselves through their source with ".inputStream()"
                // appended; other kinds use the default Object form.
                return ((Buffer2) this.source) + ".inputStream()";
            case 3:
                return ((PeekSource) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
        switch (this.kind) {
            case 0: {
                ParameterChecks.checkNotNullParameter(bytes, "b");
                Source source = (Source) this.source;
                if (!source.isClosed()) {
                    // wait for more content when the buffered data is used up
                    if (source.readBuffer().exhausted()) {
                        CoroutineRunner.runBlocking(new ReadTask(source, null));
                    }
                    // Caps the request at what remaining reports for the source, so the copy never
                    // asks for more than is buffered.
                    int min = Math.min(ContentRenderer.remaining(source), byteCount);
                    int readCount = source.readBuffer().readInto(offset, offset + min, bytes);
                    // A negative count means nothing was copied: an open source then yields 0 so
                    // the caller can retry, while a closed one yields -1.
                    if (readCount >= 0) {
                        return readCount;
                    }
                    if (!source.isClosed()) {
                        return 0;
                    }
                }
                return -1;
            }
            case 1:
                ParameterChecks.checkNotNullParameter(bytes, "sink");
                return ((Buffer2) this.source).read(bytes, offset, byteCount);
            case 2:
                ParameterChecks.checkNotNullParameter(bytes, "b");
                return ((SourceInputStream) this.source).read(bytes, offset, byteCount);
            default: {
                ParameterChecks.checkNotNullParameter(bytes, "data");
                PeekSource peekSource = (PeekSource) this.source;
                if (peekSource.closed) {
                    throw new IOException("closed");
                }
                // The offset and count are checked against bytes.length before any data moves or
                // upstream is touched.
                ConsentDialogLauncher.checkOffsetAndCount(bytes.length, offset, byteCount);
                Buffer2 buffer2 = peekSource.buffer;
                if (buffer2.size == 0) {
                    if (peekSource.upstream.read(buffer2, 8192L) == -1) {
                        return -1;
                    }
                }
                // At most one refill happens per call, so a call can return fewer bytes than
                // byteCount asked for.
                return buffer2.read(bytes, offset, byteCount);
            }
        }
    }
}
