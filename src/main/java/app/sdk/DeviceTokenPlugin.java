package app.sdk;

/** Analytics plugin: Adds the push device token to each event. */
public final class DeviceTokenPlugin {
}
