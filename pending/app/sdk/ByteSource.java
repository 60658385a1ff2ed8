package app.sdk;

/**
 * Pull source of bytes that must be closed after use.
 */
public interface ByteSource extends AutoCloseable {

    /**
     * Copies up to byteCount bytes into sink and returns the number read.
     */
    long read(Buffer3 sink, long byteCount);
}
