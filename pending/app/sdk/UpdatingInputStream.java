/*
 * Filter stream that passes every byte it reads to an update target. Mode 0 feeds a StreamDigest
 * and any other mode feeds a StreamChecksum, so the target covers exactly the bytes returned to
 * the caller.
 */
package app.sdk;

import java.io.FilterInputStream;
import java.io.IOException;

public final class UpdatingInputStream extends FilterInputStream {
    public final Object update;
    public final int mode;

    public UpdatingInputStream(FilterInputStream in, Object o, int mode) {
        super(in);
        this.mode = mode;
        this.update = o;
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            default:
                int b = in.read();
                // A result of -1 marks end of stream and is not passed to update.
                if (b >= 0) {
                    ((StreamChecksum) update).update((byte) b);
                }
                return b;
            case 0:
                int b2 = in.read();
                if (b2 >= 0) {
                    ((StreamDigest) update).update((byte) b2);
                }
                return b2;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (mode) {
            case 0:
                int n = in.read(b, off, len);
                // The digest branch updates only for positive counts. The checksum branch below
                // also calls update when the count is zero.
                if (n > 0) {
                    ((StreamDigest) update).update(b, off, n);
                }
                return n;
            default:
                int n2 = in.read(b, off, len);
                if (n2 >= 0) {
                    ((StreamChecksum) update).update(b, off, n2);
                }
                return n2;
        }
    }
}
