package com.caltenor.ai.mdisdk;

/** Which of the device-signal SDK's backends the app talks to; anything but PRODUCTION and SANDBOX is the dev backend. */
public enum SardineEnvironment {
    PRODUCTION,
    SANDBOX,
    /**
     * Any constant added later is also treated as the dev backend.
     */
    DEV
}
