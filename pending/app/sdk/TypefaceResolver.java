/*
 * Contract for turning a style and an int, with or without a family, into a Typeface.
 */
package app.sdk;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolveFontTypeface(TypefaceFamily family, TypefaceStyle style, int i);

    Typeface resolveTypeface(TypefaceStyle style, int i);
}
