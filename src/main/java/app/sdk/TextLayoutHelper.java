/*
 * Subclasses set up a StaticLayout.Builder for a TextView; isHorizontallyScrolling calls
 * getHorizontallyScrolling through ReflectionHelper, passing Boolean.FALSE as the third argument.
 */
package app.sdk;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHelper {
    public abstract void configure(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        Boolean result = (Boolean) ReflectionHelper.invokeMethod(textView, "getHorizontallyScrolling", Boolean.FALSE);
        return result;
    }
}
