/*
 * Reads an underlying stream two bytes ahead so it can stop before a pair of zero bytes, reporting
 * end of stream once that pair is next in line. Each single-byte read pulls one byte from the
 * source and returns the oldest buffered one. When isEnabled is false, reads of three or more
 * bytes are copied in bulk with no zero-pair check.
 */
package app.sdk;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class Utf16BomStream extends BoundedInputStream {
    public boolean isDone = false;
    public boolean isEnabled = true;
    public int pendingFirst;
    public int pendingSecond;

    public Utf16BomStream(int i, InputStream inputStream) throws IOException {
        super(i, inputStream);
        this.pendingFirst = inputStream.read();
        int read = inputStream.read();
        this.pendingSecond = read;
        // A source with fewer than two bytes throws EOFException at construction.
        if (read < 0) {
            throw new EOFException();
        }
        checkForEof();
    }

    // Two buffered zero bytes mark the end of the contents
    public final boolean checkForEof() {
        if (!this.isDone && this.isEnabled && this.pendingFirst == 0 && this.pendingSecond == 0) {
            this.isDone = true;
            onEndOfContents();
        }
        return this.isDone;
    }

    @Override
    public final int read() throws IOException {
        // For example, source bytes 5, 0, 0 buffer 5 and 0; the first read returns 5 and buffers
        // 0, 0, so the next read returns -1.
        if (checkForEof()) {
            return -1;
        }
        int read = this.source.read();
        // A source that ends before the zero pair throws EOFException instead of returning -1.
        if (read < 0) {
            throw new EOFException();
        }
        int i = this.pendingFirst;
        this.pendingFirst = this.pendingSecond;
        this.pendingSecond = read;
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.isEnabled || i2 < 3) {
            return super.read(bArr, i, i2);
        }
        if (this.isDone) {
            return -1;
        }
        InputStream d = this.source;
        int read = d.read(bArr, i + 2, i2 - 2);
        if (read < 0) {
            throw new EOFException();
        }
        // The two buffered bytes go in front of the bytes just read, and two fresh bytes refill
        // the lookahead, so the count returned includes the two buffered bytes.
        bArr[i] = (byte) this.pendingFirst;
        bArr[i + 1] = (byte) this.pendingSecond;
        this.pendingFirst = d.read();
        int read2 = d.read();
        this.pendingSecond = read2;
        if (read2 < 0) {
            throw new EOFException();
        }
        return read + 2;
    }
}
