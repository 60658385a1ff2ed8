/*
 * Value object for a session-start event. The event type is fixed to SESSION_START and not stored,
 * yet it still takes part in hashCode and toString.
 */
package app.sdk;

public final class SessionEvent2 {
    public final AppInfo applicationInfo;
    public final SessionData sessionData;

    public SessionEvent2(SessionData sessionData, AppInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent2)) {
            return false;
        }
        SessionEvent2 sessionEvent = (SessionEvent2) other;
        sessionEvent.getClass();
        if (!sessionData.equals(sessionEvent.sessionData)) {
            return false;
        }
        if (!applicationInfo.equals(sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as ((SESSION_START hash * 31) + sessionData hash) * 31 + applicationInfo hash.
        // Because the type is constant, equality needs only the two stored fields.
        return applicationInfo.hashCode() + ((sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ')';
    }
}
