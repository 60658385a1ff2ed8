/*
 * Singleton message supplier saying the default notification accent color from resources is used.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAccentColorLog extends Lambda implements Function0 {
    public static final DefaultAccentColorLog INSTANCE = new DefaultAccentColorLog();

    public DefaultAccentColorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Using default notification accent color found in resources";
    }
}
