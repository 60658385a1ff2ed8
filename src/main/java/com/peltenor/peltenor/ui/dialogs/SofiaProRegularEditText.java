package com.peltenor.peltenor.ui.dialogs;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** A text field in the app's regular text face (the platform's default face stands in for the brand font). */
public class SofiaProRegularEditText extends TextInputEditText {
    public SofiaProRegularEditText(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from layout XML; without this constructor the inflater cannot create
     * the field.
     */
    public SofiaProRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SofiaProRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
