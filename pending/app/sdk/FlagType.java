/*
 * Implements many small, unrelated callback interfaces in one class, and the kind field tells
 * instances apart. Most methods ignore kind and either return a constant or do one small job: byte
 * padding, plugin and client interceptor setup, deciding when a string needs quoting, hit-test
 * dispatch through a node chain, color parsing from a token reader, and rebuilding component
 * definitions. Two static helpers parse and format a Content-Range header. removeKey updates a
 * shared persistent ordered key set with a compare-and-set retry loop.
 */
package app.sdk;

import android.graphics.Color;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class FlagType implements PoolConfig, PaddingScheme, ComponentFactory, PluginDescriptor, ClientAttachment, Continuation, QuotingRule, ScaledValueParser, MapConstructor, SchemaCustomizer, InputDispatchTarget, BehaviorFlags, EntryFactory, NamedStep {
    /**
     * Only toString reads this field, naming kind 6 Start and kind 17 EmptyConsumer.
     */
    public final int kind;

    /**
     * Each constant is a separate instance with its own kind from 1 to 7, and of these only START
     * changes what toString prints.
     */
    public static final FlagType HIT_TEST = new FlagType(1);
    public static final FlagType PADDING = new FlagType(2);
    public static final FlagType COLOR_PARSER = new FlagType(3);
    public static final FlagType MAP_FACTORY = new FlagType(4);
    public static final FlagType PLUGIN = new FlagType(5);
    public static final FlagType START = new FlagType(6);
    public static final FlagType CLIENT_SETUP = new FlagType(7);
    /**
     * Created lazily by getInstance with kind 0, separate from the kind constants above.
     */
    public static FlagType instance;

    public FlagType(int i) {
        this.kind = i;
    }

    /**
     * The source argument is not stored, and instances built this way get kind 18.
     */
    public FlagType(ConsumerSource source) {
        this.kind = 18;
    }

    @Override
    public void configure(PropertyWriter writer) {
        writer.set("serial", false);
    }

    @Override
    public void init(SecureRandom secureRandom) {
    }

    @Override
    public int padCount(byte[] bArr) {
        // Counts the trailing bytes equal to the last byte, including the last one. For {5, 7, 7,
        // 7} the scan stops at length 1 and returns 4 - 1 = 3. If every byte matches, length
        // reaches 0 and the whole array counts. An empty array fails on the first index.
        byte b = bArr[bArr.length - 1];
        int length = bArr.length - 1;
        while (length > 0 && bArr[length - 1] == b) {
            length--;
        }
        return bArr.length - length;
    }

    // Fills the tail with the inverse of the last data bit.
    @Override
    public int addPadding(int i, byte[] bArr) {
        // The count of padding bytes, bArr.length - i, is taken before i is advanced by the fill
        // loop.
        int length = bArr.length - i;
        // With data present, the pad byte follows the lowest bit of the data byte at i - 1; when i
        // is 0, the array's last byte is used instead. A 0 bit gives -1 (all ones) and a 1 bit
        // gives 0; for example, a last data byte of 0x02 pads with 0xFF.
        byte b = (byte) ((i > 0 ? (bArr[i - 1] & 1) == 0 : (bArr[bArr.length - 1] & 1) == 0) ? -1 : 0);
        while (i < bArr.length) {
            bArr[i] = b;
            i++;
        }
        return length;
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public void install(Object obj, ServiceClient scope) {
        // The first argument must be a ConfiguredPlugin or the cast fails. The plugin is handed to
        // a new interceptor registered on the client pipeline at PipelinePhases.before.
        ConfiguredPlugin plugin = (ConfiguredPlugin) obj;
        Intrinsics.y(plugin, "plugin");
        Intrinsics.y(scope, "scope");
        scope.pipeline.intercept(PipelinePhases.before, new PluginInterceptor(plugin, null));
    }

    @Override
    public Object prepare(kotlin.jvm.functions.Function1 function1) {
        return new ConfiguredPlugin(function1);
    }

    @Override
    public PluginKey getKey() {
        return ConfiguredPlugin.KEY;
    }

    @Override
    public void attachTo(ServiceClient client, FunctionMarker marker) {
        // The marker must be a Lambda3; it becomes the block of a ClientInterceptor built with the
        // variant argument 3.
        Lambda3 block = (Lambda3) marker;
        Intrinsics.y(client, "client");
        client.pipeline.intercept(PipelinePhases.before, new ClientInterceptor(block, null, 3));
    }

    @Override
    public boolean isLenient() {
        return true;
    }

    @Override
    public boolean needsQuoting(String str) {
        // Null needs no quoting, while the empty string does.
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return true;
        }
        // Reference comparison: String.trim returns the same object when neither end has a
        // character at or below a space, so a different object means the string has such
        // characters at an end.
        if (str.trim() != str) {
            return true;
        }
        char first = str.charAt(0);
        // A leading digit or minus sign forces quoting; for example, "42" and "-x" both return
        // true.
        if (first >= '0' && first <= '9' || first == '-') {
            return true;
        }
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c == '\r' || c == '\n' || c == '\t' || c == ' ') {
                return true;
            }
            if (FlagsDecoder.isSpecialChar(c)) {
                return true;
            }
            if (c == '\b' || c == '\f' || c == '\n') {
                return true;
            }
            if (FlagsDecoder.isReservedChar(c)) {
                return true;
            }
        }
        // Reached only when no single character forced quoting, so reserved words are matched
        // against the whole string.
        if (FlagsDecoder.isReservedWord(str)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isStrict() {
        return false;
    }

    @Override
    public int nodeKind() {
        // Kind 16 is the bit that handlesEvent tests in each node's kindSet.
        return 16;
    }

    @Override
    public boolean canAccept(LayoutElement element) {
        return true;
    }

    @Override
    public void dispatchEvent(LayoutElement element, long j2, HitResults results, boolean z, boolean z2) {
        element.hitTest(j2, results, z, z2);
    }

    @Override
    public PoolEntry createEntry() {
        return new PoolEntry();
    }

    @Override
    public Object construct() {
        // Each call returns a new empty TreeMap, so its keys iterate in sorted order.
        return new TreeMap<>();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "Start";
            case 17:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean handlesEvent(ChainNode node) {
        // Walks the node and its delegated nodes depth-first, using an explicit stack, and asks
        // every pointer handler it finds to intercept out-of-bounds events. It returns false in
        // every case.
        NodeStack stack = null;
        while (node != null) {
            if (node instanceof PointerHandlerNode) {
                ((PointerHandlerNode) node).interceptOutOfBoundsEvents();
            } else if ((node.kindSet & 16) != 0 && (node instanceof DelegatingNode)) {
                // 16 is the node kind this target handles
                int i = 0;
                for (ChainNode q = ((DelegatingNode) node).delegate; q != null; q = q.child) {
                    if ((q.kindSet & 16) != 0) {
                        i++;
                        // A single matching delegate is followed directly, without the stack. From
                        // the second match on, the match held in node and every later match are
                        // pushed, and node is cleared so that the next node comes from pop.
                        if (i == 1) {
                            node = q;
                        } else {
                            if (stack == null) {
                                // The stack is only created once a node has two or more matching
                                // delegates, with room for 16 to start.
                                stack = new NodeStack(new ChainNode[16]);
                            }
                            if (node != null) {
                                stack.push(node);
                                node = null;
                            }
                            stack.push(q);
                        }
                    }
                }
                if (i == 1) {
                    continue;
                }
            }
            // Reached after a pointer handler, after a node that does not delegate, or after zero
            // or several matching delegates; the walk ends when pop yields null.
            node = ComposeViewUtils.pop(stack);
        }
        return false;
    }

    // Unlinks the key from the ordered set and retries until the state swap succeeds.
    public static final void removeKey(TypeTag key) {
        AtomicState flow = ViewState3.state;

        AtomicState current;
        KeySetSnapshot snapshot;
        PersistentKeySet updated;
        do {
            // Each pass rereads the current snapshot and builds the updated set from it. The loop
            // ends when the key was absent (updated is still snapshot) or when the compare-and-set
            // stores the new set; losing a race starts over from fresh state.
            current = ViewState3.state;
            snapshot = (KeySetSnapshot) current.getValue();
            updated = (PersistentKeySet) snapshot;
            LinkMap links = updated.links;
            // Each entry records the keys before and after it, and EndMarker.INSTANCE stands in
            // for a missing neighbour.
            LinkPair entry = (LinkPair) links.get(key);

            if (entry != null) {
                // A null key uses hash 0.
                int hash = key != null ? key.hashCode() : 0;
                TrieNode root = links.root;
                TrieNode newRoot = root.remove(hash, key, 0);
                if (root != newRoot) {
                    // Removing the last entry switches to the shared empty map; otherwise the size
                    // drops by one. An unchanged root keeps links as it is.
                    if (newRoot == null) {
                        links = LinkMap.EMPTY;
                    } else {
                        links = new LinkMap(newRoot, links.size - 1);
                    }
                }

                EndMarker end = EndMarker.INSTANCE;
                Object previous = entry.previous;
                boolean hasPre = previous != end;
                Object next = entry.next;

                // The neighbours are relinked around the removed key: for the order A, B, C,
                // removing B makes A point forward to C and C point back to A.
                if (hasPre) {
                    Object found = links.get(previous);
                    Intrinsics.u(found);
                    LinkPair pre = (LinkPair) found;
                    links = links.put(previous, new LinkPair(pre.previous, next));
                }

                if (next != end) {
                    Object found = links.get(next);
                    Intrinsics.u(found);
                    LinkPair following = (LinkPair) found;
                    links = links.put(next, new LinkPair(previous, following.next));
                }

                // The head moves to next only when the removed key was first, and the tail moves
                // to previous only when it was last. Removing A from A, B, C gives first B and
                // keeps last C; removing a lone key leaves both ends at the end marker.
                Object first = previous != end ? updated.first : next;
                Object last = previous;
                if (next != end) {
                    last = updated.last;
                }
                updated = new PersistentKeySet(first, last, links);
            }
        } while (snapshot != updated && !current.compareAndSet(snapshot, updated));
    }

    public List registerComponents(ComponentRegistrar co) {
        ArrayList result = new ArrayList();
        // Builds a new list in the registrar's order. Unnamed components are added unchanged.
        // Named ones are rebuilt from their own name, sets, flags and type, plus a new
        // FactoryWrapper of kind 7 that holds the name and the original definition.
        Iterator it = ((List) co.getComponents()).iterator();
        while (it.hasNext()) {
            ComponentDefinition component = (ComponentDefinition) it.next();
            String str = component.name;
            if (str != null) {
                FactoryWrapper replace1 = new FactoryWrapper(7, str, component);
                int compType = component.componentType;
                Set dependencies = component.dependencies;
                Set setB = component.provided;
                Set setC = component.required;
                int flag = component.flags;
                component = new ComponentDefinition(str, setB, setC, flag, compType, replace1, dependencies);
            }
            result.add(component);
        }

        return result;
    }

    @Override
    public Object i(ComponentContainer c2) {
        Object executor = c2.h(new QualifiedType(BackgroundQualifier.class, Executor.class));
        Intrinsics.x(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");

        Executor executor2 = (Executor) executor;
        return new ExecutorDispatcher(executor2);
    }

    public static final String formatLimit(int limit) {
        LazyValue value = ContentRange.headerParsingRegEx;
        // Integer.MAX_VALUE, which parseContentRange stores for a range reaching the last byte, is
        // written as an empty string; any other limit is written as its decimal form, for example
        // 99 as "99".
        if (limit == Integer.MAX_VALUE) {
            return "";
        }
        return String.valueOf(limit);
    }

    public static ContentRange parseContentRange(String str) {
        int i;
        // Null input yields null. Any malformed input ends in an IllegalArgumentException that
        // quotes the header value and wraps the cause.
        if (str == null) {
            return null;
        }
        try {
            Object value = ContentRange.headerParsingRegEx.getValue();
            Intrinsics.x(value, "<get-headerParsingRegEx>(...)");
            // Splitting with ContentRange.headerParsingRegEx must give exactly four parts: the
            // unit, which must be "bytes", then start, end and total.
            String[] split = ((Pattern) value).split(str);
            if (split.length != 4) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                throw new IllegalArgumentException();
            }
            if (!Intrinsics.n(split[0], "bytes")) {
                throw new IllegalArgumentException();
            }
            String start = split[1];
            Intrinsics.x(start, "headerParts[1]");
            // A non-numeric part throws NumberFormatException, which is an
            // IllegalArgumentException, so it is rewrapped like the other failures.
            int parseInt = Integer.parseInt(start);
            String end = split[2];
            Intrinsics.x(end, "headerParts[2]");
            int parseInt2 = Integer.parseInt(end);
            String total = split[3];
            Intrinsics.x(total, "headerParts[3]");
            int parseInt3 = Integer.parseInt(total);
            // Together with the next check this requires start < end < total; equal values fail as
            // well.
            if (parseInt2 > parseInt) {
                i = 0;
            } else {
                i = 1;
            }
            if (i != 0) {
                throw new IllegalArgumentException();
            }
            if (parseInt3 > parseInt2) {
                i = 0;
            } else {
                i = 1;
            }
            if (i != 0) {
                throw new IllegalArgumentException();
            }
            // An end equal to total - 1 is stored as the open end Integer.MAX_VALUE. For example,
            // start 0, end 99, total 100 gives end Integer.MAX_VALUE, while end 49 with total 100
            // keeps 49.
            if (parseInt2 < parseInt3 - 1) {
                return new ContentRange(parseInt, parseInt2);
            }
            return new ContentRange(parseInt, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(String.format((Locale) null, "Invalid Content-Range header value: \"%s\"", Arrays.copyOf(new Object[]{str}, 1)), e);
        }
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        int numberTransformation = reader.peek();
        boolean parseInt;
        // When peek returns 1, the numbers are read between beginArray and endArray.
        if (numberTransformation == 1) {
            parseInt = true;
        } else {
            parseInt = false;
        }
        if (parseInt) {
            reader.beginArray();
        }
        double a = reader.nextDouble();
        double b = reader.nextDouble();
        double c = reader.nextDouble();

        int widthCoal = reader.peek();
        double alpha;
        // A fourth number is read as alpha only when the next token kind is 7; otherwise alpha is
        // 1.0.
        if (widthCoal == 7) {
            alpha = reader.nextDouble();
        } else {
            alpha = 1.0d;
        }
        if (parseInt) {
            reader.endArray();
        }
        // When all three color parts are at most 1.0, they are treated as fractions and scaled to
        // 0..255; for example, (0.5, 1, 0) becomes (127, 255, 0) after the int casts. Alpha is
        // scaled only in that case and only if it is also at most 1.0.
        if (a <= 1.0d && b <= 1.0d && c <= 1.0d) {
            a *= 255.0d;
            b *= 255.0d;
            c *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) a, (int) b, (int) c);
    }

    public static synchronized FlagType getInstance() {
        FlagType result;
        // Creation happens under the FlagType.class monitor, so concurrent callers all receive the
        // same kind-0 instance.
        synchronized (FlagType.class) {
            if (instance == null) {
                instance = new FlagType(0);
            }
            result = instance;
        }
        return result;
    }
}
