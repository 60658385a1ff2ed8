/*
 * Declares how a structure's elements are written. Each method takes the descriptor and an element
 * index, with typed writes for primitives and strings, calls for nested serializable or nullable
 * values, and endStructure to finish.
 */
package app.sdk;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface CompositeEncoder {
    void writeSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    boolean shouldWriteDefault(SerialDescriptor descriptor);

    void writeFloat(SerialDescriptor descriptor, int index, float value);

    /**
     * Takes index and value before the descriptor, unlike the other writers.
     */
    void writeInt(int index, int value, SerialDescriptor descriptor);

    Encoder openInlineEncoder(ElementDescriptor descriptor, int index);

    void writeBoolean(SerialDescriptor descriptor, int index, boolean value);

    void writeString(SerialDescriptor descriptor, int index, String value);

    void endStructure(SerialDescriptor descriptor);

    void writeDouble(SerialDescriptor descriptor, int index, double value);

    void writeShort(ElementDescriptor descriptor, int index, short value);

    void writeLong(SerialDescriptor descriptor, int index, long value);

    void writeNullableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    void writeChar(ElementDescriptor descriptor, int index, char value);

    void writeByte(ElementDescriptor descriptor, int index, byte value);
}
