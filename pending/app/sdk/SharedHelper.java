/*
 * One class implements many unrelated callback interfaces and uses a kind field to choose behavior
 * where methods differ. It also carries static helpers for dates, streams, work names and HTTP
 * response handling. handleResponse reads the body with readStream and maps the status code to
 * either the returned body or a typed exception. write builds an insert-or-update SQL statement
 * from a column-to-value map, and collapseRepeatedFrames shortens stack traces that contain
 * repeated runs of frames. getInstance lazily creates one shared kind-4 instance under the static
 * lock.
 */
package app.sdk;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

public final class SharedHelper implements Persistable, Logger, ComponentFactory, Serializer, Cache, Tracker, Decoder, Continuation, Reporter, ProfileInfoSource, Formatter, ObjectWriter, Scheduler, Sampler, StartPolicy {

    /**
     * Only toString and readGradientValues read kind. Of the kinds used in this class, only 4 has
     * no constant here and comes from getInstance.
     */
    public static final SharedHelper defaultInstance = new SharedHelper(0);
    public static final SharedHelper sharedInstance = new SharedHelper(1);
    public static final SharedHelper dateInstance = new SharedHelper(3);
    public static final SharedHelper chainInstance = new SharedHelper(5);
    public static final SharedHelper taskInstance = new SharedHelper(6);
    public static final SharedHelper dataInstance = new SharedHelper(7);
    /**
     * This is written only while holding lock in getInstance. volatile makes the new reference
     * visible to threads that read the field directly.
     */
    public static volatile SharedHelper instance = null;

    public final int kind;

    public SharedHelper(int kind) { this.kind = kind; }

    /**
     * Parses dateStr with the caller's pattern in the default locale, then reformats it in that
     * locale's LONG date style (DateFormat style 1). Text that doesn't match throws ParseException
     * unchecked, through sneakyThrow.
     */
    public static String parseDate(String dateStr, DateFormatSpec format) {
        try {
            Locale locale = Locale.getDefault();
            SimpleDateFormat inFmt = new SimpleDateFormat(format.pattern, locale);
            Date date = inFmt.parse(dateStr);
            return DateFormat.getDateInstance(1, locale).format(date);
        } catch (ParseException e) {
            // The signature declares no checked exception, so the failure is rethrown as is.
            throw sneakyThrow(e);
        }
    }

    /**
     * A new SimpleDateFormat is built on each call. SimpleDateFormat isn't thread-safe, so not
     * sharing one keeps concurrent calls apart.
     */
    public static String formatDate(Date date, DateFormatSpec format) {
        Locale locale = Locale.getDefault();
        return new SimpleDateFormat(format.pattern, locale).format(date);
    }

    public static SharedHelper getInstance() {
        // lock is declared further down, but it is a static field initialized with the class, so
        // it is set before this method can run.
        synchronized (lock) {
            if (instance == null) instance = new SharedHelper(4);
            return instance;
        }
    }

    /**
     * Sets the callback on a RequestBuilder for the URI and wraps the builder in a
     * MapBackedRequest paired with RequestDefaults.headers.
     */
    public static MapBackedRequest createRequest(Uri targetProfileUrl, HashMap headers, RequestCallback callback) {
        RequestBuilder r = RequestBuilder.forUri(targetProfileUrl);
        r.callback = callback;
        HashMap defaultHeaders = RequestDefaults.headers;
        return new MapBackedRequest(r, defaultHeaders);
    }

    /**
     * Returns null for a null stream. Otherwise it reads everything, unzipping first when isGzip
     * is set, and decodes the bytes as UTF-8. A read failure propagates as IOException after the
     * stream is closed.
     */
    public static String readStream(InputStream is, boolean isGzip) throws IOException {
        if (is == null) return null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            if (isGzip) {
                is = new GZIPInputStream(is);
            }

            // Each read writes only bytesRead bytes, since the last read usually fills just part
            // of the 1024-byte buffer.
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            while ((bytesRead = is.read(buffer)) != -1) {
                bo.write(buffer, 0, bytesRead);
            }

            return new String(bo.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Only close this once.  GZIPInputStream.close() delegates to
            // the wrapped stream.
            try {
                is.close();
            } catch (IOException io) {}
        }
    }

    /**
     * Caps the result at 23 characters: a base of 20 or more characters is cut to its first 20,
     * then WM- is prepended. Example: a 25-character base gives 3 + 20 = 23 characters, while a
     * 19-character base stays whole and gives 22. A null base throws NullPointerException at
     * length().
     */
    public static String buildWorkName(String baseName) {
        int maxWorkNameLength = 23;
        int maxBaseNameLength = maxWorkNameLength - "WM-".length();
        String modifiedBaseName = baseName;
        if (baseName.length() >= maxBaseNameLength) {
            modifiedBaseName = baseName.substring(0, maxBaseNameLength);
        }
        return "WM-" + modifiedBaseName;
    }

