/*
 * Builds one keyed wrapper at class load for each of two lambdas, the row-scoped dismiss label and
 * the error text. Each wrapper is exposed through its own getter.
 */
package com.peltenor.peltenor.di.buyingflow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import mdi.sdk.KeyedComposableLambda;

public final class ComposableSingletons$PreviewGiftFragmentKt {
    public static final ComposableSingletons$PreviewGiftFragmentKt INSTANCE;
    public static Function3 lambda_1;
    public static Function2 lambda_2;

    static {
        INSTANCE = new ComposableSingletons$PreviewGiftFragmentKt();
        // Each wrapper pairs a distinct fixed key with its lambda's INSTANCE.
        ComposableSingletons$PreviewGiftFragmentKt.lambda_1 = new KeyedComposableLambda(592356278, ComposableSingletons$PreviewGiftFragmentKt$1.INSTANCE, false);
        ComposableSingletons$PreviewGiftFragmentKt.lambda_2 = new KeyedComposableLambda(653503589, ComposableSingletons$PreviewGiftFragmentKt$2.INSTANCE, false);
    }
    public final Function3 getLambda_1$app_release() {
        return ComposableSingletons$PreviewGiftFragmentKt.lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return ComposableSingletons$PreviewGiftFragmentKt.lambda_2;
    }
}
