/*
 * Gathers unrelated helpers: two composable functions, two JSON-to-model parsers, a contact phone
 * lookup, and small bit, screen-size and string utilities. Both composables follow the runtime's
 * changed-flag protocol. Each parameter owns a slot in flags, and unknown slots are filled by
 * comparing with the last composition. The body is skipped when every slot reports unchanged, and
 * a restart update capturing the arguments is registered at the end. Both parsers wrap the runtime
 * exceptions raised while reading into JsonParseException. Only getContactPhones touches outside
 * state, through a ContentResolver query.
 */
package app.sdk;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class MiscUtils2 {
    /**
     * Renders a full-width text field whose editing value lives in remembered state. The text
     * argument is used only by the decoration lambda. Remembered lambdas route value changes to
     * onValueChange, the keyboard done action to onDone together with the consumed PhoneFieldState
     * and FocusHelper, and a second decoration to onReset.
     */
    public static final void TextInputField(Modifier modifier, String text, Function1 onValueChange, Function1 onDone, ZeroArgFunction onReset, Marker18 composer, int flags) {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        ComposeState impl = (ComposeState) composer;
        // Opens the restart group, which endRestartGroup closes after either branch.
        impl.startReplaceableGroup(336873920);
        int flags1 = flags;
        // A slot whose two low bits are zero is still unknown, so it is resolved here: 4 marks the
        // argument changed since the last composition and 2 marks it the same. Each later slot
        // repeats this with its own bit values.
        if ((flags & 6) == 0) {
            flags1 |= impl.changed(modifier) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            flags1 |= impl.changed(text) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            flags1 |= impl.changedInstance(onValueChange) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            flags1 |= impl.changedInstance(onDone) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            flags1 |= impl.changedInstance(onReset) ? 16384 : 8192;
        }

        // 9363 keeps bit 0 plus each slot's same-bit, and 9362 means all five arguments are
        // unchanged with bit 0 clear. Example: a changed onDone sets 2048 instead of 1024, so the
        // masked value becomes 8338 and the body runs.
        if ((flags1 & 9363) != 9362 || !impl.skipping()) {
            impl.startGroup(155104692);
            // rememberedValue returns ComposerConstants.pool when nothing is stored yet. The
            // SelectionChange state is therefore created only on first composition and kept across
            // recompositions.
            Object valueState = impl.rememberedValue();
            TypeTag empty = ComposerConstants.pool;
            Resolution policy = Resolution.MODE_SIX;
            if (valueState == empty) {
                valueState = StateFactory.mutableStateOf(new SelectionChange(null, 0L, 7), policy);
                impl.updateRememberedValue(valueState);
            }

            MutableState handPad = (MutableState) valueState;
            // The showTrash flag follows the same create-once pattern and starts as false.
            Object trashState = Bits.remember(impl, false, 155106825);
            if (trashState == empty) {
                trashState = StateFactory.mutableStateOf(false, policy);
                impl.updateRememberedValue(trashState);
            }

            MutableState showTrash = (MutableState) trashState;
            impl.endGroup(false);
            PhoneFieldState state = (PhoneFieldState) impl.consume(CompositionLocals.phoneFieldState);
            FocusHelper helper = (FocusHelper) impl.consume(CompositionLocals.focusHelper);
            Modifier fullWidth = androidx.compose.foundation.layout.c.c(Modifier3.companion, 1.0F);
            impl.startGroup(155115178);
            Object focusListener = impl.rememberedValue();
            if (focusListener == empty) {
                // Created only once, since its single capture, showTrash, is itself remembered.
                focusListener = new StateUpdater(showTrash, 10);
                impl.updateRememberedValue(focusListener);
            }

            Function1 onFocusChanged = (Function1) focusListener;
            impl.endGroup(false);
            // The caller's modifier is appended with then after the width and focus-change
            // modifiers.
            Modifier fieldModifier = androidx.compose.ui.focus.a.c(fullWidth, onFocusChanged).then(modifier);
            SelectionChange value = (SelectionChange) handPad.getValue();
            PasswordMask options = new PasswordMask(0, null, 0, 7, 119);
            impl.startGroup(155122773);
            // Masking with 7168 isolates onDone's slot, and a result of 2048 means onDone changed.
            // The done action is rebuilt then, or when state or helper differ, because the lambda
            // captures all of them plus handPad.
            boolean invalid = (flags1 & 7168) == 2048 | (impl.changed(state) | impl.changedInstance(helper));
            Object doneAction = impl.rememberedValue();
            if (invalid || doneAction == empty) {
                doneAction = new WalletActionLambda(state, helper, onDone, handPad);
                impl.updateRememberedValue(doneAction);
            }

            Function1 onDoneAction = (Function1) doneAction;
            impl.endGroup(false);
            KeyboardActions actions = new KeyboardActions(onDoneAction, null, 62);
            SwitchDefaults2 defaults = SwitchDefaults2.INSTANCE;
            long background = ColorPalette.background;
            long surface = ColorPalette.surface;
            long outline = ColorPalette.outline;
            long disabled = ColorPalette.disabled;
            ShapeSpec colors = SwitchDefaults2.colors(0L, background, surface, disabled, disabled, 0L, 0L, 0L, 0L, outline, 0L, impl, 1965971);
            impl.startGroup(1054536091);
            SharedInstance shared = (SharedInstance) impl.consume(SharedInstances2.shared);
            impl.endGroup(false);
            TextFieldStyle style = TextFieldStyles.defaultStyle(shared.config);
            impl.startGroup(155129455);
            // Masking with 896 isolates onValueChange's slot, and 256 means it changed. In that
            // case the lambda holding the old callback is replaced.
            boolean valueChanged = (flags1 & 896) == 256;
            Object valueChange = impl.rememberedValue();
            if (valueChanged || valueChange == empty) {
                valueChange = new ValueChangeLambda(handPad, onValueChange, 2);
                impl.updateRememberedValue(valueChange);
            }

            Function1 onChange = (Function1) valueChange;
            impl.endGroup(false);
            TextFieldHost.render(
                    value,
                    onChange,
                    fieldModifier,
                    false,
                    false,
                    null,
                    Assertions.rememberLambda(-1765924774, new ComposeContentLambda4(showTrash, handPad, text, 13), impl),
                    null,
                    ColorDefaults.defaults,
                    Assertions.rememberLambda(1075576055, new PurchaseScreenContent(handPad, onReset), impl),
                    false,
                    null,
                    options,
                    actions,
                    true,
                    0,
                    0,
                    null,
                    style,
                    colors,
                    impl,
                    907542528,
                    24960,
                    232632
            );
        } else {
            // All arguments are unchanged, so the previously emitted content of this group is
            // kept.
            impl.skipToGroupEnd();
        }

        // When a scope is returned, the update stored on it captures the original arguments and
        // the incoming flags, not flags1.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TextInputFieldUpdate(
                    modifier, text, onValueChange, onDone, onReset, flags, 14
            );
        }
    }

    /**
     * Emits one layout node with FlowContainer.DEFAULT as its measure policy and composes content
     * as its children. The modifier is materialized against the current composition before being
     * set on the node.
     */
    public static final void ContentLayout(Modifier modifier, ColorStyle content, Marker18 composer, int flags) {
        ComposeState impl = (ComposeState) composer;
        impl.startReplaceableGroup(-2105228848);
        int dirty = flags;
        if ((flags & 6) == 0) {
            dirty = flags | (impl.changed(modifier) ? 4 : 2);
        }

        if ((flags & 48) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }

        // 19 masks bit 0 and the same-bits of both slots (2 and 16). A result of 18 means modifier
        // and content are both unchanged, which is the only case that may skip.
        if ((dirty & 19) != 18 || !impl.skipping()) {
            FlowContainer measurePolicy = FlowContainer.DEFAULT;
            int compoundKey = impl.compoundKeyHash;
            NavigationAction locals = impl.currentCompositionLocalScope();
            Modifier materialized = ModifierMaterializer.materialize(impl, modifier);
            ComposeRuntime.instance.getClass();
            NodeConstructor factory = ComposeUpdaters.constructor;
            // Moves content's changed bits into the first slot for the child call: bits 16 to 64
            // of dirty become bits 2 to 8 of the value passed to invoke. Example: a changed
            // content sets 32, so content receives 32 >> 3 = 4; an unchanged content sets 16 and
            // receives 2.
            int childFlags = (dirty << 3 & 112 | dirty >> 3 & 14 | 384) << 6 & 896 | 6;

            // inserting holds on first composition, when a new node must be created; otherwise the
            // node already at this position is reused.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            LongSentinel.set(measurePolicy, impl, ComposeUpdaters.setModifier);
            LongSentinel.set(locals, impl, ComposeUpdaters.setLocals);
            KeyUpdater setCompositeKey = ComposeUpdaters.setCompositeKey;
            // The composite key is written only when inserting or when it differs from the
            // remembered one, which saves a redundant update on each recomposition.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compoundKey)) {
                unnamed.CompositeKeyApplier.apply(compoundKey, impl, compoundKey, setCompositeKey);
            }

            LongSentinel.set(materialized, impl, ComposeUpdaters.setModifierWith);
            // Children are composed only after every node property is set. endGroup(true) then
            // closes the node group opened by startReusableNode.
            content.invoke(impl, Integer.valueOf(childFlags >> 6 & 14));
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }

        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeLambda7(modifier, content, flags, 1);
        }
    }

    /**
     * Builds a TelemetryData from device, os and message, plus every top-level entry that
     * matchesKey does not match against RESERVED_KEY. Those entries are copied into a
     * LinkedHashMap so they keep the object's iteration order. device and os stay null when
     * absent. message is used without a null check, so a null from get ends in a
     * NullPointerException.
     */
    public static TelemetryData parseTelemetry(JsonObjectWrapper json) {
        try {
            JsonElement device = json.get("device");
            OsInfo os = null;
            DeviceInfo3 deviceInfo = device != null ? ViewUtils2.parseDevice(device.asObject()) : null;
            JsonElement osElement = json.get("os");
            if (osElement != null) {
                os = SdkHelpers.parseAppInfo(osElement.asObject());
            }
            String message = json.get("message").asString();
            LinkedHashMap customProps = new LinkedHashMap<>();
            Iterator iterator = ((MapView2) json.map.entrySet()).iterator();

            while (((TreeMapIterator) iterator).hasNext()) {
                Map.Entry entry = ((EntryIterator) iterator).nextEntry();
                if (!ArrayAccess.matchesKey(TelemetryData.RESERVED_KEY, entry.getKey())) {
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                    customProps.put(key, entry.getValue());
                }
            }

            Object reservedKeys = TelemetryData.RESERVED_KEY;
            Intrinsics.checkNotNullExpressionValue(message, "message");
            return new TelemetryData(deviceInfo, os, message, customProps);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Telemetry", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Telemetry", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Telemetry", e);
        }
    }

    /**
     * Reads four numeric scroll fields, and all of them are required. A null from get reaches
     * asNumber unchecked, and the resulting NullPointerException is rethrown as
     * JsonParseException.
     */
    public static ScrollInfo parseScroll(JsonObjectWrapper json) {
        try {
            Number maxDepth = json.get("max_depth").asNumber();
            Number maxDepthScrollTop = json.get("max_depth_scroll_top").asNumber();
            Number maxScrollHeight = json.get("max_scroll_height").asNumber();
            Number maxScrollHeightTime = json.get("max_scroll_height_time").asNumber();
            Intrinsics.checkNotNullExpressionValue(maxDepth, "maxDepth");
            Intrinsics.checkNotNullExpressionValue(maxDepthScrollTop, "maxDepthScrollTop");
            Intrinsics.checkNotNullExpressionValue(maxScrollHeight, "maxScrollHeight");
            Intrinsics.checkNotNullExpressionValue(maxScrollHeightTime, "maxScrollHeightTime");
            return new ScrollInfo(maxDepth, maxDepthScrollTop, maxScrollHeight, maxScrollHeightTime);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Scroll", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Scroll", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Scroll", e);
        }
    }


    /**
     * Returns the phone values stored for one contact id, without duplicates. Rows come from
     * contentUri filtered by contact_id = ? with id bound as the argument, and the data1 column of
     * each row is read. Null cells are skipped, and the others pass through replaceAll with a
     * space and an empty string. A null cursor yields an empty array.
     */
    public static final String[] getContactPhones(ContentResolver resolver, String id, Uri contentUri) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        ArrayList phonesList = new ArrayList<>();
        Cursor cursor = resolver.query(contentUri, null, "contact_id".concat(" = ?"), new String[]{id}, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex("data1");
            while (cursor.moveToNext()) {
                String raw = cursor.getString(columnIndex);
                String phone;
                if (raw != null) {
                    phone = StringHelpers.replaceAll(raw, " ", "");
                } else {
                    phone = null;
                }
                if (phone != null) {
                    phonesList.add(phone);
                }
            }

            cursor.close();
        }

        // The HashSet collapses repeated values, so two rows with the same number give one entry.
        // The resulting array order is unspecified.
        return (String[]) new HashSet<>(phonesList).toArray(new String[0]);
    }


    /**
     * Returns the 5-bit field starting at bit shift. The mask keeps the result in 0..31 even for
     * negative packed values. Example: packed 352 and shift 5 give 352 >> 5 = 11, and 11 & 31 =
     * 11.
     */
    public static final int extractBits(int packed, int shift) {
        return packed >> shift & 0x1f;
    }

    /**
     * True only when both dimensions, each multiplied by 1.3333334 and truncated to int, reach
     * 2048. Example: 1536 gives 2048 and passes, while 1535 gives 2046 and fails, so each side
     * must be at least 1536.
     */
    public static final boolean isLargeScreen(int heightDp, int widthDp) {
        return (int)((float)heightDp * 1.3333334F) >= 2048.0F && (int)((float)widthDp * 1.3333334F) >= 2048;
    }

    /**
     * Returns sourceString unchanged when its length is at most maxLength. Otherwise it cuts the
     * string to maxLength chars, drops trailing blanks from the cut and appends three dots, so the
     * result can exceed maxLength by three. Example: maxLength 5 and "abcd efgh" give "abcd ",
     * which is trimmed to "abcd" and returned as "abcd...".
     */
    public static final String truncateWithEllipsis(int maxLength, String sourceString) {
        Intrinsics.checkNotNullParameter(sourceString, "sourceString");
        if (sourceString.length() > maxLength) {
            CharSequence prefix = sourceString.substring(0, maxLength);
            Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            int index = prefix.length() - 1;
            CharSequence trimmed;
            // drop trailing whitespace from the cut prefix
            search: {
                // The loop walks backward from the last char, and at the first non-blank index is
                // bumped so subSequence keeps that char. If every char is blank, or maxLength is
                // 0, control falls through to an empty trimmed and the result is just the dots.
                if (index >= 0) {
                    while (true) {
                        int next = index - 1;
                        if (!DispatcherFactory.isBlankChar(prefix.charAt(index))) {
                            index++;
                            trimmed = prefix.subSequence(0, index);
                            break search;
                        }
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
                trimmed = "";
            }
            sourceString = TextJoiner.concat(trimmed.toString(), "...");
        }

        return sourceString;
    }
}
