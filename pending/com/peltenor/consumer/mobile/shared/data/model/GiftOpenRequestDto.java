/*
 * Defines a request body that holds one nullable pin string, serialized as element 0 and tagged as
 * protobuf field 1. serialize opens a structure, lets write$Self$data_release write the pin (null
 * included) and closes it. deserialize collects the pin and a presence bitmask, then passes both
 * to the synthetic constructor, which fails when the pin never appeared. One static $serializer
 * instance and its descriptor are built at class load and returned through the Companion.
 */
package com.peltenor.consumer.mobile.shared.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.sdk.CompositeDecoder;
import app.sdk.CompositeEncoder;
import app.sdk.DefaultConstructorMarker;
import app.sdk.EmptySerializers;
import app.sdk.GeneratedSerializer;
import app.sdk.HandlerFactory;
import app.sdk.Intrinsics;
import app.sdk.Marker2;
import app.sdk.ProtoNumber;
import app.sdk.RuntimeMarker;
import app.sdk.SerializationExceptions;
import app.sdk.Serializable2;
import app.sdk.StringSerializer;
import app.sdk.StringUtils3;
import app.sdk.UnknownFieldException;

@Serializable2
public final class GiftOpenRequestDto {
    public static final Companion Companion;
    private final String pin;

    /**
     * Called from deserialize. seen=1 means the pin element was present even if its value was
     * null; seen=0 triggers the missing-field error.
     */
    public GiftOpenRequestDto(int seen, String pin, Marker2 m) {
        if (1 != (seen & 1)) {
            SerializationExceptions.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.pin = pin;
    }

    /**
     * Always emits element 0, so a null pin is written as an explicit null. This must run between
     * beginStructure and endStructure.
     */
    public static final void write$Self$data_release(GiftOpenRequestDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.pin);
    }

    public final String getPin() {
        return this.pin;
    }

    /**
     * Direct constructor for code callers; it skips the presence check that deserialization
     * applies.
     */
    public GiftOpenRequestDto(String pin) {
        this.pin = pin;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    @RuntimeMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public GiftOpenRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            Object local = null;
            boolean done = true;
            int bit = 0;
            int index = 0;
            while (done) {
                // Returns -1 at the end of the structure, which ends the loop; otherwise it
                // returns the index of the next element to read.
                index = dec.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        done = false;
                        break;
                    }
                    case 0: {
                        // Feeding the prior value back means a duplicated pin simply overwrites
                        // the first one.
                        local = dec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, local);
                        bit |= 1;
                        break;
                    }
                    default: {
                        // Unknown indices abort decoding rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            dec.endStructure(serialDesc);
            // The bitmask built in the loop decides whether the constructor accepts the input.
            return new GiftOpenRequestDto(bit, (String) local, (Marker2) null);
        }

        public void serialize(Encoder encoder, GiftOpenRequestDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeOut = encoder.beginStructure(serialDesc);
            GiftOpenRequestDto.write$Self$data_release(value, compositeOut, serialDesc);
            compositeOut.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GiftOpenRequestDto) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares exactly one element, which is the only index handled on both the read and
            // write paths.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peltenor.consumer.mobile.shared.data.model.GiftOpenRequestDto", INSTANCE, 1);
            // The pin is declared non-optional, so leaving it out fails, while sending it as null
            // succeeds.
            generatedDescriptor.addElement("pin", false);
            // The ProtoNumber annotation gives the pin protobuf field number 1.
            generatedDescriptor.pushAnnotation(new ProtoNumber() {
                @Override
                public final int number() {
                    return 1;
                }

                @Override
                public final String toString() {
                    return StringUtils3.format(1, "@kotlinx.serialization.protobuf.ProtoNumber(number=", ")");
                }

                @Override
                public final Class annotationType() {
                    return ProtoNumber.class;
                }

                @Override
                public final boolean equals(Object other) {
                    // Two annotations count as equal whenever their numbers match.
                    if (other instanceof ProtoNumber) {
                        ProtoNumber otherAnnotation = (ProtoNumber) other;
                        return number() == otherAnnotation.number();
                    }
                    return false;
                }

                @Override
                public final int hashCode() {
                    return Integer.hashCode(1) ^ 0x6a14c937;
                }
            });
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reports the pin's serializer as nullable, consistent with how it is encoded and
            // decoded.
            return new KSerializer[]{HandlerFactory.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Holds the field-number annotation for the pin property and does nothing when called.
     */
    @ProtoNumber(number = 1)
    public static void getPin$annotations() {
    }
}
