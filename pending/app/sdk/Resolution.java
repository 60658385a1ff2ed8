/*
 * Implements many small callback interfaces in one class, mostly with fixed defaults: identity
 * transforms and offset mappings, an index lookup that finds nothing, a plain equality check, and
 * preset initial state and network models. An int mode, fixed at construction, chooses the branch
 * in onEvent and toString; six shared instances carry modes 1 to 6, and the second constructor
 * uses mode 20. Other methods write a NetworkInfo out as JSON, append SQL fragments, wrap a
 * background executor from a container, read a session-replay flag from a context map, and add a
 * request pipeline interceptor.
 */
package app.sdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class Resolution implements ContextCallback, ComponentCreator, ValueTransformer, IndexLookup, ModelFactory, SqlAppender, KeyedFeature, EqualityPolicy, OrientationCallback, ModelSerializer, ValueSupplier, EventMapper, OffsetMapper, ResultListener4, ResponseProvider,
        ClientPlugin {
    public static final Resolution MODE_ONE = new Resolution(1);
    public static final Resolution MODE_TWO = new Resolution(2);
    public static final Resolution MODE_THREE = new Resolution(3);
    public static final Resolution MODE_FOUR = new Resolution(4);
    public static final Resolution MODE_FIVE = new Resolution(5);
    public static final Resolution MODE_SIX = new Resolution(6);
    public static Resolution instance;
    public static final EmptyMarker10 descriptor = new EmptyMarker10();
    /**
     * Read only by onEvent and toString; every other method behaves the same whatever the mode.
     */
    public final int mode;

    public Resolution(int mode) {
        this.mode = mode;
    }

    @Override
    public void attach(Context context) {
    }

    @Override
    public Object transform(Object value) {
        return value;
    }

    @Override
    public int indexOf(Object value) {
        // Every lookup reports not found.
        return -1;
    }

    @Override
    public NetworkInfo createDefaultModel() {
        return new NetworkInfo(0, null, null, null, null, null, null, 127);
    }

    @Override
    public void onEvent(SqlBuilder queryBuilder, Object value) {
        // Mode 24 appends the upsert form name = EXCLUDED.name for a DataType column, for example
        // age = EXCLUDED.age; the exact spacing depends on appendName.
        switch (this.mode) {
            case 24:
                DataType dataType = (DataType) value;
                queryBuilder.appendName((SqlKey) dataType);
                queryBuilder.appendValue("= EXCLUDED." + ((DataType) value).getName(), false);
                return;
            default:
                // Every other mode expects a Map.Entry whose value is a String and writes it as
                // value as key, for example 42 as total; a null value is written as the word null.
                Map.Entry entry = (Map.Entry) value;
                queryBuilder.appendValue(entry.getValue() == null ? "null" : (String) entry.getValue(), false);
                queryBuilder.appendValue(" as ", false);
                queryBuilder.appendValue(entry.getKey(), false);
                return;
        }

    }

    @Override
    public String getKey() {
        return "feature_partial_swap";
    }

    @Override
    public ResponseResult provideResponse(long timeout, LayoutConstraints constraints, ConstraintSystem system) {
        // The timeout is passed to CallUtils.create together with 0 and wrapped as a
        // SuccessResponse; no other branch exists.
        return new SuccessResponse(CallUtils.create(0L, timeout));
    }

    @Override
    public Object provideExecutor(ComponentLookup container) {
        // The executor is looked up under a BackgroundQualifier-qualified Executor key and then
        // wrapped, so the container must already hold that binding.
        Object value = container.get(new AnnotatedClassKey(BackgroundQualifier.class, Executor.class));
        RuntimeChecks.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorWrapper((Executor) value);
    }

    @Override
    public boolean areEqual(Object model, Object other) {
        return RuntimeChecks.areEqual(model, other);
    }

    @Override
    public String toJsonString(Object value) {
        // connectivity is always written, and each other field is added only when it is not null;
        // a model with only carrierName set gives just connectivity and carrier_name.
        NetworkInfo model = (NetworkInfo) value;
        RuntimeChecks.checkNotNullParameter(model, "model");
        JsonObjectWrapper json = new JsonObjectWrapper();
        json.add("connectivity", new JsonPrimitiveValue(StringBuilderHelper.connectivityName(model.connectivity)));
        String carrierName = model.carrierName;
        if (carrierName != null) {
            json.addProperty("carrier_name", carrierName);
        }
        Long carrierId = model.carrierId;
        if (carrierId != null) {
            StringBuilderHelper.addLong(carrierId, json, "carrier_id");
        }
        Long upKbps = model.upKbps;
        if (upKbps != null) {
            StringBuilderHelper.addLong(upKbps, json, "up_kbps");
        }
        Long downKbps = model.downKbps;
        if (downKbps != null) {
            StringBuilderHelper.addLong(downKbps, json, "down_kbps");
        }
        Long strength = model.strength;
        if (strength != null) {
            StringBuilderHelper.addLong(strength, json, "strength");
        }
        String cellularTechnology = model.cellularTechnology;
        if (cellularTechnology != null) {
            json.addProperty("cellular_technology", cellularTechnology);
        }
        String jsonString = json.getAsJsonObject().toString();
        RuntimeChecks.checkNotNullExpressionValue(jsonString, "model.toJson().asJsonObject.toString()");
        return jsonString;
    }

    @Override
    public int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public Object createInitialState() {
        return new BooleanBox(true);
    }

    @Override
    public Object validateEvent(Object value) {
        ReplayEvent it = (ReplayEvent) value;
        RuntimeChecks.checkNotNullParameter(it, "event");
        return it;
    }


    @Override
    public String toString() {
        switch (this.mode) {
            case 6:
                return "StructuralEqualityPolicy";
            case 25:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    /**
     * The config argument does not affect the instance, and the logger is only checked for null;
     * the mode is fixed at 20.
     */
    public Resolution(FeatureConfig config, SdkLogger internalLogger) {
        this.mode = 20;
        RuntimeChecks.checkNotNullParameter(internalLogger, "internalLogger");
    }

    @Override
    public int transformedToOriginal(int offset) {
        return offset;
    }
    /**
     * Gives true only when the context's features map holds a session-replay map, that map holds a
     * map under featureName, and that inner map holds Boolean true under has_replay; any missing
     * key or wrong type gives false.
     */
    public static boolean hasSessionReplay(SdkContext datadogContext, String featureName) {
        RuntimeChecks.checkNotNullParameter(datadogContext, "datadogContext");
        Map map = (Map) ((Map) datadogContext.featuresContext).get("session-replay");
        if (map == null) {
            return false;
        }
        Object obj = map.get(featureName);
        Map map2 = obj instanceof Map ? (Map) obj : null;
        Object obj2 = map2 != null ? map2.get("has_replay") : null;
        Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
        return bool != null ? bool.booleanValue() : false;
    }

    @Override
    public void registerSession(ServiceClient serviceClient, ClientRequest request) {
        ClientRequestHandler handler = (ClientRequestHandler) request;
        RuntimeChecks.checkNotNullParameter(serviceClient, "client");
        ReplayCallback callback = new ReplayCallback(handler, null, 4);
        serviceClient.pipeline.intercept(RequestType.SEND, callback);
    }
}
