package app.sdk;

import java.lang.reflect.Type;

public interface ObjectSerializer2 {
    /**
     * Turns src into a JSON tree element, using context for nested values.
     */
    JsonTreeElement serialize(Object src, Type typeOfSrc, SerializerContext context);
}
