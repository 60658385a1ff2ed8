/*
 * Contract for producing a TypeAdapter from an EventSerializer and a TypeToken.
 */
package app.sdk;

import com.caltenor.mdiJson.reflect.TypeToken;

public interface TypeAdapterFactory {
    TypeAdapter create(EventSerializer eventSerializer, TypeToken typeToken);
}
