/*
 * Static helpers with no shared state. They build a composable toggle row on a composer, pack and
 * clamp a text range held as two ints in one long, and map a View's visibility to a small code.
 * They also convert between bytes and strings, parse a display object from JSON, look up a field
 * by reflection, read image size fields from a byte stream, run a suspend function to a result and
 * write a multimap to an object stream. The stream readers and runSuspend pass any throwable
 * through sneakyThrow, so checked exceptions escape without being declared.
 */
package app.sdk;

import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class CommonUtils {
    /**
     * Emits a row with an optional content slot, a spacer and a toggle switch backed by a
     * remembered checked flag; bit 8 of useObserverAsScope marks tracker as defaulted, which
     * forces it to true.
     */
    public static final void Checkbox(CoroutineContextElement modifier, boolean states, Function1 onCheckedChange, boolean tracker, SuspendFunction2 context, ComposerMarker state, int currentState, int useObserverAsScope) {
        ComposeState composer = (ComposeState) state;
        composer.startRestartGroup(122306946);
        // Bits 0x2 and 0x10 are always set. Each later parameter gets a slot that is filled only
        // when the caller left it at 0: 128 or 256 for onCheckedChange, 1024 or 2048 for tracker,
        // and 8192 or 16384 for context, taking the larger value when the composer reports a
        // change.
        int dirty = currentState | 0x36;
        if ((currentState & 0x180) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 256 : 128;
        }
        int checked = useObserverAsScope & 8;
        if (checked != 0) {
            dirty |= 0xc00;
        } else if ((currentState & 0xc00) == 0) {
            dirty |= composer.changedFlag(tracker) ? 2048 : 1024;
        }
        if ((currentState & 0x6000) == 0) {
            dirty |= composer.changed(context) ? 16384 : 8192;
        }
        CoroutineContextElement resultModifier;
        // Masking with 0x2493 must give 0x2492, meaning bit 0x1 is clear and 128, 1024 and 8192
        // are all present; a changed onCheckedChange sets 256 instead of 128, so the row is
        // composed again.
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            if (checked != 0) {
                tracker = true;
            }
            composer.startReplaceableGroup(1339107209);
            // The checked flag starts as false and survives recompositions; EMPTY means this slot
            // is being filled for the first time.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(false, SdkConstants.config);
                composer.updateRememberedValue(remembered);
            }
            MutableState checkedState = (MutableState) remembered;
            composer.endReplaceableGroup(false);
            RowAlignment alignment = AlignmentDefaults.rowAlignment;
            ArrangementSpec arrangement = Arrangements.defaultArrangement;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.materialize();
            CoroutineContextElement rowModifier = ThrowableHelper.materializeModifier(composer, base);
            NodeFactory factory = LocalMarker.nodeFactory;
            composer.startNode();
            // While inserting, a node is created with the factory; otherwise the node already at
            // this position is reused, and the setters below then push the policy, locals, key
            // hash and modifier onto it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LocalMarker.setMeasurePolicy;
            ComposerSetter.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = LocalMarker.setLocalMap;
            ComposerSetter.set(locals, composer, setLocalMap);
            KeyHashSetter setKeyHash = LocalMarker.setKeyHash;
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
                unnamed.ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LocalMarker.setModifier;
            ComposerSetter.set(rowModifier, composer, setModifier);
            ElementFactory scope = ElementFactory.INSTANCE;
            composer.startReplaceableGroup(-342706274);
            if (context != null) {
                composer.startReplaceableGroup(1054536091);
                SpacingValues spacing = (SpacingValues) composer.consume(ResourceIdCache.localSpacing);
                composer.endReplaceableGroup(false);
                CoroutineContextElement weighted = scope.fill(androidx.compose.foundation.layout.a.o(base, 0.0F, spacing.topSpacing, 0.0F, 0.0F, 13), 1.0F, true);
                // Without the tracker the content gets an extra handler.
                CoroutineContextElement contentModifier = (!tracker ? Ops.withHandler(weighted, UnitValue.INSTANCE, new Handler(2, null)) : weighted).plus(base);
                RowMeasurePolicy contentPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 0);
                int contentKeyHash = composer.compoundKeyHash;
                LocalValueMap contentLocals = composer.materialize();
                CoroutineContextElement materialized = ThrowableHelper.materializeModifier(composer, contentModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(contentPolicy, composer, setMeasurePolicy);
                ComposerSetter.set(contentLocals, composer, setLocalMap);
                if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    unnamed.ComposeHelpers.updateKeyed(contentKeyHash, composer, contentKeyHash, setKeyHash);
                }
                ComposerSetter.set(materialized, composer, setModifier);
                context.invoke(composer, 0);
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1054536091);
            SpacingValues spacing = (SpacingValues) composer.consume(ResourceIdCache.localSpacing);
            composer.endReplaceableGroup(false);
            Spacer.render(composer, androidx.compose.foundation.layout.c.o(base, spacing.gapSpacing));
            boolean checkedValue = (Boolean) checkedState.getValue();
            long accent = ColorPalette.accent;
            long accentFaded = ColorUtils.withAlpha(accent, 0.38F);
            long neutral = ColorPalette.neutral;
            ToggleColors colors = LineBreakUtil.colors(accent, accentFaded, neutral, ColorUtils.withAlpha(neutral, 0.38F), composer, 996);
            composer.startReplaceableGroup(-342690699);
            // When onCheckedChange was reported changed, the remembered CheckedChangeLambda is
            // rebuilt; otherwise the same function instance is reused.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object callback = composer.rememberedValue();
            if (callbackChanged != 0 || callback == empty) {
                callback = new CheckedChangeLambda(onCheckedChange, checkedState, 3);
                composer.updateRememberedValue(callback);
            }
            Function1 function = (Function1) callback;
            composer.endReplaceableGroup(false);
            // Only the tracker's dirty bits, dirty & 0x1c00, reach the switch.
            ToggleSwitch.render(checkedValue, function, null, tracker, null, colors, composer, dirty & 0x1c00, 20);
            composer.endReplaceableGroup(true);
            states = false;
            resultModifier = base;
        }
        // A non-null scope gets a block that runs this function again with the stored arguments:
        // base and false after a full composition, or the caller's modifier and states after a
        // skip.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRowRestart(resultModifier, states, onCheckedChange, tracker, context, currentState, useObserverAsScope);
        }
    }

    public static final long packTextRange(int start, int end) {
        String str = ", end: ";
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + str + end + ']';
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + str + end + ']';
            throw new IllegalArgumentException(message.toString());
        }
        int rangeDefault = PackedRange.defaultValue;
        // Start sits in the high 32 bits and end in the low 32, e.g. start 3 and end 7 pack to
        // 12884901895 (3 << 32 plus 7); a negative value throws IllegalArgumentException first.
        return ((long)start << 32) | (((long)end) & 0xFFFFFFFFL);
    }

    public static int visibilityCode(View view) {
        int code;
        // Alpha 0 on a VISIBLE view counts as INVISIBLE and yields 4. Otherwise VISIBLE gives 2,
        // INVISIBLE 4 and GONE 3, and any other value throws IllegalArgumentException.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            code = 4;
        } else {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException(ArrayUtils.concat(visibility, "Unknown visibility "));
                    }
                    code = 3;
                } else {
                    code = 4;
                }
            } else {
                code = 2;
            }
        }
        return code;
    }

    public static final long coerceTextRange(int length, long range) {
        int rangeDefault = PackedRange.defaultValue;
        int start = (int) (range >> 32);
        int coercedStart = IntRangeFactory.coerceIn(start, 0, length);
        int end = (int) (0xFFFFFFFFL & range);
        int coercedEnd = IntRangeFactory.coerceIn(end, 0, length);
        // If coerceIn with bounds 0 and length leaves both halves as they were, the same long is
        // returned; otherwise the coerced pair is repacked through packTextRange.
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packTextRange(coercedStart, coercedEnd);
    }

    public static boolean contentEquals(String str, byte[] array) {
        if(array.length != str.length()) return false;
        if(array.length == 0) return true;
        for(int i = 0; i< array.length; i++) {

            // Only the low 8 bits of each char are compared, e.g. 'A' (65) matches byte 65;
            // unequal lengths give false and two empty inputs give true.
            if((byte) str.charAt(i) != array[i] ) return false;
        }
        return true;
    }

    /**
     * viewport and scroll are both optional and stay null when absent; an IllegalStateException,
     * NumberFormatException or NullPointerException raised while parsing becomes a
     * JsonParseFailure with the original as cause.
     */
    public static DisplayInfo parseDisplay(JsonObjectWrapper jobj) {
        try {
            JsonNode viewportElement = jobj.get("viewport");
            ContentInfo scroll = null;
            DisplayInfoCreator viewport = viewportElement == null ? null : ViewBinder.parseViewport(viewportElement.asObject());

            JsonNode scrollElement = jobj.get("scroll");
            if(scrollElement != null) {
                scroll = ScrollBinder.parseScroll(scrollElement.asObject());
            }

            return new DisplayInfo(viewport, scroll);
        } catch (IllegalStateException illegalStateException) {
            throw new JsonParseFailure("Unable to parse json into type Display", illegalStateException);
        } catch (NumberFormatException numberFormatException) {
            throw new JsonParseFailure("Unable to parse json into type Display", numberFormatException);
        } catch (NullPointerException nullPointerException) {
            throw new JsonParseFailure("Unable to parse json into type Display", nullPointerException);
        }
    }

    public static CompatHolder reflectField(Class declaringClass, String fieldName) {
        try {
            // getDeclaredField searches only this class, not its superclasses; a missing name
            // becomes an AssertionError.
            Field field = declaringClass.getDeclaredField(fieldName);
            return new CompatHolder(field);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    public static String bytesToString(byte[] data) {
        StringBuilder str = new StringBuilder();
        for(int i = 0; i< data.length; i++) {
            int value = (int) data[i];
            // The byte is sign-extended before masking, so 65 gives 'A' but -1 gives char 0xFFFF,
            // not 0xFF.
            value &= 0xFFFF;
            str.append((char)value);
        }
        return str.toString();
    }

    // Skips four bytes of the stream.
    public static void skipHeader(InputStream inputStream) {
        try {
            // The return values are ignored, so reaching end of stream does not stop the four
            // calls; an exception is rethrown unchecked.
            inputStream.read();
            inputStream.read();
            inputStream.read();
            inputStream.read();
        }
        catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    // Returns the width and height after the 157, 1, 42 marker, or null without it.
    public static Pair2 readVp8Dimensions(InputStream inputStream) {
        try {
            inputStream.skip(7);

            int buf1 = inputStream.read();
            int buf2 = inputStream.read();
            int buf3 = inputStream.read();
            if(((buf1 & 0xFF) != 157) || ((buf2 & 0xFF) != 1) || ((buf3 & 0xFF) != 42)) return null;
            // Each size is two little-endian bytes, e.g. 0x80 then 0x02 gives 640, and the 0xFFFF
            // mask keeps it to 16 bits.
            int width = inputStream.read() & 0xFF;
            width |= ((inputStream.read() & 0xFF) << 8) & 0xFFFF;
            int height = inputStream.read() & 0xFF;
            height |= ((inputStream.read() & 0xFF) << 8) & 0xFFFF;
            return new Pair2(width, height);
        }
        catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    // Returns the width and height after the 47 signature byte, or null without it.
    public static Pair2 readVp8lDimensions(InputStream inputStream) {
        try {
            skipHeader(inputStream);
            int c = inputStream.read() & 0xFF;
            if(c != 47) return null;
            // Width is this byte plus the low 6 bits of the next. Height is that next byte's top 2
            // bits, plus the byte after it shifted left by 2, plus the low 4 bits of the last byte
            // shifted left by 10. E.g. 0x3F, 0x40, 0x10, 0x00 gives 63 and 65, returned as 64 and
            // 66 after the +1.
            int nextByte = inputStream.read() & 0xFF;
            c = inputStream.read();
            nextByte |= (c & 0x3F) << 8;
            int nextByte2 = inputStream.read() & 0xFF;
            nextByte2 = (inputStream.read() & 0xF) << 10 | nextByte2 << 2 | (c & 0xC0) >> 6;
            return new Pair2(nextByte + 1, nextByte2 + 1);
        }
        catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }


    /**
     * Calls a two-argument suspend function with p1 and resumableFrame, and a thrown error becomes
     * a FailureResult. A COROUTINE_SUSPENDED outcome, or a PENDING answer from resumeIntercepted,
     * returns the suspended marker. A FailureResult from resumption rethrows its cause, and any
     * other value is returned through unwrapHolder.
     */
    public static final Object runSuspend(ResumableFrame resumableFrame, ResumableFrame p1, SuspendFunction2 receiver) {
        Object outcome;
        try {
            try {
                ArityChecks.checkArity(2, receiver);
                outcome = receiver.invoke(p1, resumableFrame);
            } catch (Throwable error) {
                outcome = new FailureResult(error, false);
            }

            Object suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            if (outcome != suspended) {
                Object resumed = resumableFrame.resumeIntercepted(outcome);
                if (resumed == SdkUtils.PENDING) {
                } else if (resumed instanceof FailureResult) {
                    throw ((FailureResult) resumed).cause;
                } else {
                    return SdkUtils.unwrapHolder(resumed);
                }
            }

            return suspended;
        }
        catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    public static void writeMultimap(MultimapHolder multimap, ObjectOutputStream stream) throws IOException {
        // Writes the key count, then for each key the key, its value count and each value, so a
        // reader must consume them in exactly this order; an empty multimap writes just 0.
        stream.writeInt(multimap.asMap().size());
        for(Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet())
        {
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection)entry.getValue()).size());
            for(Object value : (Collection)entry.getValue())
            {
                stream.writeObject(value);
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e), though the method
        // never returns.
        throw (T) thrown;
    }
}
