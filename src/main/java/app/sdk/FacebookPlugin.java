package app.sdk;

/** Analytics plugin: Forwards events to the Facebook app events destination. */
public final class FacebookPlugin {
}
