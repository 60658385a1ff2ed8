/*
 * Holds no captured values: the kind alone selects one of three static onTextChanged helpers.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.SuspendFunction2;

public final class SingletonLambdaDispatch implements SuspendFunction2 {
    public final int kind;

    public SingletonLambdaDispatch(int i) {
        this.kind = i;
    }

    @Override // app.sdk.SuspendFunction2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Arguments are swapped on the way through: the second becomes the String text and
                // the first is unboxed, throwing on null.
                return ComposableSingletons$PhoneNumberTextFieldWithErrorKt$1.onTextChanged((String) p1, ((Boolean) p0).booleanValue());
            case 1:
                return ComposableSingletons$PeltenorEmailKt$1.onTextChanged((String) p1, ((Boolean) p0).booleanValue());
            default:
                return ComposableSingletons$PeltenorEmailKt$2.onTextChanged((String) p1, ((Boolean) p0).booleanValue());
        }
    }
}
