/*
 * Holds three mutable public references and has no behaviour of its own.
 */
package app.sdk;

public final class TrackingState {
    public CountryCodeProvider primaryData;
    public EmptyMarker secondaryData;
    public DeviceInfo resolver;
}
