/*
 * Constructs nine JP instances for text subtypes, all sharing Bb0.a as parameters; only the
 * text/plain one is kept, in TEXT_PLAIN.
 */
package app.sdk;

/** Text media types. */
public abstract class MimeTypes {

  public static final JP TEXT_PLAIN;

  static {
    Bb0 parameters;
    new JP("text", "*", parameters = Bb0.a);
    TEXT_PLAIN = new JP("text", "plain", parameters);
    new JP("text", "css", parameters);
    new JP("text", "csv", parameters);
    new JP("text", "html", parameters);
    new JP("text", "javascript", parameters);
    new JP("text", "vcard", parameters);
    new JP("text", "xml", parameters);
    new JP("text", "event-stream", parameters);
  }
}
