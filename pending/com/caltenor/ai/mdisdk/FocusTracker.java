/*
 * Focus listener installed by OptionsStore.registerField. It wraps whatever listener the field
 * already had, forwards each change to it first, then logs focus gained or lost under the view's
 * key through OptionsStore.logFocusEvent.
 */
package com.caltenor.ai.mdisdk;

import android.view.View;

import app.sdk.LineBreakUtil;

public final class FocusTracker implements View.OnFocusChangeListener {
    public final OptionsStore tracker;
    public final View.OnFocusChangeListener originalListener;

    public FocusTracker(OptionsStore optionsStore, View.OnFocusChangeListener onFocusChangeListener) {
        tracker = optionsStore;
        originalListener = onFocusChangeListener;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The previous listener is always called; logging happens only while behaviour
        // biometrics is enabled.
        if (originalListener != null) {
            originalListener.onFocusChange(view, z);
        }
        if (MobileIntelligence.getOptions().enableBehaviorBiometrics) {
            tracker.logFocusEvent("" + LineBreakUtil.getViewKey(view), z);
        }
    }
}
