/*
 * Acts as one carrier type for many unrelated roles: every constructor records a kind code and up
 * to two untyped objects, primary and secondary, and each instance method casts those fields back
 * to the types its role needs, so which methods work depends on the constructor used. One role
 * scans command output, /proc/net/unix, netstat, a loopback port and known binary paths for the
 * names in FRIDA_SERVER_NAMES, and records each result as a string flag in the secondary map.
 * Another resolves camera stream specs from a per-camera support map built at construction: it
 * orders use cases by priority, resolves dynamic ranges, enumerates size combinations and picks a
 * frame rate range. Other roles run a size-bucketed bitmap pool, a work-tag query, rollout
 * parsing, sampling, event writing, parameter binding and fragment lifecycle dispatch that reaches
 * a parent level before local registrations, and static helpers test bitmap reuse, write JSON
 * entries and clear layout invalidation flags.
 */
package app.sdk;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import com.giphy.sdk.analytics.models.enums.EventType;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces at once, and which overrides can run without a failed
 * cast depends on the constructor. For example, then needs the session and executor stored by the
 * kind 9 constructor, and writeElement needs the data holder and logger stored by kind 21.
 */
public final class FridaDetector implements SuccessContinuation, ComponentFactory, InstanceSource, CompletionHandler, ValueWriter, ConfigurationCallback, ElementWriter {
    /**
     * Shared handler constants, each created once when the class loads and built with the code its
     * name shows. registerTypes and addTypeBinding accept TypeHandler values such as these.
     */
    public static final TypeHandler TYPE_11 = new TypeHandler(11);
    public static final TypeHandler TYPE_12 = new TypeHandler(12);
    public static final TypeHandler TYPE_13 = new TypeHandler(13);
    public static final TypeHandler TYPE_14 = new TypeHandler(14);
    public static final TypeHandler TYPE_15 = new TypeHandler(15);
    public static final TypeHandler TYPE_16 = new TypeHandler(16);
    public static final TypeHandler TYPE_17 = new TypeHandler(17);
    public static final TypeHandler TYPE_1 = new TypeHandler(1);
    public static final TypeHandler TYPE_0 = new TypeHandler(0);
    public static final TypeHandler TYPE_18 = new TypeHandler(18);
    
    // Frida variants to detect
    public static final String[] FRIDA_SERVER_NAMES = {
        "frida",
        "frida-server"
    };
    
    /**
     * Each array is passed to Runtime.exec as separate argument entries without a shell, so the
     * which program must be found by the system on its own. If it cannot be started, exec throws
     * and checkFridaCommand records false.
     */
    public static final String[] WHICH_FRIDA_ARGS = {"which", "frida"};
    public static final String[] WHICH_FRIDA_SERVER_ARGS = {"which", "frida-server"};

