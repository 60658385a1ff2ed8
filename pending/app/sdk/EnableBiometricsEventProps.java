/*
 * Serializable analytics event properties carrying one biometrics status. One constructor serves
 * the serializer and checks that the field was present; the other is for direct use. toJsonElement
 * encodes the instance with the companion's serializer in the default JSON format and converts the
 * result.
 */
package app.sdk;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class EnableBiometricsEventProps extends FlowRunner {
    public static final EnableBiometricsEventPropsCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final BiometricsStatus status;

    static {
        Companion = new EnableBiometricsEventPropsCompanion();
        // A single child serializer, for status, built from the enum's values and the serial names
        // success and failure.
        childSerializers = new KSerializer[] { StaticHelpers.createEnumSerializer("com.peltenor.consumer.mobile.shared.analytics.event.BiometricsStatus", BiometricsStatus.values(), new String[] { "success", "failure" }, new Annotation[][] { null, null }) };
    }

    public EnableBiometricsEventProps(int seen1, BiometricsStatus status2) {
        super();
        // Bit 0 of seen1 marks status as present; if it is clear, e.g. seen1 = 0, the
        // missing-field helper is called and then null is thrown, so construction never completes.
        if (1 != (seen1 & 0x1)) {
            SerializationExceptions.throwMissingFieldException(seen1, 1, EnableBiometricsEventPropsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status2;
    }

    public EnableBiometricsEventProps(final BiometricsStatus status) {
        super();
        this.status = status;
    }

    @Override
    public final kotlinx.serialization.json.c toJsonElement() {
        return JsonElements.toJsonValue(JsonFormat.DEFAULT.encodeToJsonElement(Companion.serializer(), this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableBiometricsEventProps)) {
            return false;
        }
        EnableBiometricsEventProps props = (EnableBiometricsEventProps) other;
        return status == props.status;
    }

    @Override
    public final int hashCode() {
        // Uses status alone, matching equals, which compares the enum constants by identity.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "EnableBiometricsEventProps(status=" + status + ")";
    }
}
