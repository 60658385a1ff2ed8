/*
 * Margin layout params with extra gravity and index fields. Only the width-and-height constructor
 * sets gravity to -1 and index to 0; the other constructors leave both at Java's default of 0.
 */
package app.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int index;

    public MarginParams(int i, int i2) {
        super(i, i2);
        this.gravity = -1;
        this.index = 0;
    }

    public MarginParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public MarginParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
