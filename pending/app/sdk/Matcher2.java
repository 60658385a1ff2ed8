/*
 * Single-method predicate reporting whether a given DecoderState matches.
 */
package app.sdk;

public interface Matcher2 {
    boolean matches(DecoderState state);
}
