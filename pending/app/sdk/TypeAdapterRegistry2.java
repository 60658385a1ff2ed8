/*
 * Registry of encoders keyed by class, preloaded with shared String, Boolean and Date encoders in
 * adapterByType. Encoders added through register go into factoryByType. Putting a class into
 * either map through these methods removes it from the other, so the most recent choice for a
 * class wins.
 */
package app.sdk;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry2 implements EncoderRegistry {
    public static final FallbackEncoder NULL_ADAPTER = new FallbackEncoder(0);
    public static final ValueEncoder STRING_ADAPTER = new ValueEncoder(0);
    public static final ValueEncoder BOOLEAN_ADAPTER = new ValueEncoder(1);
    public static final DateEncoder DATE_ADAPTER = new DateEncoder();
    public final HashMap factoryByType = new HashMap();
    public final HashMap adapterByType = new HashMap();
    public final FallbackEncoder defaultAdapter = NULL_ADAPTER;
    public boolean serializeNulls = false;

    public TypeAdapterRegistry2() {
        this.adapterByType.put(String.class, STRING_ADAPTER);
        this.factoryByType.remove(String.class);
        this.adapterByType.put(Boolean.class, BOOLEAN_ADAPTER);
        this.factoryByType.remove(Boolean.class);
        this.adapterByType.put(Date.class, DATE_ADAPTER);
        this.factoryByType.remove(Date.class);
    }

    @Override
    public final EncoderRegistry register(Class cls, ObjectEncoder objectEncoder) {
        // Registering String, for example, drops STRING_ADAPTER from adapterByType and maps String
        // to the new encoder; returning this lets calls be chained.
        this.factoryByType.put(cls, objectEncoder);
        this.adapterByType.remove(cls);
        return this;
    }
}
