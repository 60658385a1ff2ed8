/*
 * Keeps one keyed wrapper around the back-arrow icon lambda. It is built in the static
 * initializer, so every getter call returns the same Function2.
 */
package com.peltenor.peltenor.di.buyingflow;

import kotlin.jvm.functions.Function2;

import mdi.sdk.KeyedComposableLambda;

public final class ComposableSingletons$PaymentActivityKt {
    public static final ComposableSingletons$PaymentActivityKt INSTANCE;
    public static Function2 lambda_1;

    static {
        INSTANCE = new ComposableSingletons$PaymentActivityKt();
        ComposableSingletons$PaymentActivityKt.lambda_1 = new KeyedComposableLambda(-92243551, ComposableSingletons$PaymentActivityKt$1.INSTANCE, false);
    }
    public final Function2 getLambda_1$app_release() {
        return ComposableSingletons$PaymentActivityKt.lambda_1;
    }
}
