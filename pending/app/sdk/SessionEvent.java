/*
 * Value object that holds a session, a configuration, a browser SDK version string and an action.
 * equals compares all four fields through RuntimeChecks.areEqual, and hashCode combines the same
 * four fields, so objects that are equal give equal hashes.
 */
package app.sdk;

public final class SessionEvent {
    public final M3 session;
    public final D3 configuration;
    public final String browserSdkVersion;
    public final K3 action;

    public SessionEvent(M3 session, D3 configuration, String browserSdkVersion, K3 action) {
        this.session = session;
        this.configuration = configuration;
        this.browserSdkVersion = browserSdkVersion;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionEvent other)) return false;
        return RuntimeChecks.areEqual(session, other.session)
                && RuntimeChecks.areEqual(configuration, other.configuration)
                && RuntimeChecks.areEqual(browserSdkVersion, other.browserSdkVersion)
                && RuntimeChecks.areEqual(action, other.action);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. Each step multiplies by 31 and adds the next field in declaration
        // order, so four null fields give 0.
        int result = session == null ? 0 : session.hashCode();
        result = result * 31 + (configuration == null ? 0 : configuration.hashCode());
        result = result * 31 + (browserSdkVersion == null ? 0 : browserSdkVersion.hashCode());
        return result * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with the label Dd and then lists the four fields in declaration order.
        return "Dd(session=" + session
                + ", configuration=" + configuration
                + ", browserSdkVersion=" + browserSdkVersion
                + ", action=" + action + ")";
    }
}
