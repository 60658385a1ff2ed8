package com.caltenor.ai.mdisdk;

/** The device-signal SDK's settings as the app hands them over (only the fields its callers read). */
public class Options {
    /** Where the SDK's API lives: EU picks the ".eu" hosts. */
    public enum Region {
        US,
        EU
    }

    public String clientID;
    /**
     * Anything but PRODUCTION or SANDBOX, DEV included, selects the dev backend.
     */
    public SardineEnvironment environment;
    /** Host the SDK's URLs are built on; empty or null falls back to the vendor's own host. */
    public String baseUrl;
    public Region region;
}
