/*
 * Holds one shared composable lambda. The static initializer wraps the PinActivityLogo singleton
 * in a ComposableLambdaHolder once, when the class loads, and getLambda_1$app_release returns that
 * same instance.
 */
package com.peltenor.peltenor.di.gift;

import app.sdk.ComposableLambdaHolder;
import app.sdk.SuspendFunction2;

public final class ComposableSingletons$PinActivityKt {
    public static final ComposableSingletons$PinActivityKt INSTANCE = new ComposableSingletons$PinActivityKt();
    public static SuspendFunction2 lambda_1;

    static {
        PinActivityLogo logo = PinActivityLogo.INSTANCE;
        lambda_1 = new ComposableLambdaHolder(736990997, logo, false);
    }

    public final SuspendFunction2 getLambda_1$app_release() {
        return lambda_1;
    }
}
