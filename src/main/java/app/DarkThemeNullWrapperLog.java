/*
 * Singleton message supplier saying dark theme cannot be applied because the themes wrapper is
 * null.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DarkThemeNullWrapperLog extends Lambda implements Function0 {
    public static final DarkThemeNullWrapperLog INSTANCE = new DarkThemeNullWrapperLog();

    public DarkThemeNullWrapperLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Cannot apply dark theme with a null themes wrapper";
    }
}
