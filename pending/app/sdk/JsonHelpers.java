/*
 * Collects independent static helpers for JSON, string resources, flows and event building.
 * parseJsonObject reads a flat JSON object of string, boolean and number values from a stream into
 * an insertion-ordered map, and toJsonObject turns a map into an org.json object. parseSession and
 * parseResource each read one field from a wrapper and rewrap runtime failures as
 * JsonParseException. The rest are a Unicode punctuation test, a buffered flow factory, two
 * resource-string lookups, an event-builder factory and two ways to rethrow a throwable.
 */
package app.sdk;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public abstract class JsonHelpers {

    /**
     * Accepts only one top-level object whose values are strings, booleans or numbers; nested
     * objects, arrays or nulls raise IllegalSizeException(11). Numbers are always read as Double,
     * so {"a":1} maps a to 1.0.
     */
    public static final LinkedHashMap parseJsonObject(InputStream inputStream) {
        JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
        try {
            Map map = new LinkedHashMap();
            try {
                // A top-level array or scalar is rejected before any key is read.
                if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                    throw new IllegalSizeException(11);
                }
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    JsonToken next = jsonReader.peek();
                    if (next == null) {
                        throw new IllegalSizeException(11);
                    }
                    Object readValue = switch (next) {
                        case STRING -> (Object) jsonReader.nextString();
                        case BOOLEAN -> (Object) Boolean.valueOf(jsonReader.nextBoolean());
                        case NUMBER -> (Object) Double.valueOf(jsonReader.nextDouble());
                        default -> throw new IllegalSizeException(11);
                    };
                    Intrinsics.t(readValue, "when (it.peek()) {\n     …Exception()\n            }");
                    Intrinsics.t(key, "key");
                    map.put(key, readValue);
                }
                jsonReader.endObject();
                // Content after the closing brace makes the read fail rather than being ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new IllegalSizeException(11);
                }
            } catch (Throwable failure) {
                // The reader is handed to closeFinally together with the failure, and then that
                // same failure propagates.
                try {
                    throw failure;
                } finally {
                    CloseableSupport.closeFinally(jsonReader, failure);
                }
            }
            // On success the reader is closed with no failure before the map is returned.
            CloseableSupport.closeFinally(jsonReader, null);
            return (LinkedHashMap) map;
        } catch (Throwable throwable) {
            // Every throwable, including a checked IOException from the reader, leaves unchanged
            // through sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * An empty map gives null, not an empty JSONObject, so callers must handle null.
     */
    public static final JSONObject toJsonObject(Map map) {
        Intrinsics.z(map, "map");
        if (map.isEmpty()) {
            return null;
        }
        return new JSONObject(map);
    }

    public static SessionId parseSession(JsonObjectWrapper jsonObject) {
        try {
            // Any IllegalStateException, NumberFormatException or NullPointerException from the
            // lookup or conversion is rewrapped with the target type name.
            String fieldValue = jsonObject.getField("id").getAsString();
            Intrinsics.x(fieldValue, "id");
            return new SessionId(fieldValue);
        } catch (IllegalStateException | NumberFormatException | NullPointerException throwable) {
            throw new JsonParseException("Unable to parse json into type Session", throwable);
        }
    }

    public static ResourceCount parseResource(JsonObjectWrapper jsonObject) {
        try {
            // The count is read as a long, and the same three runtime exceptions are rewrapped.
            long fieldValue = jsonObject.getField("count").getAsLong();
            return new ResourceCount(fieldValue);
        } catch (IllegalStateException | NumberFormatException | NullPointerException throwable) {
            throw new JsonParseException("Unable to parse json into type Resource", throwable);
        }
    }


    /**
     * Takes a code point rather than a char, so supplementary characters are classified as well.
     */
    public static boolean isPunctuation(int i) {
        // Connector, dash, end, final-quote, initial-quote, other and start punctuation categories.
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }


    public static final FlowHandle asBufferedFlow(SuspendBlock step) {
        // The step runs inside a producer coroutine that is exposed as a flow, and buffering is
        // applied before it is returned.
        ProducerCollectCoroutine scope = new ProducerCollectCoroutine(step, null);
        ProducerFlow flow = new ProducerFlow(scope);
        return ComposeViewUtils.withBuffer(flow, -2);
    }

    public static final String getStringWithArgs(int resourceId, Object[] args, Marker18 markerCallback) {
        // The args array is copied before formatting, so the caller's array is not passed on.
        return ViewResources.resourcesOf(markerCallback).getString(resourceId, Arrays.copyOf(args, args.length));
    }

    public static final String getString2(Marker18 markerCallback, int i) {
        return ViewResources.resourcesOf(markerCallback).getString(i);
    }

    /**
     * Validates the writer and event type, then fills a builder from the arguments. The token's
     * resolved feature is attached only when it is a PaymentScope, and null otherwise. Creation
     * and expiry are both stamped with Timestamp.INITIAL. The callback must be a LambdaBase, or
     * the cast throws ClassCastException.
     */
    public static final TokenStateBuilder createEvent(CoreHandle token, BatchWriter2 rumDataWriter, int eventType, Function1 callback) {
        TokenStateBuilder createEventObjectBuilder;
        Intrinsics.y(rumDataWriter, "rumDataWriter");
        Bits.checkEnumParameter(eventType, "eventType");
        Intrinsics.y(rumDataWriter, "rumDataWriter");
        Bits.checkEnumParameter(eventType, "eventType");
        TokenStateBuilder eventBuilder = new TokenStateBuilder();

        eventBuilder.uid  = token;
        eventBuilder.token  = rumDataWriter;
        eventBuilder.registrationStatus = eventType;
        eventBuilder.expiresInSecs = (LambdaBase) callback;

        CoreFeature kermitLogger = CoreLookup.resolve(token);
        PaymentScope androidLogWriter = kermitLogger instanceof PaymentScope ? (PaymentScope) kermitLogger : null;
        createEventObjectBuilder = eventBuilder;
        createEventObjectBuilder.tokenCreationEpochInSecs = androidLogWriter;

        Timestamp tokenCreationTime = Timestamp.INITIAL;

        createEventObjectBuilder.createdAt = tokenCreationTime;
        createEventObjectBuilder.expiresAt = tokenCreationTime;

        TokenStateBuilder builder = eventBuilder;
        return builder;
    }

    /**
     * Never returns normally. Errors and RuntimeExceptions are rethrown as they are, and any other
     * throwable is wrapped in a new RuntimeException; a null argument ends as a RuntimeException
     * with no cause.
     */
    public static void propagate(Throwable throwable) {
        if (Error.class.isInstance(throwable)) {
            throw Error.class.cast(throwable);
        }
        if (!RuntimeException.class.isInstance(throwable)) {
            throw new RuntimeException(throwable);
        }
        throw RuntimeException.class.cast(throwable);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at run time, so nothing is checked; the RuntimeException return type
        // only lets callers write throw.
        throw (T) throwable;
    }
}
