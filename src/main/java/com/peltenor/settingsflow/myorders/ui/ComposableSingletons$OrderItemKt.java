package com.peltenor.settingsflow.myorders.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/**
 * Holder for the empty slot lambda, created once at class load.
 */
public final class ComposableSingletons$OrderItemKt {
    public static final ComposableSingletons$OrderItemKt INSTANCE = new ComposableSingletons$OrderItemKt();
    /**
     * Stable group key for the empty lambda; the tracked flag is passed as false.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(826057897, false, ComposableSingletons$OrderItemKt$1.INSTANCE);

    public ComposableSingletons$OrderItemKt() {
    }

    public final Function2 getLambda_1$settings_flow_release() {
        return lambda_1;
    }
}