    @Override public void onEvent(long av, String an) {}
    @Override public void reset() {}
    /**
     * Reads the body first, then maps the status. 200, 201 and 202 return the body. 400 and 422
     * throw UnprocessableException, 403 throws ForbiddenException, and 401, 426, 500, 503 and
     * every other code throw ApiException, each with its own integer argument. For 429 no stream
     * is read, and a fixed rate-limit message replaces the body.
     */
    @Override public String handleResponse(int statusCode, HttpURLConnection connection) throws IOException, ForbiddenException, UnprocessableException, ApiException {
        // The Content-Encoding header is compared exactly, so only the lower-case value gzip turns
        // on decompression. A missing header yields null, which means no decompression.
        boolean isGzip = "gzip".equals(connection.getContentEncoding());

        String response = null;
        switch (statusCode) {
          case 200:
          case 201:
          case 202:
            response = readStream(connection.getInputStream(), isGzip);
            break;
          case 429:
            break;
          default:
            // getErrorStream may return null. readStream then returns null, and the exception
            // thrown below carries a null message.
            response = readStream(connection.getErrorStream(), isGzip);
            break;
        }

        switch (statusCode) {
          case 200:
          case 201:
          case 202:
            // Do nothing.  We'll return the response at the end of this function.
            break;
          case 400:
          case 422:
            throw new UnprocessableException(response);
          case 401:
            throw new ApiException(response, 0, false);
          case 403:
            throw new ForbiddenException(response);
          case 426:
            throw new ApiException(response, 18, false);
          case 429:
            throw new ApiException("You are being rate-limited. Please try again in a few minutes.", 11, false);
          case 500:
            throw new ApiException(response, 14, false);
          case 503:
            throw new ApiException(response, 15, false);
          default:
            throw new ApiException(response, 17, false);
        }

        // Only 200, 201 and 202 reach this line, because every other branch of the second switch
        // throws.
        return response;
    }
    @Override public Priority getPriority() { return Priority.DEFAULT; }

    /**
     * Takes the larger of the width ratio and height ratio of dst to src and uses it for both
     * components, so src scaled uniformly covers dst. Example: src 100x50 and dst 200x200 give
     * ratios 2 and 4, so both components are 4.
     */
    @Override public long computeScale(long src, long dst) {
        float sx = TimeUnits.widthOf(dst) / TimeUnits.widthOf(src);
        float sy = TimeUnits.heightOf(dst) / TimeUnits.heightOf(src);
        return LayoutHelpers.packFloats(Math.max(sx, sy), Math.max(sx, sy));
    }

    @Override public Persistable attach(PersistContext context) { return this; }
    @Override public String getName() { return ""; }

    @Override
    public void writeValue(QueryWriter writer, Object o) {
        Column column = (Column) o;
        writer.column(column);
    }
    @Override
    public long getTimestamp() {
        return -1;
    }
    @Override
    public String getLabel() {
        return "";
    }
    /**
     * Looks up the Executor registered under ExecutorQualifier in the container and wraps it in an
     * ExecutorHolder.
     */
    @Override
    public Object createInstance(ComponentContainer c) {
        Qualified executorQualified = new Qualified(ExecutorQualifier.class, Executor.class);
        Executor executor = (Executor) c.get(executorQualified);
        return new ExecutorHolder(executor);
    }

    @Override public String getKey() { return ""; }
    @Override
    public String getTag() {
        return "";
    }
    @Override public DeviceType getDeviceType() { return DeviceType.MOBILE; }
    @Override public Platform getPlatform() { return Platform.UNKNOWN; }
    @Override public String getSource() {
        return null;
    }

    /**
     * Writes INSERT INTO the table (columns) VALUES (...) ON CONFLICT (key columns) DO UPDATE SET
     * ... from the map. An empty map throws NoSuchElementException at iterator().next().
     */
    @Override
    public void write(EncodingWriter visitor, Object o) {
        Map<Column, Object> values = (Map<Column, Object>) o;
        QueryWriter writer = visitor.queryWriter;

        // Only the first key's table is consulted, both for the table name and for the conflict
        // key columns.
        TableInfo table = ((TableColumn) values.keySet().iterator().next()).table;

        writer.keywords(SqlKeyword.INSERT, SqlKeyword.INTO);
        writer.tableName((Set) values.keySet());
        writer.openParen();
        writer.columnNames((Set) values.keySet());
        writer.closeParen();
        writer.space();

        writer.keywords(SqlKeyword.VALUES);
        writer.openParen();
        // Values are written in the key set's iteration order. This matches the column list above
        // because both walk the same unchanged key set.
        writer.joined((Collection) values.keySet(), new FridaDetector(26, visitor, values));
        writer.closeParen();
        writer.space();

        writer.keywords(SqlKeyword.ON, SqlKeyword.CONFLICT);
        writer.openParen();
        // The conflict target lists the table's key columns, not the map's keys.
        writer.joined((Collection) table.keyColumns, new ScopeProvider(25));
        writer.closeParen();
        writer.space();

        writer.keywords(SqlKeyword.DO, SqlKeyword.UPDATE, SqlKeyword.SET);
        writer.joined((Collection) values.keySet(), new Resolution(24));
    }
    @Override
    public ValueFlow createFlow(FlowState state) {
        LoadCommand command = LoadCommand.START;
        return new SingleValueFlow(command, 4);
    }
    @Override
    public String getSuffix() { return ""; }

