/*
 * Streams the wrapped input through a Cipher, reading up to 512 bytes at a time into inputBuffer
 * and serving the cipher's output from the output array. Both read methods call fillOutput
 * whenever the buffered bytes are used up. fillOutput keeps feeding update until it yields bytes,
 * and at end of input it calls finish, so the bytes doFinal returns are served last. The finished
 * flag makes doFinal run at most once and turns every later refill into end of stream.
 */
package app.sdk;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Passes the wrapped stream through the given cipher, 512 input bytes at a time.
 */
public final class CipherInputStream extends FilterInputStream {
    public final Cipher cipher;
    public boolean finished = false;
    public final byte[] inputBuffer = new byte[512];
    /**
     * Unread bytes are output[outputPos, outputEnd); after a fill, outputEnd is the length of the
     * array the cipher returned.
     */
    public byte[] output;
    public int outputEnd;
    public int outputPos;

    public CipherInputStream(DataInputStream dataInputStream, Cipher cipher) {
        super(dataInputStream);
        this.cipher = cipher;
    }

    @Override
    public final int available() {
        return this.outputEnd - this.outputPos;
    }

    @Override
    public final void close() throws IOException {
        try {
            this.in.close();
        } finally {
            // If reading never reached end of input, closing still runs doFinal through finish;
            // the bytes it returns are dropped.
            if (!this.finished) {
                finish();
            }
        }
        this.outputPos = 0;
        this.outputEnd = 0;
    }

    /**
     * Returns doFinal's bytes on the first call and null on later calls. finished is set before
     * doFinal runs, so a doFinal that fails is not retried.
     */
    public final byte[] finish() throws CipherException {
        try {
            if (!this.finished) {
                this.finished = true;
                return this.cipher.doFinal();
            }
            return null;
        } catch (GeneralSecurityException e) {
            throw new CipherException("Error finalising cipher", e);
        }
    }

    public final int fillOutput() throws IOException {
        if (this.finished) {
            return -1;
        }
        this.outputPos = 0;
        this.outputEnd = 0;
        // update may return null or an empty array while the cipher holds a partial block, so the
        // loop keeps reading until some output exists or input ends.
        while (true) {
            int i = this.outputEnd;
            if (i != 0) {
                return i;
            }
            int i2 = this.in.read(this.inputBuffer);
            if (i2 == -1) {
                this.output = finish();
                byte[] bArr = this.output;
                if (bArr != null && bArr.length != 0) {
                    this.outputEnd = bArr.length;
                    return this.outputEnd;
                }
                // End of input with a null or empty final block means end of stream.
                return -1;
            }
            this.output = this.cipher.update(this.inputBuffer, 0, i2);
            byte[] bArr2 = this.output;
            if (bArr2 != null) {
                this.outputEnd = bArr2.length;
            }
        }
    }

    @Override
    public final void mark(int i) {
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        if (this.outputPos >= this.outputEnd && fillOutput() < 0) {
            return -1;
        }
        byte[] bArr = this.output;
        int i = this.outputPos;
        this.outputPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.outputPos >= this.outputEnd && fillOutput() < 0) {
            return -1;
        }
        // Copies at most the bytes already buffered, so a short count does not mean end of stream;
        // a request for 0 bytes returns 0 while data is buffered.
        int iMin = Math.min(i2, available());
        System.arraycopy(this.output, this.outputPos, bArr, i, iMin);
        this.outputPos += iMin;
        return iMin;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final long skip(long j) {
        // Skips only buffered output and never reads input, so it returns 0 when the buffer is
        // empty.
        if (j <= 0) {
            return 0L;
        }
        int iMin = (int) Math.min(j, available());
        this.outputPos += iMin;
        return iMin;
    }
}
