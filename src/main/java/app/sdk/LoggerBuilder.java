package app.sdk;

/** Builds the app's remote (Datadog) logger: its switches, sampling rate and tag. */
public final class LoggerBuilder {
    public boolean enabled;
    public boolean useDebugToLogD;
    public float rateSample;
    public int maxTimeForSomeNotifyEvents;
    public boolean isSlept;
    public String tag;
    public final TelemetryCore core = TelemetryCore.INSTANCE;

    /** The sink that sends log events to the core's logs feature (here: the device log, under tag). */
    public LogSink createRemoteSink(TelemetryCore core, LogsModule logsModule) {
        // With no tag set, the sink's tag falls back to the core's service name.
        return new ConsoleLogSink(tag != null ? tag : core.getServiceName());
    }
}
