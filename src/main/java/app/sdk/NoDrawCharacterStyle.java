/*
 * Character span whose updateDrawState leaves the paint unchanged, so text draws as before.
 */
package app.sdk;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoDrawCharacterStyle extends CharacterStyle {
    @Override
    public final void updateDrawState(TextPaint paint) {
    }
}
