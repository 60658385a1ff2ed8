package app.sdk;

/** A feature registered with the telemetry core (logs, traces, ...). */
public interface RegisteredFeature {
}
