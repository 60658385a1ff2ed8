/*
 * Forwards a line height, in the given unit, to the TextView.
 */
package app.sdk;

import android.widget.TextView;

public abstract class TextViewUtils {
    public static void setLineHeight(TextView textView, int unit, float value) {
        textView.setLineHeight(unit, value);
    }
}
