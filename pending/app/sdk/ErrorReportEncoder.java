/*
 * Writes an error report's type, reason, frames, cause and overflow count under five fixed field
 * keys. One shared encoder and its key objects are created once and reused.
 */
package app.sdk;

import java.io.IOException;

public final class ErrorReportEncoder implements ObjectEncoder2 {
  public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
  public static final FieldContext typeKey = FieldContext.of("type");
  public static final FieldContext reasonKey = FieldContext.of("reason");
  public static final FieldContext framesKey = FieldContext.of("frames");
  public static final FieldContext causedByKey = FieldContext.of("causedBy");
  public static final FieldContext overflowCountKey = FieldContext.of("overflowCount");

  @Override
  public final void encode(Object model, Object objectEncoderContext) throws IOException {
    ErrorRecord record = (ErrorRecord) model;
    FieldWriter encoderContext = (FieldWriter) objectEncoderContext;
    // The model must be an ErrorReport; any other ErrorRecord fails this cast with
    // ClassCastException.
    ErrorReport value = (ErrorReport) record;
    encoderContext.add(typeKey, value.type);
    encoderContext.add(reasonKey, value.reason);
    encoderContext.add(framesKey, value.frames);
    encoderContext.add(causedByKey, value.causedBy);
    // overflowCount is the only field written as a plain int, through addInt.
    encoderContext.addInt(overflowCountKey, value.overflowCount);
  }
}
