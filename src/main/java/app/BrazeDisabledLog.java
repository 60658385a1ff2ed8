/*
 * A stateless lambda returning a fixed banner line saying that Braze functionality is disabled;
 * one shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrazeDisabledLog extends Lambda implements Function0 {
    public static final BrazeDisabledLog INSTANCE = new BrazeDisabledLog();

    public BrazeDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "**          Braze functionality disabled          **";
    }
}
