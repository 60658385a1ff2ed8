/*
 * Contract for matching a CharSequence range against a GlyphMatch, plus a value accessor.
 */
package app.sdk;

public interface TextFilter {
    boolean matches(CharSequence charSequence, int i, int i2, GlyphMatch match);

    Object value();
}
