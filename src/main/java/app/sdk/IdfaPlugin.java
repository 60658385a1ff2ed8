package app.sdk;

/** Analytics plugin: Adds the advertising id to each event. */
public final class IdfaPlugin {
}
