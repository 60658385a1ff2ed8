/*
 * Exposes the resource id of the app's colorError theme attribute.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public abstract class ThemeAttrs2 {
    public static int getColorErrorAttr() {
        return R.attr.colorError;
    }
}
