/*
 * Singleton encoder that writes a stack frame into a FieldWriter as five named fields: pc, symbol,
 * file, offset and importance. Each field name is resolved once into a static FieldContext, which
 * is reused on every call.
 */
package app.sdk;

import java.io.IOException;

public final class SymbolInfoEncoder
implements ObjectEncoder2 {
    public static final SymbolInfoEncoder INSTANCE = new SymbolInfoEncoder();
    public static final FieldContext pcDescriptor = FieldContext.of("pc");
    public static final FieldContext symbolDescriptor = FieldContext.of("symbol");
    public static final FieldContext fileDescriptor = FieldContext.of("file");
    public static final FieldContext offsetDescriptor = FieldContext.of("offset");
    public static final FieldContext importanceDescriptor = FieldContext.of("importance");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        StackFrame stackFrame = (StackFrame) o;
        FieldWriter objectEncoderContext = (FieldWriter) o1;
        // The frame must be a StackFrameValue; any other StackFrame implementation fails this cast
        // with ClassCastException.
        StackFrameValue frame = (StackFrameValue) stackFrame;
        // pc and offset are written as longs, symbol and file as strings and importance as an int,
        // always in this fixed order.
        objectEncoderContext.addLong(pcDescriptor, frame.pc);
        objectEncoderContext.addString(symbolDescriptor, frame.symbol);
        objectEncoderContext.addString(fileDescriptor, frame.file);
        objectEncoderContext.addLong(offsetDescriptor, frame.offset);
        objectEncoderContext.addInt(importanceDescriptor, frame.importance);
    }
}