    /**
     * Runs the given command and reports whether any output line contains one of
     * FRIDA_SERVER_NAMES. The result is recorded in secondary, which must be a HashMap, as is set
     * by the default branch of the int constructor.
     */
    public boolean checkFridaCommand(String[] command) {
        // The int constructor's default branch and kind 20 supply a HashMap here. Kind 24 leaves
        // secondary null, so the containsKey call below would throw NullPointerException.
        HashMap results = (HashMap) this.secondary;
        // A cached "true" short-circuits the call. A cached "false" does not, so every call reruns
        // the command until one succeeds.
        if (results.containsKey("isFridaInstalled")) {
            // Within this class the values stored under this key are only ever the strings true or
            // false, so the String cast holds for entries written here.
            if (((String) results.get("isFridaInstalled")).equals("true")) return true;
        }
        try {
            // If the program cannot be started, exec throws an IOException that the catch below
            // swallows, and the method falls through to record false. Only standard output is
            // read. Anything the command writes to standard error is not examined.
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                String[] names = FRIDA_SERVER_NAMES;
                // The bound 2 is the length of FRIDA_SERVER_NAMES, so a third name added to the
                // array would not be tested unless this bound changes too. The first name is a
                // substring of the second, so any line containing the second already matches on
                // the first pass.
                for (int i = 0; i < 2; i++) {
                    if (!line.contains(names[i])) continue;
                    results.put("isFridaInstalled", "true");
                    results.put("fridaInstallationPath", line);
                    // Stops at the first output line that contains any name and stores that line
                    // as the path.
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        // Reached when no output line matched or when any step threw. Writing false here replaces
        // an earlier false but can never replace a cached true, because a cached true returned
        // before the command ran. The stored path is reset to an empty string in the same step.
        results.put("isFridaInstalled", "false");
        results.put("fridaInstallationPath", "");
        return false;
    }

    /**
     * Runs every check in turn, writes each result as a "true"/"false" string into secondary, and
     * returns true if any check hit.
     */
    public boolean detectFrida() {
        // The non-short-circuit | makes both commands always run, so the map records the result of
        // the last one.
        boolean installed = checkFridaCommand(WHICH_FRIDA_ARGS) | checkFridaCommand(WHICH_FRIDA_SERVER_ARGS);
        // The same map checkFridaCommand wrote to. It keeps the two keys written there and gains
        // one key per check below.
        HashMap results = (HashMap) secondary;

        boolean socketFileFound = false;
        try {
            // /proc/net/unix lists the device's Unix domain sockets, one per line, and a line
            // counts when either name appears anywhere in it. If the file cannot be opened, the
            // Scanner constructor throws, the catch leaves the flag false, and the next check
            // still runs.
            Scanner scanner = new Scanner(new File("/proc/net/unix"));
            // The label lets the inner name loop end the outer line loop in one step, so no
            // further lines are read after the first hit.
            search:
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                String[] names = FRIDA_SERVER_NAMES;
                for (int i = 0; i < 2; i++) {
                    if (line.contains(names[i])) {
                        socketFileFound = true;
                        break search;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Stored as the text true or false, the same form checkFridaCommand uses, so every flag in
        // the map can be read back the same way.
        results.put("isFridaProcessFileFound", socketFileFound ? "true" : "false");

        boolean processRunning = false;
        try {
            // exec(String) splits the command on whitespace and starts it without a shell. Any
            // line of the listing that contains either name counts, whether the name appears in a
            // program name or in its arguments. If ps cannot be started, the flag stays false.
            Process process = Runtime.getRuntime().exec("ps");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            search:
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                String[] names = FRIDA_SERVER_NAMES;
                for (int i = 0; i < 2; i++) {
                    if (line.contains(names[i])) {
                        processRunning = true;
                        break search;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        results.put("isFridaProcessRunning", processRunning ? "true" : "false");

        boolean portListed = false;
        // Only the netstat step holds this object's lock.
        synchronized (this) {
            try {
                // The command string is split into netstat and -ltp. A line counts when it
                // contains either name or the text 27042 anywhere, so a longer number such as
                // 127042 in an address or port column also counts. The port text is tested once
                // per name and gives the same answer both times.
                Process process = Runtime.getRuntime().exec("netstat -ltp");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                search:
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    String[] names = FRIDA_SERVER_NAMES;
                    for (int i = 0; i < 2; i++) {
                        if (line.contains(names[i]) || line.contains(String.valueOf(27042))) {
                            portListed = true;
                            break search;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
            // The flag is written while the lock is still held, after reading has finished.
            results.put("isFridaPortInNetstatList", portListed ? "true" : "false");
        }

        boolean portActive;
        try {
            // Only a listener on this device's loopback address can accept the connection. The
            // check does not look at what answers, so any service listening on port 27042 sets the
            // flag.
            Socket socket = new Socket();
            // Connect times out after 30 ms. Any failure, including a refusal, counts as inactive.
            socket.connect(new InetSocketAddress("127.0.0.1", 27042), 30);
            socket.close();
            results.put("isFridaPortActive", "true");
            portActive = true;
        } catch (Throwable ignored) {
            results.put("isFridaPortActive", "false");
            portActive = false;
        }

        // Starts true and is cleared only in the empty-list branch, so it mirrors whether
        // findBinaries returned anything.
        boolean binaryFound = true;
        // findBinaries receives the known path list and both names. Only whether its result is
        // empty decides the flag.
        ArrayList list = CommonUtils.findBinaries(CommonUtils.KNOWN_BINARY_PATHS, FRIDA_SERVER_NAMES);
        // Found binaries are appended to primary, so repeated calls accumulate entries, and the
        // map stores the whole list.
        if (list.size() > 0) {
            ((ArrayList) primary).addAll(list);
            results.put("fridaBinaryInKnownPaths", ((ArrayList) primary).toString());
        } else {
            results.put("fridaBinaryInKnownPaths", "[]");
            binaryFound = false;
        }

        // The non-short-circuit | is used throughout. Every check has already run and stored its
        // result in the map before this point.
        return installed | socketFileFound | processRunning | portListed | portActive | binaryFound;
    }

    /**
     * Role code set by each constructor, either from its argument or as a fixed value. writeValue
     * is the only method here that branches on it, and it takes the direct-bind path for 11.
     */
    public final int kind;
    /**
     * Untyped first slot whose content depends on the constructor: a list, set, map, state holder,
     * array, context, database, fragment manager, executor or other collaborator. Methods cast it
     * without checking kind, so a wrong type shows up as a ClassCastException at the cast.
     */
    public Object primary;
    /**
     * Untyped second slot with the same per-constructor meaning. Kinds 12 and 24 leave it null,
     * and the (int, boolean) form leaves both slots null.
     */
    public Object secondary;

    /**
     * Stores both values unchanged under the given kind. Nothing ties the kind to the types
     * supplied, so the caller must pass the types that later methods cast to.
     */
    public FridaDetector(int kind, Object primaryValue, Object secondaryValue) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Gives the same result as the three-argument constructor with the last two arguments in the
     * other order. The boolean is never read and only makes this overload's signature distinct.
     */
    public FridaDetector(int kind, Object secondaryValue, Object primaryValue, boolean swapped) {
        this.kind = kind;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Leaves primary and secondary null and ignores flag. A method that dereferences either slot
     * on such an instance throws NullPointerException.
     */
    public FridaDetector(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * kind chooses what primary and secondary hold, and each method casts them to the types set
     * here.
     */
    public FridaDetector(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 4 backs the bitmap pool. primary is the HashSet that acquireBitmap and
            // pollPooledObject remove taken objects from, and secondary is the BucketMap, built
            // with code 3, that they take objects from.
            case 4: this.primary = new HashSet(); this.secondary = new BucketMap(3); return;
            // Kind 8 backs setEnabledFlag. The state starts as the pair (Integer.MIN_VALUE, null)
            // and secondary is built from that same state object, so the first update moves the
            // counter to Integer.MIN_VALUE + 1.
            case 8: StateHolder state = StateFlows.create(new Tuple(Integer.MIN_VALUE, null)); this.primary = state; this.secondary = new ReadOnlyState(state, 0); return;
            // Kind 20 pairs a fresh LiveValue with an empty HashMap.
            case 20: this.primary = new LiveValue(); this.secondary = new HashMap(); return;
            // Kind 24 holds a vector backed by a 16-slot LayoutNode array and leaves secondary
            // null.
            case 24: this.primary = new NodeVector(new LayoutNode[16]); return;
            // Every other code gets an empty ArrayList and HashMap, the shapes detectFrida uses
            // for found binaries and for result flags.
            default: this.primary = new ArrayList(); this.secondary = new HashMap(); return;
        }
    }

    /**
     * Despite its name, the first parameter is not the stored kind. The field is always 18, and
     * the two ints only form the pair, so arguments 3 and 4 give the pair (3, 4).
     */
    public FridaDetector(int kind, int n, ColorSpace colorSpace) {
        this.kind = 18;
        this.primary = colorSpace;
        // A pair is stored only when both values are set. -1 in either one leaves secondary null.
        this.secondary = kind == -1 || n == -1 ? null : new Tuple(Integer.valueOf(kind), Integer.valueOf(n));
    }

    /**
     * Kind 21 keeps the holder and logger that writeElement later hands to EventSerializer. Only
     * the logger goes through the null parameter check.
     */
    public FridaDetector(DataHolder holder, InternalLogger logger) {
        this.kind = 21;
        Checks.checkNotNullParameter(logger, "internalLogger");
        this.primary = holder;
        this.secondary = logger;
    }

    /**
     * Kind 22 keeps both objects as given, and only pooledByteStreams is passed to the null
     * parameter check.
     */
    public FridaDetector(PoolFactory poolFactory, PooledByteStreams pooledByteStreams) {
        this.kind = 22;
        Checks.checkNotNullParameter(pooledByteStreams, "pooledByteStreams");
        this.primary = poolFactory;
        this.secondary = pooledByteStreams;
    }

    /**
     * Kind 10 stores the given client with a new DataHolder created from code 23.
     */
    public FridaDetector(ApiClient apiClient) {
        this.kind = 10;
        DataHolder holder = new DataHolder(23);
        this.primary = apiClient;
        this.secondary = holder;
    }

    /**
     * Kind 15 backs the dispatchOnFragment methods. The registration list is a
     * CopyOnWriteArrayList, whose iterators walk a snapshot, so registering or unregistering
     * during a dispatch does not disturb a loop already in progress.
     */
    public FridaDetector(androidx.fragment.app.FragmentManager fragmentManager) {
        this.kind = 15;
        Checks.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList();
    }

    /**
     * Kind 27 backs getSamplingRate and shouldSample. primary holds the requested percentage,
     * built from f with code 0, and secondary is the holder whose getValue supplies the
     * SecureRandom for each draw.
     */
    public FridaDetector(float f) {
        this.kind = 27;
        FloatHolder rate = new FloatHolder(f, 0);
        this.primary = rate;
        this.secondary = CommonUtils.lazyOf(Providers.SECURE_RANDOM);
    }

    /**
     * Kind 0 keeps the database that getTagsForWorkSpec queries. secondary is an insertion adapter
     * built from the same database with code 7.
     */
    public FridaDetector(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new InsertionAdapter(database, 7);
        new SharedStatement(database, 15);
    }

    /**
     * Kind 12 holds only the context, and secondary stays null.
     */
    public FridaDetector(Context context) {
        this.kind = 12;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 6 stores the camera and a LiveValue, and posts a CameraState built with code 5 to it
     * before the constructor returns.
     */
    public FridaDetector(CameraInternal camera) {
        this.kind = 6;
        this.primary = camera;
        LiveValue liveValue = new LiveValue();
        this.secondary = liveValue;
        liveValue.postValue(new CameraState(5, null));
    }

    /**
     * Kind 5 backs resolveSurfaceConfigs, which looks up by id the per-camera support objects
     * built here. The HashMap does not keep the order of cameraIds, and because the constructor
     * declares CameraAccessFailure, one failing id aborts the whole object.
     */
    public FridaDetector(Context context, Object obj, LinkedHashSet cameraIds) throws CameraAccessFailure {
        this.kind = 5;
        ResolutionCache cache = new ResolutionCache(10);
        this.primary = new HashMap();
        this.secondary = cache;
        // A manager passed in obj is reused. For null or any other type, one is created from
        // context on the main-thread handler.
        CameraManagerCompat cameraManager = obj instanceof CameraManagerCompat ? (CameraManagerCompat) obj : CameraManagerCompat.from(context, Threads.mainHandler());
        // Throws NullPointerException for a null context before any support object is built.
        context.getClass();
        Iterator<String> iterator = cameraIds.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // Every support object receives the single ResolutionCache held in secondary, so all
            // cameras of this instance share one cache object.
            SurfaceCombinationSupport support = new SurfaceCombinationSupport(context, next, cameraManager, (ResolutionCache) this.secondary);
            ((HashMap) this.primary).put(next, support);
        }
    }

    /**
     * Kind 7 builds three objects from the same owner: a SizeProvider in primary, and a DataHolder
     * in secondary whose first and second fields hold a ValueAdapter and a GroupAdapter.
     */
    public FridaDetector(Owner owner) {
        this.kind = 7;
        this.primary = new SizeProvider(owner);
        DataHolder holder = new DataHolder();
        holder.first = new ValueAdapter(owner);
        holder.second = new GroupAdapter(owner);
        this.secondary = holder;
    }

    /**
     * Kind 17 copies the boxed lists into parallel primitive arrays, primary for colors and
     * secondary for stop positions. A null element in either list throws NullPointerException on
     * unboxing, and any extra entries in a longer positions list are ignored.
     */
    public FridaDetector(ArrayList<Integer> colors, ArrayList<Float> positions) {
        this.kind = 17;
        int size = colors.size();
        int[] colorArray = new int[size];
        this.primary = colorArray;
        this.secondary = new float[size];
        // colors and positions must be the same length, since positions is indexed by the size of
        // colors.
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * Two-stop form, with the start color at position 0 and the end color at 1.
     */
    public FridaDetector(int startColor, int endColor) {
        this.kind = 17;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three-stop form. The center color sits exactly halfway, so the stops are 0, 0.5 and 1.
     */
    public FridaDetector(int startColor, int centerColor, int endColor) {
        this.kind = 17;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 13 keeps the field in primary and its text watcher in secondary. It attaches the
     * watcher first and then installs the shared editable factory on the same field.
     */
    public FridaDetector(EditText editText) {
        this.kind = 13;
        this.primary = editText;
        TextChangeWatcher watcher = new TextChangeWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation of the shared editable factory under its lock. If the watcher
        // class cannot be loaded, the factory is still created.
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // forName with initialize false only loads the class and does not run its
                        // static initializer. A failure leaves watcherClass holding whatever value
                        // it had before.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        // Every field set up through this constructor receives the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Kind 9 backs then: the session goes to secondary and the executor to primary. The name
     * argument is not stored.
     */
    public FridaDetector(SessionTask session, ExecutorService executorService, String name) {
        this.kind = 9;
        this.secondary = session;
        this.primary = executorService;
    }

    /**
     * Only a non-null, non-recycled, mutable bitmap can be reused.
     */
    public static boolean isReusable(Bitmap bitmap) {
        // A null bitmap is refused without a log entry. Recycling is checked before mutability, so
        // a recycled mutable bitmap gets the recycled warning, and each warning formats the bitmap
        // into its message under the BitmapPoolBackend tag.
        if (bitmap == null) {
            return false;
        }
        if (bitmap.isRecycled()) {
            Logs.warn("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
            return false;
        } else if (bitmap.isMutable()) {
            return true;
        } else {
            Logs.warn("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
            return false;
        }
    }

    /**
     * A null key is written as the bare word null, and a key is quoted only when the style
     * requires it. String values go through the style's string writer.
     */
    public static void appendJsonEntry(String key, Object value, StringBuilder sb, JsonStyle style) throws IOException {
        // With key id and value 5, the output is id:5 when the style needs no quotes. When the
        // style does need them, the output is "id":5, with the key passed through the escaper
        // between the quotes.
        if (key == null) {
            sb.append("null");
        } else if (!style.quoting.needsQuotes(key)) {
            sb.append(key);
        } else {
            sb.append('\"');
            JsonStyle defaultStyle = JsonWriter.DEFAULT_STYLE;
            style.escaper.escape(sb, key);
            sb.append('\"');
        }
        // When key is null, style has not been touched yet, so this is the first point where a
        // null style throws NullPointerException.
        style.getClass();
        sb.append(':');
        // Strings go through the style's own string writer. Every other value, including null, is
        // handed to JsonWriter.write with the same style.
        if (value instanceof String) {
            style.writeString(sb, (String) value);
        } else {
            JsonWriter.write(value, sb, style);
        }
    }

    /**
     * Walks the subtree rooted at node depth first, clearing invalidationPending on every node.
     * Before each clear, it notifies the kind-256 observed nodes of that node if the node is
     * settled.
     */
    public static void invalidateTree(LayoutNode node) {
        LayoutDelegate delegate = node.layoutDelegate;
        int state = delegate.layoutState;
        int index = 0;
        // The 256 modifier nodes of this node are notified only while it is attached and settled,
        // meaning state 5 with no pending layout or measure and not deactivated. Children are
        // always visited.
        if (state == 5 && !delegate.layoutPending && !delegate.measurePending && !node.deactivated && node.isAttached()) {
            // The head's aggregateKindSet is tested first, so a chain that has no 256 bit anywhere
            // is skipped without being walked.
            ModifierNode head = (ModifierNode) node.nodes.head;
            if ((head.aggregateKindSet & 256) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 256) != 0) {
                        ModifierNode current = head;
                        NodeVector stack = null;
                        // Walks delegating nodes depth first. A single matching delegate replaces
                        // the current node directly, and several are pushed on a lazily created
                        // stack.
                        while (current != null) {
                            // An ObservedNode is notified with the coordinator required for kind
                            // 256, and its own delegates are not searched. Execution then falls to
                            // the pop below to fetch the next pending node.
                            if (current instanceof ObservedNode) {
                                ObservedNode observed = (ObservedNode) current;
                                observed.onInvalidate(NodeUtils.requireCoordinator(observed, 256));
                            } else if ((current.kindSet & 256) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegateNode = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindSet & 256) != 0) {
                                        // Example with three matching delegates A, B and C: A
                                        // becomes current; then B pushes A and itself and clears
                                        // current; then C is pushed. count ends at 3, so the loop
                                        // continues by popping the stack.
                                        if (++count == 1) {
                                            current = delegateNode;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegateNode);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly without the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Also reached for a node that is neither observed nor a matching
                            // delegating node, which is simply passed over. The inner loop ends
                            // once pop yields null.
                            current = NodeUtils.pop(stack);
                        }
                    }
                    // Stops once no node further along has the 256 kind.
                    if ((head.aggregateKindSet & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // The pending flag is cleared for every node in the subtree, whether or not it was
        // notified.
        node.invalidationPending = false;
        // Recursion depth grows with tree depth, one stack frame per level.
        NodeVector children = node.getChildren();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                invalidateTree((LayoutNode) content[index]);
            } while (++index < size);
        }
    }

    /**
     * Chooses a stream spec (size, dynamic range, frame rate and stream use case) for every new
     * use case, together with updated specs for attached surfaces whose stream use case changes.
     * Throws IllegalArgumentException when the camera id is unknown or no supported combination
     * exists.
     */
    public Pair resolveSurfaceConfigs(int cameraMode, String cameraId, ArrayList attachedSurfaces, HashMap useCaseSizes) {
        // Throws when no new use cases are given.
        Checks.checkArgument("No new use cases to be bound.", !useCaseSizes.isEmpty());
        // primary must be the id-to-support map built by the kind 5 constructor. Any id not passed
        // to that constructor throws here.
        SurfaceCombinationSupport support = (SurfaceCombinationSupport) ((HashMap) this.primary).get(cameraId);
        if (support == null) {
            String message = StringUtil.concat("No such camera id in supported combination list: ", cameraId);
            throw new IllegalArgumentException(message);
        }
        DisplaySizeCache displaySizes = support.displaySizes;
        // Display sizes are recomputed on every call. An existing size definition is rebuilt with
        // the current preview size and keeps its other fields.
        displaySizes.maxSize = displaySizes.computeMaxSize();
        if (support.sizeDefinition == null) {
            support.generateSizeDefinition();
        } else {
            Size previewSize = support.displaySizes.getPreviewSize();
            SurfaceSizeDefinition definition = support.sizeDefinition;
            Size analysisSize = definition.analysisSize;
            HashMap s720pSizeMap = definition.s720pSizeMap;
            HashMap s1440pSizeMap = definition.s1440pSizeMap;
            Size recordSize = definition.recordSize;
            HashMap maximumSizeMap = definition.maximumSizeMap;
            HashMap ultraMaximumSizeMap = definition.ultraMaximumSizeMap;
            support.sizeDefinition = new SurfaceSizeDefinition(analysisSize, s720pSizeMap, previewSize, s1440pSizeMap, recordSize, maximumSizeMap, ultraMaximumSizeMap);
        }

        // Order the new use cases by descending surface priority.
        Set useCaseSet = useCaseSizes.keySet();
        ArrayList newUseCases = new ArrayList<>(useCaseSet);
        ArrayList orderedIndices = new ArrayList<>();
        ArrayList priorities = new ArrayList<>();
        Iterator iterator = newUseCases.iterator();
        while (iterator.hasNext()) {
            ReadableConfig config = (UseCaseConfig) iterator.next();
            Integer defaultPriority = 0;
            // A use case without a surface priority counts as 0, so it sorts after any use case
            // with a positive priority.
            Integer priority = (Integer) config.retrieveOptionOrDefault(UseCaseConfig.SURFACE_PRIORITY, defaultPriority);
            priority.getClass();
            if (!priorities.contains(priority)) {
                priorities.add(priority);
            }
        }
        // Sorted then reversed, so higher priority values come first. Duplicate priorities were
        // dropped above, so each use case index is added once.
        Collections.sort(priorities);
        Collections.reverse(priorities);
        for (Integer priority : (ArrayList<Integer>) priorities) {
            int priorityValue = priority;
            Iterator useCaseIterator = newUseCases.iterator();
            while (useCaseIterator.hasNext()) {
                ReadableConfig config = (UseCaseConfig) useCaseIterator.next();
                Integer defaultPriority = 0;
                if (priorityValue == ((Integer) config.retrieveOptionOrDefault(UseCaseConfig.SURFACE_PRIORITY, defaultPriority)).intValue()) {
                    // Example: use cases A with priority 0 and B and C with priority 5 give
                    // priorities [5, 0]. The ordered indices are then B, C, A, with B and C kept
                    // in the order of the key set.
                    orderedIndices.add(Integer.valueOf(newUseCases.indexOf(config)));
                }
            }
        }

        // Resolve the dynamic range of every new use case.
        DynamicRangeResolver resolver = support.dynamicRangeResolver;
        resolver.getClass();
        LinkedHashSet attachedRanges = new LinkedHashSet<>();
        for (AttachedSurfaceInfo surface : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            // Collected into a LinkedHashSet, so two attached surfaces with the same range add
            // only one constraint.
            attachedRanges.add(surface.dynamicRange);
        }
        DynamicRangeProfiles profiles = (DynamicRangeProfiles) resolver.profiles;
        Set supportedRanges = ((DynamicRangeSource) profiles.source).getSupportedRanges();
        // A copy of the supported set. Each constrain call narrows only this copy, so the
        // untouched supportedRanges can still be printed in the error message.
        HashSet constrainedRanges = new HashSet<>(supportedRanges);
        Iterator attachedIterator = attachedRanges.iterator();
        while (attachedIterator.hasNext()) {
            DynamicRangeResolver.constrain(constrainedRanges, (DynamicRange) attachedIterator.next(), profiles);
        }
        ArrayList fullySpecified = new ArrayList<>();
        ArrayList partiallySpecified = new ArrayList<>();
        ArrayList unspecified = new ArrayList<>();
        Iterator indexIterator = orderedIndices.iterator();
        DynamicRange unspecifiedRange;
        while (true) {
            boolean hasNext = indexIterator.hasNext();
            // Set before the exit test so that unspecifiedRange holds DynamicRange.UNSPECIFIED
            // after the loop, where the resolution loop below uses it as the option default.
            unspecifiedRange = DynamicRange.UNSPECIFIED;
            if (!hasNext) {
                break;
            }
            ReadableConfig config = (UseCaseConfig) newUseCases.get((Integer) indexIterator.next());
            DynamicRange requested = (DynamicRange) config.retrieveOptionOrDefault(ImageInputConfig.DYNAMIC_RANGE, unspecifiedRange);
            requested.getClass();
            // A request with encoding 2 never reaches the fully specified test, so it always lands
            // in partiallySpecified. Examples: encoding 3 with depth 10 is fully specified, while
            // encoding 3 with depth 0 and encoding 0 with depth 10 are partial.
            if (requested.equals(unspecifiedRange)) {
                unspecified.add(config);
            } else {
                int encoding = requested.encoding;
                if (encoding != 2) {
                    int bitDepth = requested.bitDepth;
                    // A request is fully specified when its encoding is neither 2 nor 0 and its
                    // bit depth is non-zero. Encoding 0 with bit depth 0 also counts as fully
                    // specified.
                    if ((encoding == 0 || bitDepth != 0) && (encoding != 0 || bitDepth == 0)) {
                        fullySpecified.add(config);
                        continue;
                    }
                }
                partiallySpecified.add(config);
            }
        }
        // Maps each new use case config to the range chosen for it. The spec-building loop near
        // the end reads it back.
        HashMap resolvedRanges = new HashMap<>();
        // Only ranges that are not already attached are collected here. Later unspecified requests
        // try to match them before falling back to other candidates.
        LinkedHashSet newlyResolved = new LinkedHashSet<>();
        // Fully specified requests are resolved first, then partially specified ones, then
        // unspecified ones. Each resolution narrows constrainedRanges for the ones after it.
        ArrayList ordered = new ArrayList<>();
        ordered.addAll(fullySpecified);
        ordered.addAll(partiallySpecified);
        ordered.addAll(unspecified);
        Iterator orderedIterator = ordered.iterator();
        while (true) {
            boolean hasNext = orderedIterator.hasNext();
            // resolved restarts at SDR on each pass. The encoding 1 shortcut and the canResolve
            // test both rely on it holding SDR at that point.
            DynamicRange resolved = DynamicRange.SDR;
            if (!hasNext) {
                break;
            }
            ReadableConfig config = (UseCaseConfig) orderedIterator.next();
            DynamicRange requested = (DynamicRange) config.retrieveOptionOrDefault(ImageInputConfig.DYNAMIC_RANGE, unspecifiedRange);
            requested.getClass();
            String targetName = (String) config.retrieveOption(TargetConfig.TARGET_NAME);
            resolve: {
                // A fully specified request is accepted only exactly as asked and is never
                // replaced by a close match. If the constraints exclude it, resolved becomes null
                // and the method throws below.
                if (requested.isFullySpecified()) {
                    if (constrainedRanges.contains(requested)) {
                        resolved = requested;
                    } else {
                        resolved = null;
                    }
                } else {
                    int encoding = requested.encoding;
                    int bitDepth = requested.bitDepth;
                    // Encoding 1 with bit depth 0 takes SDR directly, if SDR is still allowed.
                    if (encoding != 1 || bitDepth != 0) {
                        // Matching runs in a fixed order: attached ranges, then ranges newly
                        // resolved earlier in this call, then SDR through canResolve, then the
                        // recommended or fallback candidates, then any compatible constrained
                        // range.
                        DynamicRange match = DynamicRangeResolver.findMatch(requested, attachedRanges, constrainedRanges);
                        matched: {
                            if (match != null) {
                                requested.toString();
                                match.toString();
                                CameraLog.debug("DynamicRangeResolver");
                            } else {
                                match = DynamicRangeResolver.findMatch(requested, newlyResolved, constrainedRanges);
                                if (match == null) {
                                    // When canResolve succeeds, resolved stays at SDR and every
                                    // later candidate is skipped.
                                    if (DynamicRangeResolver.canResolve(requested, resolved, constrainedRanges)) {
                                        requested.toString();
                                        resolved.toString();
                                        CameraLog.debug("DynamicRangeResolver");
                                        break resolve;
                                    }
                                    // For encoding 2 with bit depth 10 or 0, the device's
                                    // recommended range (API 33 and up) is tried before
                                    // HDR_FALLBACK.
                                    if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                                        LinkedHashSet hdrCandidates = new LinkedHashSet<>();
                                        DynamicRange recommended;
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            recommended = DynamicRangeQuery.getRecommendedRange((CharacteristicsCompat) resolver.characteristics);
                                            if (recommended != null) {
                                                hdrCandidates.add(recommended);
                                            }
                                        } else {
                                            recommended = null;
                                        }
                                        hdrCandidates.add(DynamicRange.HDR_FALLBACK);
                                        DynamicRange hdrMatch = DynamicRangeResolver.findMatch(requested, hdrCandidates, constrainedRanges);
                                        if (hdrMatch != null) {
                                            hdrMatch.equals(recommended);
                                            requested.toString();
                                            hdrMatch.toString();
                                            CameraLog.debug("DynamicRangeResolver");
                                            resolved = hdrMatch;
                                            break resolve;
                                        }
                                    }
                                    // As a last resort, any compatible constrained range other
                                    // than SDR is accepted. If none fits, the request cannot be
                                    // resolved and the method throws.
                                    Iterator candidateIterator = constrainedRanges.iterator();
                                    while (candidateIterator.hasNext()) {
                                        match = (DynamicRange) candidateIterator.next();
                                        Checks.checkState("Candidate dynamic range must be fully specified.", match.isFullySpecified());
                                        // resolved still holds SDR at this point, so SDR itself is
                                        // skipped. Every candidate must already be fully
                                        // specified, or checkState fails.
                                        if (!match.equals(resolved) && DynamicRangeResolver.isCompatible(requested, match)) {
                                            requested.toString();
                                            match.toString();
                                            CameraLog.debug("DynamicRangeResolver");
                                            break matched;
                                        }
                                    }
                                    resolved = null;
                                    break resolve;
                                }
                                requested.toString();
                                match.toString();
                                CameraLog.debug("DynamicRangeResolver");
                            }
                        }
                        resolved = match;
                    } else if (!constrainedRanges.contains(resolved)) {
                        resolved = null;
                    }
                }
            }
            // Each resolved range narrows constrainedRanges, so later use cases must be able to
            // run alongside it.
            if (resolved != null) {
                DynamicRangeResolver.constrain(constrainedRanges, resolved, profiles);
                resolvedRanges.put(config, resolved);
                if (!attachedRanges.contains(resolved)) {
                    newlyResolved.add(resolved);
                }
                continue;
            }
            String useCaseName = (String) config.retrieveOption(TargetConfig.TARGET_NAME);
            // The message lists the untouched supported set and the narrowed constrained set, one
            // range per indented line.
            String supportedText = TextUtils.join("\n  ", supportedRanges);
            String constrainedText = TextUtils.join("\n  ", constrainedRanges);
            String message = "Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  "
                    + useCaseName + "\nRequested dynamic range:\n  " + requested + "\nSupported dynamic ranges:\n  " + supportedText
                    + "\nConstrained set of concurrent dynamic ranges:\n  " + constrainedText;
            throw new IllegalArgumentException(message);
        }
        // Any resolved range with bit depth 10 makes the whole session need 10-bit. Otherwise 8 is
        // used.
        Iterator resolvedIterator = resolvedRanges.values().iterator();
        int requiredBitDepth;
        while (true) {
            if (!resolvedIterator.hasNext()) {
                requiredBitDepth = 8;
                break;
            }
            // Example: resolved depths 8, 10 and 8 stop at the second value with 10, while three
            // 8-bit ranges give 8.
            if (((DynamicRange) resolvedIterator.next()).bitDepth == 10) {
                requiredBitDepth = 10;
                break;
            }
        }
        // 10-bit output is accepted only in camera mode 0.
        if (cameraMode != 0 && requiredBitDepth == 10) {
            // Only modes 1 and 2 have their own names in the message. Any other non-zero mode is
            // reported as DEFAULT.
            String modeName = cameraMode != 1 ? cameraMode != 2 ? "DEFAULT" : "ULTRA_HIGH_RESOLUTION_CAMERA" : "CONCURRENT_CAMERA";
            String message = StringUtil.appendAll(new StringBuilder("Camera device id is "), support.cameraId,
                    ". 10 bit dynamic range is not currently supported in ", modeName, " camera mode.");
            throw new IllegalArgumentException(message);
        }
        FeatureSettings settings = new FeatureSettings(cameraMode, requiredBitDepth);
        // The configs of attached surfaces come first, followed by one config per new use case in
        // key-set order.
        ArrayList surfaceConfigs = new ArrayList<>();
        for (AttachedSurfaceInfo surface : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            surfaceConfigs.add(surface.surfaceConfig);
        }
        // For the first feasibility check, each new use case contributes a single size: the
        // minimum of its list under this comparator. A null or empty list fails the argument check
        // before min is called.
        AreaComparator comparator = new AreaComparator(false);
        Iterator keyIterator = useCaseSizes.keySet().iterator();
        while (keyIterator.hasNext()) {
            ImageInputConfig config = (UseCaseConfig) keyIterator.next();
            List sizes = (List) useCaseSizes.get(config);
            boolean hasSizes = sizes != null && !sizes.isEmpty();
            Checks.checkArgument("No available output size is found for " + config + ".", hasSizes);
            Size minSize = (Size) Collections.min(sizes, comparator);
            int format = config.getInputFormat();
            surfaceConfigs.add(SurfaceConfig.create(settings.cameraMode, format, minSize, support.getSizeDefinitionFor(format)));
        }
        boolean supported = support.checkSupported(settings, surfaceConfigs);
        if (!supported) {
            String message = "No supported surface combination is found for camera device - Id : " + support.cameraId
                    + ".  May be attempting to bind too many use cases. Existing surfaces: " + attachedSurfaces + " New configs: "
                    + newUseCases;
            throw new IllegalArgumentException(message);
        }

        // Target frame rate shared by all surfaces.
        Range targetRange = null;
        for (AttachedSurfaceInfo surface : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            Range surfaceRange = surface.targetFrameRate;
            // A null first range is replaced by the next attached range, and a null later range
            // leaves the target unchanged. Example: [15, 30] then [24, 60] give [24, 30]. [15, 30]
            // then [60, 60] do not overlap, so intersect throws and [15, 30] is kept.
            if (targetRange == null) {
                targetRange = surfaceRange;
                continue;
            }
            if (surfaceRange != null) {
                try {
                    targetRange = targetRange.intersect(surfaceRange);
                } catch (IllegalArgumentException ignored) {}
            }
        }
        // New use cases narrow the target in priority order. A range that does not overlap is
        // skipped, and the first non-null range is used when there is no target yet.
        for (Integer index : (ArrayList<Integer>) orderedIndices) {
            // Example: with target [24, 30], a use case asking for [30, 60] narrows it to [30,
            // 30], while one asking for [60, 120] is skipped and leaves [24, 30].
            Range useCaseRange = (Range) ((UseCaseConfig) newUseCases.get(index)).retrieveOptionOrDefault(UseCaseConfig.TARGET_FRAME_RATE, null);
            if (targetRange != null) {
                if (useCaseRange == null) {
                    continue;
                }
                try {
                    useCaseRange = targetRange.intersect(useCaseRange);
                } catch (IllegalArgumentException ignored) {
                    continue;
                }
            }
            targetRange = useCaseRange;
        }

        // Keep one size per size type and frame rate.
        HashMap filteredSizes = new HashMap<>();
        Iterator configIterator = useCaseSizes.keySet().iterator();
        while (configIterator.hasNext()) {
            ImageInputConfig config = (UseCaseConfig) configIterator.next();
            ArrayList kept = new ArrayList<>();
            // seenRates is rebuilt for each use case, so sizes are filtered only within one use
            // case's list and never across use cases.
            HashMap seenRates = new HashMap<>();
            for (Size size : (List<Size>) useCaseSizes.get(config)) {
                int format = config.getInputFormat();
                SurfaceConfig surfaceConfig = SurfaceConfig.create(settings.cameraMode, format, size, support.getSizeDefinitionFor(format));
                int maxFps;
                if (targetRange != null) {
                    CharacteristicsCompat characteristics = support.characteristics;
                    maxFps = 0;
                    try {
                        // The maximum fps is 1e9 ns divided by the minimum frame duration, so a
                        // duration of 33,333,333 ns gives 30. If the lookup fails, 0 is used.
                        maxFps = (int) (1E09
                                / ((StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                                .getOutputMinFrameDuration(format, size));
                    } catch (Exception ignored) {}
                } else {
                    // With no target range, every size in a size type shares one rate, so only the
                    // first size of each size type is kept.
                    maxFps = Integer.MAX_VALUE;
                }
                // sizeType comes from the surface config created for this size, so sizes that map
                // to the same type share one set of seen rates.
                SizeType sizeType = surfaceConfig.sizeType;
                Set rates = (Set) seenRates.get(sizeType);
                if (rates == null) {
                    rates = new HashSet<>();
                    seenRates.put(sizeType, rates);
                }
                // Only the first size for each pair of size type and maximum fps is kept. Later
                // sizes add nothing new to the combinations and would enlarge the product.
                if (!rates.contains(maxFps)) {
                    kept.add(size);
                    rates.add(maxFps);
                }
            }
            filteredSizes.put(config, kept);
        }
        ArrayList sizeLists = new ArrayList<>();
        for (Integer index : (ArrayList<Integer>) orderedIndices) {
            ImageInputConfig config = (UseCaseConfig) newUseCases.get(index);
            List candidates = (List) filteredSizes.get(config);
            int format = config.getInputFormat();
            support.resolutionCorrector.getClass();
            ResolutionQuirk resolutionQuirk = (ResolutionQuirk) DeviceQuirks.QUIRKS.get(ResolutionQuirk.class);
            CaptureSizeQuirk captureSizeQuirk = (CaptureSizeQuirk) CameraQuirks.from(support.characteristics).get(CaptureSizeQuirk.class);
            // Maps the image format to a stream type: 35 to 2, 256 to 3, 32 to 4, and anything
            // else to 1.
            int streamType = format == 35 ? 2 : format == 256 ? 3 : format == 32 ? 4 : 1;
            // When a size override exists for this stream type, that size is moved to the front of
            // the candidates and is not repeated later.
            if ((SizeOverride) support.sizeOverrideHolder.override != null) {
                Size overrideSize = SizeOverride.forStream(streamType);
                if (overrideSize != null) {
                    ArrayList reordered = new ArrayList<>();
                    reordered.add(overrideSize);
                    for (Size candidate : (List<Size>) candidates) {
                        if (!candidate.equals(overrideSize)) {
                            reordered.add(candidate);
                        }
                    }
                    candidates = reordered;
                }
            }
            // sizeLists is built in priority order, so every combination below lists its sizes in
            // that same order.
            sizeLists.add(candidates);
        }

        // Build every combination of candidate sizes.
        int total = 1;
        for (List sizes : (ArrayList<List>) sizeLists) {
            total *= sizes.size();
        }
        // This check also prevents the division by zero at the blockSize computation below.
        if (total == 0) {
            throw new IllegalArgumentException("Failed to find supported resolutions.");
        }
        // The table has one row per combination. For example, three lists of four sizes give 64
        // rows.
        ArrayList sizeCombinations = new ArrayList<>();
        for (int n = 0; n < total; n++) {
            sizeCombinations.add(new ArrayList());
        }
        // Each column of the combination table repeats its sizes in runs of blockSize rows, and
        // the whole pattern repeats every period rows. With list sizes 2 and 3, total is 6, the
        // first list changes every 3 rows and the second every row, giving all 6 pairs in order.
        int blockSize = total / ((List) sizeLists.get(0)).size();
        int period = total;
        for (int listIndex = 0; listIndex < sizeLists.size(); listIndex++) {
            List sizes = (List) sizeLists.get(listIndex);
            // Trace for list sizes 2 and 3: on row 4 the first list reads index 4 % 6 / 3 = 1.
            // After blockSize becomes 1 and period becomes 3, the second list reads 4 % 3 / 1 = 1.
            for (int n = 0; n < total; n++) {
                ((List) sizeCombinations.get(n)).add((Size) sizes.get(n % period / blockSize));
            }
            // After each list, the run length shrinks by the next list's size and the old run
            // length becomes the new period, so the last list changes on every row.
            if (listIndex < sizeLists.size() - 1) {
                int nextBlockSize = blockSize / ((List) sizeLists.get(listIndex + 1)).size();
                period = blockSize;
                blockSize = nextBlockSize;
            }
        }
        // attachedSpecs and useCaseSpecs form the returned pair. The two ByIndex maps tie each
        // position in a surface config list to the attached surface or new use case it came from.
        HashMap attachedSpecs = new HashMap<>();
        HashMap useCaseSpecs = new HashMap<>();
        HashMap attachedByIndex = new HashMap<>();
        HashMap useCaseByIndex = new HashMap<>();
        ConfigOption defaultOption = StreamUseCaseUtil.DEFAULT_OPTION;
        Iterator surfaceIterator = attachedSurfaces.iterator();
        boolean specialCapture;
        // Looks for a special capture among the attached surfaces first, then among the new use
        // cases. Finding one turns off the stream use case search.
        check: while (true) {
            if (!surfaceIterator.hasNext()) {
                Iterator useCaseIterator = newUseCases.iterator();
                UseCaseConfig useCase;
                do {
                    if (!useCaseIterator.hasNext()) {
                        specialCapture = false;
                        break check;
                    }
                    useCase = (UseCaseConfig) useCaseIterator.next();
                } while (!StreamUseCaseUtil.isSpecialCapture(useCase, useCase.getCaptureType()));
            } else {
                AttachedSurfaceInfo surface = (AttachedSurfaceInfo) surfaceIterator.next();
                // Only the first capture type of each attached surface is tested. New use cases
                // are tested with their own capture type and config.
                CaptureType captureType = (CaptureType) surface.captureTypes.get(0);
                if (!StreamUseCaseUtil.isSpecialCapture(surface.implementationOptions, captureType)) {
                    continue;
                }
            }
            specialCapture = true;
            break;
        }
        // The lowest maximum frame rate among attached surfaces. It stays Integer.MAX_VALUE when
        // nothing is attached, and a failed lookup adds 0.
        int minAttachedFps = Integer.MAX_VALUE;
        for (AttachedSurfaceInfo surface : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
            int format = surface.imageFormat;
            Size size = surface.size;
            CharacteristicsCompat characteristics = support.characteristics;
            int fps = 0;
            try {
                fps = (int) (1E09
                        / ((StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                        .getOutputMinFrameDuration(format, size));
            } catch (Exception ignored) {}
            minAttachedFps = Math.min(minAttachedFps, fps);
        }
        List streamUseCaseConfigs;
        if (support.streamUseCaseSupported && !specialCapture) {
            streamUseCaseConfigs = null;
            // Combinations are tried in table order, and the first one whose stream use cases are
            // valid for every surface and all available on the device wins.
            search: for (List candidate : (ArrayList<List>) sizeCombinations) {
                // The index maps are passed in so that each surface config index can be traced
                // back to its source in the validation below. A null result from
                // findStreamUseCaseConfigs drops this candidate.
                streamUseCaseConfigs = support.findStreamUseCaseConfigs(settings, (List) support.getSurfaceConfigsAndFrameRate(cameraMode, attachedSurfaces, candidate, newUseCases, orderedIndices, minAttachedFps, attachedByIndex, useCaseByIndex).first);
                if (streamUseCaseConfigs != null) {
                    for (int n = 0; n < streamUseCaseConfigs.size(); n++) {
                        long streamUseCase = ((SurfaceConfig) streamUseCaseConfigs.get(n)).streamUseCase;
                        boolean containsKey = attachedByIndex.containsKey(n);
                        // STREAM_SHARING serves two purposes here. It is the fallback capture type
                        // for an attached surface with several capture types, and for a new use
                        // case it marks a stream-sharing config whose capture type list is read
                        // from its options.
                        CaptureType captureType = CaptureType.STREAM_SHARING;
                        if (containsKey) {
                            AttachedSurfaceInfo surface = (AttachedSurfaceInfo) attachedByIndex.get(n);
                            int size = surface.captureTypes.size();
                            ArrayList captureTypes = surface.captureTypes;
                            if (size == 1) {
                                captureType = (CaptureType) captureTypes.get(0);
                            }
                            if (StreamUseCaseUtil.isValidFor(captureType, streamUseCase, captureTypes)) {
                                continue;
                            }
                        } else {
                            if (!useCaseByIndex.containsKey(n)) {
                                throw new AssertionError("SurfaceConfig does not map to any use case");
                            }
                            UseCaseConfig useCase = (UseCaseConfig) useCaseByIndex.get(n);
                            // The cast to StreamSharingConfig happens only when the capture type
                            // is STREAM_SHARING. Other use cases are validated against an empty
                            // list.
                            if (StreamUseCaseUtil.isValidFor(useCase.getCaptureType(), streamUseCase, useCase.getCaptureType() == captureType ? (List) ((StreamSharingConfig) useCase).retrieveOption(StreamSharingConfig.CAPTURE_TYPES) : Collections.emptyList())) {
                                continue;
                            }
                        }
                        // One invalid surface rejects this combination, and the next candidate is
                        // tried.
                        streamUseCaseConfigs = null;
                        break;
                    }
                }
                if (streamUseCaseConfigs != null) {
                    CharacteristicsCompat characteristics = support.characteristics;
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and up, a candidate also needs every chosen stream use case to
                        // appear in the device's list. Below API 33, or when the device lists
                        // none, the candidate is dropped by the null assignment after this block.
                        long[] availableUseCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                        if (availableUseCases != null && availableUseCases.length != 0) {
                            HashSet availableSet = new HashSet<>();
                            for (long value : availableUseCases) {
                                availableSet.add(value);
                            }
                            Iterator streamConfigIterator = streamUseCaseConfigs.iterator();
                            do {
                                if (!streamConfigIterator.hasNext()) {
                                    break search;
                                }
                            } while (availableSet.contains(((SurfaceConfig) streamConfigIterator.next()).streamUseCase));
                        }
                    }
                    streamUseCaseConfigs = null;
                }
                // The index maps are cleared after every candidate that fails, so they keep only
                // the mapping of the combination that was accepted, if any.
                attachedByIndex.clear();
                useCaseByIndex.clear();
            }
            // Both the plain check and the stream use case search must fail before this throws.
            if (streamUseCaseConfigs == null && !supported) {
                String message = "No supported surface combination is found for camera device - Id : " + support.cameraId
                        + ".  May be attempting to bind too many use cases. Existing surfaces: " + attachedSurfaces
                        + " New configs: " + newUseCases;
                throw new IllegalArgumentException(message);
            }
        } else {
            streamUseCaseConfigs = null;
        }

        // Pick the supported combination with the best frame rate.
        List bestSizes = null;
        List bestStreamUseCaseSizes = null;
        int bestStreamUseCaseFps = Integer.MAX_VALUE;
        int selectedFps = Integer.MAX_VALUE;
        boolean foundSupported = false;
        boolean foundStreamUseCase = false;
        for (List candidate : (ArrayList<List>) sizeCombinations) {
            int bestSupportedFps = selectedFps;
            Pair result = support.getSurfaceConfigsAndFrameRate(cameraMode, attachedSurfaces, candidate, newUseCases, orderedIndices, minAttachedFps, null, null);
            List configs = (List) result.first;
            selectedFps = (Integer) result.second;
            boolean meetsTarget;
            // A combination misses the target only when its frame rate is below the attached
            // surfaces' minimum and also below the target range's lower bound. With no target
            // range every combination counts as meeting it.
            if (targetRange != null && minAttachedFps > selectedFps && selectedFps < ((Integer) targetRange.getLower()).intValue()) {
                meetsTarget = false;
            } else {
                meetsTarget = true;
            }
            // Only the first combination that is supported and meets the target is locked in.
            // Until then, the supported one with the highest frame rate is kept as a fallback.
            if (!foundSupported && support.checkSupported(settings, configs)) {
                // Integer.MAX_VALUE in bestSupportedFps means no supported combination has been
                // kept yet, so the first supported one becomes the fallback.
                if (bestSupportedFps == Integer.MAX_VALUE || bestSupportedFps < selectedFps) {
                    bestSupportedFps = selectedFps;
                    bestSizes = candidate;
                }
                if (meetsTarget) {
                    // Once a stream use case combination has been locked in, the first supported
                    // combination that meets the target ends the search.
                    if (foundStreamUseCase) {
                        bestSizes = candidate;
                        break;
                    }
                    bestSupportedFps = selectedFps;
                    bestSizes = candidate;
                    foundSupported = true;
                }
            }
            // The stream use case search runs only when the earlier search produced a
            // configuration list and no stream use case combination has been locked in yet. It
            // keeps its own best rate and sizes alongside the supported search.
            if (streamUseCaseConfigs != null && !foundStreamUseCase && support.findStreamUseCaseConfigs(settings, configs) != null) {
                if (bestStreamUseCaseFps == Integer.MAX_VALUE || bestStreamUseCaseFps < selectedFps) {
                    bestStreamUseCaseFps = selectedFps;
                    bestStreamUseCaseSizes = candidate;
                }
                if (meetsTarget) {
                    bestStreamUseCaseFps = selectedFps;
                    // When both kinds have been found, the loop stops and selectedFps is set back
                    // to the rate of the supported choice. The check below compares that rate with
                    // the stream use case rate.
                    if (foundSupported) {
                        bestStreamUseCaseSizes = candidate;
                        selectedFps = bestSupportedFps;
                        break;
                    }
                    bestStreamUseCaseSizes = candidate;
                    foundStreamUseCase = true;
                }
            }
            // selectedFps carries the best supported rate into the next pass, so after the loop it
            // holds the rate of bestSizes rather than that of the last candidate.
            selectedFps = bestSupportedFps;
        }
        // bestSizes is null here exactly when no candidate passed checkSupported.
        if (bestSizes == null) {
            String message = "No supported surface combination is found for camera device - Id : " + support.cameraId
                    + " and Hardware level: " + support.hardwareLevel
                    + ". May be the specified resolution is too large and not supported. Existing surfaces: " + attachedSurfaces
                    + " New configs: " + newUseCases;
            throw new IllegalArgumentException(message);
        }

        // Choose the device frame rate range closest to the target.
        Range selectedRange;
        if (targetRange != null) {
            Range[] availableRanges = (Range[]) support.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (availableRanges != null) {
                // Both bounds of the target are capped at the chosen combination's frame rate
                // before they are matched against device ranges. A target of 30 to 60 with
                // selectedFps 30 becomes 30 to 30.
                Integer lower = Math.min(((Integer) targetRange.getLower()).intValue(), selectedFps);
                Integer upper = Math.min(((Integer) targetRange.getUpper()).intValue(), selectedFps);
                Range clamped = new Range<>(lower, upper);
                // The selection starts as the unspecified marker, and the first device range whose
                // lower bound is reachable replaces it.
                selectedRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
                int bestOverlap = 0;
                for (Range candidate : availableRanges) {
                    Integer candidateLower = (Integer) candidate.getLower();
                    // Device ranges whose lower bound is above the reachable frame rate are never
                    // chosen. The first eligible range is the fallback.
                    if (selectedFps >= candidateLower.intValue()) {
                        if (selectedRange.equals(StreamSpec.FRAME_RATE_UNSPECIFIED)) {
                            selectedRange = candidate;
                        }
                        // An exact match with the clamped target ends the search at once.
                        if (candidate.equals(clamped)) {
                            selectedRange = candidate;
                            break;
                        }
                        choose: {
                            keep: {
                                noOverlap: {
                                    double currentOverlap;
                                    Range intersection;
                                    try {
                                        // Among overlapping ranges, the one with more overlap wins
                                        // when at least half of it overlaps or it overlaps
                                        // proportionally more. On equal overlap, the higher ratio
                                        // wins, then the higher lower bound.
                                        int overlap = SurfaceCombinationSupport.rangeLength(candidate.intersect(clamped));
                                        // The first overlapping candidate records its overlap and
                                        // becomes the selection through the choose label. After
                                        // that, a candidate with less overlap than the best keeps
                                        // the current selection.
                                        if (bestOverlap == 0) {
                                            bestOverlap = overlap;
                                            break choose;
                                        }
                                        if (overlap < bestOverlap) {
                                            break keep;
                                        }
                                        currentOverlap = SurfaceCombinationSupport.rangeLength(selectedRange.intersect(clamped));
                                        intersection = candidate.intersect(clamped);
                                    } catch (IllegalArgumentException ignored) {
                                        break noOverlap;
                                    }
                                    double candidateOverlap;
                                    double candidateRatio;
                                    try {
                                        candidateOverlap = SurfaceCombinationSupport.rangeLength(intersection);
                                        candidateRatio = candidateOverlap / SurfaceCombinationSupport.rangeLength(candidate);
                                    } catch (IllegalArgumentException ignored) {
                                        break noOverlap;
                                    }
                                    try {
                                        double currentRatio = currentOverlap / SurfaceCombinationSupport.rangeLength(selectedRange);
                                        if (candidateOverlap > currentOverlap) {
                                            if (candidateRatio >= 0.5 || candidateRatio >= currentRatio) {
                                                selectedRange = candidate;
                                            }
                                        } else if (candidateOverlap == currentOverlap
                                                ? candidateRatio > currentRatio || candidateRatio == currentRatio && ((Integer) candidate.getLower()).intValue()
                                                > ((Integer) selectedRange.getLower()).intValue() : currentRatio < 0.5 && candidateRatio > currentRatio) {
                                            selectedRange = candidate;
                                        }
                                        // bestOverlap is refreshed from whichever range is now
                                        // selected, so later candidates are compared against the
                                        // current winner.
                                        bestOverlap = SurfaceCombinationSupport.rangeLength(clamped.intersect(selectedRange));
                                        break keep;
                                    } catch (IllegalArgumentException ignored) {}
                                }
                                // When nothing overlaps, the range closest to the target wins. On
                                // equal distance, the one lying above the target or the shorter
                                // one wins.
                                if (bestOverlap == 0 && (SurfaceCombinationSupport.rangeDistance(candidate, clamped) < SurfaceCombinationSupport.rangeDistance(selectedRange, clamped)
                                        || SurfaceCombinationSupport.rangeDistance(candidate, clamped) == SurfaceCombinationSupport.rangeDistance(selectedRange, clamped)
                                        && (((Integer) candidate.getLower()).intValue() > ((Integer) selectedRange.getUpper()).intValue()
                                        || SurfaceCombinationSupport.rangeLength(candidate) < SurfaceCombinationSupport.rangeLength(selectedRange)))) {
                                    break choose;
                                }
                                continue;
                            }
                            // Leaving through keep assigns the current selection to itself, so
                            // nothing changes.
                            candidate = selectedRange;
                        }
                        selectedRange = candidate;
                    }
                }
            } else {
                selectedRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
            }
        } else {
            // With no target, selectedRange stays null, and every new use case keeps
            // FRAME_RATE_UNSPECIFIED in its spec.
            selectedRange = null;
        }
        Iterator specIterator = newUseCases.iterator();
        while (specIterator.hasNext()) {
            ReadableConfig config = (UseCaseConfig) specIterator.next();
            // bestSizes is in priority order, so a use case's size is found through its position
            // in orderedIndices.
            Size size = (Size) bestSizes.get(orderedIndices.indexOf(newUseCases.indexOf(config)));
            Range defaultRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
            if (size == null) {
                throw new NullPointerException("Null resolution");
            }
            Range frameRate = StreamSpec.FRAME_RATE_UNSPECIFIED;
            if (frameRate == null) {
                throw new NullPointerException("Null expectedFrameRateRange");
            }
            DynamicRange dynamicRange = (DynamicRange) resolvedRanges.get(config);
            // Throws NullPointerException if a config has no resolved range. The resolution loop
            // above stores a range for every config it does not throw on.
            dynamicRange.getClass();
            MutableOptions options = MutableOptions.create();
            ConfigOption streamUseCaseOption = OptionBundle.STREAM_USE_CASE;
            // Only four options are copied into the spec's implementation options, each only when
            // the use case sets it. No other option of the config reaches the spec.
            if (config.containsOption(streamUseCaseOption)) {
                options.insert(streamUseCaseOption, (Long) config.retrieveOption(streamUseCaseOption));
            }
            ConfigOption flagOption = UseCaseConfig.CAPTURE_FLAG;
            if (config.containsOption(flagOption)) {
                options.insert(flagOption, (Boolean) config.retrieveOption(flagOption));
            }
            ConfigOption outputFormatOption = ImageOutputConfig.OUTPUT_FORMAT;
            if (config.containsOption(outputFormatOption)) {
                options.insert(outputFormatOption, (Integer) config.retrieveOption(outputFormatOption));
            }
            ConfigOption inputFormatOption = ImageInputConfig.INPUT_FORMAT;
            if (config.containsOption(inputFormatOption)) {
                options.insert(inputFormatOption, (Integer) config.retrieveOption(inputFormatOption));
            }
            OptionBundle bundle = new OptionBundle(options, 8);
            // Every new use case gets the same chosen frame rate range. The range stays
            // unspecified when no device ranges are available.
            if (selectedRange != null) {
                frameRate = selectedRange;
            }
            // Each new use case gets a spec built from its chosen size, its resolved range, the
            // shared frame rate and its copied options.
            useCaseSpecs.put(config, new StreamSpec(size, dynamicRange, frameRate, bundle));
        }

        // Apply stream use cases when the stream use case combination matches the chosen one.
        if (streamUseCaseConfigs != null && selectedFps == bestStreamUseCaseFps && bestSizes.size() == bestStreamUseCaseSizes.size()) {
            int position = 0;
            // Once every position has matched, use cases set on the configs take priority when the
            // device lists them all (API 33 and up). Otherwise the combination found earlier is
            // applied.
            apply: while (true) {
                if (position >= bestSizes.size()) {
                    CharacteristicsCompat characteristics = support.characteristics;
                    if (Build.VERSION.SDK_INT >= 33) {
                        Set specKeys = useCaseSpecs.keySet();
                        ArrayList specUseCases = new ArrayList<>(specKeys);
                        for (AttachedSurfaceInfo surface : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                            surface.implementationOptions.getClass();
                        }
                        for (UseCaseConfig useCase : (ArrayList<UseCaseConfig>) specUseCases) {
                            StreamSpec spec = (StreamSpec) useCaseSpecs.get(useCase);
                            spec.getClass();
                            spec.implementationOptions.getClass();
                        }
                        long[] availableUseCases = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                        if (availableUseCases != null && availableUseCases.length != 0) {
                            HashSet availableSet = new HashSet<>();
                            for (long value : availableUseCases) {
                                availableSet.add(value);
                            }
                            HashSet requestedUseCases = new HashSet<>();
                            Iterator attachedSurfaceIterator = attachedSurfaces.iterator();
                            boolean hasAssigned;
                            boolean hasDefault;
                            if (attachedSurfaceIterator.hasNext()) {
                                AttachedSurfaceInfo surface = (AttachedSurfaceInfo) attachedSurfaceIterator.next();
                                Config surfaceOptions = surface.implementationOptions;
                                ConfigOption option = OptionBundle.STREAM_USE_CASE;
                                // A missing STREAM_USE_CASE option and a value of 0 both count as
                                // the default stream use case.
                                if (!surfaceOptions.containsOption(option) || ((Long) surface.implementationOptions.retrieveOption(option)).longValue() == 0L) {
                                    hasAssigned = false;
                                    hasDefault = true;
                                } else {
                                    hasAssigned = true;
                                    hasDefault = false;
                                }
                            } else {
                                hasAssigned = false;
                                hasDefault = false;
                            }
                            Iterator useCaseIterator = specUseCases.iterator();
                            while (useCaseIterator.hasNext()) {
                                ReadableConfig config = (UseCaseConfig) useCaseIterator.next();
                                ConfigOption option = OptionBundle.STREAM_USE_CASE;
                                if (!config.containsOption(option)) {
                                    // Defaults and explicit stream use cases may not be mixed
                                    // among attached surfaces and new use cases. The first
                                    // attached surface sets which kind is expected, and any
                                    // mismatch throws.
                                    if (hasAssigned) {
                                        throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                    }
                                    hasDefault = true;
                                    continue;
                                }
                                Long streamUseCase = (Long) config.retrieveOption(option);
                                if (streamUseCase.longValue() == 0L) {
                                    if (hasAssigned) {
                                        throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                    }
                                    hasDefault = true;
                                    continue;
                                }
                                // Example: if the first attached surface has a non-zero stream use
                                // case, hasAssigned starts true, and a new use case without the
                                // option then throws. With no attached surfaces, the first new use
                                // case decides which kind is expected.
                                if (hasDefault) {
                                    throw new IllegalArgumentException("Either all use cases must have non-default stream use case assigned or none should have it");
                                }
                                requestedUseCases.add(streamUseCase);
                                hasAssigned = true;
                            }
                            // Explicit use cases are applied only if every requested value is in
                            // the device's available set. If one is missing, the code falls
                            // through to the combination found earlier.
                            if (!hasDefault) {
                                Iterator requestedIterator = requestedUseCases.iterator();
                                do {
                                    if (!requestedIterator.hasNext()) {
                                        for (AttachedSurfaceInfo surface : (ArrayList<AttachedSurfaceInfo>) attachedSurfaces) {
                                            OptionBundle surfaceOptions = surface.implementationOptions;
                                            // applyStreamUseCase receives the surface's own stored
                                            // value. A null result leaves that surface out of
                                            // attachedSpecs.
                                            OptionBundle updated = StreamUseCaseUtil.applyStreamUseCase(surfaceOptions, (Long) surfaceOptions.retrieveOption(OptionBundle.STREAM_USE_CASE));
                                            if (updated != null) {
                                                Range defaultRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
                                                Size size = surface.size;
                                                if (size == null) {
                                                    throw new NullPointerException("Null resolution");
                                                }
                                                Range frameRate = StreamSpec.FRAME_RATE_UNSPECIFIED;
                                                if (frameRate == null) {
                                                    throw new NullPointerException("Null expectedFrameRateRange");
                                                }
                                                DynamicRange dynamicRange = surface.dynamicRange;
                                                if (dynamicRange == null) {
                                                    throw new NullPointerException("Null dynamicRange");
                                                }
                                                // An attached surface keeps its own target frame
                                                // rate when it has one, not the range chosen for new
                                                // use cases.
                                                Range surfaceRange = surface.targetFrameRate;
                                                if (surfaceRange != null) {
                                                    frameRate = surfaceRange;
                                                }
                                                attachedSpecs.put(surface, new StreamSpec(size, dynamicRange, frameRate, updated));
                                            }
                                        }
                                        for (UseCaseConfig useCase : (ArrayList<UseCaseConfig>) specUseCases) {
                                            StreamSpec spec = (StreamSpec) useCaseSpecs.get(useCase);
                                            OptionBundle specOptions = spec.implementationOptions;
                                            OptionBundle updated = StreamUseCaseUtil.applyStreamUseCase(specOptions, (Long) specOptions.retrieveOption(OptionBundle.STREAM_USE_CASE));
                                            if (updated != null) {
                                                // The rebuilt spec differs from the old one only in
                                                // its options.
                                                ResultBuilder builder = spec.toBuilder();
                                                builder.options = updated;
                                                useCaseSpecs.put(useCase, builder.build());
                                            }
                                        }
                                        break apply;
                                    }
                                } while (availableSet.contains((Long) requestedIterator.next()));
                            }
                        }
                    }
                    // Each index of streamUseCaseConfigs maps to either an attached surface or a
                    // new use case. That mapping is held in attachedByIndex and useCaseByIndex,
                    // which were filled when the combination was found.
                    for (int index = 0; index < streamUseCaseConfigs.size(); index++) {
                        long streamUseCase = ((SurfaceConfig) streamUseCaseConfigs.get(index)).streamUseCase;
                        if (attachedByIndex.containsKey(index)) {
                            AttachedSurfaceInfo surface = (AttachedSurfaceInfo) attachedByIndex.get(index);
                            OptionBundle updated = StreamUseCaseUtil.applyStreamUseCase(surface.implementationOptions, streamUseCase);
                            if (updated != null) {
                                Range defaultRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
                                Size size = surface.size;
                                if (size == null) {
                                    throw new NullPointerException("Null resolution");
                                }
                                Range frameRate = StreamSpec.FRAME_RATE_UNSPECIFIED;
                                if (frameRate == null) {
                                    throw new NullPointerException("Null expectedFrameRateRange");
                                }
                                DynamicRange dynamicRange = surface.dynamicRange;
                                if (dynamicRange == null) {
                                    throw new NullPointerException("Null dynamicRange");
                                }
                                Range surfaceRange = surface.targetFrameRate;
                                if (surfaceRange != null) {
                                    frameRate = surfaceRange;
                                }
                                attachedSpecs.put(surface, new StreamSpec(size, dynamicRange, frameRate, updated));
                            }
                        } else {
                            if (!useCaseByIndex.containsKey(index)) {
                                throw new AssertionError("SurfaceConfig does not map to any use case");
                            }
                            UseCaseConfig useCase = (UseCaseConfig) useCaseByIndex.get(index);
                            StreamSpec spec = (StreamSpec) useCaseSpecs.get(useCase);
                            OptionBundle updated = StreamUseCaseUtil.applyStreamUseCase(spec.implementationOptions, streamUseCase);
                            if (updated != null) {
                                ResultBuilder builder = spec.toBuilder();
                                builder.options = updated;
                                useCaseSpecs.put(useCase, builder.build());
                            }
                        }
                    }
                    // Leaves the apply loop after every index has been handled.
                    break;
                }
                // The first differing size stops the loop, and no stream use case is applied.
                if (!((Size) bestSizes.get(position)).equals(bestStreamUseCaseSizes.get(position))) {
                    break;
                }
                position++;
            }
        }
        // The first map has an entry for every new use case. The second holds only attached
        // surfaces whose options a stream use case changed, and is empty when none were changed.
        return new Pair<>(useCaseSpecs, attachedSpecs);
    }

    /**
     * Returns the distinct tags of one work spec as strings, in the order the cursor yields them.
     * A spec with no tags gives an empty list.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        RoomQuery statement = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound as SQL NULL, and since "=" never matches NULL, an empty list is
        // returned.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        BaseDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL tag column is kept as a null element rather than skipped.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement released in finally, so both happen even when
            // reading throws.
            cursor.close();
            statement.release();
        }
    }

    public Bitmap acquireBitmap(int size) {
        BucketMap bucketMap = (BucketMap) this.secondary;
        Bitmap bitmap = null;
        Object obj = null;
        // Taking a bitmap moves its bucket to the head, so pollPooledObject, which takes from the
        // tail, evicts the least recently used size first.
        synchronized (bucketMap) {
            // If no bucket exists for the size, the method returns null without changing the
            // recency order.
            Bucket bucket = (Bucket) ((SparseArray) bucketMap.buckets).get(size);
            if (bucket != null) {
                // An empty bucket yields null, but the bucket is still moved to the head below.
                obj = bucket.values.pollFirst();
                if (((Bucket) bucketMap.head) != bucket) {
                    bucketMap.unlink(bucket);
                    Bucket head = (Bucket) bucketMap.head;
                    // If there is no head after unlinking, the list held no linked bucket, so this
                    // bucket becomes both head and tail.
                    if (head == null) {
                        bucketMap.head = bucket;
                        bucketMap.tail = bucket;
                    } else {
                        bucket.next = head;
                        head.prev = bucket;
                        bucketMap.head = bucket;
                    }
                }
            }
        }
        // The taken object is removed from the tracking set under this object's lock, which is
        // separate from the bucket map's lock.
        if (obj != null) {
            synchronized (this) {
                ((HashSet) this.primary).remove(obj);
            }
        }
        Bitmap pooled = (Bitmap) obj;
        // A recycled or immutable bitmap is dropped and null is returned. A reusable one is
        // cleared to transparent before it is returned.
        if (pooled != null && isReusable(pooled)) {
            pooled.eraseColor(0);
            bitmap = pooled;
        }
        return bitmap;
    }

    public Object pollPooledObject() {
        BucketMap bucketMap = (BucketMap) this.secondary;
        Object obj;
        synchronized (bucketMap) {
            // Takes from the tail bucket and from the end of its values, the opposite ends to
            // acquireBitmap. No reuse check is applied to what is returned.
            Bucket tail = (Bucket) bucketMap.tail;
            if (tail == null) {
                obj = null;
            } else {
                obj = tail.values.pollLast();
                // An emptied tail bucket is unlinked and removed from the sparse array, so the
                // next poll moves on to the next bucket.
                if (tail.values.isEmpty()) {
                    bucketMap.unlink(tail);
                    ((SparseArray) bucketMap.buckets).remove(tail.key);
                }
            }
        }
        if (obj != null) {
            synchronized (this) {
                ((HashSet) this.primary).remove(obj);
            }
        }
        return obj;
    }

    /**
     * primary must be a ConcurrentHashMap. A later registration for the same class replaces the
     * earlier handler, and an empty type list changes nothing.
     */
    public void registerTypes(TypeHandler handler, Class<?>... types) {
        for (Class<?> type : types) {
            ((ConcurrentHashMap) this.primary).put(type, handler);
        }
    }

    /**
     * Appended to the end of the LinkedList in secondary, so bindings stay in call order and a
     * class bound twice has two entries.
     */
    public void addTypeBinding(Class type, TypeHandler handler) {
        TypeBinding binding = new TypeBinding();
        binding.type = type;
        binding.handler = handler;
        ((LinkedList) this.secondary).addLast(binding);
    }

    /**
     * Each rollout entry becomes one assignment stamped with the container's template version. A
     * JSONException on any entry aborts the whole parse as a ConfigException, so no partial state
     * is returned.
     */
    public RolloutsState parseRolloutsState(ConfigContainer container) throws ConfigException {
        // The array is walked by index, and an empty array gives a RolloutsState over an empty
        // set.
        JSONArray rollouts = container.rolloutMetadata;
        long templateVersion = container.templateVersion;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < rollouts.length(); i++) {
            try {
                JSONObject rollout = rollouts.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                if (keys.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", new Object[]{rolloutId, keys});
                }
                // Only the first affected key is used, and a rollout with no keys gets an empty
                // key.
                String parameterKey = keys.optString(0, "");
                // Both caches are peeked anew for every rollout entry, and a null peek result
                // skips that source.
                ConfigContainer active = ((ConfigCache) this.primary).peek();
                String fallbackValue = null;
                String value;
                if (active != null) {
                    try {
                        // getString throws JSONException for a missing key. Catching it here turns
                        // a missing value into null, so the defaults are tried next.
                        value = active.configs.getString(parameterKey);
                    } catch (JSONException unused) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                // The value is taken from the active config, then from the defaults, and otherwise
                // set to an empty string. A missing key never fails the parse.
                if (value == null) {
                    ConfigContainer defaults = ((ConfigCache) this.secondary).peek();
                    if (defaults != null) {
                        try {
                            fallbackValue = defaults.configs.getString(parameterKey);
                        } catch (JSONException unused2) {
                        }
                    }
                    value = fallbackValue != null ? fallbackValue : "";
                }
                int version = RolloutAssignments.VERSION;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                // A missing variantId throws JSONException, which the outer catch wraps, failing
                // the whole parse. Only the parameter value has a fallback.
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = value;
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                hashSet.add(builder.build());
            } catch (JSONException e) {
                throw new ConfigException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }

    public Float getSamplingRate() {
        float floatValue = Float.valueOf(((FloatHolder) this.primary).value).floatValue();
        LogTarget logTarget = LogTarget.USER;
        // Rates below 0 are clamped to 0 and rates above 100 to 100, with a log entry for each.
        if (floatValue < 0.0f) {
            InternalLogger.Companion.getClass();
            LogDispatch.log(InternalLoggerCompanion.DEFAULT, 4, logTarget, new FloatHolder(floatValue, 1), null, false, 56);
            return Float.valueOf(0.0f);
        } else if (floatValue <= 100.0f) {
            return Float.valueOf(floatValue);
        } else {
            InternalLogger.Companion.getClass();
            LogDispatch.log(InternalLoggerCompanion.DEFAULT, 4, logTarget, new FloatHolder(floatValue, 2), null, false, 56);
            return Float.valueOf(100.0f);
        }
    }

    public boolean shouldSample() {
        // getSamplingRate runs on every call, so an out-of-range rate is logged each time
        // shouldSample is asked.
        float floatValue = getSamplingRate().floatValue();
        // A rate of 0 never samples and 100 always does. Otherwise a uniform draw from 0 to 100
        // must not exceed the rate, so 25 samples about a quarter of the time.
        return floatValue != 0.0f && (floatValue == 100.0f || ((SecureRandom) ((LazyValue) this.secondary).getValue()).nextFloat() * 100 <= floatValue);
    }

    /**
     * Builds a pair whose counter is one above the current pair's and whose second element is the
     * given flag, then installs it through compareAndSet against the pair just read. A null flag
     * is stored as is.
     */
    public void setEnabledFlag(Boolean bool) {
        Tuple current = (Tuple) ((StateHolder) this.primary).getValue();
        ((StateHolder) this.primary).compareAndSet(current, new Tuple(Integer.valueOf(((Number) current.first).intValue() + 1), bool));
    }

    @Override
    public Object create(CreationContext context) {
        // Each call builds a new component from the two stored objects and the given context.
        // Nothing is kept between calls.
        return new BoundComponent((ContentSource) this.primary, context, (SizeProvider) this.secondary);
    }

    @Override
    public boolean isAllowed(Object obj) {
        // Routes in primary are compared with equals, but the navigator's current route is
        // compared by identity. An equal but distinct route object is therefore refused unless it
        // is listed.
        Route route = (Route) obj;
        if (((ArrayList) this.primary).contains(route)) {
            return true;
        }
        Navigator navigator = (Navigator) this.secondary;
        // A route not in the list is allowed only if it is the navigator's current route and the
        // navigator is not locked.
        if (route != navigator.current || navigator.isLocked()) {
            return false;
        }
        return true;
    }

    @Override
    public void writeValue(StatementBuilder statement, Object value) {
        // kind 11 binds the stored parameter directly. Every other kind writes a "?" placeholder
        // and registers the parameter's value under that parameter.
        switch (this.kind) {
            case 11:
                ((ParameterBinder) this.secondary).bind((Parameter) this.primary, value);
                return;
            default:
                // On this path the value itself is the parameter, and its bound value is looked up
                // in the secondary map. A parameter missing from the map is registered with null.
                Parameter parameter = (Parameter) value;
                statement.append("?", false);
                ((ParameterBinder) this.primary).registry.register(parameter, ((Map) this.secondary).get(parameter));
                return;
        }
    }

    @Override
    public void onComplete(Object result, Throwable error) {
        // The response is cast before any check. A null response skips tagging and is passed
        // unchanged to the wrapped handler.
        ListMediaResponse listMediaResponse = (ListMediaResponse) result;
        List<Media> data;
        // A null response or null data skips tagging, but the wrapped handler is still called.
        if (!(listMediaResponse == null || (data = listMediaResponse.getData()) == null)) {
            for (Media media : data) {
                // Emoji takes precedence over the "itk" text flag, which takes precedence over
                // sticker.
                if (Checks.areEqual(MediaUtil.isEmoji(media), Boolean.TRUE)) {
                    media.setType(MediaType.emoji);
                } else {
                    HashMap<String, String> userDictionary = media.getUserDictionary();
                    // The itk entry is parsed with Boolean.parseBoolean, so only the text true, in
                    // any letter case, marks the media as text. Any other value lets the sticker
                    // test run.
                    if (Checks.areEqual((userDictionary == null || userDictionary.get("itk") == null) ? null : Boolean.parseBoolean(userDictionary.get("itk")), Boolean.TRUE)) {
                        media.setType(MediaType.text);
                    } else if (media.isSticker()) {
                        media.setType(MediaType.sticker);
                    }
                }
                HashMap<String, String> userDictionary2 = media.getUserDictionary();
                // Every media ends with a non-null user dictionary, so the event ordinal can
                // always be stored.
                if (userDictionary2 == null) {
                    userDictionary2 = new HashMap<>();
                }
                media.setUserDictionary(userDictionary2);
                EventType eventType = (EventType) this.secondary;
                // etk stores the event type's ordinal as text, for example 0 for the first
                // constant. With no event type, the entry is not added.
                if (!(eventType == null || media.getUserDictionary() == null)) {
                    media.getUserDictionary().put("etk", String.valueOf(eventType.ordinal()));
                }
            }
        }
        ((CompletionHandler) this.primary).onComplete(listMediaResponse, error);
    }

    @Override
    public void onPaymentResult(ClientConfiguration configuration, Exception exc) {
        // secondary holds the flow whose callback, request and client are read below.
        PaymentFlowContext flow = (PaymentFlowContext) this.secondary;
        // A null configuration passes the error straight to the callback without any request.
        if (configuration == null) {
            ((ResultBuilder) flow.callback).deliver(null, exc);
            return;
        }
        try {
            // A vault request type goes to the billing agreement endpoint, and any other request
            // goes to the payment resource endpoint, both under /v1/.
            String path = "/v1/".concat((PayPalRequest) flow.request instanceof PayPalVaultRequest ? "paypal_hermes/setup_billing_agreement" : "paypal_hermes/create_payment_resource");
            PayPalRequest request = (PayPalRequest) flow.request;
            boolean useAppLink = request.appLinkReturn;
            PayPalClient client = (PayPalClient) flow.client;
            Uri appLinkUri;
            String cancelUrl;
            String successUrl;
            // App link return URLs are used only when requested and when the API client has one.
            // Otherwise the return URL scheme is used.
            if (useAppLink && (appLinkUri = ((ApiClient) client.apiClient).appLinkReturnUri) != null) {
                String base = appLinkUri.toString();
                // The app link base gets /cancel and /success appended. The scheme form builds
                // both URLs under onetouch/v1 of the client's return URL scheme.
                cancelUrl = base + "/cancel";
                successUrl = base + "/success";
            } else {
                cancelUrl = ((ApiClient) client.apiClient).returnUrlScheme + "://onetouch/v1/cancel";
                successUrl = ((ApiClient) client.apiClient).returnUrlScheme + "://onetouch/v1/success";
            }
            // A JSONException while building the body is delivered to the flow callback with a
            // null result instead of reaching the caller.
            String body = request.createRequestBody(configuration, (AuthorizationInfo) this.primary, successUrl, cancelUrl);
            ApiClient apiClient = (ApiClient) client.apiClient;
            PostCallback callback = new PostCallback();
            // The callback keeps this object, the success URL and the configuration for handling
            // the response once the post completes.
            callback.listener = this;
            callback.successUrl = successUrl;
            callback.configuration = configuration;
            apiClient.getClass();
            Checks.checkNotNullParameter(body, "data");
            ApiClient.sendPost(apiClient, path, body, callback);
        } catch (JSONException e) {
            ((ResultBuilder) flow.callback).deliver(null, e);
        }
    }

    @Override
    public boolean writeElement(EventWriter writer, Object element, int eventType) {
        RawEvent event = (RawEvent) element;
        Checks.checkNotNullParameter(writer, "writer");
        Checks.checkNotNullParameter(event, "element");
        EnumChecks.checkNotNullEnum(eventType, "eventType");
        // Serialization runs outside the lock, so only the write into the writer is serialized
        // across threads that use this object.
        byte[] bytes = EventSerializer.serialize((DataHolder) this.primary, event, (InternalLogger) this.secondary);
        boolean written;
        // Events that fail to serialize are reported as not written. Writes are serialized on this
        // object.
        if (bytes == null) {
            written = false;
        } else {
            synchronized (this) {
                written = writer.write(new EventBatch(bytes, EventBatch.EMPTY_METADATA), eventType);
            }
        }
        return written;
    }

    /**
     * Pre-creation events reach the parent level first, then each local registration in list
     * order. With onlyRecursive false, every local registration is called.
     */
    public void dispatchOnFragmentPreCreated(androidx.fragment.app.Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.primary;
        androidx.fragment.app.Fragment parent = fragmentManager.y;
        // The event is first passed to the parent fragment manager's dispatcher with onlyRecursive
        // true. There only recursive registrations receive it.
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentPreCreated(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            // With onlyRecursive set, only registrations marked recursive are notified.
            if (!onlyRecursive || registration.recursive) {
                registration.callback.onPreCreated(fragmentManager, fragment);
            }
        }
    }

    /**
     * Uses the same parent-first order as the pre-created dispatch, forwarding only the fragment.
     */
    public void dispatchOnFragmentPreAttached(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.primary;
        androidx.fragment.app.t host = fragmentManager.w.b;
        androidx.fragment.app.Fragment parent = fragmentManager.y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentPreAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Both the fragment and the view are checked for null before anything is dispatched, and the
     * bundle is forwarded to the parent level unchanged.
     */
    public void dispatchOnFragmentViewCreated(androidx.fragment.app.Fragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        Checks.checkNotNullParameter(view, "v");
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.primary;
        androidx.fragment.app.Fragment parent = fragmentManager.y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentViewCreated(fragment, view, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                registration.callback.onViewCreated(fragmentManager, fragment, view);
            }
        }
    }

    /**
     * Forwards to the parent level whenever y is set. The fragment is the only argument passed up.
     */
    public void dispatchOnFragmentResumed(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentResumed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Forwards the started event up with onlyRecursive true before the local list is read.
     */
    public void dispatchOnFragmentStarted(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Parent forwarding happens before the local list is read, so an exception at the parent level
     * stops the local loop from running.
     */
    public void dispatchOnFragmentPaused(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * The stopped event uses the same parent-first forwarding, with onlyRecursive forced true on
     * the way up.
     */
    public void dispatchOnFragmentStopped(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentStopped(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Forwards the created event to the parent level with onlyRecursive true, then walks the local
     * registrations.
     */
    public void dispatchOnFragmentCreated(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.primary;
        androidx.fragment.app.t host = fragmentManager.w.b;
        androidx.fragment.app.Fragment parent = fragmentManager.y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Destroyed events are forwarded up with the fragment alone. The local list is read only after
     * the parent level returns.
     */
    public void dispatchOnFragmentDestroyed(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Matching local registrations are called with this object's manager, not the parent's.
     */
    public void dispatchOnFragmentSaveInstanceState(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.primary;
        androidx.fragment.app.Fragment parent = fragmentManager.y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentSaveInstanceState(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                registration.callback.onSaveInstanceState(fragmentManager, fragment);
            }
        }
    }

    /**
     * The bundle is forwarded to the parent level along with the fragment.
     */
    public void dispatchOnFragmentActivityCreated(androidx.fragment.app.Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentActivityCreated(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Detach events follow the same parent-first order, with onlyRecursive true on the way up.
     */
    public void dispatchOnFragmentDetached(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentDetached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    /**
     * Matching local registrations get onAttached with this object's manager after the parent
     * level has been handled.
     */
    public void dispatchOnFragmentAttached(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.primary;
        androidx.fragment.app.Fragment parent = fragmentManager.y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                registration.callback.onAttached(fragmentManager, fragment);
            }
        }
    }

    /**
     * View destruction follows the same parent-first forwarding, and the view is not passed.
     */
    public void dispatchOnFragmentViewDestroyed(androidx.fragment.app.Fragment fragment, boolean onlyRecursive) {
        Checks.checkNotNullParameter(fragment, "f");
        androidx.fragment.app.Fragment parent = ((androidx.fragment.app.FragmentManager) this.primary).y;
        if (parent != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            Checks.checkNotNullValue(parentFragmentManager, "parent.getParentFragmentManager()");
            parentFragmentManager.o.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            CallbackRegistration registration = (CallbackRegistration) it.next();
            if (!onlyRecursive || registration.recursive) {
                FragmentCallbacks callback = registration.callback;
            }
        }
    }

    @Override
    public Task then(Object obj) {
        // A null settings object completes at once with null. Otherwise the task completes when
        // both report tasks have finished.
        if (((AppSettings) obj) == null) {
            return Tasks.forResult(null);
        }
        Task[] tasks = new Task[2];
        SessionTask session = (SessionTask) this.secondary;
        // Both report tasks are created before whenAll, so they proceed independently, and the
        // combined task fails if either one fails.
        tasks[0] = ReportTasks.submit(session.controller);
        // sendReports is given the executor from primary and a null second argument.
        tasks[1] = session.controller.reportingCoordinator.sendReports((ExecutorService) this.primary, null);
        return Tasks.whenAll(tasks);
    }
}
