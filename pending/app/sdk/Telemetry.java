/*
 * Value object grouping device, OS and configuration details with a map of extra properties.
 * Equality and hashing cover those four fields only; configurationKey and the static KEYS array
 * play no part in them or in toString.
 */
package app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Telemetry {
    public static final String[] KEYS = {"device", "os", "type", "configuration"};
    public final TelemetryDevice device;
    public final TelemetryOs os;
    public final TelemetryConfiguration configuration;
    /**
     * Starts as a fresh empty LinkedHashMap for each instance, so its entries iterate and print in
     * insertion order.
     */
    public final Map additionalProperties;
    public final String configurationKey;

    public Telemetry(TelemetryDevice device, TelemetryOs os, TelemetryConfiguration configuration) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.device = device;
        this.os = os;
        this.configuration = configuration;
        this.additionalProperties = linkedHashMap;
        this.configurationKey = "configuration";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Telemetry)) {
            return false;
        }
        Telemetry other = (Telemetry) obj;
        // areEqual is used for each field, so a null device or os on both sides still counts as
        // equal.
        return CommonUtils.areEqual(this.device, other.device) && CommonUtils.areEqual(this.os, other.os) && CommonUtils.areEqual(this.configuration, other.configuration) && CommonUtils.areEqual(this.additionalProperties, other.additionalProperties);
    }

    @Override
    public final int hashCode() {
        // device and os may be null and then hash as 0. configuration and the map are dereferenced
        // directly, so hashCode needs them non-null.
        int deviceHash = (this.device == null ? 0 : this.device.hashCode()) * 31;
        int osHash = (deviceHash + (this.os != null ? this.os.hashCode() : 0)) * 31;
        int configurationHash = (this.configuration.hashCode() + osHash) * 31;
        return this.additionalProperties.hashCode() + configurationHash;
    }

    @Override
    public final String toString() {
        return "Telemetry(device=" + this.device + ", os=" + this.os + ", configuration=" + this.configuration + ", additionalProperties=" + this.additionalProperties + ")";
    }
}
