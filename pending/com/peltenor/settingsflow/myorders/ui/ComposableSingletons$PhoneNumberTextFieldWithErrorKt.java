/*
 * Creates, once at class load, a ComposableLambdaImpl holder around the phone-number field sample
 * body, stored in a public mutable static field and returned by its getter.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.ComposableLambdaImpl;
import app.sdk.Function2;

public final class ComposableSingletons$PhoneNumberTextFieldWithErrorKt {
    public static final ComposableSingletons$PhoneNumberTextFieldWithErrorKt INSTANCE = new ComposableSingletons$PhoneNumberTextFieldWithErrorKt();
    public static Function2 lambda_1 = new ComposableLambdaImpl(-1586072257, ComposableSingletons$PhoneNumberTextFieldWithErrorKt$1.INSTANCE, false);

    public ComposableSingletons$PhoneNumberTextFieldWithErrorKt() {
    }

    public final Function2 getLambda_1$settings_flow_release() {
        return lambda_1;
    }
}
