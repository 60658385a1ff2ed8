/*
 * Wraps an upstream source and copies its bytes through an internal buffer, watching for the
 * four-byte PREFIX marker. In the bytes right after each marker, if the fifth is zero, a value
 * below 2 in the second and third bytes, read little-endian, is rewritten as 10. All other bytes
 * pass through unchanged.
 */
package app.sdk;

public final class ExtensionStrippingSource extends ForwardingSource {
    public static final ByteString PREFIX;
    public final Buffer2 buffer;

    static {
        ByteString empty = ByteString.EMPTY;
        PREFIX = SwitchPolicy.decodeHex("0021F904");
    }

    public ExtensionStrippingSource(SourceStream sourceStream) {
        super(sourceStream);
        this.buffer = new Buffer2();
    }

    /**
     * Tops the buffer up from upstream by only the shortfall, and returns true only when at least
     * byteCount bytes are then buffered. For example, 3 buffered and 8 wanted requests 5.
     */
    public final boolean ensureAvailable(long byteCount) {
        try {
            Buffer2 b2 = this.buffer;
            if (b2.size >= byteCount) {
                return true;
            }
            long diff = byteCount - b2.size;
            return super.read(b2, diff) == diff;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        ensureAvailable(byteCount);
        Buffer2 b2 = this.buffer;
        long j = 0;
        // An empty buffer after refilling means upstream is exhausted, reported as -1 unless zero
        // bytes were asked for.
        if (b2.size == 0) {
            return byteCount != 0 ? -1L : 0L;
        }
        while (true) {
            long index = -1;
            do {
                index = b2.indexOf(PREFIX.data[0], 1 + index, Long.MAX_VALUE);
                if (index == -1) {
                    break;
                }
            } while (!ensureAvailable(PREFIX.data.length) || !b2.rangeEquals(index, PREFIX));
            if (index == -1) {
                if (j < byteCount) {
                    long v = b2.read(sink, byteCount - j);
                    j += IntRangeFactory.coerceAtLeast(v, 0L);
                }
                if (j == 0) {
                    j = -1;
                }
                return j;
            }
            // Copies everything up to and including the marker, so buffer offset 0 is now the
            // first byte after it.
            long v2 = b2.read(sink, 4 + index);
            j += IntRangeFactory.coerceAtLeast(v2, 0L);
            // Frame delays below 2 are rewritten to 10.
            if (ensureAvailable(5L) && b2.getByte(4L) == 0) {
                // Example: bytes 0x01 0x00 give delay 1 and are replaced by 10, 0; bytes 0x00 0x01
                // give 256 and are left alone.
                int frameDelay = (b2.getByte(1L) & 255) | ((b2.getByte(2L) & 255) << 8);
                if (frameDelay < 2) {
                    sink.writeByte(b2.getByte(0L));
                    sink.writeByte(10);
                    sink.writeByte(0);
                    b2.skip(3L);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
