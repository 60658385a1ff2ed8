/*
 * Multipurpose holder whose single value field takes a different role for each constructor, such
 * as a pool link, a frame-state map, a SQLite database, a ContentInfo builder, a camera
 * implementation, a migration map, a JSON object or spline segments. Each interface method casts
 * value to the type it needs, so an instance answers only the calls that match how it was built,
 * and a wrong pairing throws ClassCastException. Pooled instances form a linked stack through
 * value under poolLock; obtain hands them out and recycle returns them. The int type records the
 * role, and toString is the only method here that reads it.
 */
package app.sdk;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

public class DragEventHolder implements ResultCallback1, ExecutorSource, WrapperDelegate,
        ResultCallback4, IntentBuilder, ListenerBridge, KeyPairGeneratorSpi, ProviderBridge, ConnectionListener {
    /**
     * Guards pool and poolSize so that pushes and pops from obtain and recycle do not interleave.
     */
    public static final Object poolLock = new Object();
    /**
     * Decremented by obtain and incremented by recycle, both under poolLock.
     */
    public static int poolSize;
    public final int type;
    public static volatile DragEventHolder current;
    /**
     * Head of the pooled stack; each pooled instance's value points to the next one.
     */
    public static DragEventHolder pool;
    /**
     * Role-specific payload set by the constructor; while the instance is pooled it instead links
     * to the next pooled instance.
     */
    public Object value;

    /**
     * Leaves value null and ignores the boolean; obtain uses this constructor with type 1 when the
     * pool is empty.
     */
    public DragEventHolder(int type, boolean ignored) {
        this.type = type;
    }

    /**
     * An empty list returns normally; otherwise the exception built from the iterator for the
     * first element is thrown.
     */
    public static void checkEmpty(final List set) {
        final Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            throw StringBuilderHelper.unexpectedElement(iterator);
        }
    }

    /**
     * Pops the pool head and unlinks it by clearing value. When the pool is empty it builds a
     * fresh type 1 instance, and that allocation happens outside the lock.
     */
    public static DragEventHolder obtain() {
        synchronized (poolLock) {
            final DragEventHolder pool = DragEventHolder.pool;
            if (pool != null) {
                DragEventHolder.pool = (DragEventHolder) pool.value;
                pool.value = null;
                --DragEventHolder.poolSize;
                return pool;
            }
        }
        return new DragEventHolder(1, false);
    }

    /**
     * Turns the inputs in fm.primary into a FrameMap of FrameData, pairing each input with state
     * remembered from earlier calls in value, which must be a FrameMap (type 25). For a new id,
     * the previous timestamp and duration are the input's own and active is false. For a known id,
     * the stored timestamp and active flag are reused, and duration comes from view.scale on the
     * stored reference.
     */
    public FrameResult buildFrameData(final ResourceHolder fm, final AndroidComposeView view) {
        final ArrayList<FrameInput> inputs = (ArrayList) fm.primary;
        final FrameMap value = new FrameMap(inputs.size());
        for (int size = ((List<FrameInput>) inputs).size(), i = 0; i < size; ++i) {
            final FrameInput frameInput = inputs.get(i);
            final long id = frameInput.id;
            final FrameEntry previous = (FrameEntry) ((FrameMap) this.value).get(id);
            long timestamp;
            long duration;
            boolean active;
            if (previous == null) {
                timestamp = frameInput.timestamp;
                duration = frameInput.duration;
                active = false;
            } else {
                duration = view.scale(previous.reference);
                timestamp = previous.timestamp;
                active = previous.active;
            }
            value.put(frameInput.id, new FrameData(frameInput.id, frameInput.timestamp,
                    frameInput.duration, frameInput.enabled,
                    frameInput.scale, timestamp, duration, active,
                    frameInput.order, frameInput.points, frameInput.offsetA,
                    frameInput.offsetB));
            // Remembered state is updated after the output entry is built. Enabled inputs
            // overwrite their entry with this frame's timestamps, disabled ones are removed, and
            // ids absent from this call keep their entries.
            final boolean enabled = frameInput.enabled;
            if (enabled) {
                ((FrameMap) this.value).put(id, new FrameEntry(frameInput.timestamp,
                        frameInput.lastTimestamp, enabled));
            } else {
                ((FrameMap) this.value).remove(id);
            }
        }
        return new FrameResult(value, fm);
    }

    // Returns this instance to the pool, which holds at most five entries.
    public void recycle() {
        synchronized (DragEventHolder.poolLock) {
            if (DragEventHolder.poolSize < 5) {
                ++DragEventHolder.poolSize;
                // When the pool is empty, `value` is cleared so the list ends in null.
                // obtain casts the tail to DragEventHolder.
                this.value = DragEventHolder.pool;
                DragEventHolder.pool = this;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Runs the string as a raw SQL query with no bind arguments on the held SQLiteDatabase and
        // returns the cursor.
        String param = (String) value;
        return ((SQLiteDatabase) this.value).rawQuery(param, null);
    }

    @Override
    public void consumeBitmap(Object bitmap) {
        Bitmap result = (Bitmap) bitmap;
        // The bitmap is recycled in finally, so it is released even when the write throws and
        // callers must not reuse it.
        try {
            ((ImageWriter) this.value).write(result);
        } finally {
            result.recycle();
        }
    }

    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new ProductList(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void writeBitmap(StringMapHolder bitmap, Bitmap format, Map<String, ? extends Object> params) {
        // The byte count is computed from the bitmap before both are handed to the buffer holder.
        int byteCount = ApplicationProvider.byteCount(format);
        ((BufferHolder) this.value).putBitmap(bitmap, format, params, byteCount);
    }

    @Override
    public FridaDetector newRandom() {
        // Wraps the held SecureRandom in a key source and gives the new detector both its key and
        // the source itself.
        RandomKeySource keySource = new RandomKeySource((SecureRandom) this.value);
        return new FridaDetector(3, keySource.getKey(), keySource);
    }

    @Override
    public CacheEntry lookup(StringMapHolder entry) {
        return null;
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public void setData(Uri uri) {
        // Forwards to the ContentInfo builder held in value.
        ContentInfoHelper.setUri((ContentInfo.Builder) this.value, uri);
    }

    /**
     * value must be a CameraImpl. A CameraException finds the first session config whose flattened
     * entries contain its camera id and posts a task for that config's first input to the main
     * executor. A cancellation only logs. Any other failure first moves a camera in state 4 to
     * state 4 again with a StateError, then logs according to the exception type.
     */
    @Override
    public void onFailure(Throwable th) {
        if (th instanceof CameraException) {
            CameraImpl b = (CameraImpl) value;
            CameraId cameraId = ((CameraException) th).value;
            CaptureSessionConfig cc = null;
            for (CaptureSessionConfig info : b.repository.getCameraConfigs()) {
                if (info.flattenEntries().contains(cameraId)) {
                    cc = info;
                    break;
                }
            }
            if (cc != null) {
                CameraImpl helper = (CameraImpl) this.value;
                helper.getClass();
                Dispatcher executor = BackgroundExecutors.mainExecutor();
                List<OutputSurface> list = cc.inputs;
                if (!list.isEmpty()) {
                    OutputSurface dao = (OutputSurface) list.get(0);
                    new Throwable();
                    helper.logMessage("Posting surface closed");
                    executor.execute(new TaskRunnable3(dao, cc));
                }
            }
        } else if (th instanceof CancellationException) {
            CameraImpl controller = (CameraImpl) value;
            controller.logMessage("Unable to configure camera cancelled");
        } else {
            CameraImpl impl = (CameraImpl) value;
            if (impl.state == 4) {
                impl.transitionTo(4, new StateError(4, th), true);
            }
            if (th instanceof CameraAccessException) {
                CameraImpl session = (CameraImpl) value;
                session.logMessage("Unable to configure camera due to " + th.getMessage());
            } else if (th instanceof TimeoutException) {
                String cameraId = ((CameraImpl) value).cameraInfo.cameraId;
                SharedHelpers.logErrorMessage("Camera2CameraImpl");
            }
        }
    }

    @Override
    public void onSuccess(Object arg) {
        Void hint = (Void) arg;
        CameraImpl info = (CameraImpl) value;
        // Moves to state 5 only when the capture session is in state 2 and the camera is in state
        // 4; otherwise success changes nothing.
        if (info.captureSession.state == 2 && info.state == 4) {
            ((CameraImpl) value).setState(5);
        }
    }

    @Override
    public Sink delegate() {
        return (Sink) value;
    }

    @Override
    public void onResult(String sessionId, boolean installed) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Fans the result out to the first two callbacks in the held array, in order; the array
        // needs at least two entries or indexing throws.
        ResultCallback4[] callbacks = ((ResultCallback4[]) value);
        for (int i = 0; i < 2; i++) {
            ResultCallback4 callback = callbacks[i];
            callback.onResult(sessionId, installed);
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlagsCompat((ContentInfo.Builder) value, flags);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtrasCompat((ContentInfo.Builder) value, extras);
    }

    /**
     * Indexes migrations in the LinkedHashMap held in value (type 29), first by start version and
     * then in a TreeMap by end version, so the ends stay sorted for each start. A later migration
     * with the same start and end replaces the earlier one.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int i = migration.start;
            int j = migration.end;
            LinkedHashMap map = (LinkedHashMap) value;
            Object obj = map.get(i);
            if (obj == null) {
                obj = new TreeMap();
                map.put(i, obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            boolean containsKey = treeMap.containsKey(j);
            if (containsKey) {
                Objects.toString(treeMap.get(j));
                migration.toString();
            }
            treeMap.put(j, migration);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 23: {
                // Type 23 holds the JSON object seeded by the int constructor, so this returns its
                // JSON text, such as {"platform":"android"} before other keys are added.
                String jsonObject = ((JSONObject) value).toString();
                Intrinsics.checkNotNullExpressionValue(jsonObject, "json.toString()");
                return jsonObject;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Two-level lookup in the concurrent map held in value (type 15), first by descriptor and then
     * by resolution; a missing level yields null.
     */
    public Object findCached(SerialDescriptor descriptor, Resolution resolution) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) value).get(descriptor);
        Object cached = null;
        if (map != null) {
            cached = map.get(resolution);
        }
        return cached != null ? cached : null;
    }

    /**
     * Reads the hint from one of the two PrefetchSlots built for type 21. Ordinal 1 reads config,
     * ordinal 2 reads responseBody, and any other ordinal throws IllegalArgumentException.
     */
    public ResendIntentChannel getLoadHints(ProcessState loadType) {
        int i = loadType.ordinal();
        PayloadHolder holder = (PayloadHolder) value;
        switch (i) {
            case 1:
                return ((PrefetchSlot) holder.config).hint;
            case 2:
                return ((PrefetchSlot) holder.responseBody).hint;
            default:
                throw new IllegalArgumentException("invalid load type for hints");
        }
    }

    /**
     * Stores the object as the payload without checking it against type; later casts decide
     * whether it fits.
     */
    public DragEventHolder(Object attribution, int type) {
        this.type = type;
        value = attribution;
    }

    public DragEventHolder(ClientContext clientContext) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(clientContext, "braintreeClient");
        this.value = clientContext;
    }

    /**
     * featuresObserver is not stored; only the config holder becomes the payload.
     */
    public DragEventHolder(ConfigHolder configHolder, ClientOptions featuresObserver) {
        this.type = 20;
        this.value = configHolder;
    }

    /**
     * Builds the empty payload each type needs: 15 a concurrent map, 21 a payload holder with two
     * slots and a lock, 22 a 16-entry array holder, 23 a JSON object, 25 a frame map and 29 a
     * linked map. Every other type gets a HashSet.
     */
    public DragEventHolder(int type) {
        this.type = type;
        switch (type) {
            case 15:
                this.value = new ConcurrentHashMap(16);
                return;
            case 21:
                final PayloadHolder lo = new PayloadHolder(0);
                lo.config = new PrefetchSlot();
                lo.responseBody = new PrefetchSlot();
                lo.headers = new ReentrantLock();
                this.value = lo;
                return;
            case 22:
                this.value = new ArrayHolder(new Entry[16]);
                return;
            case 23:
                final JSONObject value = new JSONObject();
                try {
                    value.put("platform", "android");
                } catch (JSONException ex) {}
                this.value = value;
                return;
            case 25:
                this.value = new FrameMap(null);
                return;
            case 29:
                this.value = new LinkedHashMap();
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    /**
     * Builds one row of cells per interval between consecutive times, so values needs at least
     * times.length rows and modes at least times.length - 1 codes. Each cell spans times[i] to
     * times[i+1] and joins one value pair in row i to the same pair in row i+1.
     */
    public DragEventHolder(final int[] modes, final float[] times, final float[][] values) {
        this.type = 4;
        final Cell[][] segments = new Cell[times.length - 1][];
        // last direction chosen by modes 1 and 2; mode 3 flips it
        int direction = 1;
        // Mode codes map 0 to 3, keep 1, 2, 4 and 5 as they are, and map 3 to the flipped
        // direction. Unknown codes keep the previous mode, which starts at 1. Example: modes {1,
        // 3, 3, 9} give 1, 2, 1, 1.
        int mode = 1;
        for (int i = 0; i < segments.length; ++i) {
            switch (modes[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    direction = 1;
                    mode = direction;
                    break;
                case 2:
                    direction = 2;
                    mode = direction;
                    break;
                case 3:
                    direction = (direction == 1) ? 2 : 1;
                    mode = direction;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            int j = 0;
            final float[] points = values[i];
            // Example: a row of 4 values gives 2 cells, built from the pairs at indices 0,1 and
            // 2,3.
            final Cell[] row = new Cell[points.length / 2 + points.length % 2];
            while (j < row.length) {
                row[j] = new Cell(mode, times[i], times[i + 1], values[i][j * 2], values[i][j * 2 + 1], values[i + 1][j * 2], values[i + 1][j * 2 + 1]);
                ++j;
            }
            segments[i] = row;
        }
        this.value = segments;
    }

    public DragEventHolder(FeatureHolder gl) {
        this.type = 2;
        // The payload is the found WrappedFeature's value, or null when the holder has no such
        // feature.
        final WrappedFeature feature = (WrappedFeature) gl.findFeature(WrappedFeature.class);
        if (feature == null) {
            this.value = null;
        } else {
            this.value = feature.value;
        }
    }

    public DragEventHolder(Executor b) {
        this.type = 26;
        // When the DeviceBlocklist feature is present, the executor is wrapped in SerialExecutor2;
        // otherwise it is stored as is.
        if (ServiceHub.instance.findFeature(DeviceBlocklist.class) != null) {
            this.value = new SerialExecutor2(b);
        } else {
            this.value = b;
        }
    }

    public DragEventHolder(ClipData clip, int i) {
        this.type = 11;
        // The ContentInfo builder made here backs setData, setFlags, setExtras and build.
        this.value = ContentInfoHelper.create(clip, i);
    }
}
