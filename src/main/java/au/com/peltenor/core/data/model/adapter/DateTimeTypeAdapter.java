/*
 * Turns Joda DateTime values into JSON strings for Gson by printing each one in ISO 8601 date-time
 * form with ISODateTimeFormat. The untyped serialize casts its argument to DateTime and forwards
 * it to the typed overload.
 */
package au.com.peltenor.core.data.model.adapter;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeTypeAdapter implements JsonSerializer
{
    public JsonPrimitive serialize(DateTime src,
                                   Type type,
                                   JsonSerializationContext context)
    {
        String toEncode = ISODateTimeFormat.dateTime().print(src);
        return new JsonPrimitive(toEncode);
    }

    @Override
    public JsonElement serialize(final Object src, final Type type, final JsonSerializationContext context) {
        // An argument that is not a DateTime fails here with a ClassCastException.
        return this.serialize((DateTime)src, type, context);
    }
}
