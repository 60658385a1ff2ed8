/*
 * Gathers many unrelated interface implementations in one class; kind, fixed at construction,
 * changes behaviour only in loadNativeLibrary and toString. Static state includes a lazily built
 * image loader and the preset instances ONE to SIX, with ONE also serving as the loader's lock.
 * Its methods open GET connections, log, load native libraries, match JSON content types, open
 * links, slice byte arrays, test strings against JSON value rules, create maps and executors, add
 * a client interceptor, and write SQL. Several listener callbacks do nothing. The SQL writer
 * builds an INSERT OR REPLACE whose values are selected from a subquery left-joined to the table's
 * existing rows.
 */
package app.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.soloader.SoLoader;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class ScopeProvider implements ComponentFactory, Matcher2, LibraryLoader, ByteTransform, MessageLogger, LinkOpener, MapSupplier, QuotingPolicy, ProgressSink, FileCallback, CallbackRegistry, ResultListener4, ObjectWriter {
    public static ScopeFactory imageLoader;
    public static ScopeProvider instance;
    public static IoDispatcher2 ioDispatcher;
    /**
     * Besides being a preset instance, ONE is the monitor that getImageLoader synchronizes on.
     */
    public static final ScopeProvider ONE = new ScopeProvider(1);
    public static final ScopeProvider TWO = new ScopeProvider(2);
    public static final ScopeProvider THREE = new ScopeProvider(3);
    public static final ScopeProvider FOUR = new ScopeProvider(4);
    public static final ScopeProvider FIVE = new ScopeProvider(5);
    public static final ScopeProvider SIX = new ScopeProvider(6);
    public static final InputFilterFactory lock = new InputFilterFactory(3);
    /**
     * loadNativeLibrary checks only kind 21 and toString only kinds 4 and 17; every other kind
     * takes the default path.
     */
    public final int kind;

    public ScopeProvider(int i) {
        this.kind = i;
    }

    /**
     * The connection is already connected on return, and IOException from opening or connecting
     * reaches the caller.
     */
    public static ConnectionResult openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ConnectionResult(connection, 0);
    }

    // Lazily builds the shared loader once, guarded by ONE.
    public static final ScopeFactory getImageLoader(Context context) {
        ScopeFactory loader = imageLoader;
        if (loader == null) {
            synchronized (ONE) {
                // Reads the field again under the lock, so when two threads both saw null, only
                // the first builds the loader and the second reuses it.
                loader = imageLoader;
                if (loader == null) {
                    context.getApplicationContext();
                    loader = imageLoader = new LoaderBuilder(context, 8).build();
                }
            }
        }
        return loader;
    }

    @Override
    public void log(String message) {
        // Logs at INFO level with no tag and no throwable.
        Logging.log(LogLevel.INFO, null, null, message);
    }

    /**
     * This callback and the ones after it, down to onFileFailed, are empty, so the values and
     * listeners they receive are dropped.
     */
    @Override
    public void recordDouble(double j) {
    }

    @Override
    public void registerListener(Callback2 callback2) {
    }

    @Override
    public void unregisterListener(Callback2 callback2) {
    }

    public void onSizeChanged(Canvas3 canvas3, int i, int i2) {
    }

    @Override
    public void onFileLoaded(File file, Interpolation interpolation) {
    }

    @Override
    public void onFileFailed(File file, BatchCallback batchCallback) {
    }

    @Override
    public boolean loadNativeLibrary(String libName) {
        // Only kind 21 goes through SoLoader; every other kind calls System.loadLibrary directly
        // and returns true, and a library that cannot be found surfaces as UnsatisfiedLinkError.
        switch (this.kind) {
            case 21:
                Boolean didOverrideSoLoad;
                if (SoLoader.d != null) {
                    didOverrideSoLoad = null;
                } else {
                    // Repeats the earlier check while holding the read side of the lock, so the
                    // outcome holds for the rest of this block.
                    SoLoader.c.readLock().lock();
                    try {
                        if (SoLoader.d != null) {
                            didOverrideSoLoad = null;
                        } else if ("http://www.android.com/".equals(System.getProperty("java.vendor.url"))) {
                            if (!SoLoader.i()) {
                                throw new IllegalStateException("SoLoader.init() not yet called");
                            }
                            didOverrideSoLoad = null;
                        } else {
                            // Under the class lock, System.loadLibrary is called only when libName
                            // is not in the set; the result is true when it loaded now and false
                            // when it was already listed.
                            synchronized (SoLoader.class) {
                                boolean notLoaded = !SoLoader.h.contains(libName);
                                if (notLoaded) {
                                    System.loadLibrary(libName);
                                }
                                didOverrideSoLoad = notLoaded;
                            }
                        }
                    } finally {
                        SoLoader.c.readLock().unlock();
                    }
                }
                boolean didLoad;
                // A non-null result from the block above is final. Otherwise the flag k chooses
                // between ContentInvoker2 and SoLoader.j with a retry loop.
                if (didOverrideSoLoad != null) {
                    didLoad = didOverrideSoLoad;
                } else if (!SoLoader.k) {
                    didLoad = ContentInvoker2.loadLibrary(libName);
                } else {
                    if (SoLoader.n != 2) {
                    }
                    String mappedName = System.mapLibraryName(libName);
                    didLoad = false;
                    boolean retry;
                    // Retry while the sources could be refreshed after a link failure.
                    do {
                        try {
                            didLoad = SoLoader.j(mappedName, libName, 0, null);
                            retry = false;
                        } catch (UnsatisfiedLinkError e) {
                            // The version is captured before the write lock. If g.c() reports
                            // success, the version is bumped and the load is retried. If the
                            // version is unchanged afterwards, the original link error is
                            // rethrown. If another thread changed it meanwhile, the loop ends
                            // without retrying and didLoad stays false.
                            AtomicInteger sourcesVersion = SoLoader.e_2;
                            int version = sourcesVersion.get();
                            SoLoader.c.writeLock().lock();
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (SoLoader.g != null && SoLoader.g.c()) {
                                    sourcesVersion.getAndIncrement();
                                    retry = true;
                                } else {
                                    retry = false;
                                }
                            } catch (IOException e1) {
                                throw new RuntimeException(e1);
                            } finally {
                                SoLoader.c.writeLock().unlock();
                            }
                            if (sourcesVersion.get() == version) {
                                throw e;
                            }
                        }
                    } while (retry);
                }
                return didLoad;
        }
        System.loadLibrary(libName);
        return true;
    }

    @Override
    public boolean matches(DecoderState contentType) {
        // An exact JSON match wins first; otherwise the parameters are dropped and any
        // application/…+json type matches, ignoring case, so "application/vnd.api+json;
        // charset=utf-8" returns true.
        if (contentType.match(JsonContentTypes.JSON)) {
            return true;
        }
        if (!((List) contentType.parameters).isEmpty()) {
            contentType = new DecoderState(contentType.type, contentType.subtype, EmptyParameters.INSTANCE);
        }
        String string = contentType.toString();
        return CharArrayUtils.startsWith(string, "application/", true) && CharArrayUtils.endsWith(string, "+json", true);
    }

    @Override
    public void openLink(View view, String str) {
        Uri uri = Uri.parse(str);
        // A string with no scheme gets https before the intent is built.
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build();
        }
        Context context = view.getContext();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Tags the intent with the calling app's package name under the browser's application-id
        // extra.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public byte[] transform(int i, int i2, byte[] bArr) {
        // Returns a new array with i2 bytes copied from offset i; for example, offset 2 and length
        // 3 on ten bytes gives bytes 2, 3 and 4. A range beyond the input throws from arraycopy.
        byte[] newBytes = new byte[i2];
        System.arraycopy(bArr, i, newBytes, 0, i2);
        return newBytes;
    }

    /**
     * Returns false for null. Returns true for an empty string, one with leading or trailing
     * whitespace, one whose first character is reserved or special, one containing '}', ']', ',',
     * ':' or a special character, a keyword, or a string that parses fully as a number. Anything
     * else returns false.
     */
    @Override
    public boolean isUnquotedJsonValue(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return true;
        }
        // String.trim returns the same instance when there is nothing to strip, so an identity
        // check is enough to detect surrounding whitespace.
        if (str.trim() != str) {
            return true;
        }
        if (FlagsDecoder.isReservedStart(str.charAt(0)) || FlagsDecoder.isSpecialChar(str.charAt(0))) {
            return true;
        }
        // Starts at 1 because the first character was already checked with the stricter start
        // rules.
        for (int j = 1; j < length; j++) {
            char charAt = str.charAt(j);
            if (charAt == '}' || charAt == ']' || charAt == ',' || charAt == ':' || FlagsDecoder.isSpecialChar(charAt)) {
                return true;
            }
        }
        if (FlagsDecoder.isKeyword(str)) {
            return true;
        }
        // Number grammar: an optional leading '-', digits, an optional '.' with digits, and an
        // optional e or E with an optional sign followed by at least one digit. For example,
        // "-12.5e3" returns true, while "12a" and "1e" return false.
        int i = 1;
        char charAt2 = str.charAt(0);
        if ((charAt2 < '0' || charAt2 > '9') && charAt2 != '-') {
            return false;
        }
        while (i < length) {
            charAt2 = str.charAt(i);
            if (charAt2 < '0' || charAt2 > '9') {
                break;
            }
            i++;
        }
        if (i == length) {
            return true;
        }
        if (charAt2 == '.') {
            i++;
        }
        while (i < length) {
            charAt2 = str.charAt(i);
            if (charAt2 < '0' || charAt2 > '9') {
                break;
            }
            i++;
        }
        if (i == length) {
            return true;
        }
        if (charAt2 == 'E' || charAt2 == 'e') {
            int i2 = i + 1;
            if (i2 == length) {
                return false;
            }
            char charAt3 = str.charAt(i2);
            if (charAt3 != '+' && charAt3 != '-') {
                i = i2;
            } else {
                i += 2;
                if (i == length) {
                    return false;
                }
                str.charAt(i);
            }
        }
        if (i == length) {
            return false;
        }
        while (i < length) {
            char charAt4 = str.charAt(i);
            if (charAt4 < '0' || charAt4 > '9') {
                break;
            }
            i++;
        }
        return i == length;
    }

    @Override
    public Object createMap() {
        // Returns a ConcurrentHashMap, so the map may be shared across threads.
        return new ConcurrentHashMap<>();
    }

    @Override
    public Object createExecutor(ComponentContainer component2) {
        // Looks up the Executor qualified by MarkerAnnotation in the container and wraps it.
        Object h = component2.get(new AnnotatedClassKey(MarkerAnnotation.class, Executor.class));
        return new ExecutorWrapper((Executor) h);
    }

    @Override
    public void configureClient(ServiceClient clientConfig, ClientRequest request) {
        // The request must be a RequestHandler; the new TransformCoroutine wrapping it is
        // registered at the pipeline's intercept phase.
        RequestHandler handler = (RequestHandler) request;
        TransformCoroutine transformCoroutine = new TransformCoroutine(handler, null, 1);
        clientConfig.pipeline.intercept(RequestType.INTERCEPT_PHASE, transformCoroutine);
    }

    @Override
    public void onEvent(QueryBuilder queryBuilder, Object obj) {
        // The event object must be an SqlKey; only its name is appended.
        queryBuilder.appendName((SqlKey) obj);
    }

    /**
     * Builds INSERT OR REPLACE INTO with the data set's columns, selecting from a subquery of the
     * new values aliased next, left-joined to the table's current rows aliased prev on the key
     * column. The table is taken from the first key's owner, so every key is expected to belong to
     * that table. An empty data set throws from iterator().next(), and a key that is not a
     * ColumnProperty throws ClassCastException.
     */
    @Override
    public void write(InsertQuery insertQuery, Object obj) {
        Map<SqlKey, Object> dataSet = (Map<SqlKey, Object>) obj;
        QueryBuilder qb = insertQuery.builder;
        Set<SqlKey> properties = dataSet.keySet();
        SqlKey property = properties.iterator().next();
        TableRef tableRef = ((ColumnProperty) property).owner;

        qb.appendKeywords(SqlKeyword.INSERT, SqlKeyword.OR, SqlKeyword.REPLACE, SqlKeyword.INTO);
        qb.appendColumns(dataSet.keySet());
        qb.openParen();
        qb.appendList(dataSet.keySet(), new RelationType2(26));
        qb.closeParen();
        qb.appendSpace();

        qb.appendKeywords(SqlKeyword.SELECT);
        qb.appendList(dataSet.keySet(), new RelationType3(26));
        qb.appendKeywords(SqlKeyword.FROM);
        qb.openParen();
        qb.appendKeywords(SqlKeyword.SELECT);
        qb.appendList(dataSet.keySet(), new RelationType4(29, insertQuery, dataSet));
        qb.closeParen();
        qb.appendSpace();
        qb.appendKeywords(SqlKeyword.AS);
        qb.appendValue("next", false);
        qb.appendSpace();
        qb.appendKeywords(SqlKeyword.LEFT, SqlKeyword.JOIN);

        qb.openParen();
        qb.appendKeywords(SqlKeyword.SELECT);
        qb.appendSet(dataSet.keySet());
        qb.appendKeywords(SqlKeyword.FROM);
        qb.appendIdentifier(tableRef.name);
        qb.closeParen();
        qb.appendSpace();
        qb.appendKeywords(SqlKeyword.AS);
        qb.appendValue("prev", false);
        qb.appendSpace();
        qb.appendKeywords(SqlKeyword.ON);
        qb.appendFieldEquals("prev", tableRef.keyColumn);
        qb.appendValue(" = ", false);
        qb.appendFieldEquals("next", tableRef.keyColumn);
    }

    @Override
    public String toString() {
        // Kinds 4 and 17 return fixed names; all other kinds fall back to Object's default form.
        switch (this.kind) {
            case 4:
                return "coil.request.NullRequestData";
            case 17:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
