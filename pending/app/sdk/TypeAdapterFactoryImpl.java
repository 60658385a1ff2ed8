package app.sdk;

import com.caltenor.mdiJson.reflect.TypeToken;

/**
 * Factory that hands back one adapter when the requested raw class is
 * either of two given classes, and null otherwise.
 */
public final class TypeAdapterFactoryImpl implements TypeAdapterFactory {

    public final Class      rawType;
    public final Class      boxedType;
    public final TypeAdapter adapter;

    public TypeAdapterFactoryImpl(
            Class rawType, Class boxedType, TypeAdapter adapter) {
        this.rawType     = rawType;
        this.boxedType   = boxedType;
        this.adapter     = adapter;
    }

    /**
     * The class is matched by identity on both fields, so subclasses and other types get null and
     * the lookup falls through to the next factory.
     */
    @Override public final TypeAdapter create(
            EventSerializer gson, TypeToken type) {
        Class t = type.a;
        return (t == rawType || t == boxedType) ? adapter : null;
    }

    /**
     * The boxed name comes first, then the raw name.
     */
    @Override public final String toString() {
        return "Factory[type=" + boxedType.getName()
                + "+" + rawType.getName()
                + ",adapter=" + adapter + "]";
    }
}
