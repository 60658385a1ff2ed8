/*
 * Implements many unrelated single-method interfaces in one class, most of whose methods ignore
 * kind and return fixed results. toString is the only method that reads kind, with kind 11
 * printing "Empty". Shared instances are exposed as static constants, and getInstance creates a
 * kind-0 singleton on first use. Static helpers parse a numeric URI path, build back-stack
 * entries, skip a JSON name, and build a default spec with an expiry.
 */
package app.sdk;

import android.content.Context;
import android.os.Bundle;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class TypeTag implements PoolOptions, ComponentFactory, Factory, Validator, Processor, Mapper, SuccessContinuation, JsonParser, Codec, Scheduler, EventCallback, InputDispatchTarget, Sink, Holder {
    public static final TypeTag KIND_FIVE = new TypeTag(5);
    public static final TypeTag KIND_FOUR = new TypeTag(4);
    public static final TypeTag KIND_ONE = new TypeTag(1);
    public static final TypeTag KIND_SEVEN = new TypeTag(7);
    public static final TypeTag KIND_SIX = new TypeTag(6);
    public static final TypeTag KIND_TWO = new TypeTag(2);
    /**
     * Created on first call to getInstance and reused afterwards.
     */
    public static TypeTag instance = null;
    public static TypeTag spare = null;
    public final int kind;

    /**
     * Drops the leading character of the path and parses the rest, so "/42" yields 42. A path of
     * "/" or with non-digits throws NumberFormatException, and a null path throws
     * IllegalStateException.
     */
    public static final int parseNumericPath(UriWrapper target) {
        String path = target.uri.getPath();
        if (path != null) {
            String number = path.substring(1);
            Checks.checkNotNullExpressionValue(number, "this as java.lang.String).substring(startIndex)");
            return Integer.parseInt(number);
        }
        throw new IllegalStateException("Required value was null.");
    }

    public TypeTag(int i) {
        this.kind = i;
    }

    public TypeTag(AnimatedFactoryV2Impl animatedFactoryV2Impl) {
        // Every instance built from the animation factory gets kind 8; the factory argument itself
        // is not stored.
        this.kind = 8;
    }

    /**
     * Each call gets a fresh random UUID as the entry id, so two entries built from the same
     * arguments still differ.
     */
    public static ItemDescriptor createEntry(Context context, NavBackStack navBackStack, Bundle bundle, LifecycleState lifecycleState, ViewModelOwner viewModelOwner) {
        String string = UUID.randomUUID().toString();
        Checks.checkNotNullExpressionValue(string, "randomUUID().toString()");
        Checks.checkNotNullParameter(navBackStack, "destination");
        Checks.checkNotNullParameter(lifecycleState, "hostLifecycleState");
        return new ItemDescriptor(context, navBackStack, bundle, lifecycleState, viewModelOwner, string, null);
    }

    /**
     * Consumes the next object key without returning it. The tree reader and the streaming reader
     * each handle it their own way.
     */
    public static void skipName(JsonTokenReader reader) {
        if (reader instanceof JsonElementReader) {
            JsonElementReader treeReader = (JsonElementReader) reader;
            // The entry is taken from the iterator on top of the stack. The value is pushed before
            // the key, so the key is popped and read first.
            treeReader.expect(5);
            Map.Entry entry = (Map.Entry) ((Iterator) treeReader.getStack()).next();
            treeReader.push(entry.getValue());
            treeReader.push(new JsonString((String) entry.getKey()));
            return;
        }
        int i = reader.peeked;
        // Zero means nothing has been peeked yet, so doPeek fills in the current code first.
        if (i == 0) {
            i = reader.doPeek();
        }
        // Each of the three accepted name codes is replaced by its matching follow-on code without
        // reading the name text. Any other code throws, reporting the peeked token and the reader
        // location.
        if (i == 13) {
            reader.peeked = 9;
            return;
        }
        if (i == 12) {
            reader.peeked = 8;
        } else {
            if (i == 14) {
                reader.peeked = 10;
                return;
            }
            StringBuilder sb = new StringBuilder("Expected a name but was ");
            sb.append(Strings.describe(reader.peek()));
            throw new IllegalStateException(sb.toString() + reader.locationString());
        }
    }

    @Override
    public final Object create(FactoryHolder holder) {
        // Builds the value by invoking the holder's producer, so each call may yield a new object.
        return ((Producer) holder.factory).invoke();
    }

    @Override
    public final BigInteger[] decodeSignature(BigInteger order, byte[] signature) {
        EncodedSequence sequence = (EncodedSequence) EncodedPrimitive.fromByteArray(signature);
        if (sequence.size() == 2) {
            BigInteger value = ((EncodedInteger) sequence.getObjectAt(0)).getValue();
            if (value.signum() >= 0 && (order == null || value.compareTo(order) < 0)) {
                BigInteger value2 = ((EncodedInteger) sequence.getObjectAt(1)).getValue();
                if (value2.signum() >= 0 && (order == null || value2.compareTo(order) < 0)) {
                    // Re-encoding rechecks the ranges and rebuilds the bytes for comparison.
                    if (Arrays.equals(encodeSignature(order, value, value2), signature)) {
                        return new BigInteger[]{value, value2};
                    }
                    throw new IllegalArgumentException("Malformed signature");
                }
                throw new IllegalArgumentException("Value out of range");
            }
            throw new IllegalArgumentException("Value out of range");
        }
        throw new IllegalArgumentException("Malformed signature");
    }

    @Override
    public final int getMaxCount() {
        // Always 8, whatever the kind.
        return 8;
    }

    @Override
    public final void configure(ServiceClient client, ServiceConfig config) {
        Style style = (Style) config;
        Checks.checkNotNullParameter(client, "client");
        StyleAction action = new StyleAction(style, null, 6);
        // Registers a style action under the step key on the client's dispatcher. The config must
        // be a Style, or the cast throws.
        client.dispatcher.register(Keys.STEP_KEY, action);
    }

    @Override
    public final byte[] encodeSignature(BigInteger order, BigInteger r, BigInteger s) {
        EncodableVector vector = new EncodableVector((byte) 0, 0);
        if (r.signum() < 0 || (order != null && r.compareTo(order) >= 0)) {
            throw new IllegalArgumentException("Value out of range");
        }
        vector.add(new EncodedInteger(r));
        if (s.signum() < 0 || (order != null && s.compareTo(order) >= 0)) {
            throw new IllegalArgumentException("Value out of range");
        }
        vector.add(new EncodedInteger(s));
        DerSequenceWriter writer = new DerSequenceWriter(vector);
        writer.cachedLength = -1;
        return writer.getEncoded("DER");
    }

    @Override
    public final Task then(Object obj) {
        Void result = (Void) obj;
        // Ignores the incoming result and returns an already completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object createMap() {
        // A LinkedHashMap keeps keys in insertion order.
        return new LinkedHashMap();
    }

    @Override
    public final boolean accepts(String str) {
        // Every string is accepted.
        return true;
    }

    @Override
    public final SpecConfig parseResponse(SwitchPolicy policy, JSONObject jSONObject) {
        // The JSON response is not read; the result is always the default spec.
        return createDefaultSpec(policy);
    }

    @Override
    public final Object createExecutor(ComponentLookup container) {
        // Looks up the executor registered under the Callbacks2 qualifier, then wraps it.
        Executor executor = (Executor) container.get(new StaticValueSupplier(Callbacks2.class, Executor.class));
        Checks.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorHolder(executor);
    }

    @Override
    public final boolean handlesEvent(ModifierNodeBase node) {
        return false;
    }

    @Override
    public final void dispatchEvent(DispatchState node, long j, Marker result, boolean z, boolean z2) {
        // Converts the position through the node's coordinator, then hit-tests from the semantics
        // source, writing hits into result.
        Callbacks w = node.nodes;
        CoordinatorNode e = (CoordinatorNode) w.coordinator;
        HitSource defaultSource = CoordinatorNode.DEFAULT_SOURCE;
        long position = e.convertPosition(j, true);
        ((CoordinatorNode) w.coordinator).hitTest(CoordinatorNode.SEMANTICS_SOURCE, position, result, true, z2);
    }

    @Override
    public final void onEvent(EventSource source, int i) {
        Strings.validate(i, "reportTarget");
    }

    // Default spec, valid for one hour from now.
    public static SpecConfig createDefaultSpec(SwitchPolicy switchPolicy) {
        return new SpecConfig(System.currentTimeMillis() + 3600000, new Dimensions(8, 6), new Options(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public final String getName() {
        return "xmin";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public static synchronized TypeTag getInstance() {
        // The method is synchronized, so concurrent first calls still create a single instance.
        if (instance == null) {
            instance = new TypeTag(0);
        }
        return instance;
    }

    @Override
    public final boolean canAccept(DispatchState node) {
        SemanticsSettings settings = node.getSettings();
        return !(settings == null ? false : settings.clearsChildren);
    }
}
