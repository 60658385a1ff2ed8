/*
 * Holds one cached composable for the promo-code row content. It is created when the class loads
 * and handed out by the getter.
 */
package com.peltenor.peltenor.di.buyingflow;

import kotlin.jvm.functions.Function3;

import mdi.sdk.KeyedComposableLambda;

public final class ComposableSingletons$NavGraphPaymentsKt {
    public static final ComposableSingletons$NavGraphPaymentsKt INSTANCE;
    public static Function3 lambda_1;

    static {
        INSTANCE = new ComposableSingletons$NavGraphPaymentsKt();
        // Wraps the shared INSTANCE with a fixed key, so every caller receives the same lambda
        // object.
        ComposableSingletons$NavGraphPaymentsKt.lambda_1 = new KeyedComposableLambda(-250366699, ComposableSingletons$NavGraphPaymentsKt$1.INSTANCE, false);
    }
    public final Function3 getLambda_1$app_release() {
        return ComposableSingletons$NavGraphPaymentsKt.lambda_1;
    }
}
