/*
 * Switches a floating action button between a disabled and an active look, always setting the tint
 * and the enabled flag together so the color never disagrees with whether the button takes taps.
 */
package com.peltenor.settingsflow.utils;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltenor.peltenor.R;

import app.sdk.ColorCompat;
import app.sdk.Intrinsics;
import app.sdk.ResourceCache;

public final class ButtonExtKt {

    public static final void setIsDisable(FloatingActionButton fab, boolean isDisable) {
        Intrinsics.checkNotNullParameter(fab, "<this>");
        ThreadLocal tempValue = ResourceCache.tempValue;
        int color = ColorCompat.getColor(fab.getResources(), isDisable ? R.color.colorLightGray : R.color.peltenorRed_100, null);
        fab.setBackgroundTintList(ColorStateList.valueOf(color));
        fab.setEnabled(!isDisable);
    }
}
