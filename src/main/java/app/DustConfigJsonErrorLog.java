/*
 * A stateless lambda returning a fixed message that a JSONException occurred while creating a DUST
 * config request; it is shared through INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DustConfigJsonErrorLog extends Lambda implements Function0 {
    public static final DustConfigJsonErrorLog INSTANCE = new DustConfigJsonErrorLog();

    public DustConfigJsonErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Experienced JSONException while creating DUST config request. Returning null.";
    }
}
