/*
 * Wraps the timezone and time spinner bodies in ComposableLambdaImpl holders, built once at class
 * load, each with its own integer key and false as the flag argument.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.ComposableLambdaImpl;
import app.sdk.Function2;

public final class ComposableSingletons$EditScheduledDeliveryComponentsKt {
    public static final ComposableSingletons$EditScheduledDeliveryComponentsKt INSTANCE = new ComposableSingletons$EditScheduledDeliveryComponentsKt();
    /**
     * The fields are public and non-final, so any code can replace them, and the getters return
     * whatever value is current.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(1597919474, ComposableSingletons$EditScheduledDeliveryComponentsKt$1.INSTANCE, false);
    public static Function2 lambda_2 = new ComposableLambdaImpl(723816518, ComposableSingletons$EditScheduledDeliveryComponentsKt$2.INSTANCE, false);

    public ComposableSingletons$EditScheduledDeliveryComponentsKt() {
    }

    public final Function2 getLambda_1$settings_flow_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$settings_flow_release() {
        return lambda_2;
    }
}
