/*
 * Creates three ComposableLambdaImpl holders once at class load, two wrapping no-argument bodies
 * as Function2 and one wrapping the animated-visibility text body as Function3, each with its own
 * integer key and false as the flag.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.ComposableLambdaImpl;
import app.sdk.Function2;
import app.sdk.Function3;

public final class ComposableSingletons$RecipientDetailsKt {
    public static final ComposableSingletons$RecipientDetailsKt INSTANCE = new ComposableSingletons$RecipientDetailsKt();
    public static Function2 lambda_1 = new ComposableLambdaImpl(-3723078, ComposableSingletons$RecipientDetailsKt$1.INSTANCE, false);
    /**
     * Typed Function3 because its body takes the AnimatedVisibilityScope receiver as an extra
     * first argument ahead of composer and changed.
     */
    public static Function3 lambda_2 = new ComposableLambdaImpl(-559919250, ComposableSingletons$RecipientDetailsKt$2.INSTANCE, false);
    public static Function2 lambda_3 = new ComposableLambdaImpl(-334941079, ComposableSingletons$RecipientDetailsKt$3.INSTANCE, false);

    public ComposableSingletons$RecipientDetailsKt() {
    }

    public final Function2 getLambda_1$settings_flow_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$settings_flow_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$settings_flow_release() {
        return lambda_3;
    }
}
