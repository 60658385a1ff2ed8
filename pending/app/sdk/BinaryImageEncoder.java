/*
 * Serializes a binary image record into a field writer as four named fields, in order: base
 * address and size as longs, then the name, then the uuid as bytes. The incoming object is cast to
 * the record type and the output to a field writer, so any other types fail with a
 * ClassCastException before anything is written.
 */
package app.sdk;

import java.io.IOException;

public final class BinaryImageEncoder implements ReportEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldContext BASE_ADDRESS = FieldContext.of("baseAddress");
    public static final FieldContext SIZE = FieldContext.of("size");
    public static final FieldContext NAME = FieldContext.of("name");
    public static final FieldContext UUID = FieldContext.of("uuid");

    @Override
    public final void encode(Object object, Object output) throws IOException {
        BinaryImage binaryImage = (BinaryImage) object;
        FieldWriter fieldWriter = (FieldWriter) output;
        BinaryImageRecord record = (BinaryImageRecord) binaryImage;
        long baseAddress = record.baseAddress;
        fieldWriter.writeLong(BASE_ADDRESS, baseAddress);
        long size = record.size;
        fieldWriter.writeLong(SIZE, size);
        fieldWriter.write(NAME, record.name);
        String uuid = record.uuid;
        // A null uuid is written as a null byte array rather than encoded; otherwise it is turned
        // into bytes with the report charset.
        fieldWriter.write(UUID, uuid != null ? uuid.getBytes(ReportEncoding.CHARSET) : null);
    }
}
