/*
 * Supplies the fixed log message for a JSON exception while a diff is created, after which null is
 * returned. One shared INSTANCE serves everyone.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonDiffErrorLog extends Lambda implements Function0 {
    public static final JsonDiffErrorLog INSTANCE = new JsonDiffErrorLog();

    public JsonDiffErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Caught json exception while creating the diff. Returning null";
    }
}
