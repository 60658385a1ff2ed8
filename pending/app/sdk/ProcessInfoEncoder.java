/*
 * Writes a ProcessDetails object's four fields through a FieldWriter under fixed keys. The shared
 * encoder instance and the keys are created once, as statics.
 */
package app.sdk;

import java.io.IOException;

/**
 * Encoder for {@link ProcessDetails}.
 **/
public final class ProcessInfoEncoder implements ObjectEncoder2 {
    public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();
    public static final FieldContext processNameKey = FieldContext.of("processName");
    public static final FieldContext pidKey = FieldContext.of("pid");
    public static final FieldContext importanceKey = FieldContext.of("importance");
    public static final FieldContext defaultProcessKey = FieldContext.of("defaultProcess");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Both casts assume a ProcessDetails and a FieldWriter. Anything else throws
        // ClassCastException before any field is written.
        ProcessDetails details = (ProcessDetails) value;
        FieldWriter writer = (FieldWriter) output;
        writer.addValue(processNameKey, details.processName);
        writer.addInt(pidKey, details.pid);
        writer.addInt(importanceKey, details.importance);
        writer.addBoolean(defaultProcessKey, details.defaultProcess);
    }
}
