/*
 * Wraps one untyped target object whose real type is set by the constructor used, and each method
 * casts target to the type it alone needs, so a given instance serves only the callers matching
 * what was stored. Several unrelated services are routed this way: pointer dispatch and pruning
 * over a chain of layout children, GMAC over a GCM cipher, protocol-buffer field writing through
 * an output writer, a typed value map, barcode bitmap creation with a check digit, delayed hover
 * handling, and starting a biometric prompt. The only shared state is target; nothing checks that
 * a method matches it, so a mismatch surfaces as a ClassCastException at the cast.
 */
package app.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.peltenor.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class CompositeAdapter implements LogWriter, AnalyticsEventReceiver, HoverListener, BarcodeImageSource, ResultFunction, CompleterAttacher, ResultCallback, OrientationListener, MessageAuthCode, VersionStore, IterationListener {
    /**
     * Set by a constructor or setBytes; every method reads it through a cast to its own expected
     * type.
     */
    public Object target;


    /**
     * Fallback factory used by the default constructor branch when the reflective lookup fails.
     */
    public static final DefaultInfoFactory defaultInstance = new DefaultInfoFactory(1);

    public CompositeAdapter(Object target, boolean check) {
        this.target = target;
    }

    /**
     * Builds an instance holding fresh MutableOptions (selector 9), then registers an
     * AdapterAction built with code 6, the new instance and the sink, so the sink can reach the
     * same options object that is returned.
     */
    public static CompositeAdapter create(Sink s) {
        CompositeAdapter ba = new CompositeAdapter(9);
        s.register(new AdapterAction(6, ba, s));
        return ba;
    }

    /**
     * Selects the target by code: 9 gives MutableOptions, 29 a node chain, 21 an AtomicMap, 15 a
     * HashMap, and any other value a composed message-info factory.
     */
    public CompositeAdapter(int t) {
        switch (t) {
            case 9: {
                final MutableOptions add = MutableOptions.create();
                this.target = add;
                break;
            }
            case 29: {
                // The chain starts on a 16-slot backing array; its size field, not the array
                // length, bounds the loops in dispatchToChildren, cleanup and pruneChildren.
                LayoutChild[] children = new LayoutChild[16];
                this.target = new NodeChain(children);
                break;
            }
            case 21:
                this.target = new AtomicMap();
                break;
            case 15:
                this.target = new HashMap();
                break;
            default:
                MessageInfoFactory thing;
                try {
                    // The factory is found by class name through reflection; a missing class or
                    // any failed call falls back to defaultInstance, so construction never fails
                    // here.
                    Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = clazz.getDeclaredMethod("getInstance");
                    thing = (MessageInfoFactory) getInstance.invoke(null);
                } catch (Exception e) {
                    thing = defaultInstance;
                }

                // Order matters to the composed factory: the default instance comes first and the
                // looked-up one second.
                MessageInfoFactory[] mArray = new MessageInfoFactory[]{DefaultInfoFactory.INSTANCE, thing};

                ComposedInfoFactory factory = new ComposedInfoFactory();
                factory.factories = mArray;
                target = factory;
        }
    }


    public CompositeAdapter(Object target) {
        // The cast makes a non-array argument fail here rather than at first use; null still
        // passes.
        this.target = (byte[]) target;
    }

    public CompositeAdapter() {}

    /**
     * Resolves the owner in order: the host activity when isModal is true, else or if that is null
     * the parent fragment, failing if neither exists. The store and factory always come from that
     * same owner, and the key is the fixed default prefix plus the qualified class name, so
     * repeated calls on one owner return the same AuthViewModel.
     */
    public static AuthViewModel getViewModel(Fragment fragment, boolean isModal) {
        ViewModelFactorySource factorySource;
        ViewModelStoreSource storeSource;
        if (isModal) {
            FragmentActivity activity = fragment.getActivity();
            factorySource = activity;
            storeSource = activity;
        } else {
            factorySource = null;
            storeSource = null;
        }
        if (factorySource == null) {
            Fragment parentFragment = fragment.getParentFragment();
            factorySource = parentFragment;
            storeSource = parentFragment;
        }
        if (factorySource == null) {
            throw new IllegalStateException("view model not found");
        }
        ViewModelStore store = storeSource.getViewModelStore();
        ViewModelFactory factory = factorySource.getDefaultViewModelProviderFactory();
        CreationExtras extras = factorySource.getDefaultViewModelCreationExtras();
        Checks.checkParameter(store, "store");
        Checks.checkParameter(factory, "factory");
        Checks.checkParameter(extras, "defaultCreationExtras");

        Navigator provider = new Navigator(store, factory, extras);

        ClassInfo kClass = ClassInfos.of(AuthViewModel.class);
        String string = kClass.getQualifiedName();
        if (string == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        return (AuthViewModel) provider.obtain(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + string);
    }

    /**
     * Target must be a File. Returns null when the file is missing or when reading or parsing
     * throws, because the exception is swallowed; the finally block closes the stream in every
     * case, including the null stream of the missing-file path.
     */
    public JSONObject loadJsonFile() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                FileInputStream fileInputStream2 = new FileInputStream(file);
                fileInputStream = fileInputStream2;
                jSONObject = new JSONObject(ErrorKeys.readFully(fileInputStream2));
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
            }
        } catch (Exception e) {
        } finally {
            ErrorKeys.closeQuietly(fileInputStream);
        }
        return jSONObject;
    }

    public void setBytes(Object obj) {
        this.target = (byte[]) obj;
    }

    /**
     * Every child is dispatched in order with no early exit, and the result is true if any child
     * returned true. Example: children returning false, true, false give true, and all three still
     * receive the event. An empty chain returns false without dispatching.
     */
    public boolean dispatchToChildren(PointerChanges pointerInputChange, ParentCoordinates parentCoordinates, LayoutContext layoutContext, boolean z) {
        NodeChain nodeChain = (NodeChain) this.target;
        int i = nodeChain.size;
        boolean z2 = false;
        if (i > 0) {
            Object[] objArr = nodeChain.content;
            int i2 = 0;
            do {
                boolean c = ((LayoutChild) objArr[i2]).dispatch(pointerInputChange, parentCoordinates, layoutContext, z);
                // z2 stays true once set, so a later false cannot clear an earlier true.
                if (c || z2)
                    z2 = true;
                i2++;
            } while (i2 < i);
            return z2;
        }
        return false;
    }

    /**
     * Walks the chain by index, reading size again on every pass because removals shrink it. The
     * index advances only when a child is kept, since removeAt slides the next child into the same
     * slot. Example: attached, detached, attached: index 0 kept, index 1 cancelled and removed,
     * and the third child, now at index 1, is kept.
     */
    public void cleanup() {
        NodeChain nodeChain;
        int i = 0;
        while (true) {
            nodeChain = (NodeChain) this.target;
            if (i >= nodeChain.size) break;
            LayoutChild child = (LayoutChild) nodeChain.content[i];
            if (child.modifierNode.attached) {
                ++i;
                child.cleanUp();
            } else {
                child.cancel();
                nodeChain.removeAt(i);
            }
        }
    }

    /**
     * Runs from the last index down so removeAt never shifts a child that is still to be visited;
     * children whose pointer-id set is empty are dropped.
     */
    public void pruneChildren(LayoutContext layoutContext) {
        NodeChain nodeChain = (NodeChain) this.target;
        for (int i = nodeChain.size - 1; -1 < i; i--) {
            if (((LayoutChild) nodeChain.content[i]).pointerIds.size == 0) {
                nodeChain.removeAt(i);
            }
        }
    }

    @Override
    public void write(int level, String message, Throwable t, LinkedHashMap eventData, HashSet eventDataSizes, Long timestamp) {
        // Target must be a LogWriter array with at least two entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        Checks.checkParameter(message, "message");
        LogWriter[] writers = (LogWriter[]) this.target;
        // Only the first two writers receive the entry
        for (int i = 0; i < 2; i++) {
            writers[i].write(level, message, t, eventData, eventDataSizes, timestamp);
        }
    }


    /**
     * A failure closes the held resource; onSuccess below ignores its result.
     */
    @Override
    public void onFailure(Throwable t) {
        ((Releasable) this.target).close();
    }

    /**
     * The input is ignored; the stored Outcome is returned as the result.
     */
    @Override
    public Object apply_2(Object obj) {
        Void r1 = (Void) obj;
        return ((Outcome) this.target);
    }

    /**
     * CryptoException is rethrown unchecked as IllegalStateException, keeping only its text, so
     * callers of this interface need not handle a checked exception.
     */
    @Override
    public int doFinal(byte[] output, int outOff) {
        try {
            // Output is written starting at outOff.
            return ((GcmCipher) this.target).doFinal(output, outOff);
        } catch (CryptoException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Void r1 = (Void) obj;
    }

    /**
     * Target must be a Class; any allocation failure is wrapped with a message naming the type and
     * keeps the cause.
     */
    @Override
    public Object construct() {
        Class type = (Class) this.target;
        try {
            return InstanceAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e);
        }
    }

    public void log(LogLevel logLevel, String msg) {
        Checks.checkParameter(msg, "msg");
        ((LogLevel) this.target).compareTo(logLevel);
    }


    @Override
    public String getVersion() {
        // Target must be an AtomicReference that setVersion fills; the stored value is checked
        // before being cast to String.
        Object value = ((AtomicReference) this.target).get();
        Checks.checkExpression(value, "value.get()");
        return (String) value;
    }

    @Override
    public void setVersion(String version) {
        AtomicReference<String> s = (AtomicReference<String>) this.target;
        s.set(version);
    }

    /**
     * Appends one associated-data byte to the cipher's block buffer. Example: with aadPos 15 the
     * byte lands in slot 15, next becomes 16, and the block is XORed into aadHash, multiplied by
     * H, aadPos resets to 0 and aadLength grows by 16. checkStatus runs first so no byte is
     * buffered for an unusable cipher.
     */
    @Override
    public void update(byte value) {
        GcmCipher cipher = (GcmCipher) this.target;
        cipher.checkStatus();
        byte[] buffer = cipher.aadBuffer;
        int pos = cipher.aadPos;
        buffer[pos] = value;
        int next = pos + 1;
        cipher.aadPos = next;
        // A full 16-byte block is folded into the running hash
        if (next == 16) {
            byte[] buf = cipher.aadHash;
            CodecUtils.xorInto(buf, buffer);
            cipher.multiplier.multiplyH(buf);
            cipher.aadPos = 0;
            cipher.aadLength += 16;
        }
    }

    @Override
    public void update(byte[] input, int inOff, int len) {
        ((GcmCipher) this.target).processAad(inOff, len, input);
    }

    @Override
    public String getAlgorithmName() {
        // The name is the underlying block cipher's name with the suffix -GMAC.
        return ((GcmCipher) this.target).blockCipher.getAlgorithmName() + "-GMAC";
    }

    @Override
    public int getMacSize() {
        // The tag is 128 bits, that is 16 bytes, the same size passed to GcmParameters in init.
        return 128 / 8;
    }

    /**
     * Only ParametersWithIV is accepted; its IV becomes the nonce and its inner parameters must be
     * a KeyParameter, else ClassCastException. The cipher gets a 128-bit tag and null for the last
     * GcmParameters argument, and true as the first init argument.
     */
    @Override
    public void init(CipherParameters params) {
        KeyParameter key;
        byte[] iv;

        if (!(params instanceof ParametersWithIV)) {
            throw new IllegalArgumentException("GMAC requires ParametersWithIV");
        }
        ParametersWithIV withIv = (ParametersWithIV) params;

        iv = withIv.iv;
        key = (KeyParameter) withIv.parameters;

        GcmParameters k = new GcmParameters(key, 128, iv, null);
        ((GcmCipher) this.target).init(true, k);
    }

    /**
     * Target must be a HashMap. Null is stored as null; boxed scalars, String and arrays of those
     * are stored unchanged; primitive arrays are copied into new boxed arrays; any other class
     * throws. Example: int[]{1, 2} is stored as Integer[]{1, 2}.
     */
    public void putTypedValue(String key, Object obj) {
        HashMap ms = (HashMap) this.target;

        if (obj == null) {
            ms.put(key, null);
        } else {
            Class<?> cls = obj.getClass();

            if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                ms.put(key, obj);

            } else if (cls == boolean[].class) {

                // Each primitive-array branch below boxes element by element into a new array of
                // the same length, so later changes to the caller's array do not reach the map.
                boolean[] paramValue = (boolean[]) obj;

                Boolean[] wrapperArray = new Boolean[paramValue.length];
                for (int i = 0; i < paramValue.length; i++) {
                    wrapperArray[i] = paramValue[i];
                }

                ms.put(key, wrapperArray);

            } else if (cls == byte[].class) {

                byte[] paramValue = (byte[]) obj;


                Byte[] wrapperArray = new Byte[paramValue.length];
                for (int i = 0; i < paramValue.length; i++) {
                    wrapperArray[i] = paramValue[i];
                }

                ms.put(key, wrapperArray);


            } else if (cls == int[].class) {

                int[] paramValue = (int[]) obj;


                Integer[] wrapperArray = new Integer[paramValue.length];
                for (int i = 0; i < paramValue.length; i++) {
                    wrapperArray[i] = paramValue[i];
                }

                ms.put(key, wrapperArray);


            } else if (cls == long[].class) {

                long[] paramValue = (long[]) obj;

                Long[] wrapperArray = new Long[paramValue.length];
                for (int i = 0; i < paramValue.length; i++) {
                    wrapperArray[i] = paramValue[i];
                }

                ms.put(key, wrapperArray);


            } else if (cls == float[].class) {

                float[] paramValue = (float[]) obj;

                Float[] wrapperArray = new Float[paramValue.length];
                for (int i = 0; i < paramValue.length; i++) {
                    wrapperArray[i] = paramValue[i];
                }

                ms.put(key, wrapperArray);


            } else if (cls == double[].class) {
                double[] paramValue = (double[]) obj;

                Double[] wrapperArray = new Double[paramValue.length];
                for (int i = 0; i < paramValue.length; i++) {
                    wrapperArray[i] = paramValue[i];
                }

                ms.put(key, wrapperArray);


            } else {
                // Subclasses are rejected too, because the checks compare exact classes with ==
                // rather than instanceof.
                throw new IllegalArgumentException("Key " + key + "has invalid type " + cls);
            }
        }
    }

    /**
     * Entries are added one by one, so an invalid value throws after earlier entries are already
     * stored; every key must be a String or the cast fails.
     */
    public void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putTypedValue((String) entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void reset() {
        ((GcmCipher) this.target).reset(true);
    }

    public void debug(String msg) {
        Checks.checkParameter(msg, "msg");
        // Debug messages go through log at LogLevel.DEBUG after the same null check.
        log(LogLevel.DEBUG, msg);
    }

    @Override
    public void logAppEvent(Bundle bundle) {
        ((AnalyticsEventBridge) (Object) this.target).logEvent("clx", "_ae", bundle);
    }


    @Override
    public ValueHolder getValue() {
        throw null;
    }

    @Override
    public Object attach(FutureValue value) {
        // A completer can be set only once: a second call fails the state check and leaves the
        // first one in place. The returned string names this adapter.
        PendingResult h = ((PendingResult) this.target);
        Checks.checkState("The result can only set once!", h.completer == null);
        h.completer = value;
        return "ListFuture[" + this + "]";
    }

    /**
     * Target must be a String whose first 12 characters are digits. Any failure, such as a short
     * string or an encoder error, is swallowed and null is returned.
     */
    @Override
    public Bitmap createBitmap() {
        Bitmap ret = null;

        try {
            LocaleUtils3 writer = new LocaleUtils3(2);
            String content;

            content = (String) this.target;

            // Append the check digit: the first 12 digits weighted alternately by 1 and 3
            int i;
            int sum = 0;
            int digit;
            for (i = 0; i < 12; i++) {
                digit = content.charAt(i) - '0';
                if (i % 2 != 0) {
                    digit *= 3;
                }
                sum += digit;
            }
            // Example: 400638133393 sums to 4+0+0+18+3+24+1+9+3+9+9+9 = 89, so the digit is (10 -
            // 9) % 10 = 1, giving 4006381333931. The outer % 10 turns a sum ending in 0 into digit
            // 0 rather than 10. Characters after the twelfth are kept, and the digit is appended
            // after them.
            content = content + ((10 - sum % 10) % 10);

            // The hint values are passed to the encoder as given.
            HashMap hints = new HashMap<>();
            hints.put(EncodeHint.ERROR_CORRECTION, new Integer(2));
            hints.put(EncodeHint.MARGIN, new Integer(0));

            ret = CodecUtils.toBitmap(writer.encode(content, hints));


        } catch (Exception e) {

        }
        return ret;
    }

    @Override
    public void onHoverExit(Token tok, Callback callback) {
        ((HandlerHost) this.target).handler.removeCallbacksAndMessages(tok);
    }

    /**
     * Clears every pending callback first, so at most the latest hover's runnable is waiting. It
     * finds the entry whose token is the same object as token; if none matches it returns with the
     * queue already cleared. Otherwise the following entry, or null when the match is last, goes
     * into the delayed runnable.
     */
    @Override
    public void onHoverEnter(Token token, Callback callback) {
        HandlerHost k = (HandlerHost) this.target;
        k.handler.removeCallbacksAndMessages((Object) null);
        int i = -1;
        ArrayList entries = k.entries;
        int i2 = 0;

        for (int count = entries.size(); i2 < count; ++i2) {
            if (token == ((Listener) entries.get(i2)).token) {
                i = i2;
                break;
            }
        }
        if (i == -1) {
            return;
        }
        Object next;
        if (i + 1 < k.entries.size()) {
            next = k.entries.get(i + 1);
        } else {
            next = null;
        }
        // Posted 200 ms ahead and keyed by the token so a hover exit can cancel it
        PostedRunnable sc = new PostedRunnable(this, (Listener) next, callback, token);
        long l = SystemClock.uptimeMillis() + 200;
        k.handler.postAtTime(sc, token, l);
    }

    /**
     * The definition must be non-null; the result of adding it to the AtomicMap target goes to
     * StringBuilderHelper.consume.
     */
    public void submit(ScopeProvider definition) {
        Checks.checkParameter(definition, "definition");

        final AtomicMap h = (AtomicMap) this.target;
        StringBuilderHelper.consume(h.add(definition));
    }

    /**
     * Target must be an OutputWriter; getClass makes a null writer fail before any bytes are
     * written. The double is sent as its raw IEEE 754 bits in a fixed 64-bit field.
     */
    public void writeDouble(double value, int fieldNumber) throws IOException {
        OutputWriter writer = (OutputWriter) target;
        writer.getClass();
        writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums are encoded as int32 values.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((OutputWriter) target).writeInt32(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((OutputWriter) target).writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((OutputWriter) target).writeFixed64(fieldNumber, value);
    }

    public void writeFloat(float value, int fieldNumber) throws IOException {
        OutputWriter writer = (OutputWriter) target;
        writer.getClass();
        // Floats, like doubles above, are sent as raw bits, here in a fixed 32-bit field.
        writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * A group is framed by a start tag of wire type 3 and an end tag of wire type 4 with the same
     * field number, and the body is written between them with no length prefix.
     */
    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        LiteMessage message = (LiteMessage) value;
        OutputWriter writer = (OutputWriter) target;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((OutputWriter) target).writeInt32(fieldNumber, value);
    }

    /**
     * Protocol-buffer int64 uses the same varint encoding as uint64, so the unsigned writer is
     * used.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((OutputWriter) target).writeUInt64(fieldNumber, value);
    }

    /**
     * Wire type 2 needs the byte length before the body, so serializedSize must match exactly what
     * schema.writeTo then writes, or readers will misframe the following fields.
     */
    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        OutputWriter writer = (OutputWriter) target;
        LiteMessage message = (LiteMessage) value;
        writer.writeTag(fieldNumber, 2);
        writer.writeUInt32NoTag(message.serializedSize(schema));
        schema.writeTo(message, writer.wrapper);
    }

    /**
     * Signed and unsigned fixed-width fields have the same bit layout, so the unsigned writers
     * serve both.
     */
    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((OutputWriter) target).writeFixed32(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((OutputWriter) target).writeFixed64(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((OutputWriter) target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((OutputWriter) target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((OutputWriter) target).writeUInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((OutputWriter) target).writeUInt64(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((OutputWriter) target).writeBool(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        ((OutputWriter) target).writeBytes(fieldNumber, value);
    }

    /**
     * Target must be a RecyclerView adapter; the arguments are the start position and the item
     * count.
     */
    public void notifyInserted(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    /**
     * Same arguments as notifyInserted, reporting a removed range.
     */
    public void notifyRemoved(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    public void authenticateWithCrypto(ResourceHolder resourceHolder, Bus bus) {
        if ((15 & 255) == 255) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.");
        } else if (Build.VERSION.SDK_INT < 30 && Authenticators.isDeviceCredentialAllowed(15)) {
            throw new IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.");
        } else if (((FragmentManager) this.target) != null && !((FragmentManager) this.target).Q()) {
            // The fragment returned by E for this tag is reused when non-null, so repeated calls
            // share one host fragment and its view model.
            BiometricHostFragment biometricHostFragment = (BiometricHostFragment) ((FragmentManager) this.target).E("androidx.biometric.BiometricFragment");
            if (biometricHostFragment == null) {
                biometricHostFragment = new BiometricHostFragment();
                Bundle bundle = new Bundle();
                // host_activity false marks the fragment as not hosted directly by an activity.
                bundle.putBoolean("host_activity", false);
                biometricHostFragment.setArguments(bundle);
                FragmentManager fragmentManager = (FragmentManager) this.target;
                fragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.e(0, biometricHostFragment, "androidx.biometric.BiometricFragment", 1);
                // The new fragment is committed and the manager's pending work run through z and G
                // before the fragment's view model is read below.
                transaction.h(true);
                FragmentManager fragmentManager2 = (FragmentManager) this.target;
                fragmentManager2.z(true);
                fragmentManager2.G();
            }
            AuthViewModel biometricViewModel = biometricHostFragment.viewModel;
            // The resource holder and bus are stored on the shared view model, where the prompt
            // and fallback paths read them.
            biometricViewModel.resourceHolder = resourceHolder;
            biometricViewModel.bus = bus;
            if (biometricHostFragment.usesDeviceCredential()) {
                biometricHostFragment.viewModel.confirmationText = biometricHostFragment.getString(R.string.confirm_device_credential_password);
            } else {
                biometricHostFragment.viewModel.confirmationText = null;
            }
            // Context may be null; each default below then becomes false, but a value stored in
            // the fragment arguments still takes precedence.
            Context context = biometricHostFragment.getContext();
            // On API 29 a fragment reporting no fingerprint, face or iris skips the prompt
            boolean noBiometrics = Build.VERSION.SDK_INT == 29
                    && !biometricHostFragment.getArguments().getBoolean("has_fingerprint", context != null && context.getPackageManager() != null && FingerprintChecker.hasFingerprint(context.getPackageManager()))
                    && !biometricHostFragment.getArguments().getBoolean("has_face", Build.VERSION.SDK_INT >= 29 && context != null && context.getPackageManager() != null && FaceChecker.hasFace(context.getPackageManager()))
                    && !biometricHostFragment.getArguments().getBoolean("has_iris", Build.VERSION.SDK_INT >= 29 && context != null && context.getPackageManager() != null && FaceChecker.hasIris(context.getPackageManager()));
            // The prompt is shown unless the API 29 case found no biometrics, or device
            // credentials are used and canAuthenticate(255) is non-zero; a delaying view model
            // postpones it by 600 ms. In either failing case promptShowing is set and the fallback
            // is shown instead.
            if (!noBiometrics && (!biometricHostFragment.usesDeviceCredential() || new Navigator(new ContextHolder2(context)).canAuthenticate(255) == 0)) {
                if (biometricHostFragment.viewModel.delayingPrompt) {
                    biometricHostFragment.handler.postDelayed(new ShowPromptRunnable(biometricHostFragment), 600L);
                } else {
                    biometricHostFragment.showPrompt();
                }
                return;
            }
            biometricHostFragment.viewModel.promptShowing = true;
            biometricHostFragment.showFallback();
        }
    }
}
