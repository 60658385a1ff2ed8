/*
 * Wraps a PinActivity and a kind code as a zero-argument function, so that one of its callbacks
 * can be handed on and run later.
 */
package com.peltenor.peltenor.di.gift;

import app.sdk.ZeroArgFunction;

/**
 * Dispatches one of the PinActivity callbacks, selected by {@code kind}.
 */
public final class PinActivityInvoker implements ZeroArgFunction {

    public final int kind;
    public final PinActivity activity;

    public PinActivityInvoker(PinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to the two PinActivity$doOnCreate$2$1$1$1 helpers. Every other value,
        // not only 2, falls through to the PinActivity$doOnCreate$2$1$2$1 navigateToMain helper.
        switch (kind) {
            case 0:
                return PinActivity$doOnCreate$2$1$1$1.navigateToMain(activity);
            case 1:
                return PinActivity$doOnCreate$2$1$1$1.onRetryClicked(activity);
            default:
                return PinActivity$doOnCreate$2$1$2$1.navigateToMain(activity);
        }
    }
}
