/*
 * A stateless lambda returning a fixed message that ADM was found and is being set up; one shared
 * INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdmSetupLog extends Lambda implements Function0 {
    public static final AdmSetupLog INSTANCE = new AdmSetupLog();

    public AdmSetupLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Amazon Device Messaging found. Setting up Amazon Device Messaging";
    }
}
