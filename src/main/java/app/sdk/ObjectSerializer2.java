/*
 * Turns an object of a given type into a Gson JsonElement.
 */
package app.sdk;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;

public interface ObjectSerializer2 {
    JsonElement serialize(Object src, Type typeOfSrc, SerializerContext context);
}
