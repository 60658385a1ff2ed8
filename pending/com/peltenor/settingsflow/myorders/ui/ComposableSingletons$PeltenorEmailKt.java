/*
 * Builds, once at class load, ComposableLambdaImpl holders for the two email-field sample bodies,
 * each with its own integer key and false as the flag.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.ComposableLambdaImpl;
import app.sdk.Function2;

public final class ComposableSingletons$PeltenorEmailKt {
    public static final ComposableSingletons$PeltenorEmailKt INSTANCE = new ComposableSingletons$PeltenorEmailKt();
    /**
     * lambda_1 wraps the variant whose fourth argument is false, and lambda_2 the variant where it
     * is true.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(433538421, ComposableSingletons$PeltenorEmailKt$1.INSTANCE, false);
    public static Function2 lambda_2 = new ComposableLambdaImpl(311586777, ComposableSingletons$PeltenorEmailKt$2.INSTANCE, false);

    public ComposableSingletons$PeltenorEmailKt() {
    }

    public final Function2 getLambda_1$settings_flow_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$settings_flow_release() {
        return lambda_2;
    }
}
