/*
 * Holds the UTF-8 byte sequences for "RIFF" and "WEBP", built once when the class loads, plus one
 * StringBuilder shared through a static field.
 */
package app.sdk;

public abstract class WebpHeaders {
  public static final StringBuilder sharedBuilder = new StringBuilder();
  public static final ByteSeq riffMarker;
  public static final ByteSeq webpMarker;

  static {
    riffMarker = ByteSeqFactory.encodeUtf8("RIFF");
    webpMarker = ByteSeqFactory.encodeUtf8("WEBP");
  }
}
