/*
 * Supplies an image Transcoder for a given image format, with resizing optionally enabled.
 */
package app.sdk;

public interface TranscoderFactory {
    Transcoder createImageTranscoder(ImageFormatType imageFormat, boolean resizingEnabled);
}
