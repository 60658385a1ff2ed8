/*
 * Bundles many unrelated behaviours in one class: kind picks the behaviour, and primary and
 * secondary hold the two objects it works on. Each constructor sets kind and fills those slots,
 * and each method casts the slots to the types it expects. An instance must therefore be used only
 * through the methods that match the constructor that built it; other calls can fail with a
 * ClassCastException or read the wrong objects. Behaviours include a size-bounded bitmap cache
 * with a fallback store, a log event builder, JSON persistence of an installation record, a
 * view-to-root matrix mapper, seek bar drawable restyling, a dependency query and camera session
 * calls. Several methods fill an empty slot lazily on first use.
 */
package app.sdk;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AbsSeekBar;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchHolder implements gx, KL1, SuccessContinuation, So0, gb0, hY1, wX1, Pg0 {
    // selects which of the merged behaviours this instance carries out
    public final int kind;
    /**
     * First slot, whose type depends on kind: for example the service name for kind 10, the
     * fallback store for kind 24, or the installation File that getInstallationFile creates
     * lazily.
     */
    public Object primary;
    /**
     * Second slot, also typed by kind: for example a size-bounded cache, a date formatter that
     * also serves as its own lock, or a handler holder; some constructors leave it null.
     */
    public Object secondary;

    /**
     * Stores kind and both slots without any checks, so the caller must pass objects whose types
     * match the casts in that kind's methods.
     */
    public DispatchHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns true on every call. When the 4 bit of metadata.c is set, it returns at once;
     * otherwise it attaches a T92 span for metadata from start to end. The flag value 33 equals
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    @Override
    public boolean a(CharSequence text, int start, int end, S92 metadata) {
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // The wrapper is created only on the first call that reaches this point, so later calls
        // add spans to the same wrapper that e() returns. Text that is already Spannable is used
        // directly; any other text is wrapped in a new SpannableString.
        if (((mb2) this.primary) == null) {
            this.primary = new mb2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((mb2) this.primary).setSpan(new T92(metadata), start, end, 33);
        return true;
    }

    /**
     * Applies YY0.d to matrix and then lets mapToRoot fold the view chain into it. Primary must be
     * the float[] scratch and secondary the int[2], as the float[] constructor sets up; both are
     * reused on every call.
     */
    @Override
    public void b(View view, float[] matrix) {
        YY0.d(matrix);
        mapToRoot(view, matrix);
    }

    /**
     * Caches the bitmap when its size, as computed by G32.x, is at most the cache's maxSize. A
     * larger bitmap is removed from the cache under its key and handed, with its size, to the hD0
     * fallback in primary.
     */
    @Override
    public void c(s01 key, Bitmap bitmap, Map map) {
        int size = G32.x(bitmap);
        Nv1 cache = (Nv1) this.secondary;
        // Worked example with maxSize 1000: a bitmap of size 400 is put in the cache, while one of
        // size 1500 goes to the fallback. Removing the key first keeps i() from returning an older
        // cached entry for that key.
        if (size <= cache.maxSize()) {
            cache.put(key, new Mv1(bitmap, map, size));
        } else {
            cache.remove(key);
            ((hD0) this.primary).l(key, bitmap, map, size);
        }
    }

    /**
     * Returns null on every call, whatever the kind.
     */
    @Override
    public File o() {
        return null;
    }

    /**
     * Ignores its argument and always returns null.
     */
    @Override
    public File d(File file) {
        return null;
    }

    /**
     * Calls the tD0 in secondary with the mq0 from primary and FD0.FULL_FETCH, passing null for
     * the last two arguments, and returns that result untyped.
     */
    @Override
    public Object get() {
        return ((tD0) this.secondary).a((mq0) this.primary, FD0.FULL_FETCH, null, null);
    }

    /**
     * Returns the span wrapper built by a(), or null if a() has not yet reached the point where it
     * creates one.
     */
    @Override
    public Object e() {
        return (mb2) this.primary;
    }

    /**
     * Ignores create and returns the File in primary. Before that, if the file has a parent
     * directory, it calls vH.j0 on that directory with the PG0 from secondary. A bare file name
     * has no parent and skips the call.
     */
    @Override
    public File f(boolean create) {
        File file = (File) this.primary;
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            vH.j0(parentFile, (PG0) this.secondary);
        }
        return file;
    }

    /**
     * Kind 17 labels the mq0's b value as uri through the helper from XX.y0. Kind 23 writes each
     * of the nine entries of the VT1's h array, each followed by a space, between brackets, and
     * then appends the VT1 itself. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                pV0 helper = XX.y0(this);
                helper.f(((mq0) this.primary).b, "uri");
                return helper.toString();
            case 23:
                VT1 matrix = (VT1) this.primary;
                String str = "[ ";
                // A null VT1 skips the loop, so no entries are written before the closing bracket.
                if (matrix != null) {
                    for (int i = 0; i < 9; i++) {
                        StringBuilder line = JN.o(str);
                        line.append(((VT1) this.primary).h[i]);
                        line.append(" ");
                        str = line.toString();
                    }
                }
                StringBuilder result = vW0.o(str, "] ");
                result.append((VT1) this.primary);
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Looks up a per-type R31 holder in the HG from secondary, keyed by C72.X(type). The
     * serializer is cached through a SoftReference in holder.a. The first read takes no lock; only
     * when it finds nothing does the code lock the holder and read again, so racing callers build
     * at most one serializer per holder. If the garbage collector clears the reference, the next
     * call rebuilds the serializer with the Function1 in primary.
     */
    @Override
    public KSerializer g(UK0 type) {
        Object entry = ((HG) this.secondary).get(C72.X(type));
        hH0.x(entry, "get(...)");
        R31 holder = (R31) entry;
        Object cached = holder.a.get();
        if (cached == null) {
            synchronized (holder) {
                cached = holder.a.get();
                if (cached == null) {
                    cached = new Nw((KSerializer) ((Function1) this.primary).invoke(type));
                    holder.a = new SoftReference<>(cached);
                }
            }
        }
        return ((Nw) cached).a;
    }

    /**
     * Splits bigInteger using the Qk reached through the OF0 in primary. With p1 = oM.q(c.a, k,
     * c.f) and p2 = oM.q(c.a, k, c.g), result[0] is k − (p1·c.b + p2·c.d) and result[1] is
     * −(p1·c.c + p2·c.e). For example, if both p1 and p2 come out 0, the result is {k, 0}.
     */
    public BigInteger[] modPowCrt(BigInteger bigInteger) {
        BigInteger[] result = new BigInteger[2];
        OF0 holder = (OF0) this.primary;
        Qk c = (Qk) holder.c;
        BigInteger first = (BigInteger) c.f;
        int bits = c.a;
        BigInteger firstPart = oM.q(bits, bigInteger, first);
        BigInteger secondPart = oM.q(bits, bigInteger, (BigInteger) c.g);
        result[0] = bigInteger.subtract(firstPart.multiply((BigInteger) c.b).add(secondPart.multiply((BigInteger) c.d)));
        result[1] = firstPart.multiply((BigInteger) c.c).add(secondPart.multiply((BigInteger) c.e)).negate();
        return result;
    }

    /**
     * Builds a cV0 event from the arguments and the context. It turns an error into error details,
     * adds trace and session ids on request, formats the time with the formatter in secondary, and
     * merges env, version and variant tags. It also picks the service name, user and network info
     * and maps level to a status number.
     */
    public cV0 buildLogEvent(int level, String message, Throwable error, Map attributes, Set tags, long timestamp, String threadName, lX datadogContext, boolean networkInfoEnabled, String loggerName, boolean bundleWithTraces, boolean bundleWithRum, yc2 userInfo, n71 networkInfo, List threads) {
        WU0 logAttributes;
        hH0.y(message, "message");
        hH0.y(threadName, "threadName");
        hH0.y(datadogContext, "datadogContext");
        hH0.y(loggerName, "loggerName");
        hH0.y(threads, "threads");
        Map attributesCopy = DY0.d0(attributes);
        if (error != null) {
            // The fingerprint key is taken out of the attributes only when an error is present.
            // Its value is kept only if it is a String; a value of any other type is dropped
            // entirely.
            Object fingerprintValue = attributesCopy.remove("_dd.error.fingerprint");
            String fingerprint = fingerprintValue instanceof String ? (String) fingerprintValue : null;
            // Anonymous and local classes have no canonical name, so their simple name is used
            // instead.
            String canonicalName = error.getClass().getCanonicalName();
            if (canonicalName == null) {
                canonicalName = error.getClass().getSimpleName();
            }
            String stackTrace = DY0.Y(error);
            String errorMessage = error.getMessage();
            Iterable<X52> iterable = threads;
            ArrayList threadList = new ArrayList(PH.u0(iterable, 10));
            for (X52 thread : iterable) {
                String name = thread.a;
                boolean crashed = thread.d;
                threadList.add(new aV0(name, thread.c, thread.b, crashed));
            }
            // An empty thread list is stored as null rather than as an empty list.
            List list = threadList.isEmpty() ? null : threadList;
            logAttributes = new WU0(canonicalName, errorMessage, stackTrace, fingerprint, list);
        } else {
            logAttributes = null;
        }
        // The event time is the timestamp shifted by the context's i.d value; for example, 1000
        // with an offset of 250 gives 1250, which is then formatted.
        long correctedTimestamp = timestamp + datadogContext.i.d;
        LinkedHashMap attributesMap = new LinkedHashMap();
        attributesMap.putAll(attributesCopy);
        // Trace ids are read from the tracing map entry keyed "context@" plus the thread name, for
        // example "context@main" for thread main. A missing tracing map or an entry that is not a
        // Map adds nothing.
        if (bundleWithTraces) {
            Map tracing = (Map) ((Map) datadogContext.p).get("tracing");
            if (tracing != null) {
                Object threadContext = tracing.get("context@".concat(threadName));
                Map traceContext = (threadContext instanceof Map) ? (Map) threadContext : null;
                if (traceContext != null) {
                    attributesMap.put("dd.trace_id", traceContext.get("trace_id"));
                    attributesMap.put("dd.span_id", traceContext.get("span_id"));
                }
            }
        }
        // When the rum map exists, all four ids are copied even if some are null. Two keys are
        // renamed on the way: view_id becomes view.id and action_id becomes user_action.id.
        if (bundleWithRum) {
            Map rum = (Map) ((Map) datadogContext.p).get("rum");
            if (rum != null) {
                attributesMap.put("application_id", rum.get("application_id"));
                attributesMap.put("session_id", rum.get("session_id"));
                attributesMap.put("view.id", rum.get("view_id"));
                attributesMap.put("user_action.id", rum.get("action_id"));
            }
        }
        String formattedDate;
        // SimpleDateFormat is not thread-safe, so the formatter itself serves as the lock around
        // each use. With the String constructor, it produces UTC text ending in a literal Z.
        synchronized (this.secondary) {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.secondary;
            Date date = new Date(correctedTimestamp);
            formattedDate = simpleDateFormat.format(date);
        }
        // A LinkedHashSet keeps insertion order and drops duplicate tags. Each context value adds
        // a tag only when it is non-empty; for example, env "prod" adds env:prod, while an empty
        // env adds nothing.
        LinkedHashSet allTags = new LinkedHashSet();
        allTags.addAll(tags);
        String env = datadogContext.d;
        if (env.length() > 0) {
            env = "env:".concat(env);
        } else {
            env = null;
        }
        if (env != null) {
            allTags.add(env);
        }
        String version = datadogContext.e;
        if (version.length() > 0) {
            version = "version:".concat(version);
        } else {
            version = null;
        }
        if (version != null) {
            allTags.add(version);
        }
        String variant = datadogContext.f;
        if (variant.length() > 0) {
            variant = "variant:".concat(variant);
        } else {
            variant = null;
        }
        if (variant != null) {
            allTags.add(variant);
        }
        // A userInfo argument overrides the user taken from the context.
        yc2 user = userInfo == null ? datadogContext.m : userInfo;
        String name = user.b;
        LinkedHashMap userProperties = DY0.d0(user.d);
        bV0 logUserInfo = new bV0(user.a, name, user.c, userProperties);
        // Network info is left out only when none is passed and networkInfoEnabled is false.
        // Otherwise the passed info, or the context's k when none is passed, is converted: each
        // nullable field becomes a string or stays null, and the c/b pair is wrapped only when at
        // least one of the two is set.
        YU0 logNetworkInfo = ((networkInfo == null && !networkInfoEnabled) ? null : new YU0(new TU0(((networkInfo == null ? datadogContext.k : networkInfo).c != null || (networkInfo == null ? datadogContext.k : networkInfo).b != null) ? new ZU0((networkInfo == null ? datadogContext.k : networkInfo).c != null ? (networkInfo == null ? datadogContext.k : networkInfo).c.toString() : null, (networkInfo == null ? datadogContext.k : networkInfo).b) : null, (networkInfo == null ? datadogContext.k : networkInfo).f != null ? (networkInfo == null ? datadogContext.k : networkInfo).f.toString() : null, (networkInfo == null ? datadogContext.k : networkInfo).e != null ? (networkInfo == null ? datadogContext.k : networkInfo).e.toString() : null, (networkInfo == null ? datadogContext.k : networkInfo).d != null ? (networkInfo == null ? datadogContext.k : networkInfo).d.toString() : null, vW0.x((networkInfo == null ? datadogContext.k : networkInfo).a))));
        XU0 logSource = new XU0(loggerName, threadName, datadogContext.h);
        // A non-null service name from the String constructor wins; when it is null, the context's
        // c value is used.
        Object service = this.primary;
        if (service == null) {
            service = datadogContext.c;
        }
        String serviceName = (String) service;
        // Maps level to a status: 2 gives 6, 4 keeps the default 4, 5 gives 3, 6 gives 2, 7 gives
        // 1 and 9 gives 7. Level 3 and any unlisted level, such as 8, give 5.
        int status = 4;
        switch (level) {
            case 2:
                status = 6;
                break;
            case 3:
            default:
                status = 5;
                break;
            case 4:
                break;
            case 5:
                status = 3;
                break;
            case 6:
                status = 2;
                break;
            case 7:
                status = 1;
                break;
            case 9:
                status = 7;
                break;
        }
        UU0 hostInfo = new UU0(new VU0(datadogContext.l.i));
        return new cV0(status, serviceName, message, formattedDate, logSource, hostInfo, logUserInfo, logNetworkInfo, logAttributes, datadogContext.o, NH.S0(allTags, ",", null, null, null, 62), attributesMap);
    }

    /**
     * Kind 11 completes the nx in primary with an empty unmodifiable list and cancels the
     * ScheduledFuture in secondary, interrupting it if it is running. Kind 21 rethrows the error
     * wrapped in an IllegalStateException. Other kinds cancel the qx in secondary when the error
     * is an MY1, and otherwise complete the nx with null.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 11:
                List emptyList = Collections.emptyList();
                List unmodifiableList = Collections.unmodifiableList(emptyList);
                nx completer = (nx) this.primary;
                completer.a(unmodifiableList);
                ((ScheduledFuture) this.secondary).cancel(true);
                break;
            case 21:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", error);
            default:
                if (error instanceof MY1) {
                    hH0.A(null, ((qx) this.secondary).cancel(false));
                } else {
                    hH0.A(null, ((nx) this.primary).a(null));
                }
                break;
        }
    }

    /**
     * Kind 11 completes the nx with a new ArrayList holding the result's items and cancels the
     * scheduled future, mirroring onFailure. Kind 21 releases the Surface and then the
     * SurfaceTexture. Other kinds complete the nx with null.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 11:
                List<Object> list = (List) result;
                ArrayList arrayList = new ArrayList(list);
                nx completer = (nx) this.primary;
                completer.a(arrayList);
                ((ScheduledFuture) this.secondary).cancel(true);
                break;
            case 21:
                Surface surface = (Surface) this.primary;
                surface.release();
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.secondary;
                surfaceTexture.release();
                break;
            default:
                hH0.A(null, ((nx) this.primary).a(null));
                break;
        }
    }

    /**
     * Creates the file lazily with double-checked locking on this. The check outside the lock
     * avoids locking once the file exists, and the check inside keeps two racing threads from both
     * creating it. The name embeds Jh0.d(); for example, d() returning X gives
     * PersistedInstallation.X.json in the files directory of app.a, and app.a() is called first.
     */
    public File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    Jh0 app = (Jh0) this.secondary;
                    app.a();
                    File filesDir = app.a.getFilesDir();
                    String fileName = "PersistedInstallation." + ((Jh0) this.secondary).d() + ".json";
                    this.primary = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Reacts to a trim level. Level 40 or above empties the cache. Levels 10 to 19 trim it to half
     * its current size, rounded down, so 7 becomes 3. Levels below 10 and from 20 to 39 leave it
     * unchanged.
     */
    @Override
    public void m(int level) {
        Nv1 cache = (Nv1) this.secondary;
        if (level >= 40) {
            cache.evictAll();
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * Returns the current value of the fi1 that the kind 18 constructor builds from the intrinsic
     * measure policy.
     */
    public tZ0 getState() {
        return (tZ0) ((fi1) this.secondary).getValue();
    }

    /**
     * Recurses to the topmost View ancestor first, so outer offsets reach matrix before inner
     * ones. Each view then adds its negated scroll, followed by its position: left and top within
     * its parent or, for the topmost view, its window location. For example, a child at left 10,
     * top 20 inside a root at window position (0, 50), with no scrolling, adds (0, 50) and then
     * (10, 20).
     */
    public void mapToRoot(View view, float[] matrix) {
        ViewParent parent = view.getParent();
        boolean hasViewParent = parent instanceof View;
        float[] scratch = (float[]) this.primary;
        if (hasViewParent) {
            mapToRoot((View) parent, matrix);
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            YY0.d(scratch);
            YY0.i(scratch, scrollX, scrollY);
            I8.M(matrix, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            YY0.d(scratch);
            YY0.i(scratch, left, top);
            I8.M(matrix, scratch);
        } else {
            // The int[2] in secondary receives getLocationInWindow output, and the platform
            // requires at least two slots.
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX2 = -view.getScrollX();
            float scrollY2 = -view.getScrollY();
            YY0.d(scratch);
            YY0.i(scratch, scrollX2, scrollY2);
            I8.M(matrix, scratch);
            float windowX = location[0];
            float windowY = location[1];
            YY0.d(scratch);
            YY0.i(scratch, windowX, windowY);
            I8.M(matrix, scratch);
        }
        Matrix viewMatrix = view.getMatrix();
        // The view's own transform is folded in last, and only when it is not the identity, so
        // untransformed views skip that step.
        if (viewMatrix.isIdentity()) {
            return;
        }
        K51.b0(viewMatrix, scratch);
        I8.M(matrix, scratch);
    }

    /**
     * Writes all seven arguments into the single qX0 in primary, overwriting the values from the
     * previous call, and returns whatever wrapRequest returns.
     */
    public Object configureRequest(float cx, float cy, Object mySurface, Object myCamera, float e, float f, float g) {
        qX0 request = (qX0) this.primary;
        request.a = cx;
        request.b = cy;
        request.c = mySurface;
        request.d = myCamera;
        request.e = e;
        request.f = f;
        request.g = g;
        return wrapRequest(request);
    }

    /**
     * Returns the rQ1 from secondary without reading input. With the no-argument kind 20
     * constructor, secondary is null, so this returns null.
     */
    public Object wrapRequest(qX0 input) {
        return (rQ1) this.secondary;
    }

    /**
     * Serializes the record to JSON, writes it to a new temp file in the files directory, and
     * renames that file onto the installation file. The installation file is thus only ever
     * replaced by a fully written one. JSON and IO failures are caught and dropped, so the method
     * returns normally and any earlier file stays in place.
     */
    public void persistInstallation(Rk entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.a);
            json.put("Status", y3.E(entry.b));
            json.put("AuthToken", entry.c);
            json.put("RefreshToken", entry.d);
            json.put("TokenCreationEpochInSecs", entry.f);
            json.put("ExpiresInSecs", entry.e);
            json.put("FisError", entry.g);
            Jh0 app = (Jh0) this.secondary;
            app.a();
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            // A failed rename becomes an IOException, which the catch below then drops.
            if (tmpFile.renameTo(getInstallationFile())) {
                return;
            }
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks and parses it as JSON. A missing, unreadable or
     * malformed file becomes an empty object, so every field takes its default: null strings, zero
     * times and status index 0.
     */
    public Rk readInstallation() {
        JSONObject json;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read >= 0) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    } else {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The stored Status is used as an index into y3.O(5). An index outside that table throws
        // ArrayIndexOutOfBoundsException, and an entry of 0 throws NullPointerException.
        int registrationStatus = y3.O(5)[status];
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing = registrationStatus == 0 ? " registrationStatus" : "";
        if (missing.isEmpty()) {
            return new Rk(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Wraps the executor and callback in an Fx and passes the Handler held in the EI's a field.
     * Returns the session's sequence id and lets CameraAccessException propagate.
     */
    public int setRepeatingRequest2(CaptureRequest captureRequest, rL1 executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, new Fx(executor, captureCallback), (Handler) ((EI) this.secondary).a);
    }

    /**
     * On a hit, builds a new t01 from the cached entry's a and b; on a miss, returns null. The
     * fallback store in primary is not consulted here.
     */
    @Override
    public t01 i(s01 key) {
        Mv1 entry = (Mv1) ((Nv1) this.secondary).get(key);
        if (entry != null) {
            return new t01(entry.a, entry.b);
        }
        return null;
    }

    /**
     * Continuation in a Tasks chain. A null result yields a completed null task with no side
     * effects. Otherwise it runs vS.b on the vS reached through secondary, calls its m.u with the
     * executor in primary, and completes its q source with trySetResult, which ignores a source
     * that is already complete.
     */
    @Override
    public Task then(Object result) {
        mN1 settings = (mN1) result;
        if (settings != null) {
            rS pending = (rS) this.secondary;
            vS.b((vS) ((OF0) pending.c).c);
            OF0 holder = (OF0) pending.c;
            ((vS) holder.c).m.u((ExecutorService) this.primary, null);
            ((vS) holder.c).q.trySetResult(null);
            return Tasks.forResult(null);
        }
        return Tasks.forResult(null);
    }

    /**
     * Routes the call like setRepeatingRequest2, but for a burst; the given Fx is wrapped again in
     * a new Fx together with the executor.
     */
    public int captureBurst2(ArrayList requests, rL1 executor, Fx callback) throws CameraAccessException {
        return ((CameraCaptureSession) this.primary).captureBurst(requests, new Fx(executor, callback), (Handler) ((EI) this.secondary).a);
    }

    /**
     * Kind 2 starts with the shared emptyFactory in its second slot.
     */
    public DispatchHolder(Ug0 input) {
        this.kind = 2;
        this.primary = input;
        this.secondary = emptyFactory;
    }

    /**
     * Kind 0: the database serves getDependentWorkIds, and a Y6 built from it with argument 1
     * fills secondary.
     */
    public DispatchHolder(WorkDatabase_Impl input) {
        this.kind = 0;
        this.primary = input;
        this.secondary = new Y6(input, 1);
    }

    /**
     * Kind 1 leaves secondary null until toRoundedDrawable stores the first bitmap it sees there.
     */
    public DispatchHolder(AbsSeekBar input) {
        this.kind = 1;
        this.primary = input;
    }

    /**
     * Only kinds 20 and 28 get slot values here. Kind 20 gets a fresh qX0 and no rQ1, so
     * wrapRequest returns null; kind 28 gets two empty lists. Every other kind leaves both slots
     * null.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.primary = new qX0();
                this.secondary = null;
                break;
            case 28:
                List emptyList = Collections.emptyList();
                this.primary = emptyList;
                this.secondary = Collections.emptyList();
                break;
        }
    }

    /**
     * Shared by every kind 2 instance.
     */
    public static final D81 emptyFactory = new D81(21);
    /**
     * The order of these attributes fixes the indexes read in applySeekBarStyle: 0 is the
     * indeterminate drawable and 1 the progress drawable.
     */
    public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * Kind 16 builds the ar0 detector once and keeps it beside the listener for handleTouchEvent.
     */
    public DispatchHolder(Context context, br0 gestureListener) {
        this.kind = 16;
        hH0.y(context, "context");
        ar0 detector = new ar0(context, gestureListener);
        this.primary = gestureListener;
        this.secondary = detector;
    }

    /**
     * Kind 18 stores the layout node and the nK1.y result that getState reads.
     */
    public DispatchHolder(DO0 layoutNode, tZ0 intrinsicMeasurePolicy) {
        this.kind = 18;
        this.primary = layoutNode;
        this.secondary = nK1.y(intrinsicMeasurePolicy, kp2.h);
    }

    /**
     * Kind 7: the function builds serializers in g, and the new HG holds the per-type cache.
     */
    public DispatchHolder(Function1 input) {
        this.kind = 7;
        this.primary = input;
        this.secondary = new HG();
    }

    /**
     * Kind 4: the given array becomes the scratch that mapToRoot reuses, and the int[2] receives
     * window locations.
     */
    public DispatchHolder(float percentArray[]) {
        this.kind = 4;
        this.primary = percentArray;
        this.secondary = new int[2];
    }

    // same as the three-argument form, with the two objects given in reverse order
    public DispatchHolder(int kind, Object secondary, Object primary, boolean reversed) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Leaves primary null; getInstallationFile, for example, fills it lazily.
     */
    public DispatchHolder(Object secondary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * Kind 15 keeps the parameters for modPowCrt and builds a jG1 from curve.j applied to
     * params.b.
     */
    public DispatchHolder(h90 curve, OF0 params) {
        this.kind = 15;
        this.primary = params;
        this.secondary = new jG1(curve.j((BigInteger) params.b));
    }

    /**
     * Kind 27 keeps the executor beside an empty ArrayDeque.
     */
    public DispatchHolder(ExecutorService executor) {
        this.kind = 27;
        hH0.y(executor, "executor");
        this.primary = executor;
        this.secondary = new ArrayDeque<>();
    }

    /**
     * Kind 25 is the form that f() reads: the file comes first and the logger is used for its
     * parent directory.
     */
    public DispatchHolder(File file, PG0 internalLogger) {
        this.kind = 25;
        hH0.y(internalLogger, "internalLogger");
        this.primary = file;
        this.secondary = internalLogger;
    }

    public DispatchHolder(Og0 delegate, PG0 internalLogger) {
        this.kind = 8;
        hH0.y(internalLogger, "internalLogger");
        this.primary = delegate;
        this.secondary = internalLogger;
    }

    public DispatchHolder(gm1 platformBitmapFactory, tc delegate) {
        this.kind = 19;
        hH0.y(platformBitmapFactory, "platformBitmapFactory");
        this.primary = platformBitmapFactory;
        this.secondary = delegate;
    }

    /**
     * Kind 10: the pattern ends in a literal Z, so the zone must be UTC for the text to be
     * accurate. buildLogEvent shares this formatter under a lock.
     */
    public DispatchHolder(String serviceName) {
        this.kind = 10;
        this.primary = serviceName;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.secondary = format;
    }

    /**
     * Kind 20 with a target: each instance owns one qX0, which configureRequest overwrites on
     * every call.
     */
    public DispatchHolder(rQ1 value) {
        this.kind = 20;
        this.primary = new qX0();
        this.secondary = value;
    }

    /**
     * Calling session.getClass() throws NullPointerException at once for a null session.
     */
    public DispatchHolder(CameraCaptureSession session, EI handlerHolder) {
        this.kind = 5;
        session.getClass();
        this.primary = session;
        this.secondary = handlerHolder;
    }

    /**
     * Kind 24 passes this holder to the new cache. Primary receives every bitmap too large for the
     * cache, as c() shows.
     */
    public DispatchHolder(int maxSize, hD0 fallback) {
        this.kind = 24;
        this.primary = fallback;
        this.secondary = new Nv1(maxSize, this);
    }

    /**
     * Feeds every event to the detector first. On an up action (masked action 1, ACTION_UP), it
     * then resolves the gesture. With no pending target g, it acts only when the view found at (i,
     * j) is non-null and is the same view found under the event's point, so releasing over a
     * different view does nothing. With a pending target, the monitor from Ev0.a receives that
     * target together with a value built from the held view.
     */
    public void handleTouchEvent(MotionEvent motionEvent) {
        hH0.y(motionEvent, "event");
        ((ar0) this.secondary).a.onTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() == 1) {
            br0 gestureListener = (br0) this.primary;
            gestureListener.getClass();
            Window window = (Window) gestureListener.b.get();
            View decorView = window != null ? window.getDecorView() : null;
            jC1 pendingTarget = gestureListener.g;
            if (pendingTarget == null) {
                if (decorView != null) {
                    View target = gestureListener.a(decorView, gestureListener.i, gestureListener.j);
                    if (target == gestureListener.a(decorView, motionEvent.getX(), motionEvent.getY()) && target != null) {
                        gestureListener.d(target);
                    }
                }
            } else {
                sC1 monitor = Ev0.a(gestureListener.a);
                View view = (View) gestureListener.h.get();
                if (decorView != null && view != null) {
                    monitor.g(pendingTarget, gestureListener.c(view, p62.W((Context) gestureListener.d.get(), view.getId()), motionEvent));
                }
            }
            // Reset runs whether or not anything was handled, so h, g, i and j start empty for the
            // next gesture.
            gestureListener.h.clear();
            gestureListener.g = null;
            gestureListener.j = 0.0f;
            gestureListener.i = 0.0f;
        }
    }

    /**
     * Collects work_spec_id from every dependency row whose prerequisite_id matches. A null id
     * takes the a0 path instead of binding a string, and a null column value is added as null. The
     * cursor and the query are released in finally, even if reading fails.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        zB1 query = zB1.p(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.a0(1);
        } else {
            query.G(1, prerequisiteId);
        }
        yB1 database = (WorkDatabase_Impl) this.primary;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Replaces the two styled drawables with rounded copies. An AnimationDrawable used as the
     * indeterminate drawable is rebuilt frame by frame, keeping each frame's duration and the
     * one-shot flag, with each frame rounded and clipped. Any other indeterminate drawable is set
     * unchanged. The styled attributes are released through g() at the end.
     */
    public void applySeekBarStyle(AttributeSet attributeSet, int defStyleAttr) {
        AbsSeekBar absSeekBar = (AbsSeekBar) this.primary;
        N62 styledAttributes = N62.f(absSeekBar.getContext(), attributeSet, progressAttrs, defStyleAttr, 0);
        Drawable indeterminate = styledAttributes.c(0);
        if (indeterminate != null) {
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) indeterminate;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                for (int frame = 0; frame < numberOfFrames; frame++) {
                    Drawable roundedDrawable = toRoundedDrawable(animationDrawable.getFrame(frame), true);
                    // 10000 is the maximum drawable level, so a clipped frame shows in full.
                    roundedDrawable.setLevel(10000);
                    animationDrawable2.addFrame(roundedDrawable, animationDrawable.getDuration(frame));
                }
                animationDrawable2.setLevel(10000);
                indeterminate = animationDrawable2;
            }
            absSeekBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = styledAttributes.c(1);
        if (progress != null) {
            absSeekBar.setProgressDrawable(toRoundedDrawable(progress, false));
        }
        styledAttributes.g();
    }

    /**
     * Converts drawables recursively; ym2 instances and anything that is neither a LayerDrawable
     * nor a BitmapDrawable come back unchanged. A LayerDrawable is rebuilt layer by layer,
     * clipping only the progress and secondaryProgress layers, and each layer's id, gravity, size
     * and insets are copied across. A BitmapDrawable becomes a ShapeDrawable with 5-pixel corners
     * and a shader that repeats the bitmap horizontally and clamps it vertically.
     */
    public Drawable toRoundedDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof ym2) {
            // wrapped drawables are returned unchanged
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] drawableArr = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; i++) {
                    int id = layerDrawable.getId(i);
                    drawableArr[i] = toRoundedDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }
                LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
                for (int layer = 0; layer < numberOfLayers; layer++) {
                    layerDrawable2.setId(layer, layerDrawable.getId(layer));
                    layerDrawable2.setLayerGravity(layer, layerDrawable.getLayerGravity(layer));
                    layerDrawable2.setLayerWidth(layer, layerDrawable.getLayerWidth(layer));
                    layerDrawable2.setLayerHeight(layer, layerDrawable.getLayerHeight(layer));
                    layerDrawable2.setLayerInsetLeft(layer, layerDrawable.getLayerInsetLeft(layer));
                    layerDrawable2.setLayerInsetRight(layer, layerDrawable.getLayerInsetRight(layer));
                    layerDrawable2.setLayerInsetTop(layer, layerDrawable.getLayerInsetTop(layer));
                    layerDrawable2.setLayerInsetBottom(layer, layerDrawable.getLayerInsetBottom(layer));
                    layerDrawable2.setLayerInsetStart(layer, layerDrawable.getLayerInsetStart(layer));
                    layerDrawable2.setLayerInsetEnd(layer, layerDrawable.getLayerInsetEnd(layer));
                }
                return layerDrawable2;
            }
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap seen is kept in secondary; later bitmaps do not replace
                // it.
                if (((Bitmap) this.secondary) == null) {
                    this.secondary = bitmap;
                }
                RoundRectShape roundRectShape = new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
                shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, tileMode, tileMode2));
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (clip) {
                    // Gravity 3 (Gravity.LEFT) with orientation 1 (ClipDrawable.HORIZONTAL) clips
                    // from the left, so the drawable's level sets how much of the width shows.
                    return new ClipDrawable(shapeDrawable, 3, 1);
                }
                return shapeDrawable;
            }
        }
        return drawable;
    }

}
