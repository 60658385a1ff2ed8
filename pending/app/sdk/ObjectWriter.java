/*
 * Callback that writes a given object to an EncodingWriter.
 */
package app.sdk;

public interface ObjectWriter {
    void write(EncodingWriter encodingWriter, Object obj);
}
