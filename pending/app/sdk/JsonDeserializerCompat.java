package app.sdk;

import java.lang.reflect.Type;

/**
 * Turns a JSON element into an object of the requested type, using the context for nested values.
 */
public interface JsonDeserializerCompat {
    Object deserialize(JsonElement json, Type type, JsonDeserializationContext context);
}
