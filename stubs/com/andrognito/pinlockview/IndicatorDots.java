// Stand-in for com.andrognito.pinlockview.IndicatorDots (the PinLockView library is not served):
// a row of dots, one filled per digit entered.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    private int pinLength = 4;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        buildDots();
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        filled = Math.min(filled, pinLength);
        buildDots();
    }

    /** Fills the first {@code length} dots. */
    void updateDot(int length) {
        filled = Math.max(0, Math.min(length, pinLength));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setActivated(i < filled);
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i < filled ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    public int getFilledCount() {
        return filled;
    }

    private void buildDots() {
        removeAllViews();
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(Math.max(1, size / 6), Color.WHITE);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDot(filled);
    }
}
