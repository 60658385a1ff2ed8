/*
 * Holds one shared no-argument composable body that draws a TimezoneSpinner for a fixed zone
 * string, so callers reuse this single Function2 rather than allocating a new lambda on each
 * composition.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.Composer;
import app.sdk.ComposerImpl;
import app.sdk.Function2;
import app.sdk.Unit;

final class ComposableSingletons$EditScheduledDeliveryComponentsKt$1 implements Function2 {
    public static final ComposableSingletons$EditScheduledDeliveryComponentsKt$1 INSTANCE = new ComposableSingletons$EditScheduledDeliveryComponentsKt$1();

    public ComposableSingletons$EditScheduledDeliveryComponentsKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic arguments and hands them to the typed overload; a changed value that
        // is not a Number throws ClassCastException here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip the group when its inputs are unchanged and the composer is skipping.
        if (($changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            EditScheduledDeliveryComponentsKt.TimezoneSpinner("Australia/Sydney", composer, 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }
}
