/*
 * A multi-role holder. Each constructor stamps a tag and fills the two untyped slots, primary and
 * secondary, for one job. Each method casts those slots to the types its job needs, so a method
 * works only on an instance built by the matching constructor; mixing roles fails with
 * ClassCastException. Examples: init then signDigest or verifySignature for curve signatures, the
 * String and Variant constructor for fetchSettings and openUploadConnection, and the DiskCache
 * constructor for onFileFound. Only toString reads tag.
 */
package app.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import kotlinx.serialization.KSerializer;

public final class ObjectHolder implements SerializerLookup, SuccessContinuation, SignatureAlgorithm, FileTreeVisitor, CacheUpdater, ResultMapper, OutcomeCallback, Measurer, StackTraceTrimmer, InstanceProvider, SignerExtension, EntryWriter {
    /**
     * Shared status instances; the default branch of the int constructor posts largePool as the
     * starting state.
     */
    public static final SuccessStatus smallPool = new SuccessStatus(24);
    public static final InProgressStatus largePool = new InProgressStatus(24);
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * Tag 1: keeps the HTTP client in primary and the process-wide BroadcastHub in secondary,
     * creating that hub on first use.
     */
    public ObjectHolder(Context context, NetworkClient httpClient) {
        tag = 1;
        Checks.checkParameter(context, "context");
        Checks.checkParameter(httpClient, "httpClient");
        SharedHelper lock = BroadcastHub.lock;
        BroadcastHub instance = BroadcastHub.instance;
        // Double-checked creation: the second read under BroadcastHub.lock stops two racing
        // constructors from both building a hub, and later calls skip the lock once the instance
        // is set.
        if (instance == null) {
            synchronized (lock) {
                instance = BroadcastHub.instance;
                if (instance == null) {
                    LocalBroadcaster ir = LocalBroadcaster.getInstance(context);
                    Checks.checkValue(ir, "getInstance(context)");
                    instance = new BroadcastHub(ir);
                    BroadcastHub.instance = instance;
                }
            }
        }
        this.primary = httpClient;
        this.secondary = instance;
    }

    public ObjectHolder(View view) {
        tag = 0;
        this.primary = view;
        // Tag 0: secondary is a lazy value built by an InstanceInitializer bound to this holder;
        // getInputMethodManager unwraps it.
        this.secondary = FlagsDecoder.createLazy(LazyMode.NONE, new InstanceInitializer(this, 10));
    }

