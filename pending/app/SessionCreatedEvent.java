/*
 * Wraps a newly created session in the event that announces it, and refuses sessions that are
 * already sealed. Equality, hash and text depend only on that session.
 */
package app;

import app.sdk.Intrinsics;

public final class SessionCreatedEvent {

    public final SessionData session;

    public SessionCreatedEvent(Session session) {
        // The null check runs first, so isSealed is never called on null. The sealed check follows
        // the field assignment, yet no instance escapes because the constructor throws.
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        if (session.isSealed()) {
            throw new IllegalArgumentException("Session created events cannot be created with already sealed sessions.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionCreatedEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, ((SessionCreatedEvent) obj).session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionCreatedEvent(session=" + this.session + ")";
    }
}
