package app.sdk;

/** The device-signal SDK's remote settings: where error reports go, and whether network stats are read. */
public class RemoteConfig {
    public final String reportUrl;
    public final boolean useNetstat;

    /**
     * Both values are stored as given; nothing is checked here.
     */
    public RemoteConfig(String reportUrl, boolean useNetstat) {
        this.reportUrl = reportUrl;
        this.useNetstat = useNetstat;
    }
}
