/*
 * Reads the io.ktor.internal.disable.sfg system property once, at class load; only the exact
 * string true sets the flag.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public abstract class KtorInternalConfig {
    public static final boolean sfgDisabled = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
