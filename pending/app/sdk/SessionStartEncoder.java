/*
 * Singleton encoder that writes a session event as three named fields: the fixed SESSION_START
 * type, then the event's a and b under sessionData and applicationInfo.
 */
package app.sdk;

import java.io.IOException;

/**
 * Encodes a session start event: its event type, session data and application info.
 */
public final class SessionStartEncoder implements ha1 {

    public static final SessionStartEncoder INSTANCE = new SessionStartEncoder();

    public static final ng0 EVENT_TYPE_DESCRIPTOR = ng0.a("eventType");
    public static final ng0 SESSION_DATA_DESCRIPTOR = ng0.a("sessionData");
    public static final ng0 APPLICATION_INFO_DESCRIPTOR =
            ng0.a("applicationInfo");

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        sM1 sessionEvent = (sM1) value;
        ia1 objectEncoderContext = (ia1) context;
        // Fields are written in the order type, session data, application info; only the last two
        // come from the encoded value.
        objectEncoderContext.a(EVENT_TYPE_DESCRIPTOR, SessionEventType.SESSION_START);
        objectEncoderContext.a(SESSION_DATA_DESCRIPTOR, sessionEvent.a);
        objectEncoderContext.a(APPLICATION_INFO_DESCRIPTOR, sessionEvent.b);
    }
}
