package app.sdk;

/** The telemetry core's logs feature: where remote log events go. */
public final class LogsModule {
}
