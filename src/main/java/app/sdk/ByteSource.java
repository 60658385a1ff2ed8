/*
 * Declares a closeable source that reads into an okio Buffer, given a byte count, and returns a
 * long.
 */
package app.sdk;

import okio.Buffer;

public interface ByteSource extends AutoCloseable {

    long read(Buffer sink, long byteCount);
}
