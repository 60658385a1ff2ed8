/*
 * Displays text upper-cased in the locale held by the locale field, leaving the underlying text
 * unchanged.
 */
package app.sdk;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        String charSequence;
        String upperCase;
        // A null source is returned as it is. Otherwise the result is a plain String, so spans in
        // styled text are lost. locale must be set beforehand, because toUpperCase throws on a
        // null Locale.
        return (source == null || (charSequence = source.toString()) == null || (upperCase = charSequence.toUpperCase(this.locale)) == null) ? source : upperCase;
    }

    /**
     * Focus changes do not affect the transformation.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
