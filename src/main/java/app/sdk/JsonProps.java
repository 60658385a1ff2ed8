package app.sdk;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/** Analytics properties: merging one set of properties into a builder. */
public final class JsonProps {
    private JsonProps() {
    }

    /** Puts every property of props into builder; a key already there takes the new value. */
    public static void putAll(JsonObjectBuilder builder, JsonObject props) {
        for (Map.Entry<String, JsonElement> entry : props.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
    }
}
