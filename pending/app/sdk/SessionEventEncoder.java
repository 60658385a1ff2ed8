/*
 * Writes a LogEvent into the field writer passed as context, as six named fields: the timestamp as
 * a long, then type, app, device, log and rollouts as objects. The field keys are built once and
 * shared through the singleton encoder.
 */
package app.sdk;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder2 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldContext TIMESTAMP_KEY = FieldContext.of("timestamp");
    public static final FieldContext TYPE_KEY = FieldContext.of("type");
    public static final FieldContext APP_KEY = FieldContext.of("app");
    public static final FieldContext DEVICE_KEY = FieldContext.of("device");
    public static final FieldContext LOG_KEY = FieldContext.of("log");
    public static final FieldContext ROLLOUTS_KEY = FieldContext.of("rollouts");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogEvent event = (LogEvent) value;
        FieldWriter objectEncoderContext = (FieldWriter) context;
        // Both arguments are cast without checks: value must be a LogEvent and context a
        // FieldWriter, or a ClassCastException is thrown.
        objectEncoderContext.addLong(TIMESTAMP_KEY, event.timestamp);
        objectEncoderContext.add(TYPE_KEY, event.type);
        objectEncoderContext.add(APP_KEY, event.app);
        objectEncoderContext.add(DEVICE_KEY, event.device);
        objectEncoderContext.add(LOG_KEY, event.log);
        objectEncoderContext.add(ROLLOUTS_KEY, event.rollouts);
    }
}
