/*
 * Exposes a ByteBuffer together with an int position and remaining count.
 */
package app.sdk;

import java.nio.ByteBuffer;

public interface BufferSource {

    int getPosition();

    int getRemaining();

    ByteBuffer getBuffer();
}
