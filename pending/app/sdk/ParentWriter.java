/*
 * Adapts one shared target object to many unrelated roles: a constructor or initByKind decides
 * what target holds, and each method casts target to the type it needs, so calling a method meant
 * for another kind throws ClassCastException. One group writes tag, length and content bytes to an
 * OutputStream target, and nests encodable objects through writeMessageTo, which hands this writer
 * back to them. Another group writes varint, zig-zag and fixed integers and length-prefixed bytes
 * into a ProtoWriter buffer. Other methods send HTTP POST requests through a client held in
 * target, pool analytics events, track bitmaps, sample event batches, read camera characteristics
 * and build an empty EnumSet from a Type.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;
import android.util.Log;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.analytics.models.enums.EventType;
import com.peltenor.flowdata.payment.braintree.PayPalManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a single target object whose type depends on the constructor used.
 */
public class ParentWriter implements Resettable, Renderer, HasHolder,
        Releasable, ResultListener4, CompletionListener, Factory2, Matcher2,
        Provider3, EventListener2, ValueHolder, ConfigBuilder {

    /**
     * Holds the object every role works on. A constructor sets it, or it can be assigned later
     * because it is public. The no-argument constructor leaves it null, and then any method that
     * dereferences it throws NullPointerException.
     */
    public Object target;



    /**
     * Creates a writer for the given encoding.
     *
     * @param out      the output stream.
     * @param encoding the encoding to use.
     * @return A writer that is ready to assemble generated documents.
     */
    public static ParentWriter create(final OutputStream out,
            final String encoding) {
        // Matching is exact and case-sensitive, and a null encoding throws NullPointerException
        // here. DER gives an encoder in mode 0, DL gives mode 1, and any other name gives a plain
        // writer that wraps the stream directly.
        if (encoding.equals("DER")) {
            return new DerEncoder(out, 0);
        } else if (encoding.equals("DL")) {
            return new DerEncoder(out, 1);
        } else {
            return new ParentWriter(out);
        }
    }

    /**
     * Writes i into protoWriter with the DEFAULT integer type; the tags and length prefixes in
     * this class are written this way.
     */
    public static void writeInt32(ParentWriter writer, ProtoWriter protoWriter, int i) {

        writer.writeInt32Value(protoWriter, i, FlagsHolder.DEFAULT);
    }

    public ParseResult fetchAnimation(String url, InputStream inputStream,
            String contentType, String cacheKey)
            throws IOException {
        // A missing content type is treated as JSON, so only the URL check below can still select
        // zip parsing.
        if (contentType == null) {
            contentType = "application/json";
        }

        // Zip parsing is chosen by any of three content-type substrings, or by a URL path that
        // ends in .lottie. Splitting on ? drops any query first, so a path like a.lottie?v=2 still
        // matches.
        final boolean isZip = contentType.contains("application/zip")
                || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed")
                || url.split("\\?")[0].endsWith(".lottie");


        // target must be the cache object, though it is only used when cacheKey is non-null.
        ProductList cache = (ProductList) this.target;
        ParseResult response;
        final FileExtension extension;
        if (isZip) {
            LogOnceUtil.trace();
            extension = FileExtension.ZIP;
            // Without a cache key the stream is parsed directly and nothing touches disk. With
            // one, the stream is first written to a cache file and then parsed from that file,
            // with url passed to the parser.
            if (cacheKey == null) {
                response = CompositionParser.parseZip(new ZipInputStream(inputStream), null);
            } else {

                File file = cache.cacheStream(url, inputStream, extension);
                FileInputStream fis = new FileInputStream(file);
                response = CompositionParser.parseZip(new ZipInputStream(fis), url);
            }
        } else {
            LogOnceUtil.trace();
            extension = FileExtension.JSON;
            if (cacheKey == null) {
                response = CompositionParser.parseJson(inputStream, null);
            } else {
                File file = cache.cacheStream(url, inputStream, extension);
                InputStream is = new FileInputStream(file.getAbsolutePath());
                response = CompositionParser.parseJson(is, url);
            }
        }
        // The cache file is promoted only when caching was requested and the parse succeeded: the
        // temp name built from url and extension is renamed without its .temp part. A failed
        // rename is only logged, and the parse result is returned either way.
        if (cacheKey != null && response.value != null) {
            String filename = ProductList.buildFileName(url, extension, true);
            File tempFile = new File(cache.getCacheDir(), filename);
            File destFile = new File(tempFile.getAbsolutePath().replace(".temp", ""));
            boolean renamed = tempFile.renameTo(destFile);
            destFile.toString();
            LogOnceUtil.trace();
            if (!renamed) {
                LogOnceUtil.warn("Unable to rename cache file " + tempFile.getAbsolutePath()
                        + " to " + destFile.getAbsolutePath() + ".");
            }
        }
        return response;
    }

    /**
     * Creates a writer for the DER encoding.
     *
     * @return A writer which must be passed to generator routines
     * that are trying to produce DER encoded objects.
     */
    public DerEncoder newDerWriter() {
        // target must be an OutputStream; the new encoder writes to that same stream in mode 0,
        // the mode create uses for DER.
        return new DerEncoder((OutputStream) target, 0);
    }

    /**
     * Creates a writer for the DL encoding.
     *
     * @return A writer which must be passed to generator routines that are trying to produce DL encoded objects.
     */
    public ParentWriter newDlWriter() {
        // Same stream as newDerWriter, but in mode 1, the mode create uses for DL.
        return new DerEncoder((OutputStream) target, 1);
    }

    public ValueProvider5 getFuture() {
        Platform platform = Platform.get();
        // In platform mode 1 the answer is returned at once as a completed true value. Otherwise a
        // pending future is created, handed together with this writer to a ResultCallback, and
        // enqueued on the platform, and that same future is returned.
        if (platform.getMode() == 1) {
            ValueProvider5 fc = new BooleanValue(true);
            return fc;
        } else {
            FutureValue successFu = FutureFactory.create(false, Resolution.MODE_SIX);
            ResultCallback r = new ResultCallback(successFu, this);
            platform.enqueue(r);
            return successFu;
        }
    }

    /**
     * Takes a pooled {@link AnalyticsEvent} if one is available, otherwise creates one, and fills it in.
     */
    public AnalyticsEvent obtainAnalyticsEvent(
            String userId,
            String loggedInUserId,
            String eventId,
            String query,
            EventType et,
            String giphySessionId,
            String sourceSessionId,
            ActionType at,
            String ni,
            int mpExtra
    ) {
        // Only userId, loggedInUserId and the action type must be non-null; the other arguments
        // may be null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loggedInUserId, "loggedInUserId");
        Intrinsics.checkNotNullParameter(at, "actionType");
        // target acts as a pool: pollFirst removes and returns the head, or null when the pool is
        // empty, and then a fresh event is built. Every field is overwritten below, so nothing
        // from an earlier use survives, and the timestamp is taken at the moment of reuse.
        AnalyticsEvent evt = (AnalyticsEvent) ((LinkedList) target).pollFirst();
        if (evt == null) {
            evt = new AnalyticsEvent();
        }
        evt.userId = userId;
        evt.loggedInUserId = loggedInUserId;
        evt.eventId = eventId;
        evt.query = query;
        evt.eventType = et;
        evt.giphySessionId = giphySessionId;
        evt.sourceSessionId = sourceSessionId;
        evt.actionType = at;
        evt.timestamp = System.currentTimeMillis();
        evt.ni = ni;
        evt.mpExtra = mpExtra;

        return evt;
    }

    /**
     * Fails fast on a null writer, so the protobuf-style methods can cast target without their own
     * null check.
     */
    public ParentWriter(ProtoWriter out) {
        Intrinsics.checkNotNullParameter(out, "out");
        target = out;
    }

    /**
     * The kind code selects what target holds; see initByKind.
     */
    public ParentWriter(int i) {
        initByKind(i);
    }

    public ParentWriter(MutableOptions options) {
        initWithOptions(options);
    }

    /**
     * Leaves target null; it must be assigned before any method that uses it is called.
     */
    public ParentWriter() {

    }

    /**
     * Maps the given class to its factory.
     *
     * @param cls     the class to register
     * @param factory the factory for that class
     */
    public void registerFactory(Class cls, TypeFactory factory) {
        ((HashMap) target).put(cls, factory);
    }

    /**
     * Passes a non-null exception on to the PayPal manager, if one is set.
     *
     * @param exception the exception to report.
     */
    public void reportException(Exception exception) {
        // A null exception and a missing payment manager are both ignored silently. target must be
        // the holder that carries the manager.
        if (exception != null) {
            ErrorHolder eh = (ErrorHolder) target;
            PayPalManagerImpl pm = eh.payPalManager;
            if (pm != null) {
                pm.handleError(exception);
            }
        }
    }

    public void postAsync(
            String path,
            String data,
            Configuration configuration,
            ValueAdapter authorization,
            Map additionalHeaders,
            MultiTaskCallback callback) {
        // Errors are passed to callback instead of being thrown, and each check returns early.
        // With a null callback, errors are dropped.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(additionalHeaders, "additionalHeaders");

        // A token authorization carries an error instead of credentials, so the request is
        // abandoned with a ClientException holding that message.
        if (authorization instanceof TokenAuthorization) {
            String errorMessage = ((TokenAuthorization) authorization).errorMessage;
            if (callback != null) {
                callback.onResponse(null,
                        new ClientException(errorMessage, null));
            }
            return;
        }

        // A path counts as absolute when it starts with http. A relative path needs a
        // configuration to supply its base URL.
        boolean absoluteUrl = CharArrayUtils.startsWith(
                path, "http", false);
        if (configuration == null && !absoluteUrl) {
            ClientException exception = new ClientException(
                    "Braintree HTTP GET request without configuration cannot have a relative path.", null);
            if (callback != null) {
                callback.onResponse(null, exception);
            }
            return;
        }

        // A fingerprint authorization travels inside the body: data is parsed as a JSON object,
        // the fingerprint is added under authorizationFingerprint, and the object is serialized
        // again. Data that is not a JSON object ends the call, with the JSONException passed to
        // callback.
        if (authorization instanceof FingerprintAuthorization) {

            try {
                data = new JSONObject(data)
                        .put("authorizationFingerprint", ((FingerprintAuthorization) authorization)
                                .fingerprint).toString();
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onResponse(null, e);
                }
                return;
            }
        }

        Intrinsics.checkNotNullExpressionValue(data, "if (authorization is Cli\u2026           data\n        }");
        HttpRequest request = new HttpRequest();
        request.method = "POST";
        request.url = path;
        // The body is the UTF-8 encoding of the final data string.
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        request.body = bytes;
        request.addHeader("User-Agent", "braintree/android/4.49.1");


        // The base URL is attached only for relative paths, so an absolute path is used as it
        // stands.
        if (!absoluteUrl && configuration != null) {
            request.baseUrl = configuration.baseUrl;
        }
        if (authorization instanceof ClientKeyAuthorization) {
            String clientKey = ((ClientKeyAuthorization) authorization).clientKey;
            request.addHeader("Client-Key", clientKey);
        }

        // Any authorization with a non-null prefix adds a Bearer Authorization header. For
        // client-key authorizations this comes on top of the Client-Key header.
        if (authorization != null) {
            String authString = authorization.getPrefix();
            if (authString != null) {
                request.addHeader("Authorization", "Bearer " + authString);
            }
        }

        // Caller-supplied headers are added last, after the fixed headers.
        Iterator entries = additionalHeaders.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String headerKey = (String) entry.getKey();
            String headerValue = (String) entry.getValue();
            request.addHeader(headerKey, headerValue);
        }

        // target must be a KeyPair, such as the client that initByKind builds in its default case;
        // the request and callback are handed to it.
        KeyPair client = (KeyPair) target;
        client.submitRequest(request, 0, callback);
    }

    public void postSync(String data, Configuration configuration,
            ValueAdapter authorization)
            throws IOException,
            URISyntaxException,
            TypedListWithId,
            ResponseException,
            ConnectionException,
            AuthException,
            JSONException {
        // Synchronous counterpart of postAsync: the same checks throw instead of calling back, the
        // URL is a fixed endpoint, and only the User-Agent and Client-Key headers are set.
        if (authorization instanceof TokenAuthorization) {
            String errorMessage = ((TokenAuthorization) authorization).errorMessage;
            throw new ClientException(errorMessage, null);
        }

        boolean absoluteUrl = CharArrayUtils.startsWith(
                "https://api-m.paypal.com/v1/tracking/batch/events", "http", false);
        if (configuration == null && !absoluteUrl) {
            throw new ClientException(
                    "Braintree HTTP GET request without configuration cannot have a relative path.", null);
        }

        if (authorization instanceof FingerprintAuthorization) {
            data = new JSONObject(data)
                    .put("authorizationFingerprint", ((FingerprintAuthorization) authorization)
                            .fingerprint).toString();
        }
        Intrinsics.checkNotNullExpressionValue(data, "if (authorization is Cli\u2026           data\n        }");
        HttpRequest request = new HttpRequest();
        request.method = "POST";
        request.url = "https://api-m.paypal.com/v1/tracking/batch/events";
        request.body = data.getBytes(StandardCharsets.UTF_8);
        request.addHeader("User-Agent", "braintree/android/4.49.1");


        if (!absoluteUrl && configuration != null) {
            request.baseUrl = configuration.baseUrl;
        }
        if (authorization instanceof ClientKeyAuthorization) {
            String clientKey = ((ClientKeyAuthorization) authorization).clientKey;
            request.addHeader("Client-Key", clientKey);
        }

        // The request runs on the client's secondary use case. The response body is checked for
        // null and then discarded, so success means only that no exception was thrown.
        KeyPair client = (KeyPair) target;
        ConfigUseCase c = (ConfigUseCase) client.secondary;
        HttpResponse response = c.execute(request);
        Intrinsics.checkNotNullExpressionValue(response.body, "httpClient.sendRequest(request)");

    }

    public void writeRawByte(int value) {
        // target must be an OutputStream. write(int) keeps only the low eight bits, so negative
        // byte values cast to int are written correctly. A checked IOException leaves unchanged
        // through rethrow.
        try {
            ((OutputStream) target).write(value);
        } catch (Throwable tmp_wr_ret) {
            throw rethrow(tmp_wr_ret);
        }
    }

    public void writeRawBytes(byte[] bytes, int i, int len) {
        // Writes len bytes starting at offset i, with the same exception handling as writeRawByte.
        try {
            ((OutputStream) target).write(bytes, i, len);
        } catch (Throwable tmp_wrb_ret) {
            throw rethrow(tmp_wrb_ret);
        }
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {

    }

    public void writeByteArray(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Writes length-prefixed bytes: the array length goes first through writeInt32, then the
        // content. An empty array writes only the prefix.
        int length = bytes.length;
        ProtoWriter out = (ProtoWriter) target;
        writeInt32(this, out, length);
        out.getClass();
        int byteCount = bytes.length;
        if (byteCount != 0) {
            // Capacity is reserved before the copy so the buffer can hold the content. position
            // then moves past the content, so the next write appends after it.
            out.ensureCapacity(byteCount);
            byte[] tmpBufferToArray = out.buffer;
            ArrayAccess.copyInto(bytes, out.position, 0, tmpBufferToArray, byteCount);
            out.position += byteCount;
        }
    }

    public void writeMessages(Enumeration values) {
        // Elements are encoded in enumeration order, and each must be Encodable; any other element
        // throws ClassCastException.
        while (values.hasMoreElements()) {
            writeMessageTo(((Encodable) values.nextElement()).encode(), true);
        }
    }

    @Override
    public void release(Object value) {

        // target must be the identity set that get fills, so the bitmap is found by reference. It
        // is removed before it is recycled, so the set only ever holds bitmaps that have not been
        // recycled.
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(bitmap, "value");
        ((Set) target).remove(bitmap);
        bitmap.recycle();

    }

    public void writeBytesWithTag(byte[] bytes, int i, int i1, boolean z) {
        // Writes the tag built from flags i and tag number i1 (skipped when z is false), then the
        // definite length, then the content.
        writeTagAndLength(i, i1, z);
        writeLength(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeBytesField(byte[] bytes, int tagNo, boolean stuff) {
        // A one-byte tag is written only when stuff is true, and only the low eight bits of tagNo
        // are kept.
        if (stuff) {
            writeRawByte(tagNo);
        }
        writeLength(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeMessageArray(boolean z, int tag, Encodable[] objs) {

        // Uses the indefinite-length form: 0x80 stands in place of a length, each element is
        // encoded in order, and two zero bytes mark the end of contents. The total size therefore
        // need not be known in advance.
        if (z) {
            this.writeRawByte(tag);
        }
        this.writeRawByte(0x80);
        for (int i = 0; i != objs.length; i++) {
            this.writeMessageTo(objs[i].encode(), true);
        }
        this.writeRawByte(0x00);
        this.writeRawByte(0x00);

    }

    public void writeIntField(int value, int tag, FlagsHolder integerType) {
        // FIXED values use the 32-bit wire type and every other integer type uses the varint wire
        // type. The tag combines that wire type with the field number and is written before the
        // value, which uses the same integer type.
        WireFormat wireType = integerType == FlagsHolder.FIXED ? WireFormat.i32 : WireFormat.VARINT;
        int typeValue = wireType.makeTag(tag);
        ProtoWriter out = (ProtoWriter) target;
        writeInt32(this, out, typeValue);
        writeInt32Value(out, value, integerType);

    }

    public void writeLength(int length) {

        // Lengths up to 127 take one byte. A longer length starts with a count byte that has its
        // top bit set, followed by the length in big-endian bytes. For 300 the shifts count two
        // bytes, so the output is 0x82, 0x01, 0x2C.
        if (length > 127) {
            int size = 1;
            int val = length;

            while ((val >>>= 8) != 0) {
                size++;
            }

            this.writeRawByte((byte) (size | (1 << 7)));

            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                this.writeRawByte((byte) (length >> i));
            }
        } else {
            this.writeRawByte((byte) length);
        }
    }

    public void writeMessage(Encodable encodable) {
        try {
            // A null object is reported as an IOException, which rethrow passes out unchecked.
            if (encodable == null) {
                throw new IOException("null object detected");
            }
            writeMessageTo(encodable.encode(), true);
        } catch (Throwable tmp_wm_ret) {
            throw rethrow(tmp_wm_ret);
        }
    }

    @Override
    public void onError(RefCountedHolder reference, Throwable trace) {
        // The cast and getClass only check that target is a non-null CardMapper; the logging below
        // does not use it.
        CardMapper cardMapper = (CardMapper) target;
        cardMapper.getClass();

        Intrinsics.checkNotNullParameter(reference, "reference");
        String valueType;
        // The warning names the class of the value that was never closed, or a placeholder when
        // the value is null. It identifies this writer and the reference by identity hash codes,
        // and a null trace gives an empty stack.
        Object value = reference.getValue();
        if (value == null) {
            valueType = "<value is null>";
        } else {
            valueType = value.getClass().getName();
        }
        FrescoLog.warn(
                "Fresco",
                "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
                System.identityHashCode(this),
                System.identityHashCode(reference),
                valueType,
                trace == null ? "" : Log.getStackTraceString(trace));
    }

    @Override
    public Holder holder() {

        // target must be the mutable options. A new capture request is built from them on each
        // call, so later option changes appear in the next holder.
        MutableOptions mo = (MutableOptions) target;
        return new CaptureHolder(CaptureRequestFactory.create(mo));

    }

    @Override
    public void onEvent(QueryBuilder query, Object obj) {

        // obj must be a Map.Entry with an OptionKey key; the key and value are inserted into the
        // target query.
        Map.Entry entry = (Map.Entry) obj;
        OptionKey key = (OptionKey) entry.getKey();
        Object value = entry.getValue();
        InsertQuery iq = (InsertQuery) this.target;
        iq.put(key, value);
    }

    public void writeBuffer(ProtoWriter output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // Writes the source writer's byte count as a length prefix, then copies that many bytes
        // from its buffer into this writer's buffer. The buffer grows first and position advances
        // afterwards, so the nested output lands length-delimited.
        int length = output.position;
        ProtoWriter out = (ProtoWriter) target;
        writeInt32(this, out, length);
        out.getClass();

        int byteCount = output.position;
        out.ensureCapacity(byteCount);
        byte[] tmpBufferToArray = output.buffer;
        byte[] tmpThisBufferArray = out.buffer;
        ArrayAccess.copyInto(tmpBufferToArray, out.position, 0, tmpThisBufferArray, byteCount);
        out.position += byteCount;
    }

    public void writeMessageTo(ArrayAccess2 arrayAccess2, boolean z) {
        // The encodable writes itself into this writer, with z passed straight through.
        arrayAccess2.encode(this, z);
    }

    public void writeTagAndLength(int flags, int tagNo, boolean writeTag) {
        if (!writeTag) {
            return;
        }
        // Tag numbers below 31 fit in the low five bits of one byte together with the flags.
        // Larger numbers set all five bits (0x1f) and follow with the number itself: one byte
        // below 128, base-128 groups otherwise. For 200 the stack ends as 0x81, 0x48, and those
        // two bytes are written from pos 3.
        if (tagNo < 31) {
            writeRawByte(flags | tagNo);
        } else {
            writeRawByte(flags | 0x1f);
            if (tagNo < 128) {
                writeRawByte(tagNo);
            } else {
                // base-128 groups, most significant first, continuation bit on all but the last
                byte[] stack = new byte[5];
                int pos = 4;
                stack[4] = (byte) (tagNo & 0x7f);
                do {
                    tagNo >>= 7;
                    pos--;
                    stack[pos] = (byte) (tagNo & 0x7f | 0x80);
                } while (tagNo > 127);
                writeRawBytes(stack, pos, 5 - pos);
            }
        }
    }

    @Override
    public Object get(int size) {
        // The bitmap is one pixel wide and ceil(size/2) pixels tall. RGB_565 uses two bytes per
        // pixel, so its byte size is size rounded up to an even number; 5 gives height 3 and 6
        // bytes. Each bitmap stays in the target set until release.
        final Bitmap bitmap = Bitmap.createBitmap(
                1,
                (int) Math.ceil(size / 2d),
                Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026   Bitmap.Config.RGB_565)");
        ((Set) target).add(bitmap);
        return bitmap;
    }

    private void initByKind(int i) {
        // Kinds 11, 17, 24 and 27 create empty containers (list, identity set, hash map, linked
        // list), 19 looks up a shared service, and 28 applies default options. Any other value
        // builds the HTTP client that postAsync and postSync use.
        switch (i) {
            case 11:
                target = new ArrayList();
                break;

            case 17:
                // An identity-based set compares bitmaps by reference, not by equals.
                Set set = Collections.newSetFromMap(new IdentityHashMap());
                Intrinsics.checkNotNullExpressionValue(set, "newIdentityHashSet()");
                target = set;
                break;
            case 19:
                target = (ServiceType) ServiceLocator.instance.lookup(ServiceType.class);
                break;
            case 24:
                target = new HashMap();
                break;
            case 27:
                target = new LinkedList();
                break;
            case 28:
                initWithOptions(MutableOptions.create());
                break;
            default:
                // The client's configuration source reads an embedded byte array; primary holds
                // the callbacks and holder starts as an empty map.
                byte[] data = EmbeddedBytes.DATA;
                byte[] initValue = EmbeddedBytes.DATA;
                ByteArrayInputStream bis = new ByteArrayInputStream(initValue);
                StreamSource source = new StreamSource(bis);
                ObjectHolder2 holder = new ObjectHolder2(6);
                ConfigUseCase httpClient =
                        new ConfigUseCase(27, source, holder);
                CompositeCallback callbacks = new CompositeCallback();
                KeyPair client = new KeyPair();
                client.secondary = httpClient;
                client.primary = callbacks;
                client.holder = new HashMap();
                target = client;
                break;

        }
    }

    private void initWithOptions(MutableOptions options) {

        // target is set before the checks, so it already refers to options if the check below
        // throws.
        this.target = options;
        Object targetName = null;
        Object configuredClass = null;
        // getOption throws IllegalArgumentException for an unset option, which is read here as
        // absent.
        try {
            configuredClass = options.getOption(OptionKeys.TARGET_CLASS);
        } catch (IllegalArgumentException expected) {
            // option not set
        }
        Class destinationClass = (Class) configuredClass;
        // A preset target class is accepted only when it is already DefaultEventSource; any other
        // class is rejected rather than overwritten.
        if (destinationClass != null && !destinationClass.equals(DefaultEventSource.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + destinationClass);
        }
        MutableOptions current = (MutableOptions) this.target;
        current.setOption(OptionKeys.TARGET_CLASS,
                DefaultEventSource.class);
        try {
            targetName = current.getOption(OptionKeys.TARGET_NAME);
        } catch (IllegalArgumentException expected) {
            // option not set
        }
        // When no name is set, a unique one is built from the class name plus a random UUID, so
        // separate instances do not collide. An existing name is kept.
        if (targetName == null) {
            ((MutableOptions) this.target).setOption(OptionKeys.TARGET_NAME,
                    DefaultEventSource.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
        options.setOption(OptionNames.FORMAT_OPTION, 2);


    }

    public void buildPath(Path outPath) {
        ArrayList items = (ArrayList) target;
        // Items are visited from last to first, and null or hidden items are skipped. stateB and
        // stateC are divided by 100 and stateA by 360 before trimming, so 50, 75 and 90 become
        // 0.5, 0.75 and 0.25.
        for (int i = items.size() - 1; i >= 0; i--) {
            CombinedListener item = (CombinedListener) items.get(i);
            PathHelper helper = Utils.helper;
            if (item != null && !item.hidden) {
                Utils.applyTrimPath(outPath, item.stateB.floatValue() / 100f, item.stateC.floatValue() / 100f,
                        item.stateA.floatValue() / 360f);
            }
        }
    }

    @Override
    public void onConfigChanged(final Owner owner) {

        // Only checks that target is a non-null ScopeProvider; nothing else happens.
        ScopeProvider p = (ScopeProvider) target;
        p.getClass();
    }

    @Override
    public void onStart() {

    }

    @Override
    public OptionsView getOptions() {
        MutableOptions mo = (MutableOptions) target;
        // Returns the target options themselves, not a copy, so changes made through the mutable
        // object show in the view.
        return mo;
    }

    @Override
    public void flush() {
        // Drops every queued batch and clears the busy flag so that a new report can start.
        BatchScheduler target = (BatchScheduler) this.target;
        target.queue.clear();
        target.busy.set(false);
    }

    @Override
    public void report(LinkedHashMap events) {
        BatchScheduler target = (BatchScheduler) this.target;
        List targetIds;

        // An id is excluded when the interval does not exceed the limit and the id modulo the
        // interval equals 1. With interval 10 and limit 20, ids 1, 11 and 12 leave only 12 to be
        // queued; when the interval is above the limit, nothing is excluded. Excluded ids stay in
        // excludedIds until the next report clears them.
        target.excludedIds.clear();
        TreeSet targetIds2 = target.excludedIds;
        LinkedHashMap filteredData = new LinkedHashMap();
        Iterator entrySetIterator = events.entrySet().iterator();

        while (entrySetIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entrySetIterator.next();
            int entryId = ((Number) entry.getKey()).intValue();
            int limit = target.sampleLimit;
            int interval = target.sampleInterval;
            if (interval <= limit && entryId % interval == 1) {
                filteredData.put(entry.getKey(), entry.getValue());
            }
        }

        targetIds = new ArrayList(filteredData.size());
        entrySetIterator = filteredData.entrySet().iterator();

        while (entrySetIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entrySetIterator.next();
            targetIds.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        targetIds2.addAll((Collection) targetIds);

        LinkedHashMap targetData = new LinkedHashMap();
        entrySetIterator = events.entrySet().iterator();

        while (entrySetIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entrySetIterator.next();
            if (!targetIds2.contains(entry.getKey())) {
                targetData.put(entry.getKey(), entry.getValue());
            }
        }
        // A rejected enqueue pushes the next attempt back by the backoff, measured from now on the
        // uptime clock. busy is cleared either way.
        if (!target.queue.enqueue(targetData)) {
            target.nextAttemptTime = SystemClock.uptimeMillis() + BatchScheduler.BACKOFF_MILLIS;
        }
        target.busy.set(false);
    }

    @Override
    public boolean matches(DecoderState contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // The match runs on the argument, which is compared against the target state.
        return contentType.match((DecoderState) this.target);
    }

    @Override
    public Object createMap() {
        // target must be a parameterized type whose first argument is a class, as in
        // EnumSet<Color>, which yields an empty EnumSet of Color. Raw types, wildcards and type
        // variables throw InvalidTypeException, and a class that is not an enum makes
        // EnumSet.noneOf throw ClassCastException.
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new InvalidTypeException("Invalid EnumSet type: " + type.toString());
        }

        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new InvalidTypeException("Invalid EnumSet type: " + type.toString());
        }

        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public void onDetach(final Owner owner) {

        ScopeProvider p = (ScopeProvider) target;
        p.getClass();
    }

    @Override
    public void onUpdate(ChangeEvent event) {

    }

    @Override
    public float getAspectRatio() {
        return 1;
    }

    public String toJson(final Object src) {
        final StringWriter writer = new StringWriter();
        try {
            // The output writer takes its factories, adapters, indentation and null handling from
            // the target registry. An IOException during writing is caught, and whatever text was
            // produced up to then is returned.
            TypeAdapterRegistry2 adaptersProvider = (TypeAdapterRegistry2) target;
            JsonOutput jsonWriter = new JsonOutput(
                    writer,
                    adaptersProvider.factoryByType,
                    adaptersProvider.adapterByType,
                    adaptersProvider.indent,
                    adaptersProvider.serializeNulls);
            jsonWriter.write(src);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException e) {

        }
        return writer.toString();
    }

    public void writeInt32Value(ProtoWriter out, int value, FlagsHolder integerType) {
        // The case follows the ordinal of the integer type: 0 is a plain varint, 1 a zig-zag
        // varint, and 2 four fixed bytes in reversed order. Any other ordinal throws
        // IllegalSizeException.
        switch (integerType.ordinal()) {
            case 0:
                {
                    // The int is sign-extended, so a negative value is written as a full 64-bit
                    // varint. The size table is indexed by the count of leading zeros, and one
                    // spare byte is reserved beyond that size.
                    long wide = value;
                    int varintSize = ProtoWriter.VARINT_SIZES[Long.numberOfLeadingZeros(wide)];
                    out.ensureCapacity(varintSize + 1);
                    out.writeVarint(varintSize, wide);
                }
                break;

            case 1:
                {
                    // zig-zag encoding
                    int raw = value >> 31 ^ value << 1;
                    // Zig-zag maps -1 to 1, 1 to 2 and -2 to 3. Five bytes cover any 32-bit
                    // varint. A result under 128 is stored directly as one byte; a larger one is
                    // widened as unsigned, so the varint never sees a sign.
                    out.ensureCapacity(5);
                    if ((raw & ~0x7f) == 0) {
                        out.buffer[out.position++] = (byte) raw;
                    } else {
                        long wide = raw & 0xFFFFFFFFL;
                        out.writeVarint(ProtoWriter.VARINT_SIZES[Long.numberOfLeadingZeros(wide)], wide);
                    }
                }
                break;

            case 2:
                {
                    int raw = Integer.reverseBytes(value);
                    ProtoWriter output = (ProtoWriter) target;
                    output.writeInt(raw);
                }
                break;

            default:
                throw new IllegalSizeException();
        }
    }

    public void writeInt64Value(final ProtoWriter out,
            final long value, final FlagsHolder integerType) {
        switch (integerType.ordinal()) {
            case 0:
                {
                    // Same layout as writeInt32Value but for 64-bit values; the varint size comes
                    // from the leading zeros of the value itself.
                    int varintSize = ProtoWriter.VARINT_SIZES[Long.numberOfLeadingZeros(value)];
                    out.ensureCapacity(varintSize + 1);
                    out.writeVarint(varintSize, value);
                }
                break;


            case 1:
                {
                    // zig-zag encoding
                    long raw = value >> 63 ^ value << 1;
                    // Zig-zag for longs turns -3 into 5 and 3 into 6, so small magnitudes of
                    // either sign stay short.
                    int varintSize = ProtoWriter.VARINT_SIZES[Long.numberOfLeadingZeros(raw)];
                    out.ensureCapacity(varintSize + 1);
                    out.writeVarint(varintSize, raw);
                }
                break;


            case 2:
                {
                    long raw = Long.reverseBytes(value);
                    ProtoWriter output = (ProtoWriter) target;
                    output.writeLong(raw);
                }
                break;


            default:
                throw new IllegalSizeException();
        }
    }

    @Override
    public float getMaxZoom() {
        // target must be the camera characteristics holder. A missing value or one below 1 reads
        // as 1: 0.5 gives 1, while 4.0 stays 4.0.
        Float maxDigitalZoom = (Float) ((CameraInfoHolder) target).get(
                CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxDigitalZoom == null) {
            return 1;
        }
        return maxDigitalZoom < 1 ? 1f : maxDigitalZoom;
    }

    @Override
    public void onClosed() {

        // Only checks that target is a non-null CardMapper.
        CardMapper cardMapper = (CardMapper) target;
        cardMapper.getClass();
    }

    @Override
    public void onDestroy(final Owner owner) {

        // Same check as onConfigChanged: target must be a non-null ScopeProvider.
        ScopeProvider p = (ScopeProvider) target;
        p.getClass();
    }

    @Override
    public UserInfo getUserInfo() {

        return (UserInfo) target;
    }

    @Override
    public Rect getActiveArraySize() {
        // getClass makes a missing active array size fail here with NullPointerException instead
        // of later at the caller.
        CameraInfoHolder tmp = (CameraInfoHolder) target;
        Rect rect = (Rect) tmp.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        rect.getClass();
        return rect;
    }

    public ParentWriter(Object target) {
        // General-purpose constructor: target may be any of the types the methods cast to.
        this.target = target;
    }

    public ParentWriter(Object target, Object extra) {
        this.target = target;
    }

    /**
     * Rethrows any throwable unchanged, bypassing checked-exception rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e); the method never
        // returns.
        throw (T) thrown;
    }
}
