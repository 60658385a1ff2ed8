package com.peltenor.peltenor.ui.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A label in the app's regular text face (the platform's default face stands in for the brand font). */
public class SofiaProRegularTextView extends AppCompatTextView {
    public SofiaProRegularTextView(Context context) {
        super(context);
    }

    public SofiaProRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a theme attribute supply the default style; the other two constructors serve code and
     * plain XML inflation.
     */
    public SofiaProRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
