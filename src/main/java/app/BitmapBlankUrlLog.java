/*
 * Supplies the fixed log message for a bitmap request with a blank image URL, through one shared,
 * stateless INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BitmapBlankUrlLog extends Lambda implements Function0 {
    public static final BitmapBlankUrlLog INSTANCE = new BitmapBlankUrlLog();

    public BitmapBlankUrlLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Cannot retrieve bitmap with blank image url";
    }

}