    /**
     * Collapses runs of a repeated frame sequence, as seen in deep recursion. When frame i was
     * last seen at index j, and the gap frames from j equal those from i, that whole block counts
     * as one repeat. Example: for A B A B A B, blocks match at i = 2 and at i = 4 with a gap of 2.
     * Both are copied because repeats stays below 10, so outCount equals the length and frames
     * comes back unchanged.
     */
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
        Map<StackTraceElement, Integer> lastIndices = new HashMap();
        StackTraceElement[] framesOut = new StackTraceElement[frames.length];
        int repeats = 1;
        int outCount = 0;
        for (int i = 0; i < frames.length; ++i) {
            Integer repeatingIdx = lastIndices.get(frames[i]);
            // The check i + gap <= frames.length keeps frames[k + i] inside the array for every k
            // below gap.
            if (repeatingIdx != null && (i + (i - repeatingIdx)) <= frames.length) {
                int gap = i - repeatingIdx;
                int k;
                for (k = 0; k < gap; ++k) {
                    if (!frames[repeatingIdx + k].equals(frames[k + i])) {
                        break;
                    }
                }
                if (k == gap) {
                    // A repeated sequence is copied only while fewer than ten repeats were seen.
                    int removeRange = i - repeatingIdx;
                    if (repeats < 10) {
                        System.arraycopy(frames, i, framesOut, outCount, removeRange);
                        outCount += removeRange;
                        ++repeats;
                    }
                    lastIndices.put(frames[i], i);
                    // i jumps to the last frame of the matched block, and the loop's ++i then
                    // lands on the frame after it.
                    i += removeRange - 1;
                    continue;
                }
            }
            framesOut[outCount++] = frames[i];
            // Any frame outside a matched block resets the count, so only consecutive repeats
            // count toward the limit.
            repeats = 1;
            lastIndices.put(frames[i], i);
        }
        StackTraceElement[] array = new StackTraceElement[outCount];
        System.arraycopy(framesOut, 0, array, 0, outCount);
        // A trimmed copy is returned only when frames were dropped. Otherwise the caller gets the
        // same array back.
        return outCount < frames.length ? array : frames;
    }
    @Override public StartSignal start() { return StartMode.EAGERLY; }
    @Override public String getVersion() { return ""; }
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            task.getException();
        }
        return null;
    }
    @Override
    public String toString() {
        // Kind 0 returns the simple class name and kind 28 a fixed label. Every other kind falls
        // back to Object.toString.
        switch (kind) { case 0: return SharedHelper.class.getSimpleName(); case 28: return "SharingStarted.Eagerly"; default: return super.toString(); }
    }
    @Override
    public void configure(ServiceClient client, ConfigBlock config) {
        ConfigAction block = (ConfigAction) config;
        ClientSetup initializer = new ClientSetup(block, null, 0);
        client.pipeline.register(ClientState.INITIAL, initializer);
    }
    @Override public Mode getMode() { return Mode.UNKNOWN; }
    @Override
    public Object readGradientValues(ValueReader reader, float gradientWidth) {
        // Kind 5 delegates to JsonParseUtils.parsePoint. Other kinds read x and y, and when the
        // first token calls for it they open an array first. Both values are treated as
        // percentages of gradientWidth.
        switch (kind) {
            case 5:
                return JsonParseUtils.parsePoint(reader, gradientWidth);
            default:
                boolean isArray = reader.peekToken() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Any values after x and y are skipped before endArray is called.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray) {
                    reader.endArray();
                }
                // y is scaled by gradientWidth just as x is. Example: x 50 with gradientWidth 200
                // gives 50 / 100 * 200 = 100.
                return new Point2(
                        x / 100.0f * gradientWidth,
                        y / 100.0f * gradientWidth);
        }
    }
    @Override public String getRegion() { return ""; }

    @Override
    public String getDevice() {
        return "";
    }

    @Override
    public Format getFormat() {
        return Format.UNKNOWN;
    }

    /**
     * Guards creation of instance in getInstance.
     */
    public static final Object lock = new Object();

    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased at runtime, so a
     * checked exception is thrown as it is. The RuntimeException return type only lets callers
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
