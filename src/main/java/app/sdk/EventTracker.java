package app.sdk;

/** Records the user's security-relevant events for the fraud checks. */
public interface EventTracker {
}
