package app.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The telemetry (Datadog) core: the service name and the features registered with it (the logs
 * feature). Nothing is sent to an intake.
 */
public final class TelemetryCore {
    /**
     * One shared core for the app.
     */
    public static final TelemetryCore INSTANCE = new TelemetryCore("peltenor");

    private final String serviceName;
    /**
     * A plain HashMap, filled only in the constructor; later calls only read it.
     */
    private final Map<String, RegisteredFeature> features = new HashMap<>();

    public TelemetryCore(String serviceName) {
        this.serviceName = serviceName;
        features.put("logs", new FeatureHolder(new LogsModule()));
    }

    public RegisteredFeature getFeature(String name) {
        // An unregistered name gives null.
        return features.get(name);
    }

    public String getServiceName() {
        return serviceName;
    }
}