    public ObjectHolder(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same effect as the three-argument form, but takes secondary before primary.
     */
    public ObjectHolder(int tag, Object secondary, Object primary, boolean b) {
        this.tag = tag;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ObjectHolder(FlagController parent) {
        tag = 3;
        this.secondary = parent;
        // Tag 3: primary is a ControllerDelegate wrapping the same parent that secondary keeps.
        this.primary = new ControllerDelegate(parent);
    }

    public ObjectHolder(byte[] cipherText, byte[] authTag) {
        tag = 4;
        // Tag 4: holds cipher text and authentication tag; a null for either is rejected with
        // IllegalArgumentException.
        if (cipherText == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.primary = cipherText;
        if (authTag == null) {
            throw new IllegalArgumentException("The authentication tag must not be null");
        }
        this.secondary = authTag;
    }

    public ObjectHolder(Handler handler) {
        tag = 6;
        this.primary = new HashMap();
        this.secondary = handler;
    }

    /**
     * Only sets the tag; both slots stay null until assigned.
     */
    public ObjectHolder(int tag, boolean b) {
        this.tag = tag;
    }

    public ObjectHolder(DiskCache dc) {
        tag = 11;
        this.secondary = dc;
        // Tag 11: primary collects the EntryRecord items found by onFileFound, using the DiskCache
        // in secondary to parse each file.
        this.primary = new ArrayList();
    }

    public ObjectHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 7:
                new HashSet();
                return;

            // Tag 12: primary is the depth-sorted node set used by addNode, removeNode and
            // toString.
            case 12:
                this.secondary = FlagsDecoder.createLazy(LazyMode.NONE, LazyInitializers.MAP_FACTORY);
                TaggedComparator sentinel = new TaggedComparator(10);
                this.primary = new SortedNodeSet(sentinel);
                return;

            case 28:
                // Tag 28: the set is backed by WeakHashMap keys, so members drop out once nothing
                // else references them.
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = null;
                return;

            // Any other tag: creates a live status and a future, then posts largePool as the first
            // state. postState must run after both slots are filled, because it casts each of
            // them.
            default:
                this.primary = new StatusLiveData();
                this.secondary = new OperationFuture();
                postState(largePool);
                return;
        }
    }

    public ObjectHolder(String publicKey) {
        tag = 25;
        // Tag 25: primary is the RemoteService taken from the service locator; secondary wraps the
        // public key string.
        this.primary = (RemoteService) ServiceLocator.instance.getService(RemoteService.class);
        this.secondary = new TextValue(publicKey, false);
    }

    public ObjectHolder(ValueProvider3 provider) {
        tag = 26;
        // Tag 26: the synchronized map guards single calls only; iterating over it still needs
        // external locking.
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = provider;
    }

    public ObjectHolder(String writeKey, Variant requestFactory) {
        // Tag 18: the write key and request factory used by fetchSettings and
        // openUploadConnection; both must be non-null.
        tag = 18;
        Checks.checkParameter(writeKey, "writeKey");
        Checks.checkParameter(requestFactory, "requestFactory");
        this.primary = writeKey;
        this.secondary = requestFactory;
    }

    public ObjectHolder(StackTraceTrimmer[] filters) {
        // Tag 23: the filters in primary feed trimStackTrace, with FallbackTrimmer(21) as the last
        // resort.
        tag = 23;
        this.primary = filters;
        this.secondary = new FallbackTrimmer(21);
    }

    public ObjectHolder(int side, MessageChannel channel) {
        tag = 9;
        this.primary = channel;
        // Only side 1 gives "bottom"; 0 and any other value give "top". sendPlacement uses this
        // string as the channel name.
        this.secondary = side != 0 && side == 1 ? "bottom" : "top";
    }

    public ObjectHolder(SuspendFunction2 factory) {
        tag = 8;
        this.primary = factory;
        // Tag 8: primary builds serializers on a cache miss, and secondary caches them per class
        // for lookupSerializer.
        this.secondary = new ClassValueCache();
    }

    @Override
    public BigInteger[] signDigest(byte[] input) {
        BigInteger message = new BigInteger(1, ArrayCopier.prepareDigest(input));
        CurveKeyParams key = (CurveKeyParams) primary;
        CurveDomainParams curveParams = key.domain;
        BigInteger order = curveParams.order;
        CurvePrivateKeyParams privateKey = (CurvePrivateKeyParams) key;
        ApiCallKt multiplier = new BasicMultiplier(0);

        while (true) {
            BigInteger k = RandomBigIntegers.createRandom(order.bitLength(), (SecureRandom) secondary);
            if (k.equals(BigIntegerConstants.ZERO)) continue;

            CurvePoint point = multiplier.multiply(curveParams.generator, k).normalize();
            point.checkNormalized();
            BigInteger r = point.xCoord.toBigInteger().mod(order);

            if (r.equals(BigIntegerConstants.ZERO)) continue;

            BigInteger e = k.multiply(message).add(privateKey.privateValue.multiply(r)).mod(order);
            if (!e.equals(BigIntegerConstants.ZERO)) {
                return new BigInteger[]{r, e};
            }
        }
    }

    @Override
    public void init(boolean encrypt, CipherParams params) {
        CurveKeyParams keyParams;
        if (encrypt) {
            if (params instanceof ParamsWithRandom) {
                ParamsWithRandom secure = (ParamsWithRandom) params;
                this.secondary = secure.random;
                keyParams = (CurvePrivateKeyParams) secure.parameters;
            } else {
                this.secondary = RandomSource.create();
                keyParams = (CurvePrivateKeyParams) params;
            }
        } else {
            keyParams = (CurvePublicKeyParams) params;
        }
        this.primary = keyParams;
    }

    @Override
    public boolean verifySignature(BigInteger r, BigInteger s, byte[] digest) {
        // Values outside 1 to order - 1 fail at once. With w = m^-1 mod order, u1 = s·w and u2 =
        // -r·w (computed as order - r). If the public point Q is d·G and s came from signDigest,
        // then u1·G + u2·Q = (s - d·r)/m·G = k·G, so the x-coordinate mod order equals r.
        BigInteger message = new BigInteger(1, ArrayCopier.prepareDigest(digest));
        BigInteger order = ((CurveKeyParams) primary).domain.order;
        BigInteger one = BigIntegerConstants.ONE;

        if (r.compareTo(one) < 0 || r.compareTo(order) >= 0 || s.compareTo(one) < 0 || s.compareTo(order) >= 0) {
            return false;
        }

        BigInteger w = RandomBigIntegers.modInverse(order, message);
        BigInteger u1 = s.multiply(w).mod(order);
        BigInteger u2 = order.subtract(r).multiply(w).mod(order);

        CurveKeyParams key = (CurveKeyParams) primary;
        CurvePoint point = Assertions.sumOfTwoMultiplies(key.domain.generator, u1, ((CurvePublicKeyParams) key).publicPoint, u2).normalize();

        // A sum at infinity has no x-coordinate to compare, so it counts as a mismatch.
        if (point.isInfinity()) {
            return false;
        }

        point.checkNormalized();
        return point.xCoord.toBigInteger().mod(order).equals(r);
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] original) {
        // Traces of at most 1024 frames are returned unchanged. Only filters[0] is tried, and it
        // receives the untrimmed trace. If its result still exceeds 1024 frames, the
        // FallbackTrimmer in secondary trims that result. Example: 3000 frames cut to 1500 by the
        // filter go on to the fallback.
        if (original.length <= 1024) return original;

        StackTraceTrimmer[] filters = (StackTraceTrimmer[]) primary;
        StackTraceElement[] trimmed = original;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer filter = filters[i];
            if (trimmed.length <= 1024) break;
            trimmed = filter.trimStackTrace(original);
        }
        if (trimmed.length > 1024) {
            trimmed = ((FallbackTrimmer) secondary).trimStackTrace(trimmed);
        }
        return trimmed;
    }

    @Override
    public int measure(Object item) {
        KeyedItem imageSpec = (KeyedItem) item;
        // Measures by the key of the item's source rather than the item itself, so items that
        // share a source key get the same size.
        Object key = imageSpec.source.getKey();
        return ((Measurer) primary).measure(key);
    }

    @Override
    public Object mapResult(MappingInput response) {
        ResultMapper fetcher = (ResultMapper) secondary;
        // The secondary mapper runs first, and its output feeds the function in primary.
        Object raw = fetcher.mapResult(response);
        return ((ResultFunction) primary).apply(raw);
    }

    @Override
    public Object get() {
        // Each call creates a new TrackedInstance bound to the DispatchHolder in secondary and
        // records it in the set in primary before returning it.
        TrackedInstance producer = new TrackedInstance();
        producer.link = null;

        Object context = secondary;
        producer.attach((DispatchHolder) context);

        ((Set) primary).add(producer);
        return producer;
    }

    @Override
    public void onFailure(Throwable error) {
        ((FutureValue) primary).fail(error);
    }

    @Override
    public void onSuccess(Object input) {
        // The input is ignored; the future in primary is always completed with the ResultHolder
        // stored in secondary.
        Void unused = (Void) input;
        ((FutureValue) primary).complete((ResultHolder) secondary);
    }

    @Override
    public void onFileFound(File file) {
        DiskCache cache = (DiskCache) secondary;
        // Files that parseEntry cannot read (null) are skipped. Only entries whose type is ".cnt"
        // become EntryRecord items, each holding its file and resource id.
        EntryInfo entry = DiskCache.parseEntry(cache, file);

        if (entry != null) {
            String extension = (String) entry.type;
            if (extension == ".cnt") {
                ((ArrayList) primary).add(new EntryRecord(file, (String) entry.resourceId));
            }
        }
    }

    @Override
    public void onDirectoryEnter(File dir) {
    }

    @Override
    public void onDirectoryLeave(File dir) {
    }

    public static void sendPlacementDefault(ObjectHolder holder, Placement rn, float i, int z) {
        // Bit 2 of z chooses the left value: when set it sends 0, when clear it keeps i; right is
        // always 0. Example: z = 2 sends left 0, and z = 1 sends left i.
        holder.sendPlacement(rn, (z & 2) != 0 ? 0 : i, 0);
    }

    public void sendPlacement(Placement rn, float left, float right) {
        // Sends four values in order, anchor text, edge name, left and right, on the channel named
        // by secondary. The edge follows the same rule as the channel constructor: 1 means
        // "bottom" and anything else "top".
        int side = rn.side;
        String edge = (side != 0 && side == 1) ? "bottom" : "top";

        ValueList events = new ArrayValueList(new char[0]);
        events.add(Values.ofString(rn.anchor.toString()));
        events.add(Values.ofString(edge));
        events.add(new NumberValue(left));
        events.add(new NumberValue(right));

        String channel = (String) this.secondary;
        ((MessageChannel) this.primary).send(channel, events);
    }

    public void dispatchCommand(HandlerMessage message) {
        int target = message.code;
        ResultCallback callback = (ResultCallback) this.primary;
        Handler handler = (Handler) this.secondary;

        // Both branches post to the handler, so the callback runs on the handler's thread. Code 0
        // carries the payload as a result; any other code is passed on as an error code.
        if (target == 0) {
            handler.post(new DispatchRunnable4(4, callback, message.payload));
        } else {
            handler.post(new ErrorDispatch(callback, target, 0));
        }
    }

    @Override
    public void writeItem(TextSink writer, Object value) {
        NamedEntry key = (NamedEntry) value;
        // Emits "? ", the AS keyword and the entry name, then has the value writer write the key
        // with its value looked up in the map in secondary; a missing key passes null.
        writer.append("? ", false);
        writer.appendKeyword(Keyword.AS);
        writer.append(key.getName(), false);

        EncodingWriter itemWriter = (EncodingWriter) this.primary;
        Object context = secondary;
        itemWriter.valueWriter.write(key, ((Map) context).get(key));
    }

    @Override
    public CachedValue cacheCredential(CachedValue ctx) {
        CachedPair cred = (ctx instanceof CachedPair) ? (CachedPair) ctx : null;
        DispatchHolder dispatcher = (DispatchHolder) this.primary;

        // Reuses ctx when it is a CachedPair already made for the same dispatcher (identity check)
        // and holding a token. Otherwise it derives a token by transforming the point in secondary
        // with the field element held in the dispatcher's box, and returns a new pair that a later
        // call will reuse.
        if (cred != null && cred.sessionConfig == dispatcher && cred.sessionToken != null) {
            return cred;
        }

        FieldElement key = (FieldElement) ((ValueBox) dispatcher.box).value;
        CurvePoint cached = ((CurvePoint) secondary).transformWith(key);

        CachedPair result = new CachedPair();
        result.sessionConfig = dispatcher;
        result.sessionToken = cached;
        return result;
    }

    @Override
    public Object lookupSerializer(ClassRef discriminator, ArrayList context) {
        // A two-level cache: a softly held SerializerCache for each class, then a stored Outcome
        // for each list of argument types. Failures from the factory are stored too, so a failing
        // lookup is not retried.
        ClassValueCache map = (ClassValueCache) this.secondary;
        Object value = map.get(ComposeViewUtils.javaClassOf(discriminator));
        Checks.checkValue(value, "get(...)");

        SoftReferenceHolder holder = (SoftReferenceHolder) value;
        Object inner = holder.reference.get();
        // The collector may clear the soft reference at any time. The check is repeated under the
        // holder's lock so that only one thread installs a fresh cache.
        if (inner == null) {
            synchronized (holder) {
                inner = holder.reference.get();
                if (inner == null) {
                    inner = new SerializerCache();
                    holder.reference = new SoftReference(inner);
                }
            }
        }
        SerializerCache registryEntry = (SerializerCache) inner;

        // Arguments are wrapped as TypeKey items so that the list can serve as the map key.
        ArrayList wrapped = new ArrayList(CollectionSizer.sizeOrDefault(context, 10));
        for (Object o : context) {
            wrapped.add(new TypeKey((Catalog) o));
        }

        ConcurrentHashMap cache = registryEntry.entries;
        Object stored = cache.get(wrapped);

        if (stored == null) {
            Object serializerOrError;
            try {
                serializerOrError = (KSerializer) ((SuspendFunction2) this.primary).invoke(discriminator, context);
            } catch (Throwable t) {
                serializerOrError = Outcomes.failure(t);
            }
            Outcome computed = new Outcome(serializerOrError);
            // putIfAbsent makes racing threads agree on one Outcome; a thread that loses the race
            // discards its own result.
            stored = cache.putIfAbsent(wrapped, computed);
            if (stored == null) stored = computed;
        }
        return ((Outcome) stored).value;
    }

    @Override
    public Task then(Object input) {
        Boolean flag = (Boolean) input;
        // Submits a SyncTask carrying this holder and the boolean to the sync service's queue, and
        // returns that task.
        return ((SyncService) this.secondary).taskQueue.submit(new SyncTask(0, this, flag));
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 12:
                return ((SortedNodeSet) this.primary).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public BigInteger getOrder() {
        return ((CurveKeyParams) this.primary).domain.order;
    }

    public int availableImages() {
        // Main thread only, and primary must hold the reader. The count is read under the reader's
        // lock so it stays consistent with concurrent acquire and close. Example: 4 max images
        // with 3 acquired gives 1.
        ViewUtils2.assertMainThread();
        boolean initialized = (SafeImageReader) this.primary != null;
        Checks.checkState("The ImageReader is not initialized.", initialized);

        SafeImageReader reader = (SafeImageReader) this.primary;
        synchronized (reader.lock) {
            return ((EventRecord) reader.reader).getMaxImages() - reader.acquiredCount;
        }
    }

    public void throwTooManyImages() {
        ViewUtils2.assertMainThread();
        // Fails with this message when no image slot is free.
        Checks.checkState("Too many acquire images. Close image to be able to process next.", availableImages() > 0);
        throw null;
    }

    public void addNode(LayoutNodeImpl node) {
        // Only attached nodes may enter or leave the set; detached ones trip Assertions.fail.
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
            throw null;
        }

        SortedNodeSet nodes = (SortedNodeSet) this.primary;
        nodes.add(node);
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyHolder) this.secondary).getValue();
    }

    public boolean removeNode(LayoutNodeImpl node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
            throw null;
        }

        SortedNodeSet nodes = (SortedNodeSet) this.primary;
        return nodes.remove(node);
    }

    public OperationFuture getLiveData() {
        return (OperationFuture) this.secondary;
    }

    public void postState(FieldElement state) {
        StatusLiveData liveData = (StatusLiveData) this.primary;
        // Every state reaches the live data. The future is settled only by a success value or a
        // failure's exception; other states, such as the initial in-progress status, leave it
        // pending.
        liveData.postValue(state);

        boolean isSuccess = state instanceof SuccessStatus;
        OperationFuture deferred = (OperationFuture) this.secondary;
        if (isSuccess) {
            deferred.set((SuccessStatus) state);
        } else if (state instanceof FailureStatus) {
            deferred.setException(((FailureStatus) state).exception);
        }
    }

    /**
     * Builds a JSON-style quoted byte string for each field, then returns a tag 20 holder with a
     * copy of the fields and options built from those byte strings.
     */
    public static ObjectHolder quoteAll(String... fields) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteSequence[] parts = new ByteSequence[fields.length];
            SegmentBuffer buffer = new SegmentBuffer();

            for (int i = 0; i < fields.length; i++) {
                String s = fields[i];
                String[] escapes = JsonEscapes.REPLACEMENT_CHARS;
                // Byte 34 is the ASCII double quote, opening the field.
                buffer.writeByte(34);
                int start = 0;
                int length = s.length();

                // Runs of characters that need no escape are copied in one writeRange call. Each
                // escaped character flushes the pending run, writes its replacement and moves
                // start past itself. Characters below 0x80 take their replacement from the table,
                // where null means copy as is. U+2028 and U+2029 are written as backslash-u
                // escapes, and other non-ASCII characters pass through. Example: "a", U+2028, "b"
                // copies "a", writes the escape, then copies "b" after the loop.
                for (int j = 0; j < length; j++) {
                    char c = s.charAt(j);
                    String replacement;

                    if (c < '\u0080') {
                        replacement = escapes[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else if (c == '\u2029') {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }

                    if (start < j) {
                        buffer.writeRange(start, j, s);
                    }
                    buffer.writeText(replacement);
                    start = j + 1;
                }

                if (start < length) {
                    buffer.writeRange(start, length, s);
                }
                buffer.writeByte(34);
                buffer.readByte();
                parts[i] = buffer.readBytes(buffer.size);
            }

            return new ObjectHolder(20, fields.clone(), ContentRenderer.optionsOf(parts));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public void onFetchFailure(Exception cause) {
        // Reports the failure and an unsuccessful result to the listener under the
        // NetworkFetchProducer name and marks the origin as network; only then does it pass the
        // cause to the consumer.
        FetchHandler fetcher = (FetchHandler) this.secondary;
        fetcher.getClass();

        FetchState state = (FetchState) this.primary;
        FetchListener tracker = (FetchListener) state.getListener();
        RequestContext source = state.context;
        tracker.reportFailure(source, "NetworkFetchProducer", cause, null);
        ((FetchListener) state.getListener()).reportResult(source, "NetworkFetchProducer", false);
        ((BaseRequestContext) source).putOrigin("network");
        state.consumer.onFailure(cause);
    }

    public void writeStream(int totalSize, InputStream source) throws IOException {
        // Copies source into a pooled stream in 16384-byte chunks borrowed from the chunk pool. It
        // reports progress after each non-empty chunk and hands the stream to handleFinal at end
        // of input. Both the normal and the error path return the chunk and close the stream;
        // errors are rethrown unchecked through rethrow.
        try {
            BackgroundExecutors.checkTracing();
            FetchHandler handler = (FetchHandler) this.secondary;
            StreamFactory factory = (StreamFactory) handler.streamFactory;

            PooledOutputStream pooledStream;
            // A known size presizes the stream; otherwise the pool's first bucket size is used.
            if (totalSize > 0) {
                MemoryPool buffer = (MemoryPool) factory.pool;
                pooledStream = new PooledOutputStream(buffer, totalSize);
            } else {
                MemoryPool buffer = (MemoryPool) factory.pool;
                int defaultSize = buffer.bucketSizes[0];
                pooledStream = new PooledOutputStream(buffer, defaultSize);
            }

            ChunkPool chunkPool = (ChunkPool) handler.bytePool;
            int chunkSize = 16384;
            byte[] chunk = (byte[]) chunkPool.get(chunkSize);

            Throwable failure;
            while (true) {
                int read;
                try {
                    read = source.read(chunk);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }

                FetchState context = (FetchState) this.primary;
                try {
                    // A read of 0 writes nothing and reports no progress; the loop just reads
                    // again.
                    if (read >= 0) {
                        if (read > 0) {
                            pooledStream.write(chunk, 0, read);
                            handler.maybeHandleIntermediate(pooledStream, context);

                            int written = pooledStream.size;
                            float progress;
                            if (totalSize > 0) {
                                // Known size gives the fraction written: 8192 of 32768 gives 0.25.
                                progress = (float) written / totalSize;
                            } else {
                                // Unknown size gives 1 - e^(-written/50000), which rises toward 1
                                // without reaching it: 50000 bytes gives about 0.63, and 150000
                                // gives about 0.95.
                                progress = 1.0f - (float) Math.exp(-written / 50000.0);
                            }

                            context.consumer.onProgress(progress);
                        }
                        continue;
                    }

                    // A negative read means end of input; completion is signalled before the final
                    // result is handled.
                    FieldElement pool = (FieldElement) handler.networkFetcher;
                    pool.onFetchCompletion(context);

                    handler.handleFinal(pooledStream, context);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                chunkPool.release(chunk);
                pooledStream.close();
                BackgroundExecutors.checkTracing();
                return;
            }

            // Error path: give the chunk back and close the stream before rethrowing.
            chunkPool.release(chunk);
            pooledStream.close();
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ConnectionHandle fetchSettings(String cdnHost) throws IOException {
        // Requests the settings path for the write key on cdnHost. Any status other than 200
        // disconnects and throws an IOException carrying the status and response message. When
        // opening the body fails, the error stream is returned instead.
        Checks.checkParameter(cdnHost, "cdnHost");
        ((Variant) this.secondary).getClass();

        String writeKey = (String) this.primary;
        Checks.checkParameter(writeKey, "writeKey");

        StringBuilder url = new StringBuilder();
        url.append("https://").append(cdnHost).append("/projects/").append(writeKey).append("/settings");

        HttpURLConnection conn = Variant.openAnalyticsConnection(url.toString());
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");

        int status = conn.getResponseCode();
        if (status != 200) {
            conn.disconnect();
            throw new IOException(StringBuilderHelper.prefixed(status, "HTTP ", ": ").append(conn.getResponseMessage()).toString());
        }

        InputStream stream;
        try {
            stream = conn.getInputStream();
        } catch (IOException e) {
            stream = conn.getErrorStream();
        }

        return new ConnectionHandle(conn, stream, null, 0);
    }

    public ConnectionHandle openUploadConnection(String apiHost) throws IOException {
        // Opens a streaming upload to /b on apiHost in chunked mode, where 0 asks
        // HttpURLConnection for its default chunk length. The Content-Encoding just set is read
        // back, so the returned output stream is gzip-wrapped here.
        Checks.checkParameter(apiHost, "apiHost");
        ((Variant) this.secondary).getClass();
        Checks.checkParameter(apiHost, "apiHost");

        StringBuilder url = new StringBuilder();
        url.append("https://").append(apiHost).append("/b");

        HttpURLConnection conn = Variant.openAnalyticsConnection(url.toString());
        conn.setRequestProperty("Content-Type", "text/plain");
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setDoOutput(true);
        conn.setChunkedStreamingMode(0);

        String encoding = conn.getRequestProperty("Content-Encoding");
        OutputStream out;
        if (encoding == null) {
            encoding = "";
        }

        if (StringUtils2.containsText(encoding, "gzip", false)) {
            out = new GZIPOutputStream(conn.getOutputStream());
        } else {
            out = conn.getOutputStream();
            Checks.checkValue(out, "{\n            this.outputStream\n        }");
        }

        return new ConnectionHandle(conn, null, out, 1);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
