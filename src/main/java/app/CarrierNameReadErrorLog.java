/*
 * A stateless lambda returning a fixed message about an exception while reading the phone carrier
 * name; one shared INSTANCE serves all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarrierNameReadErrorLog extends Lambda implements Function0 {
    public static final CarrierNameReadErrorLog INSTANCE = new CarrierNameReadErrorLog();

    public CarrierNameReadErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Caught exception while reading the phone carrier name.";
    }
}
