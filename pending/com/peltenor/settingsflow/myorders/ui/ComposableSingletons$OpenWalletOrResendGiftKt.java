/*
 * Creates, once at class load, a ComposableLambdaImpl holder around the shared animated-visibility
 * text body, kept in a public mutable static field and returned by its getter.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.ComposableLambdaImpl;
import app.sdk.Function3;

public final class ComposableSingletons$OpenWalletOrResendGiftKt {
    public static final ComposableSingletons$OpenWalletOrResendGiftKt INSTANCE = new ComposableSingletons$OpenWalletOrResendGiftKt();
    public static Function3 lambda_1 = new ComposableLambdaImpl(-1328145446, ComposableSingletons$OpenWalletOrResendGiftKt$1.INSTANCE, false);

    public ComposableSingletons$OpenWalletOrResendGiftKt() {
    }

    public final Function3 getLambda_1$settings_flow_release() {
        return lambda_1;
    }
}
