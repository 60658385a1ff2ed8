package app.sdk;

/** The Braze content-card repository. */
public interface AnalyticsTracker2 {
}
