/*
 * Interface combining ByteSink2 with WritableByteChannel: each write method and both emit methods
 * return a ByteSink3 so calls can chain, buffer exposes a Buffer2, and writeAll takes a Source2
 * and returns a long.
 */
package app.sdk;

import java.nio.channels.WritableByteChannel;

public interface ByteSink3 extends ByteSink2, WritableByteChannel {
    ByteSink3 emit();
    ByteSink3 emitCompleteSegments();
    long writeAll(Source2 source);

    Buffer2 buffer();

    @Override
    void flush();

    ByteSink3 writeUtf8(String string);

    ByteSink3 writeByteString(ByteBlock byteString);

    ByteSink3 writeByte(int b);

    ByteSink3 writeShort(int s);

    ByteSink3 writeInt(int i);

    ByteSink3 writeLong(long v);

    ByteSink3 writeByteArray(byte[] source);

    ByteSink3 writeLongLe(long v);

    ByteSink3 writeRange(int offset, int byteCount, byte[] source);
}
