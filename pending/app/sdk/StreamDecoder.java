package app.sdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Decodes a byte stream. */
public interface StreamDecoder {
  /**
   * May throw IOException when the stream cannot be read.
   */
  DecodedData decode(ByteArrayInputStream stream) throws IOException;
}
