/*
 * Turns a Gson JSON element into an object of the requested type, using the context for nested
 * values.
 */
package app.sdk;

import java.lang.reflect.Type;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

public interface JsonDeserializerCompat {
    Object deserialize(JsonElement json, Type type, JsonDeserializationContext context);
}
