/*
 * A stateless lambda returning a fixed message that a purchase had invalid properties and no
 * custom event was logged; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseInvalidPropertiesLog extends Lambda implements Function0 {
    public static final PurchaseInvalidPropertiesLog INSTANCE = new PurchaseInvalidPropertiesLog();

    public PurchaseInvalidPropertiesLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Purchase logged with invalid properties. Not logging custom event to Braze.";
    }
}
