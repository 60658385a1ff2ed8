/*
 * Value object holding an analytics state: configuration, optional settings, a running flag and
 * the initialized plugins. equals and hashCode cover those same four fields, and toString always
 * reports enabled=true.
 */
package app.sdk;

import com.segment.analytics.kotlin.core.Settings;

import java.util.Set;

public final class SystemState implements StateSnapshot {
    public final AnalyticsConfig configuration;
    /**
     * May be null; hashCode counts it as 0 in that case.
     */
    public final Settings settings;
    public final boolean running;
    /**
     * Set from the constructor's Set; equals and hashCode call methods on it directly, so it must
     * not be null.
     */
    public final Object initializedPlugins;
    public static final com.segment.analytics.kotlin.core.d Companion = new com.segment.analytics.kotlin.core.d();

    public SystemState(AnalyticsConfig configuration, Settings settings, boolean running, Set initializedPlugins) {
        Checks.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.settings = settings;
        this.running = running;
        this.initializedPlugins = initializedPlugins;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order, counting running as 1 or
        // 0.
        int result = configuration.hashCode() * 31;
        result = (result + (settings == null ? 0 : settings.hashCode())) * 31;
        result = (result + (running ? 1 : 0)) * 31;
        // the trailing 1 stands for the always-enabled flag
        return (initializedPlugins.hashCode() + result) * 31 + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemState)) {
            return false;
        }
        SystemState state = (SystemState) other;
        // Fields are compared in the same order hashCode folds them, stopping at the first
        // difference.
        if (!Checks.areEqual(configuration, state.configuration)) {
            return false;
        }
        if (!Checks.areEqual(settings, state.settings)) {
            return false;
        }
        if (running != state.running) {
            return false;
        }
        if (!initializedPlugins.equals(state.initializedPlugins)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "System(configuration=" + configuration + ", settings=" + settings + ", running=" + running + ", initializedPlugins=" + initializedPlugins + ", enabled=true)";
    }
}
