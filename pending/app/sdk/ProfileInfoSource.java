/*
 * Exposes profile and device details: string getters plus one device type.
 */
package app.sdk;

public interface ProfileInfoSource {
    String getName();
    String getLabel();
    String getKey();
    String getTag();
    DeviceType getDeviceType();
    String getSuffix();
    String getVersion();
    String getRegion();
    String getDevice();
}
