package app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** The properties every analytics event of a session carries (the session id). */
public final class CommonProps {
    public final String sessionId;

    public CommonProps(String sessionId) {
        this.sessionId = sessionId;
    }

    public JsonObject toJson() {
        // LinkedHashMap keeps insertion order in the JSON. A null session id becomes JSON null.
        Map<String, JsonElement> values = new LinkedHashMap<>();
        values.put("session_id", JsonElementKt.JsonPrimitive(sessionId));
        return new JsonObject(values);
    }
}
