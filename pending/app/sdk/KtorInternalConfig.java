package app.sdk;

public abstract class KtorInternalConfig {
    /**
     * Read once when the class loads; only the exact string "true" disables it, and a missing
     * property leaves it enabled.
     */
    public static final boolean sfgDisabled = hH0.n(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
