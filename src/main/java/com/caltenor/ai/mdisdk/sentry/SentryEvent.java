/*
 * Payload of one error report, read by Gson through reflection since it has no getters. Each
 * instance gets a fresh random UUID and the current time in seconds.
 */
package com.caltenor.ai.mdisdk.sentry;

import com.caltenor.ai.mdisdk.SardineEnvironment;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SentryEvent {
    private final Contexts contexts;
    private final String eventId;
    private final double timestamp;
    private final String platform;
    private final long release;
    private final String environment;
    private final List<SentryException> exception;
    private Map<String, String> tags;

    public SentryEvent(Contexts contexts, SardineEnvironment environment, List<SentryException> exceptions, HashMap<String, String> tags) {
        this.contexts = contexts;
        this.eventId = UUID.randomUUID().toString();
        // Milliseconds divided by 1000 as a double keeps the fraction, so 1500 ms gives 1.5.
        this.timestamp = (double) System.currentTimeMillis() / 1000;
        this.platform = "java";
        this.release = 68L;
        // Stores the enum constant's name, not the enum itself.
        this.environment = environment.name();
        this.exception = exceptions;
        this.tags = tags;
    }
}
