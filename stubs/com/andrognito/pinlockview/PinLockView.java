// Stand-in for com.andrognito.pinlockview.PinLockView (the PinLockView library is not served):
// a 3x4 keypad (1-9, blank, 0, delete) that collects digits up to the PIN length and tells its listener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;

/**
 * Lays the keys out in a GridLayout; the library's PinLockView is a RecyclerView, so RecyclerView
 * methods are not available here.
 */
public class PinLockView extends GridLayout {
    public IndicatorDots mIndicatorDots;

    private final StringBuilder pin = new StringBuilder();
    private int pinLength = 4;
    private PinLockListener listener;
    private final Button[] keys = new Button[12];

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        setRowCount(4);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};
        for (int i = 0; i < labels.length; i++) {
            Button key = new Button(context);
            key.setText(labels[i]);
            key.setGravity(Gravity.CENTER);
            key.setBackground(null);
            final String label = labels[i];
            if (i == 9) {
                key.setEnabled(false);
            } else if (i == 11) {
                key.setContentDescription("delete");
                key.setOnClickListener(v -> deleteDigit());
            } else {
                key.setOnClickListener(v -> enterDigit(label.charAt(0)));
            }
            keys[i] = key;
            addView(key);
        }
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        mIndicatorDots = indicatorDots;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
            indicatorDots.updateDot(pin.length());
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (mIndicatorDots != null) {
            mIndicatorDots.setPinLength(pinLength);
        }
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setTextColor(int color) {
        for (Button key : keys) {
            key.setTextColor(color);
        }
    }

    /** Clears the digits entered so far. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(0);
        }
    }

    public boolean isIndicatorDotsAttached() {
        return mIndicatorDots != null;
    }

    /** Adds one digit, as a key press does. Digits beyond the PIN length are ignored. */
    public void enterDigit(char digit) {
        if (digit < '0' || digit > '9' || pin.length() >= pinLength) {
            return;
        }
        pin.append(digit);
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(pin.length());
        }
        if (listener == null) {
            return;
        }
        if (pin.length() == pinLength) {
            listener.onComplete(pin.toString());
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }

    /** Removes the last digit, as the delete key does. */
    public void deleteDigit() {
        if (pin.length() == 0) {
            return;
        }
        pin.setLength(pin.length() - 1);
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(pin.length());
        }
        if (listener == null) {
            return;
        }
        if (pin.length() == 0) {
            listener.onEmpty();
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }
}
