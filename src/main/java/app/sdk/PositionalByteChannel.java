/*
 * Byte channel that adds a read into a buffer from an explicit position.
 */
package app.sdk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public interface PositionalByteChannel extends ByteChannel {
   int readAt(ByteBuffer buffer, long position) throws IOException;
}
