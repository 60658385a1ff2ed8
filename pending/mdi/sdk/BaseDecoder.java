/*
 * Gathers unrelated static helpers next to a partial kotlinx.serialization decoder base. The
 * helpers read and write little- and big-endian ints and longs and pack float pairs into a long.
 * They also build a canonical Huffman lookup table, run a Myers-style list diff that then pairs
 * moved items, translate focus directions for Android views, parse JSON into small models
 * (wrapping failures in lK0), build coroutine-scope and spring-state objects, and draw a set of
 * Compose screens for gift reminders and received gifts. Every composable follows one order: start
 * a group, fold per-argument change bits into a flags word, skip when all arguments are unchanged,
 * else resolve defaults, remember state through the composer, emit layout nodes, close the groups,
 * and attach a replay block to a returned restart group. The decoder half maps each indexed
 * element read onto the matching single-value read, and typed reads that subclasses do not supply
 * throw.
 */
package mdi.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltenor.peltenor.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Abstract base whose subclasses supply only decodeByte, decodeInt, decodeLong and decodeShort.
 * Float, double, boolean, char, string and enum reads throw DecodingException through
 * throwUnsupported. beginStructure and decodeInline return this same object, so one instance acts
 * as value decoder, structure decoder and inline decoder at once.
 */
public abstract class BaseDecoder implements Decoder, xL {

    public static CollectionState cachedInstance;
    /**
     * Sorts the diagonal list in calculateDiff before items are marked. The later gap scans walk
     * that list in its sorted order, so they depend on the order this comparator gives.
     */
    public static final SortComparator moveComparator = new SortComparator(11);
    public static final CollectionState emptyState = new CollectionState(null, null, null);
    public static final CardMapper defaultSpec = new CardMapper(27);

    /**
     * Fills dst with dst.length longs taken 8 bytes apart from src, starting at offset, each one
     * through readLongLe (little-endian, low word first). src must hold offset + 8 * dst.length
     * bytes, or an ArrayIndexOutOfBoundsException is thrown part way through, leaving dst partly
     * filled.
     */
    public static void readLongArrayBe(int offset, byte[] src, long[] dst) {
        int off = offset;
        for (int i = 0; i < dst.length; i++) {
            dst[i] = readLongLe(off, src);
            off += 8;
        }
    }

    // Packs the value into the high 32 bits; the low half stays zero.
    public static final long intToLongHigh(int value) {
        int size = IntOffsetHolder.defaultValue;
        // Example: value 3 gives 0x0000000300000000. A negative value such as -1 sets all of the
        // upper 32 bits, because the cast sign-extends first and the shift then moves those bits
        // out of the low half.
        return ((long) value << 32) | 0L;
    }

    /**
     * Big-endian: the high 32 bits go to offset..offset+3 and the low 32 bits to
     * offset+4..offset+7, so 0x0102030405060708 is stored as bytes 01 02 03 04 05 06 07 08. The
     * unsigned shift and the mask keep each half's bits exact before the int cast.
     */
    public static void writeLongBe(byte[] buffer, int offset, long value) {
        writeIntBe((int) (value >>> 32), offset, buffer);
        writeIntBe((int) (value & 0xFFFFFFFFL), offset + 4, buffer);
    }

    /**
     * Draws the reminder-name text field bound to nameState.text, with a localized label and a
     * character limit fixed at 250. The error state turns on once the current text reaches 250
     * characters. Input passes through a CharLimitValidator that is kept in the composer between
     * passes. The maxChars argument is not read in the body, and 250 is the value captured for the
     * replay block.
     */
    public static final void NameInputField(CoroutineContextElement modifier, ViewScope nameState, String errorText, int maxChars, Marker18 composer, int changedFlags) {
        hH0.y(errorText, "errorText");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(1586961049);
        // Each argument owns a 3-bit slot in the flags word: the value 2 in that slot means
        // unchanged, 4 means changed, and 6 means fixed. For nameState (slot 1, mask 48) a
        // comparison runs only when the caller left both bits clear. The modifier slot is set to 6
        // outright, so it is never compared, which fits the body replacing the modifier with
        // Modifier3.companion.
        int flags = changedFlags | 6;
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changed(nameState) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composeState.changed(errorText) ? 256 : 128;
        }
        // 3072 marks the maxChars slot fixed. The skip test masks bit 0 plus the low bit of each
        // of the four slots (1171) and needs 1170. That holds when bit 0 is clear and every slot
        // reads unchanged or fixed, and fails as soon as one reads changed.
        int finalFlags = flags | 3072;
        CoroutineContextElement finalModifier;
        int finalMaxChars = maxChars;
        if ((finalFlags & 1171) == 1170 && composeState.skipping()) {
            composeState.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier3.companion;
            TypeTag pool = ComposerConstants.pool;
            // The comparison is >= 250, so text of exactly 250 characters already counts as too
            // long. The same flag feeds both the error argument of TextField and the
            // ValidationCallback lambda.
            boolean tooLong = ((String) ((StateCell) nameState.text).getValue()).length() >= 250;
            String inputValue = (String) ((StateCell) nameState.text).getValue();
            String labelText = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_name);
            composeState.startReplaceableGroup(2117047837);
            // The validator is replaced when either key test reads changed, or when
            // rememberedValue returns the pool sentinel, which the code treats as nothing stored
            // yet. Otherwise the instance from the previous pass is reused, so its limit and
            // nameState stay as first built.
            boolean keyChanged = (finalFlags & 7168) == 2048 | (finalFlags & 112) == 32;
            Object localVal = composeState.rememberedValue();
            if (keyChanged || localVal == pool) {
                localVal = new CharLimitValidator(250, nameState);
                composeState.updateValue(localVal);
            }
            Function1 limiter = (Function1) localVal;
            composeState.endGroup(false);
            // The flags are moved into TextField's own slot layout. (finalFlags << 6) & 896 moves
            // the modifier slot (bits 1-3) into bits 7-9, the third argument. The << 21 &
            // 1879048192 term moves the errorText slot (bits 7-9) into bits 28-30, the tenth
            // argument. The other TextField slots stay zero, so TextField compares those arguments
            // itself.
            TextField.render(inputValue, limiter, finalModifier, false, labelText, 0L, 0L, 0L, tooLong, errorText, ComposeFactories.lambda(-2072518701, new ValidationCallback(tooLong, 0), composeState), composeState,
                    ((finalFlags << 6) & 896) | (finalFlags << 21 & 1879048192), 6, 232);
            finalMaxChars = 250;
        }
        // When a restart group is returned, the attached ComposableAction captures the resolved
        // modifier, nameState, errorText, 250 and the original changedFlags. A replay through it
        // therefore runs with those values instead of re-deriving them.
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableAction(finalModifier, nameState, errorText, finalMaxChars, changedFlags, 1);
        }
    }

    /**
     * Writes values.length longs little-endian, 8 bytes apart, beginning at offset. out must hold
     * offset + 8 * values.length bytes.
     */
    public static void writeLongArrayLe(int offset, byte[] out, long[] values) {
        int off = offset;
        for (int i = 0; i < values.length; i++) {
            writeLongLe(out, off, values[i]);
            off += 8;
        }
    }

    /**
     * Little-endian: the low 32 bits go first. For example, 0x0102030405060708 is stored as 08 07
     * 06 05 04 03 02 01: the low word 0x05060708 becomes 08 07 06 05, then the high word
     * 0x01020304 becomes 04 03 02 01.
     */
    public static void writeLongLe(byte[] buffer, int offset, long value) {
        writeIntLe((int) (value & 0xFFFFFFFFL), offset, buffer);
        writeIntLe((int) (value >>> 32), offset + 4, buffer);
    }

    /**
     * Draws a text whose optional arguments are chosen by the bits of changedB: 1 modifier, 4
     * maxLines = 2, 8 fontSize = ThemeColors.contentColor, 16 displayMode = 1, 32 style from
     * TextComposables.localStyle, 64 fit mode = 1, 128 dim value = 0.9. The style is kept in a
     * remembered holder whose current value is passed to the text. A remembered TextScaleUpdater
     * built from the dim value and that holder is passed as the text callback.
     */
    public static final void StyledText(CoroutineContextElement modifier, String label, int maxLines, long fontSize, int displayMode,
                                        A52 baseStyle, int lineHeightFitMode, float dimAlpha, Marker18 composer, int changedA, int changedB) {
        hH0.y(label, "text");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(558070679);
        int flags = changedA;
        // A defaulted argument gets its slot set to 6 (fixed) without a comparison, because the
        // caller's value is replaced by the default anyway.
        int defaultBit1 = changedB & 1;
        if (defaultBit1 != 0) {
            flags |= 6;
        } else if ((changedA & 6) == 0) {
            flags |= composeState.changed(modifier) ? 4 : 2;
        }
        if ((changedA & 48) == 0) {
            flags |= composeState.changed(label) ? 32 : 16;
        }
        int defaultBit4 = changedB & 4;
        if (defaultBit4 != 0) {
            flags |= 384;
        } else if ((changedA & 384) == 0) {
            flags |= composeState.changedInt(maxLines) ? 256 : 128;
        }
        int defaultBit8 = changedB & 8;
        if (defaultBit8 != 0) {
            flags |= 3072;
        } else if ((changedA & 3072) == 0) {
            flags |= composeState.changedLong(fontSize) ? 2048 : 1024;
        }
        if ((changedA & 24576) == 0) {
            // For displayMode and baseStyle, the default bit is folded into the test. A defaulted
            // slot is recorded as unchanged (8192 or 65536) without calling changedInt or changed.
            // Its slot bits are cleared later, once the default is really chosen.
            flags |= (changedB & 16) == 0 && composeState.changedInt(displayMode) ? 16384 : 8192;
        }
        if ((changedA & 196608) == 0) {
            flags |= (changedB & 32) == 0 && composeState.changed(baseStyle) ? 131072 : 65536;
        }
        int defaultBit64 = changedB & 64;
        if (defaultBit64 != 0) {
            flags |= 1572864;
        } else if ((changedA & 1572864) == 0) {
            flags |= composeState.changedInt(lineHeightFitMode) ? 1048576 : 524288;
        }
        int defaultBit128 = changedB & 128;
        if (defaultBit128 != 0) {
            flags |= 12582912;
        } else if ((changedA & 12582912) == 0) {
            flags |= composeState.changedFloat(dimAlpha) ? 8388608 : 4194304;
        }
        CoroutineContextElement finalModifier = modifier;
        int finalMaxLines = maxLines;
        long finalFontSize = fontSize;
        int finalDisplayMode = displayMode;
        A52 finalStyle = baseStyle;
        int finalFitMode = lineHeightFitMode;
        float finalDimAlpha = dimAlpha;
        // 4793490 is the sum of the low bit of each of the eight slots. The body is skipped only
        // when every slot reads unchanged or fixed, bit 0 is clear, and the composer allows
        // skipping.
        if ((4793491 & flags) == 4793490 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startDefaults();
            // Bit 0 of changedA selects the path. If it is clear, or the composer reports its
            // defaults invalid, each flagged default is computed now. If it is set and the
            // defaults are valid, the values passed in stand, the default group is skipped, and
            // only the displayMode and style slot bits are cleared.
            if ((changedA & 1) == 0 || composeState.defaultsInvalid()) {
                if (defaultBit1 != 0) {
                    finalModifier = Modifier3.companion;
                }
                if (defaultBit4 != 0) {
                    finalMaxLines = 2;
                }
                if (defaultBit8 != 0) {
                    finalFontSize = ThemeColors.contentColor;
                }
                if ((changedB & 16) != 0) {
                    // 57344 covers bits 13-15, the displayMode slot. It is cleared because the
                    // default value was never compared, so nothing downstream may treat it as
                    // known unchanged.
                    flags &= ~57344;
                    finalDisplayMode = 1;
                }
                if ((changedB & 32) != 0) {
                    finalStyle = (A52) composeState.consume(TextComposables.localStyle);
                    flags &= ~458752;
                }
                if (defaultBit64 != 0) {
                    finalFitMode = 1;
                }
                if (defaultBit128 != 0) {
                    finalDimAlpha = 0.9f;
                }
            } else {
                composeState.skipToGroupEnd();
                if ((changedB & 16) != 0) {
                    flags &= ~57344;
                }
                if ((changedB & 32) != 0) {
                    flags &= ~458752;
                }
            }
            composeState.endDefaults();
            composeState.startReplaceableGroup(515529778);
            Object tokenHolder = composeState.rememberedValue();
            TypeTag pool = ComposerConstants.pool;
            // The style holder is built only when nothing is stored yet, from the style resolved
            // on that first pass. Later passes reuse it, so a different baseStyle on a later call
            // does not replace the holder here.
            if (tokenHolder == pool) {
                tokenHolder = nK1.y(finalStyle, Resolution.policy);
                composeState.updateValue(tokenHolder);
            }
            S31 tokenState = (S31) tokenHolder;
            composeState.endGroup(false);
            A52 activeTokens = (A52) tokenState.getValue();
            IntSentinel measureHint = new IntSentinel(finalDisplayMode);
            composeState.startReplaceableGroup(515538150);
            // 29360128 covers bits 22-24, the dim slot, and 8388608 is the changed value in that
            // slot. A changed dim value rebuilds the updater with the new number; otherwise the
            // stored one is reused.
            boolean dimChanged = (29360128 & flags) == 8388608;
            Object dimCallback = composeState.rememberedValue();
            if (dimChanged || dimCallback == pool) {
                dimCallback = new TextScaleUpdater(finalDimAlpha, tokenState, 0);
                composeState.updateValue(dimCallback);
            }
            Function1 dimAction = (Function1) dimCallback;
            composeState.endGroup(false);
            // shifted realigns slots for TextComposables.text. The label slot (bits 4-6) moves to
            // bits 1-3 and the modifier slot moves from bits 1-3 to bits 4-6. fontSize moves from
            // bits 10-12 to bits 7-9, and displayMode moves from bits 13-15 to bits 28-30 (the
            // measureHint argument). In the second word, maxLines moves from bits 7-9 to bits 4-6
            // and fitMode from bits 19-21 to bits 10-12.
            int shifted = flags >> 3;
            TextComposables.text(label, finalModifier, finalFontSize, 0L, null, null, null, 0L, null, measureHint, 0L,
                    finalMaxLines, false, finalFitMode, 0, dimAction, activeTokens, composeState,
                    (shifted & 14) | (flags << 3 & 112) | (shifted & 896) | (flags << 15 & 1879048192),
                    (shifted & 112) | (flags >> 9 & 7168), 22008);
        }
        // The ComposeBlock holds the resolved values rather than the raw arguments, together with
        // both original change words. A replay therefore sees the same defaults chosen on this
        // pass.
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeBlock(finalModifier, label, finalMaxLines, finalFontSize, finalDisplayMode,
                    finalStyle, finalFitMode, finalDimAlpha, changedA, changedB);
        }
    }

    /**
     * Appends a PointerHoverIconModifierElement carrying pointerIcon, with its second argument
     * false, after the elements already in modifier. The input modifier is not changed; the
     * combined one is returned.
     */
    public static CoroutineContextElement withHoverIcon(CoroutineContextElement modifier, ua pointerIcon) {
        return modifier.plus(new PointerHoverIconModifierElement(pointerIcon, false));
    }

    /**
     * The checks run in a fixed order. A null focusCode means a plain requestFocus. A view that is
     * not a ViewGroup gets a directional request with the bounds. For a ViewGroup: already focused
     * returns true without any call; focusable and not holding focus asks itself; an n8 instance
     * asks itself. Otherwise FocusFinder picks a descendant, searching from the bounds rectangle
     * when given, or else from the focused descendant. When FocusFinder finds nothing, the group's
     * own request is the fallback.
     */
    public static final boolean requestFocusDirection(View view, Integer focusCode, Rect bounds) {
        boolean requested;
        if (focusCode == null) {
            requested = view.requestFocus();
        } else if (!(view instanceof ViewGroup)) {
            requested = view.requestFocus(focusCode.intValue(), bounds);
        } else if (((ViewGroup) view).isFocused()) {
            requested = true;
        } else if (((ViewGroup) view).isFocusable() && !view.hasFocus()) {
            requested = view.requestFocus(focusCode.intValue(), bounds);
        } else if (view instanceof n8) {
            requested = view.requestFocus(focusCode.intValue(), bounds);
        } else if (bounds != null) {
            View nextFromRect = FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) view, bounds, focusCode);
            requested = nextFromRect != null ? nextFromRect.requestFocus(focusCode.intValue(), bounds) : view.requestFocus(focusCode.intValue(), bounds);
        } else {
            // findFocus is consulted only when the group holds focus; otherwise FocusFinder gets a
            // null starting view. This branch drops bounds, so it calls the one-argument
            // requestFocus.
            View focusedChild = view.hasFocus() ? view.findFocus() : null;
            View nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) view, focusedChild, focusCode);
            requested = nextFocus != null ? nextFocus.requestFocus(focusCode.intValue()) : view.requestFocus(focusCode.intValue());
        }
        return requested;
    }

    /**
     * Variant of StyledText for SelectionState content drawn through annotatedText. Only
     * selectionState, baseStyle and lineHeightFitMode are compared. The modifier, maxLines,
     * fontSize, displayMode and dim slots are fixed. On the default path they become
     * Modifier3.companion, 2, ThemeColors.contentColor, 1 and 0.9. When bit 0 of changedFlags is
     * set and defaults are valid, the values passed in are kept.
     */
    public static final void LabeledButton(CoroutineContextElement modifier, SelectionState selectionState, int maxLines, long fontSize, int displayMode,
                                           A52 baseStyle, int lineHeightFitMode, float dimAlpha, Marker18 composer, int changedFlags) {
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(-913716311);
        int flags = changedFlags;
        flags |= 6;
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changed(selectionState) ? 32 : 16;
        }
        // 3456 is 384 plus 3072, which marks the maxLines and fontSize slots fixed without
        // comparing them.
        flags |= 3456;
        if ((changedFlags & 24576) == 0) {
            flags |= 11520;
        }
        if ((changedFlags & 196608) == 0) {
            flags |= composeState.changed(baseStyle) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            flags |= composeState.changedInt(lineHeightFitMode) ? 1048576 : 524288;
        }
        // 12582912 sets the dim slot (bits 22-24) to fixed, so the dim value is never compared on
        // this path.
        flags |= 12582912;
        CoroutineContextElement finalModifier;
        int finalMaxLines = maxLines;
        long finalFontSize = fontSize;
        int finalDisplayMode = displayMode;
        float finalDimAlpha = dimAlpha;
        if ((flags & 4793491) == 4793490 && composeState.skipping()) {
            composeState.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            composeState.startDefaults();
            int activeFlags;
            // On both branches the displayMode slot bits are cleared, because no comparison was
            // made for displayMode.
            if ((changedFlags & 1) != 0 && !composeState.defaultsInvalid()) {
                composeState.skipToGroupEnd();
                finalModifier = modifier;
                activeFlags = flags & ~57344;
            } else {
                finalModifier = Modifier3.companion;
                finalFontSize = ThemeColors.contentColor;
                finalMaxLines = 2;
                finalDimAlpha = 0.9f;
                activeFlags = flags & ~57344;
                finalDisplayMode = 1;
            }
            composeState.endDefaults();
            composeState.startReplaceableGroup(515554610);
            Object tokenHolder = composeState.rememberedValue();
            TypeTag pool = ComposerConstants.pool;
            if (tokenHolder == pool) {
                tokenHolder = nK1.y(baseStyle, Resolution.policy);
                composeState.updateValue(tokenHolder);
            }
            S31 tokenState = (S31) tokenHolder;
            composeState.endGroup(false);
            A52 activeTokens = (A52) tokenState.getValue();
            IntSentinel measureHint = new IntSentinel(finalDisplayMode);
            composeState.startReplaceableGroup(515562982);
            // The dim slot was fixed above, so bit 22 is always set here and this test never comes
            // out true. The updater is built once, when nothing is stored yet, from the dim value
            // of that pass.
            boolean dimChanged = (29360128 & activeFlags) == 8388608;
            Object dimCallback = composeState.rememberedValue();
            if (dimChanged || dimCallback == pool) {
                dimCallback = new TextScaleUpdater(finalDimAlpha, tokenState, 1);
                composeState.updateValue(dimCallback);
            }
            Function1 dimAction = (Function1) dimCallback;
            composeState.endGroup(false);
            int shifted = activeFlags >> 3;
            TextComposables.annotatedText(selectionState, finalModifier, finalFontSize, 0L, null, null, null, 0L, null, measureHint, 0L,
                    finalMaxLines, false, lineHeightFitMode, 0, null, dimAction, activeTokens, composeState,
                    (shifted & 14) | (activeFlags << 3 & 112) | (shifted & 896), (shifted & 112) | (activeFlags >> 9 & 7168), 54776);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SelectionAction(finalModifier, selectionState, finalMaxLines, finalFontSize, finalDisplayMode, baseStyle, lineHeightFitMode, finalDimAlpha, changedFlags);
        }
    }

    /**
     * Returns a new array holding data[start .. start + length). A range past the end of data
     * throws IndexOutOfBoundsException, and a negative length throws NegativeArraySizeException
     * before any copy. A length of zero gives an empty array.
     */
    public static byte[] copyBytesRange(int start, int length, byte[] data) {
        byte[] output = new byte[length];
        System.arraycopy(data, start, output, 0, length);
        return output;
    }

    /**
     * Lays out a received gift. An outer scrollable column fills the space and has the background
     * color and shape. Inside it is a box with the same background on the caller's modifier; it
     * holds a card built by ComposeLambda6 from the model and onClicked, then an inner column with
     * a header card built from the model. The branding image is added only when the model's
     * giphyUrl is non-blank. The composable skips when modifier, model and onClicked all read
     * unchanged.
     */
    public static final void ReceivedGiftCard(CoroutineContextElement modifier, ReceivedGiftUiModel receivedGiftUiModel, yo0 onClicked, Marker18 composer, int changedFlags) {
        hH0.y(receivedGiftUiModel, "receivedGiftUiModel");
        hH0.y(onClicked, "onClick");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(299155663);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composeState.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changed(receivedGiftUiModel) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composeState.changedInstance(onClicked) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            Modifier3 companion = Modifier3.companion;
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            long background = ColorPalette.background;
            Resolution shape = hH0.c_2;
            CoroutineContextElement cardModifier = StoreDispatcher.scroll(androidx.compose.foundation.a.b(fillMax, background, shape), StoreDispatcher.rememberScroll(composeState));
            ComponentDispatcher columnArrangement = Arrangements.top;
            sI columnMeasurePolicy = LayoutFactory.column(columnArrangement, CardMapper.start, composeState, 0);
            int cardKey = composeState.compoundKeyHash;
            NavigationAction cardUpdateState = composeState.compositionContext();
            CoroutineContextElement resolvedCardModifier = ThrowableHelper.resolveModifierRemembered(composeState, cardModifier);
            UiNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodes.nodeFactory;
            // Each layout node follows the same sequence. startNode runs first, then createNode on
            // first insertion or useNode on later passes. Next the measure policy, composition
            // locals and modifier are applied through lG1.q with the ComposeNodes setters. The
            // compound key is written only when inserting or when the stored key differs. The
            // matching endGroup(true) calls close the nodes in reverse order.
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            NodeSetter contextSetter = ComposeNodes.setMeasurePolicy;
            lG1.q(columnMeasurePolicy, composeState, contextSetter);
            NodeSetter stateSetter = ComposeNodes.setLocals;
            lG1.q(cardUpdateState, composeState, stateSetter);
            KeySetter keySetter = ComposeNodes.setCompositeKey;
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), cardKey)) {
                unnamed.ComposeHelpers.updateKeyed(cardKey, composeState, cardKey, keySetter);
            }
            NodeSetter modifierSetter = ComposeNodes.setModifier;
            lG1.q(resolvedCardModifier, composeState, modifierSetter);
            CoroutineContextElement boxBackground = androidx.compose.foundation.a.b(modifier, background, shape);
            SpringTypeHolder boxMeasurePolicy = BoxLayouts.boxPolicy(CardMapper.topStart, false);
            int boxKey = composeState.compoundKeyHash;
            NavigationAction boxUpdateState = composeState.compositionContext();
            CoroutineContextElement boxModifier = ThrowableHelper.resolveModifierRemembered(composeState, boxBackground);
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            lG1.q(boxMeasurePolicy, composeState, contextSetter);
            lG1.q(boxUpdateState, composeState, stateSetter);
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), boxKey)) {
                unnamed.ComposeHelpers.updateKeyed(boxKey, composeState, boxKey, keySetter);
            }
            lG1.q(boxModifier, composeState, modifierSetter);
            long dividerBg = ColorPalette.cardColor;
            CoroutineContextElement dividerModifier = androidx.compose.foundation.layout.c.c(companion, 1.0f);
            float inset = 20;
            Divider.card(androidx.compose.foundation.layout.a.n(dividerModifier, inset, 84, inset, inset), null, dividerBg, 0L, null, 10,
                    ComposeFactories.lambda(-258684719, new ComposeLambda6(13, receivedGiftUiModel, onClicked), composeState), composeState, 1769478, 26);
            Callback centerHorizontally = CardMapper.centerHorizontally;
            sI rowMeasurePolicy = LayoutFactory.column(columnArrangement, centerHorizontally, composeState, 48);
            int rowKey = composeState.compoundKeyHash;
            NavigationAction rowUpdateState = composeState.compositionContext();
            CoroutineContextElement rowModifier = ThrowableHelper.resolveModifierRemembered(composeState, fillMax);
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            lG1.q(rowMeasurePolicy, composeState, contextSetter);
            lG1.q(rowUpdateState, composeState, stateSetter);
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), rowKey)) {
                unnamed.ComposeHelpers.updateKeyed(rowKey, composeState, rowKey, keySetter);
            }
            lG1.q(rowModifier, composeState, modifierSetter);
            CoroutineContextElement headerModifier = androidx.compose.foundation.layout.c.o(
                    androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.o(companion, 0.0f, 24, 0.0f, 0.0f, 13), 138), 220);
            Divider.card(headerModifier, Divider.shape, 0L, 0L, null, 38,
                    ComposeFactories.lambda(1530656667, new ComposeLambdaHost2(receivedGiftUiModel, 19), composeState), composeState, 1769478, 28);
            // These two calls close the inner column and then the box. The outer column stays open
            // so the branding image lands inside it; the final endGroup(true) closes it.
            composeState.endGroup(true);
            composeState.endGroup(true);
            composeState.startReplaceableGroup(532731505);
            String giphyUrl = receivedGiftUiModel.giphyUrl;
            // The Giphy branding is only shown when a GIF is attached.
            boolean showBranding = giphyUrl != null && !StringUtils2.isBlank(giphyUrl);
            if (showBranding) {
                ModifierOwner logoPainter = SdkUtils2.loadVectorPainter(R.drawable.ic_giphy_logo, composeState, 0);
                composeState.startReplaceableGroup(532738281);
                // The click handler has no key, so one ActionDispatcher5 instance is made when
                // nothing is stored and is then kept for every later pass.
                Object onLinkClick = composeState.rememberedValue();
                if (onLinkClick == ComposerConstants.pool) {
                    onLinkClick = new ActionDispatcher5(21);
                    composeState.updateValue(onLinkClick);
                }
                Function1 linkAction = (Function1) onLinkClick;
                composeState.endGroup(false);
                FieldElement.image(logoPainter,
                        androidx.compose.foundation.layout.c.o(androidx.compose.ui.platform.a.a(SemanticsHelper.appendSemantics(modifier, false, linkAction), "powered_by_giphy").plus(new HorizontalAlignElement(centerHorizontally)), 146),
                        null, composeState, 384, 0);
            }
            composeState.endGroup(false);
            composeState.endGroup(true);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableBlock(modifier, receivedGiftUiModel, onClicked, changedFlags, 24);
        }
    }

    /**
     * Multiplies the width of componentSizeSource by the first float unpacked from
     * componentSizeInput, and its height by the second, then packs both results. For example, a
     * 100 by 50 size with factors 0.5 and 2 gives 50 by 100.
     */
    public static final long scaleSize(long componentSizeSource, long componentSizeInput) {
        float width = SizeUtils.widthOf(componentSizeSource);
        float scaledWidth = FloatUnpacker.unpack(componentSizeInput) * width;
        float height = SizeUtils.heightOf(componentSizeSource);
        return SizePacker.pack(scaledWidth, FloatUnpacker.unpackSecond(componentSizeInput) * height);
    }

    /**
     * The high float's raw bits go in the upper 32 bits and the low float's in the lower 32. The
     * mask keeps a set sign bit in the low float from spreading into the upper half. For example,
     * packFloats(1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packFloats(float high, float low) {
        long hLong = Float.floatToRawIntBits(high);
        long lLong = Float.floatToRawIntBits(low) & 0xFFFFFFFFL;
        long res = ((hLong << 32) | lLong);
        int bitMask = FloatUnpacker.defaultValue;
        return res;
    }

    /**
     * Maps focus-direction values 1 to 6 onto the platform View focus constants used by
     * requestFocusDirection: 5 to 33 (up), 6 to 130 (down), 3 to 17 (left), 4 to 66 (right), 1 to
     * 2 (forward), 2 to 1 (backward). Any other value returns null, which requestFocusDirection
     * treats as a plain requestFocus.
     */
    public static final Integer toFocusDirectionCode(int focusDirection) {
        int code;
        if (FocusDirectionCode.matches(focusDirection, 5)) {
            code = 33;
        } else if (FocusDirectionCode.matches(focusDirection, 6)) {
            code = 130;
        } else if (FocusDirectionCode.matches(focusDirection, 3)) {
            code = 17;
        } else if (FocusDirectionCode.matches(focusDirection, 4)) {
            code = 66;
        } else if (FocusDirectionCode.matches(focusDirection, 1)) {
            code = 2;
        } else if (FocusDirectionCode.matches(focusDirection, 2)) {
            code = 1;
        } else {
            return null;
        }
        return Integer.valueOf(code);
    }

    /**
     * A null list gives "" and so does an empty one. The delimiter goes only between items, so
     * ("," , [a, b, c]) gives "a,b,c". A null element is appended as the text "null", and a
     * non-String element throws ClassCastException.
     */
    public static String joinStrings(String delimiter, ArrayList parts) {
        if (parts == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (int index = 0; index < parts.size(); index++) {
            result.append((String) parts.get(index));
            if (index != parts.size() - 1) {
                result.append(delimiter);
            }
        }
        return result.toString();
    }

    /**
     * Inverse of toFocusDirectionCode over the six platform codes 1, 2, 17, 33, 66 and 130. Any
     * other integer, such as 0, returns null instead of throwing.
     */
    public static final FocusDirectionCode toFocusDirection(int intValue) {
        if (intValue == 1) {
            return new FocusDirectionCode(2);
        }
        if (intValue == 2) {
            return new FocusDirectionCode(1);
        }
        if (intValue == 17) {
            return new FocusDirectionCode(3);
        }
        if (intValue == 33) {
            return new FocusDirectionCode(5);
        }
        if (intValue == 66) {
            return new FocusDirectionCode(4);
        }
        if (intValue == 130) {
            return new FocusDirectionCode(6);
        }
        return null;
    }

    /**
     * Synchronized on the class, so concurrent calls through this method do not interleave their
     * map writes. It returns early only when both key and value are null. String.valueOf turns a
     * null key into the text "null". A null value throws inside the try and is swallowed, so
     * nothing is stored, and failures from the map are swallowed too. Keys that trim to empty are
     * dropped. For example, (" x ", " k ", map) stores "k" mapped to "x".
     */
    public static synchronized void putTrimmedEntry(Object valueObj, String key, Map targetMap) {
        if (key == null && valueObj == null) {
            return;
        }
        try {
            String trimmedKey = String.valueOf(key).trim();
            String trimmedValue = valueObj.toString().trim();
            if (!trimmedKey.isEmpty()) {
                targetMap.put(trimmedKey, trimmedValue);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Checks permission for this process's own pid and uid. 0 is the platform's granted result. A
     * null context returns false without any check.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    /**
     * The top byte needs no mask because shifting it by 24 drops any sign-extension bits. For
     * example, bytes 12 34 56 78 give 0x12345678, and a top byte of 0xFF gives a negative int.
     */
    public static int readIntBe(int offset, byte[] src) {
        return (src[offset + 3] & 255)
                | ((src[offset] << 24) | ((src[offset + 1] & 255) << 16) | ((src[offset + 2] & 255) << 8));
    }

    // Builds a canonical Huffman lookup table with a root level of rootBits and second-level sub tables.
    public static void buildHuffmanTable(int tableOffset, int rootBits, int codeCount, int[] table, int[] codeLengths) {
        // sorted receives the symbols ordered by code length, then by symbol number. count and
        // offset are indexed by length, so every entry of codeLengths must lie in 0..15. Symbols
        // of length 0 are counted in count[0] but never placed.
        int[] sorted = new int[codeCount];
        int[] count = new int[16];
        int[] offset = new int[16];
        int key = 0;
        for (int i = 0; i < codeCount; i++) {
            count[codeLengths[i]]++;
        }
        // offset[len] becomes the first slot in sorted for codes of length len. For lengths {2, 1,
        // 2}: count[1] = 1 and count[2] = 2, offset[1] = 0, offset[2] = 1, and sorted ends up as
        // [1, 0, 2].
        offset[1] = 0;
        for (int len = 1; len < 15; len++) {
            offset[len + 1] = offset[len] + count[len];
        }
        for (int symbol = 0; symbol < codeCount; symbol++) {
            int len = codeLengths[symbol];
            if (len != 0) {
                sorted[offset[len]++] = symbol;
            }
        }
        int tableSize = 1 << rootBits;
        // After the placement loop, offset[15] equals the number of symbols with a nonzero length.
        // With exactly one such symbol, every root entry is that bare symbol with a bit count of
        // zero, and nothing else is built.
        if (offset[15] == 1) {
            for (int k = 0; k < tableSize; k++) {
                table[tableOffset + k] = sorted[0];
            }
            return;
        }
        // A code of length len repeats every 2^len entries in a table indexed by bit-reversed
        // input. rootStep and subStep carry that stride, starting at 2 for the first length of
        // each level and doubling per length.
        int subStep = 2;
        int rootStep = 2;
        int symbolIndex = 0;
        int len = 1;
        while (len <= rootBits) {
            // Each root-level code writes (len << 16) | symbol at key, key + rootStep, and so on
            // below tableSize, filling from the top down, so every index whose low len bits equal
            // the reversed code decodes to it.
            while (count[len] > 0) {
                int base = tableOffset + key;
                int entry = (len << 16) | sorted[symbolIndex++];
                int fill = tableSize;
                do {
                    fill -= rootStep;
                    table[base + fill] = entry;
                } while (fill > 0);
                int bit;
                // Advances key to the next code in bit-reversed order. It finds the highest clear
                // bit at or below bit len-1, keeps the bits beneath it, sets it, and drops the set
                // bits above. Example with rootBits 2 and lengths {1, 2, 2}: symbol 0 fills
                // entries 0 and 2 and key becomes 1; symbol 1 fills entry 1 and key becomes 3;
                // symbol 2 fills entry 3.
                for (bit = 1 << (len - 1); (key & bit) != 0; bit >>= 1) {
                }
                key = (key & (bit - 1)) + bit;
                count[len]--;
            }
            len++;
            rootStep <<= 1;
        }
        // Codes longer than rootBits go into second-level tables placed one after another after
        // the root table. low, the key's first rootBits bits, is the root entry that leads to a
        // sub table.
        int mask = tableSize - 1;
        int currentLen = rootBits + 1;
        int lastLow = -1;
        int currentTable = tableOffset;
        while (currentLen <= 15) {
            while (count[currentLen] > 0) {
                int low = key & mask;
                // A new low prefix opens a new sub table just after the previous one. Its size is
                // found by walking lengths upward from currentLen, doubling the space still open
                // at each length until the codes of some length fill it. subBits is therefore the
                // smallest width holding every code that shares this prefix.
                if (low != lastLow) {
                    currentTable += tableSize;
                    int remaining = 1 << (currentLen - rootBits);
                    int scan = currentLen;
                    while (scan < 15) {
                        int left = remaining - count[scan];
                        if (left <= 0) {
                            break;
                        }
                        scan++;
                        remaining = left << 1;
                    }
                    int subBits = scan - rootBits;
                    tableSize = 1 << subBits;
                    // The root entry stores the total bits to consume (rootBits + subBits) in its
                    // high half. Its low half holds the sub table's distance from this root slot,
                    // so a reader adds that distance to its own index.
                    table[tableOffset + low] = ((subBits + rootBits) << 16) | (currentTable - tableOffset - low);
                } else {
                    low = lastLow;
                }
                // Inside the sub table, key >> rootBits indexes by the code's remaining bits.
                // Entries store only currentLen - rootBits as their bit count, written with stride
                // subStep across the sub table's tableSize.
                int base = currentTable + (key >> rootBits);
                int entry = ((currentLen - rootBits) << 16) | sorted[symbolIndex++];
                int fill = tableSize;
                do {
                    fill -= subStep;
                    table[base + fill] = entry;
                } while (fill > 0);
                int bit;
                for (bit = 1 << (currentLen - 1); (key & bit) != 0; bit >>= 1) {
                }
                key = (key & (bit - 1)) + bit;
                count[currentLen]--;
                lastLow = low;
            }
            currentLen++;
            subStep <<= 1;
        }
    }

    /**
     * Integer division truncates toward zero, so 13 gives 1 and -9 gives -1; partial bytes are
     * dropped.
     */
    public static int bitsToBytes(int i) {
        return i / 8;
    }

    /**
     * Writes into the shared ActivityInjectionHelper.locationBuffer and reads it back at once. The
     * rectangle is the view's window position plus its current width and height, so a view not yet
     * laid out gives a zero-size rectangle.
     */
    public static final Rect2 getWindowBounds(View view) {
        int[] offsets = ActivityInjectionHelper.locationBuffer;
        view.getLocationInWindow(offsets);
        float left = offsets[0];
        float top = offsets[1];
        return new Rect2(left, top, left + view.getWidth(), top + view.getHeight());
    }

    // Myers diff: finds the middle snake of each range, then marks moved items.
    public static wd calculateDiff(ListDiffCallback listDiffCallback) {
        // diagonalList collects matched runs. bounds is a stack of sub-ranges still to split, with
        // old positions from left to right and new positions from top to bottom. It starts with
        // the whole of both lists.
        int oldSize = listDiffCallback.getOldListSize();
        int newSize = listDiffCallback.getNewListSize();
        ArrayList diagonalList = new ArrayList<>();
        ArrayList bounds = new ArrayList<>();
        Bounds initialBounds = new Bounds();
        initialBounds.left = 0;
        initialBounds.right = oldSize;
        initialBounds.top = 0;
        initialBounds.bottom = newSize;
        bounds.add(initialBounds);
        // Sized so diagonals -D..D fit, with offset as the index of diagonal 0. For example, sizes
        // 3 and 4 give 9 slots and offset 4. The size is at least oldSize + newSize + 1, which
        // lets both arrays be reused later as per-item status arrays.
        int maxSize = ((((oldSize + newSize) + 1) / 2) * 2) + 1;
        int[] forward = new int[maxSize];
        int offset = maxSize / 2;
        int[] backward = new int[maxSize];
        // Holds Bounds objects from ranges that gave no snake, so later splits reuse them instead
        // of allocating.
        ArrayList pool = new ArrayList<>();
        while (!bounds.isEmpty()) {
            Bounds current = (Bounds) bounds.remove(bounds.size() - 1);
            E40 snake;
            findSnake:
            {
                // A range with no width or no height cannot contain a common run. It falls through
                // to snake = null and goes to the pool.
                if (current.getWidth() >= 1 && current.getHeight() >= 1) {
                    int width = current.getWidth();
                    // Searching to half the range's total size is enough because the forward
                    // search from the top-left and the backward search from the bottom-right meet
                    // by then.
                    int maxDepth = (current.getHeight() + width + 1) / 2;
                    int startLeft = current.left;
                    int startIndex = 1 + offset;
                    forward[startIndex] = startLeft;
                    backward[startIndex] = current.right;
                    for (int depth = 0; depth < maxDepth; depth++) {
                        // The forward pass checks for overlap only when width minus height is odd,
                        // and the backward pass only when it is even. So at each depth exactly one
                        // direction can report the meeting snake.
                        boolean oddRemaining = Math.abs(current.getWidth() - current.getHeight()) % 2 == 1;
                        int difference = current.getWidth() - current.getHeight();
                        int minK = -depth;
                        int kOffset = minK;
                        while (true) {
                            if (kOffset > depth) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int endX;
                            // Diagonal k is reached either from k + 1 by a step down (x unchanged)
                            // or from k - 1 by a step right (x + 1), whichever has the larger
                            // furthest x. At the edges, k = -depth and k = depth, only one
                            // neighbour exists.
                            if (kOffset != minK && (kOffset == depth || forward[kOffset + 1 + offset] <= forward[kOffset - 1 + offset])) {
                                startX = forward[kOffset - 1 + offset];
                                endX = startX + 1;
                            } else {
                                startX = forward[kOffset + 1 + offset];
                                endX = startX;
                            }
                            int top = current.top;
                            // y follows from x and the diagonal: y - top = (x - left) - k. For
                            // example, left 0, top 0, k = 1 and x = 3 give y = 2.
                            int endY = endX - current.left + top - kOffset;
                            // When the step was vertical, startY is one row above endY, so the
                            // snake's start includes the inserted row. At depth 0 no step was
                            // taken.
                            int startY = depth != 0 && endX == startX ? endY - 1 : endY;
                            // Extends along the diagonal while areItemsTheSame holds and both
                            // ranges have room. The furthest x reached is what forward records for
                            // this k.
                            for (; endX < current.right && endY < current.bottom && listDiffCallback.areItemsTheSame(endX, endY); endX++, endY++) {
                            }
                            forward[kOffset + offset] = endX;
                            if (oddRemaining) {
                                // Backward diagonals are counted from the bottom-right corner, so
                                // forward k meets backward difference - k. They overlap once that
                                // backward path, from the previous depth, has reached an x at or
                                // left of this endX.
                                int backwardK = difference - kOffset;
                                if (backwardK >= minK + 1 && backwardK <= depth - 1 && backward[backwardK + offset] <= endX) {
                                    snake = new E40();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = endX;
                                    snake.d = endY;
                                    // false marks a forward snake. In both directions a and b hold
                                    // the run's top-left end and c and d its bottom-right end.
                                    snake.e = false;
                                    break;
                                }
                            }
                            kOffset += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        boolean evenRemaining = (current.getWidth() - current.getHeight()) % 2 == 0;
                        int difference2 = current.getWidth() - current.getHeight();
                        int kOffset2 = minK;
                        while (true) {
                            if (kOffset2 > depth) {
                                snake = null;
                                break;
                            }
                            int startX2;
                            int endX2;
                            // Mirror of the forward step: it takes the neighbour that has gone
                            // further left and steps one more left from k - 1, or keeps x when
                            // coming from k + 1.
                            if (kOffset2 != minK && (kOffset2 == depth || backward[kOffset2 + 1 + offset] >= backward[kOffset2 - 1 + offset])) {
                                startX2 = backward[kOffset2 - 1 + offset];
                                endX2 = startX2 - 1;
                            } else {
                                startX2 = backward[kOffset2 + 1 + offset];
                                endX2 = startX2;
                            }
                            // Backward y is measured from the bottom: bottom - y = (right - x) -
                            // k.
                            int endY2 = current.bottom - (current.right - endX2 - kOffset2);
                            int startY2 = depth != 0 && endX2 == startX2 ? endY2 + 1 : endY2;
                            for (; endX2 > current.left && endY2 > current.top && listDiffCallback.areItemsTheSame(endX2 - 1, endY2 - 1); endX2--, endY2--) {
                            }
                            backward[kOffset2 + offset] = endX2;
                            if (evenRemaining) {
                                int forwardK = difference2 - kOffset2;
                                if (forwardK >= minK && forwardK <= depth && forward[forwardK + offset] >= endX2) {
                                    snake = new E40();
                                    snake.a = endX2;
                                    snake.b = endY2;
                                    snake.c = startX2;
                                    snake.d = startY2;
                                    // true marks a reverse snake. a and b are still the top-left
                                    // end (endX2, endY2) and c and d the bottom-right end
                                    // (startX2, startY2).
                                    snake.e = true;
                                    break;
                                }
                            }
                            kOffset2 += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                // When a() is positive, a DiagonalMove of size a() is recorded. If the x and y
                // spans differ, the snake includes one extra insertion or removal step. A reverse
                // snake has that step at its end, so its start stands. A forward snake has it at
                // its start, so the start moves one down when the y span is larger, or one right
                // otherwise.
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int dy = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int dx = endX - startX;
                    diagonalList.add(dy != dx
                            ? snake.e ? new DiagonalMove(startX, startY, snake.a()) : dy > dx ? new DiagonalMove(startX, ++startY, snake.a()) : new DiagonalMove(++startX, startY, snake.a())
                            : new DiagonalMove(startX, startY, dx));
                }
                // The range is split around the snake. The part above-left of the snake start is
                // pushed as a new or recycled Bounds. current is reused for the part below-right
                // of its end. Both go back on the stack until they yield no snake.
                Bounds left = pool.isEmpty() ? new Bounds() : (Bounds) pool.remove(pool.size() - 1);
                left.left = current.left;
                left.top = current.top;
                left.right = snake.a;
                left.bottom = snake.b;
                bounds.add(left);
                current.right = current.right;
                current.bottom = current.bottom;
                current.left = snake.c;
                current.top = snake.d;
                bounds.add(current);
            } else {
                // A range with no snake has no common items left; its object is kept for reuse.
                pool.add(current);
            }
        }
        // The diagonals were found in stack order, not position order; they are sorted here before
        // the sentinel and status passes walk them.
        Collections.sort(diagonalList, moveComparator);
        wd diffResult = new wd();
        diffResult.d = diagonalList;
        diffResult.e = forward;
        diffResult.f = backward;
        // The search arrays are zeroed and reused as status arrays, forward for old items and
        // backward for new items. Zero means no match found yet.
        Arrays.fill(forward, 0);
        Arrays.fill(backward, 0);
        diffResult.g = listDiffCallback;
        int oldListSize = diffResult.a = listDiffCallback.getOldListSize();
        int newListSize = diffResult.b = listDiffCallback.getNewListSize();
        // Setting this flag true means the move detection below always runs.
        diffResult.c = true;
        // Sentinel diagonals of size zero at (0, 0) and at (oldSize, newSize) make every gap
        // between runs, including the leading and trailing ones, end at some diagonal. The scans
        // below then need no edge handling.
        DiagonalMove firstMove = diagonalList.isEmpty() ? null : (DiagonalMove) diagonalList.get(0);
        if (firstMove == null || firstMove.oldPos != 0 || firstMove.newPos != 0) {
            diagonalList.add(0, new DiagonalMove(0, 0, 0));
        }
        diagonalList.add(new DiagonalMove(oldListSize, newListSize, 0));
        Iterator diagonalIterator = diagonalList.iterator();
        int[] newItemStatuses;
        int[] oldItemStatuses;
        ListDiffCallback callback;
        while (true) {
            boolean hasNext = diagonalIterator.hasNext();
            newItemStatuses = (int[]) diffResult.f;
            oldItemStatuses = (int[]) diffResult.e;
            callback = (ListDiffCallback) diffResult.g;
            if (!hasNext) {
                break;
            }
            DiagonalMove diagonalMove = (DiagonalMove) diagonalIterator.next();
            for (int i = 0; i < diagonalMove.size; i++) {
                int oldIndex = diagonalMove.oldPos + i;
                int newIndex = diagonalMove.newPos + i;
                // Items on a diagonal are paired both ways. Each status packs the partner index
                // above 4 flag bits: 1 for equal contents, 2 for changed contents. For example,
                // old 2 paired with new 5 with equal contents stores 81 at old[2] and 33 at
                // new[5].
                int statusBits = callback.areContentsTheSame(oldIndex, newIndex) ? 1 : 2;
                oldItemStatuses[oldIndex] = (newIndex << 4) | statusBits;
                newItemStatuses[newIndex] = (oldIndex << 4) | statusBits;
            }
        }
        // Pairs moved items. Each old item in a gap that is still unmatched is compared with every
        // unmatched new item in the gaps, walking the diagonals in order to skip their runs. The
        // first new item for which areItemsTheSame holds is paired, flagged 8 when contents are
        // the same and 4 when they changed. The cost grows with the product of the unmatched
        // counts.
        if (diffResult.c) {
            int oldPosition = 0;
            for (DiagonalMove current2 : (ArrayList<DiagonalMove>) diagonalList) {
                int diagonalOldPos;
                while (true) {
                    diagonalOldPos = current2.oldPos;
                    if (oldPosition >= diagonalOldPos) {
                        break;
                    }
                    if (oldItemStatuses[oldPosition] == 0) {
                        int total = diagonalList.size();
                        int start = 0;
                        int newPosition = 0;
                        findMove:
                        while (start < total) {
                            DiagonalMove candidate = (DiagonalMove) diagonalList.get(start);
                            while (true) {
                                int candidateNewPos = candidate.newPos;
                                // Reaching a diagonal's start moves the new cursor past that run
                                // and moves on to the next diagonal, so only new items in gaps are
                                // tried.
                                if (newPosition >= candidateNewPos) {
                                    newPosition = candidate.size + candidateNewPos;
                                    start++;
                                    break;
                                }
                                if (newItemStatuses[newPosition] == 0 && callback.areItemsTheSame(oldPosition, newPosition)) {
                                    int statusBits2 = callback.areContentsTheSame(oldPosition, newPosition) ? 8 : 4;
                                    oldItemStatuses[oldPosition] = (newPosition << 4) | statusBits2;
                                    newItemStatuses[newPosition] = statusBits2 | (oldPosition << 4);
                                    break findMove;
                                }
                                newPosition++;
                            }
                        }
                    }
                    oldPosition++;
                }
                // Moves the old cursor past the diagonal's run before the next gap is handled.
                oldPosition = current2.size + diagonalOldPos;
            }
        }
        return diffResult;
    }

    /**
     * Cancels the element stored under SwitchPolicy.modeThree in the scope's context, passing the
     * given exception, which may be null. A scope whose context has no such element is rejected
     * with IllegalStateException instead of being ignored.
     */
    public static final void ComposeLaunch(GR deferred, CancellationException cancellationException) {
        YI0 job = (YI0) deferred.getCoroutineContext().get(SwitchPolicy.modeThree);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + deferred).toString());
        }
        job.cancel(cancellationException);
    }

    /**
     * Bit 2 of mask makes the velocity 0; otherwise targetValue becomes the velocity vector's
     * value. Both frame times start at Long.MIN_VALUE and the running flag at false. For example,
     * createSpec(0f, 5f, 2) gives value 0 with velocity 0, while mask 0 gives velocity 5.
     */
    public static SpringState createSpec(float initialValue, float targetValue, int mask) {
        float velocity = (mask & 2) != 0 ? 0.0f : targetValue;
        return new SpringState(FloatConverters.instance, Float.valueOf(initialValue), new Vector1(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Appends the tokens in order and skips null entries, so (a, null, b) gives a followed by b.
     * No arguments, or only nulls, give an empty array. The IOException declared by
     * OutputStream.write is rethrown unchecked as IllegalStateException.
     */
    public static byte[] concatBytes(byte[]... tokens) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            for (byte[] token : tokens) {
                if (token != null) {
                    output.write(token);
                }
            }
            return output.toByteArray();
        } catch (IOException exception) {
            throw new IllegalStateException(exception.getMessage(), exception);
        }
    }

    /**
     * Mask bit 1 keeps the spec's current value instead of initialValue, and bit 2 keeps its
     * velocity instead of finalValue. The converter, both frame times and the running flag are
     * copied as they are. The value is read once from valueState, so the copy holds a snapshot.
     */
    public static SpringState copySpec(SpringState spec, float initialValue, float finalValue, int mask) {
        float startValue = (mask & 1) != 0 ? ((Number) spec.valueState.getValue()).floatValue() : initialValue;
        float endValue = (mask & 2) != 0 ? ((Vector1) spec.velocity).value : finalValue;
        long startTime = spec.lastFrameTimeNanos;
        long endTime = spec.finishedTimeNanos;
        boolean delayed = spec.running;
        return new SpringState(spec.converter, Float.valueOf(startValue), new Vector1(endValue), startTime, endTime, delayed);
    }

    /**
     * A context with no element under SwitchPolicy.modeThree gets ActivityInjectionHelper.newJob()
     * added first. A context that already has one is wrapped unchanged.
     */
    public static final ScopeContent createCoroutineScope(SemaphoreToken context) {
        if (context.get(SwitchPolicy.modeThree) == null) {
            context = context.plus(ActivityInjectionHelper.newJob());
        }
        return new ScopeContent(context);
    }

    /**
     * Wraps the caller's continuation in a ResumableFrame that shares its context, then runs block
     * through MiscUtils.runSuspend with that frame passed twice. The result is returned unchanged.
     */
    public static final Object awaitBlock(Bo0 block, Continuation2 continuation2) {
        ResumableFrame continuationWrapper = new ResumableFrame(continuation2, continuation2.getContext());
        Object runSuspend = MiscUtils.runSuspend(continuationWrapper, continuationWrapper, block);
        HR coroutineSingletons = HR.COROUTINE_SUSPENDED;
        return runSuspend;
    }

    /**
     * Draws the create-reminder button. Bit 4 of changedFlags2 selects the localized default label
     * instead of the label argument. The button gets its corner value from QB1.a(10), the standard
     * type, and a ThemeColors.borderColor border of width 0. The composable skips when modifier,
     * enabled, label and onClicked all read unchanged.
     */
    public static final void CreateReminderButton(String label, boolean enabled, yo0 onClicked, CoroutineContextElement modifier, Marker18 composer, int changedFlags, int changedFlags2) {
        hH0.y(modifier, "modifier");
        hH0.y(onClicked, "onClickCreateButton");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(1424097680);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composeState.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= (changedFlags2 & 4) != 0 ? 128 : (composeState.changed(label) ? 256 : 128);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composeState.changedInstance(onClicked) ? 2048 : 1024;
        }
        String buttonLabel = label;
        if ((flags & 1171) == 1170 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startDefaults();
            if ((changedFlags & 1) == 0 || composeState.defaultsInvalid()) {
                if ((changedFlags2 & 4) != 0) {
                    buttonLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_create);
                    // -897 is ~896, which clears the label slot (bits 7-9), because a defaulted
                    // label was never compared.
                    flags &= -897;
                }
            } else {
                composeState.skipToGroupEnd();
                if ((changedFlags2 & 4) != 0) {
                    flags &= -897;
                }
            }
            composeState.endDefaults();
            // The flags are moved into the button's argument order. onClicked moves from bits
            // 10-12 to bits 4-6, and the modifier from bits 1-3 to bits 7-9. enabled goes from
            // bits 4-6 to bits 19-21, and the label from bits 7-9 to bits 22-24. 0x6000 marks the
            // border slot (bits 13-15) fixed.
            ComposeFactories.button(QB1.a(10), onClicked, modifier, ButtonType.standard, EmptySerializers.border(ThemeColors.borderColor, 0), null, enabled, buttonLabel, false, 0L, null, composeState,
                    ((flags >> 6) & 112) | 0x6000 | (flags << 6 & 896) | (flags << 15 & 3670016) | (flags << 15 & 29360128), 0, 1824);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CreateButtonBlock(buttonLabel, enabled, onClicked, modifier, changedFlags, changedFlags2);
        }
    }

    /**
     * Builds an AEAD cipher around a GcmEngine. The engine is first initialised with the raw key
     * bytes, then the cipher is initialised with a 128-bit tag size, the iv and the additional
     * data. forEncryption chooses the direction for both steps. getEncoded is called twice, once
     * for each KeyParameterHolder.
     */
    public static AeadCipher createGcmCipher(SecretKeySpec key, boolean forEncryption, byte[] iv, byte[] additionalData) {
        GcmEngine discardEngine = new GcmEngine();
        discardEngine.init(forEncryption, new KeyParameterHolder(key.getEncoded()));
        AeadCipher cipher = new AeadCipher(discardEngine);
        AeadParameters aeadParameters = new AeadParameters(new KeyParameterHolder(key.getEncoded()), 128, iv, additionalData);
        cipher.init(forEncryption, aeadParameters);
        return cipher;
    }

    /**
     * Only the encoder's charset is used; the bytes come from String.getBytes, so the encoder's
     * own settings play no part. The full range skips the substring. For example, ("abc", 0, 3)
     * encodes the whole string, while ("abc", 1, 3) encodes "bc". An out-of-range index throws
     * from substring.
     */
    public static final byte[] encodeRange(CharsetEncoder encoder, String input, int start, int end) {
        hH0.y(encoder, "<this>");
        hH0.y(input, "input");
        if (start == 0 && end == input.length()) {
            byte[] raw = input.getBytes(encoder.charset());
            hH0.x(raw, "getBytes(...)");
            return raw;
        }
        String chunk = input.substring(start, end);
        hH0.x(chunk, "substring(...)");
        byte[] raw = chunk.getBytes(encoder.charset());
        hH0.x(raw, "getBytes(...)");
        return raw;
    }

    /**
     * Walks every index from the end without stopping at a mismatch, so the number of comparisons
     * depends only on the length. Arrays of different length return false at once. A null array
     * throws NullPointerException.
     */
    public static boolean intArrayEquals(int[] array, int[] value) {
        boolean match;
        if (array.length != value.length) {
            return false;
        }
        match = true;
        for (int i = array.length - 1; i >= 0; i--) {
            match &= array[i] == value[i];
        }
        return match;
    }

    public static final boolean isSameInt(int left, int right) {
        return left == right;
    }

    public static final boolean isSameValue(int left, int right) {
        return left == right;
    }

    /**
     * Any IllegalStateException, NumberFormatException or NullPointerException raised while
     * reading "count" is rethrown as lK0, with the original exception as its cause. Other
     * exception types pass through unwrapped.
     */
    public static ResourceInfo parseResourceCount(JsonObjectWrapper json) {
        try {
            long count = json.get("count").f();
            return new ResourceInfo(count);
        } catch (IllegalStateException ex) {
            throw new lK0("Unable to parse json into type Resource", ex);
        } catch (NumberFormatException ex) {
            throw new lK0("Unable to parse json into type Resource", ex);
        } catch (NullPointerException ex) {
            throw new lK0("Unable to parse json into type Resource", ex);
        }
    }

    /**
     * "test_id" and "result_id" are required: reading a missing one fails and is wrapped in lK0.
     * "injected" is optional and stays null when absent.
     */
    public static SyntheticsResult parseSynthetics(JsonObjectWrapper json) {
        try {
            String testId = json.get("test_id").h();
            String resultId = json.get("result_id").h();
            OJ0 injectedEl = json.get("injected");
            Boolean injected = injectedEl != null ? Boolean.valueOf(injectedEl.a()) : null;
            hH0.x(testId, "testId");
            hH0.x(resultId, "resultId");
            return new SyntheticsResult(testId, resultId, injected);
        } catch (IllegalStateException ex) {
            throw new lK0("Unable to parse json into type Synthetics", ex);
        } catch (NumberFormatException ex) {
            throw new lK0("Unable to parse json into type Synthetics", ex);
        } catch (NullPointerException ex) {
            throw new lK0("Unable to parse json into type Synthetics", ex);
        }
    }

    /**
     * All four fields are optional and become null when absent. Nested "session" and
     * "configuration" objects go to their own parsers, and failures of the three caught types
     * inside them also surface here as lK0.
     */
    public static DdInfo parseDdInfo(JsonObjectWrapper json) {
        try {
            OJ0 sessionEl = json.get("session");
            SessionInfo session = sessionEl != null ? ErrorKeys.parseSession(sessionEl.d()) : null;
            OJ0 configEl = json.get("configuration");
            ConfigInfo config = configEl != null ? ContentRenderer.parseConfiguration(configEl.d()) : null;
            OJ0 sdkVersionEl = json.get("browser_sdk_version");
            String sdkVersion = sdkVersionEl != null ? sdkVersionEl.h() : null;
            OJ0 discardedEl = json.get("discarded");
            Boolean discarded = discardedEl != null ? Boolean.valueOf(discardedEl.a()) : null;
            return new DdInfo(session, config, sdkVersion, discarded);
        } catch (IllegalStateException ex) {
            throw new lK0("Unable to parse json into type Dd", ex);
        } catch (NumberFormatException ex) {
            throw new lK0("Unable to parse json into type Dd", ex);
        } catch (NullPointerException ex) {
            throw new lK0("Unable to parse json into type Dd", ex);
        }
    }

    /**
     * Lays out the reminder form: a box holding a spaced column with the name field, occasion and
     * relationship selectors, and a date picker, all bound to reminderSettingsState. In
     * SETTINGS_MODE only, the box gets extra top padding and a shape built from the spacing
     * tokens; otherwise it uses the bare modifier. The composable skips when the mode, both option
     * lists and the state all read unchanged.
     */
    public static final void ReminderSettings(ReminderMode reminderMode, List occasionOptions, List relationshipOptions, ReminderSettingsState reminderSettingsState, Marker18 composer, int changedFlags) {
        hH0.y(reminderSettingsState, "state");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(-414440270);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composeState.changed(reminderMode) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changedInstance(occasionOptions) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composeState.changedInstance(relationshipOptions) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composeState.changedInstance(reminderSettingsState) ? 2048 : 1024;
        }
        if ((flags & 1171) == 1170 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startReplaceableGroup(354420589);
            ReminderMode settingsMode = ReminderMode.SETTINGS_MODE;
            CoroutineContextElement containerModifier = Modifier3.companion;
            CoroutineContextElement baseModifier;
            // Spacing tokens are read from the same composition local three times, each inside its
            // own replaceable group with the same key. The top padding uses xLarge and the shape
            // uses small twice.
            if (reminderMode == settingsMode) {
                composeState.startReplaceableGroup(1054536091);
                CompositionLocalKey spacingKey = SharedInstances2.shared;
                SpacingTokens topSpacing = (SpacingTokens) composeState.consume(spacingKey);
                composeState.endGroup(false);
                float topPadding = topSpacing.xLarge;
                baseModifier = containerModifier;
                CoroutineContextElement paddedModifier = androidx.compose.foundation.layout.a.o(containerModifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                composeState.startReplaceableGroup(1054536091);
                SpacingTokens sideSpacing = (SpacingTokens) composeState.consume(spacingKey);
                composeState.endGroup(false);
                float horizontalPadding = sideSpacing.small;
                composeState.startReplaceableGroup(1054536091);
                SpacingTokens cornerSpacing = (SpacingTokens) composeState.consume(spacingKey);
                composeState.endGroup(false);
                containerModifier = ThemeDefaults2.applyShape(paddedModifier, QB1.c(horizontalPadding, cornerSpacing.small, 0.0f, 12));
            } else {
                baseModifier = containerModifier;
            }
            composeState.endGroup(false);
            SpringTypeHolder boxMeasurePolicy = BoxLayouts.boxPolicy(CardMapper.topStart, false);
            int boxKey = composeState.compoundKeyHash;
            NavigationAction boxUpdateState = composeState.compositionContext();
            CoroutineContextElement boxModifier = ThrowableHelper.resolveModifierRemembered(composeState, containerModifier);
            UiNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodes.nodeFactory;
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            NodeSetter contextSetter = ComposeNodes.setMeasurePolicy;
            lG1.q(boxMeasurePolicy, composeState, contextSetter);
            NodeSetter stateSetter = ComposeNodes.setLocals;
            lG1.q(boxUpdateState, composeState, stateSetter);
            KeySetter keySetter = ComposeNodes.setCompositeKey;
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), boxKey)) {
                unnamed.ComposeHelpers.updateKeyed(boxKey, composeState, boxKey, keySetter);
            }
            NodeSetter modifierSetter = ComposeNodes.setModifier;
            lG1.q(boxModifier, composeState, modifierSetter);
            composeState.startReplaceableGroup(1054536091);
            CompositionLocalKey spacingKey2 = SharedInstances2.shared;
            SpacingTokens settingsSpacing = (SpacingTokens) composeState.consume(spacingKey2);
            composeState.endGroup(false);
            float verticalPadding = settingsSpacing.medium;
            composeState.startReplaceableGroup(1054536091);
            SpacingTokens edgeSpacing = (SpacingTokens) composeState.consume(spacingKey2);
            composeState.endGroup(false);
            CoroutineContextElement settingsContent = androidx.compose.foundation.layout.a.o(baseModifier, verticalPadding, 0.0f, edgeSpacing.medium, 0.0f, 10);
            DefaultSpec rowArrangement = Arrangements.start;
            composeState.startReplaceableGroup(1054536091);
            SpacingTokens rowSpacing = (SpacingTokens) composeState.consume(spacingKey2);
            composeState.endGroup(false);
            sI settingsMeasurePolicy = LayoutFactory.column(Arrangements.spacedBy(rowSpacing.medium), CardMapper.start, composeState, 0);
            int settingsKey = composeState.compoundKeyHash;
            NavigationAction settingsUpdateState = composeState.compositionContext();
            CoroutineContextElement settingsModifier = ThrowableHelper.resolveModifierRemembered(composeState, settingsContent);
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            lG1.q(settingsMeasurePolicy, composeState, contextSetter);
            lG1.q(settingsUpdateState, composeState, stateSetter);
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), settingsKey)) {
                unnamed.ComposeHelpers.updateKeyed(settingsKey, composeState, settingsKey, keySetter);
            }
            lG1.q(settingsModifier, composeState, modifierSetter);
            // Passing 0 as the flags makes NameInputField compare its own arguments. The name
            // state comes from the form held by reminderSettingsState, and the error text is
            // resolved here.
            NameInputField(null, (ViewScope) reminderSettingsState.form.nameField, JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_name_field_error), 0, composeState, 0);
            composeState.startReplaceableGroup(1273848599);
            TypeTag emptyKey = ComposerConstants.pool;
            Object[] occasionLabelArgs = new Object[1];
            String occasionLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_occasion);
            occasionLabelArgs[0] = occasionLabel;
            CoroutineContextElement occasionModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            String occasionDescription = JsonHelpers.getStringWithArgs(R.string.acs_action_change, occasionLabelArgs, composeState);
            String occasionPlaceholder = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_select_occasion);
            composeState.startReplaceableGroup(746429727);
            boolean occasionChanged = composeState.changedInstance(reminderSettingsState);
            Object occasionCallback = composeState.rememberedValue();
            if (occasionChanged || occasionCallback == emptyKey) {
                // All three selectors act on the same reminderSettingsState and differ only in
                // OptionSelectCallback's second argument: 1 for occasion, 2 for relationship, 0
                // for date. Each callback is rebuilt when the state instance changes.
                occasionCallback = new OptionSelectCallback(reminderSettingsState, 1);
                composeState.updateValue(occasionCallback);
            }
            Function1 occasionAction = (Function1) occasionCallback;
            composeState.endGroup(false);
            Dropdowns.selector(occasionModifier, true, occasionLabel, occasionDescription, occasionPlaceholder, occasionOptions, occasionAction, composeState, 12583350);
            composeState.endGroup(false);
            composeState.startReplaceableGroup(1273875640);
            Object[] relationLabelArgs = new Object[1];
            String relationLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_relationship);
            relationLabelArgs[0] = relationLabel;
            CoroutineContextElement relationModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            String relationDescription = JsonHelpers.getStringWithArgs(R.string.acs_action_change, relationLabelArgs, composeState);
            String relationPlaceholder = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_select_relationship);
            composeState.startReplaceableGroup(746458411);
            boolean relationChanged = composeState.changedInstance(reminderSettingsState);
            Object relationCallback = composeState.rememberedValue();
            if (relationChanged || relationCallback == emptyKey) {
                relationCallback = new OptionSelectCallback(reminderSettingsState, 2);
                composeState.updateValue(relationCallback);
            }
            Function1 relationAction = (Function1) relationCallback;
            composeState.endGroup(false);
            Dropdowns.selector(relationModifier, true, relationLabel, relationDescription, relationPlaceholder, relationshipOptions, relationAction, composeState, 12583350);
            composeState.endGroup(false);
            composeState.startReplaceableGroup(1273903773);
            boolean dateChanged = composeState.changedInstance(reminderSettingsState);
            Object dateCallback = composeState.rememberedValue();
            if (dateChanged || dateCallback == emptyKey) {
                dateCallback = new OptionSelectCallback(reminderSettingsState, 0);
                composeState.updateValue(dateCallback);
            }
            Function1 dateAction = (Function1) dateCallback;
            composeState.endGroup(false);
            DatePicker(null, dateAction, composeState, 0);
            // Closes the column node and then the box node, in reverse order of their startNode
            // calls.
            composeState.endGroup(true);
            composeState.endGroup(true);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReminderSettingsScope(reminderMode, occasionOptions, relationshipOptions, reminderSettingsState, changedFlags, 5);
        }
    }

    /**
     * "domain", "name" and "type" are all optional. A missing type leaves the value 0. A type name
     * is matched against ProviderTypeNames.nameOf for each value from EnumOrdinals.valuesOf(14).
     * An unmatched name throws NoSuchElementException, which is not among the caught types, so it
     * propagates without being wrapped in lK0.
     */
    public static ProviderInfo parseProvider(JsonObjectWrapper json) {
        try {
            OJ0 domainEl = json.get("domain");
            String name = null;
            String domain = domainEl != null ? domainEl.h() : null;
            OJ0 nameEl = json.get("name");
            if (nameEl != null) {
                name = nameEl.h();
            }
            OJ0 typeEl = json.get("type");
            int type = 0;
            if (typeEl != null) {
                String typeName = typeEl.h();
                if (typeName != null) {
                    int[] types = EnumOrdinals.valuesOf(14);
                    int length = types.length;
                    int i = 0;
                    while (true) {
                        // The scan reached the end of the candidates without a name match.
                        if (i >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        int candidate = types[i];
                        if (ProviderTypeNames.nameOf(candidate).equals(typeName)) {
                            type = candidate;
                            break;
                        }
                        i++;
                    }
                }
            }
            return new ProviderInfo(domain, name, type);
        } catch (IllegalStateException ex) {
            throw new lK0("Unable to parse json into type Provider", ex);
        } catch (NumberFormatException ex) {
            throw new lK0("Unable to parse json into type Provider", ex);
        } catch (NullPointerException ex) {
            throw new lK0("Unable to parse json into type Provider", ex);
        }
    }

    /**
     * Reads the platform's emoji consistency set by reflection, so the code runs even where the
     * class or method does not exist. A missing class or method, any error during the call, or a
     * null result gives an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set fontSet = (Set) result;
            Iterator iterator = fontSet.iterator();
            while (iterator.hasNext()) {
                Object emoji = iterator.next();
                // A single element that is not an int[] makes the whole result empty, so callers
                // only ever get a set of int arrays.
                if (!(emoji instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return fontSet;
        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }

    /**
     * Draws the reminder header: a padded column holding an element from oM.c, a back button
     * aligned to the start that calls closeAction, a reminder icon, and the title text. The
     * composable skips when contactName and closeAction both read unchanged.
     */
    public static final void ReminderTitle(String contactName, yo0 closeAction, Marker18 composer, int changedFlags) {
        hH0.y(closeAction, "onClick");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(929336766);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composeState.changed(contactName) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changedInstance(closeAction) ? 32 : 16;
        }
        if ((flags & 19) == 18 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            Modifier3 headerModifier = Modifier3.companion;
            composeState.startReplaceableGroup(1054536091);
            CompositionLocalKey spacingKey = SharedInstances2.shared;
            SpacingTokens headerSpacing = (SpacingTokens) composeState.consume(spacingKey);
            composeState.endGroup(false);
            CoroutineContextElement paddedModifier = androidx.compose.foundation.layout.a.o(headerModifier, headerSpacing.medium, 0.0f, 0.0f, 0.0f, 14);
            ComponentDispatcher columnArrangement = Arrangements.top;
            Callback alignStart = CardMapper.start;
            sI rowMeasurePolicy = LayoutFactory.column(columnArrangement, alignStart, composeState, 0);
            int rowKey = composeState.compoundKeyHash;
            NavigationAction rowUpdateState = composeState.compositionContext();
            CoroutineContextElement rowModifier = ThrowableHelper.resolveModifierRemembered(composeState, paddedModifier);
            UiNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodes.nodeFactory;
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            lG1.q(rowMeasurePolicy, composeState, ComposeNodes.setMeasurePolicy);
            lG1.q(rowUpdateState, composeState, ComposeNodes.setLocals);
            KeySetter keySetter = ComposeNodes.setCompositeKey;
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), rowKey)) {
                unnamed.ComposeHelpers.updateKeyed(rowKey, composeState, rowKey, keySetter);
            }
            lG1.q(rowModifier, composeState, ComposeNodes.setModifier);
            Callback centerHorizontally = CardMapper.centerHorizontally;
            oM.c(new HorizontalAlignElement(centerHorizontally), composeState, 0);
            BackButtons.show(androidx.compose.foundation.layout.a.i(new HorizontalAlignElement(alignStart), -6, 0.0F, 2), closeAction, composeState, flags & 112);
            IconCompose.icon(SdkUtils2.loadVectorPainter(R.drawable.ic_reminder, composeState, 0), "",
                    androidx.compose.foundation.layout.a.i(new HorizontalAlignElement(centerHorizontally), 0.0f, -20, 1), ThemeColors.contentColor, composeState, 3120, 0);
            // The title is read through the Context from the composition and formatted with
            // contactName. A null contactName is formatted as the text "null".
            String titleText = ((Context) composeState.consume(AndroidCompositionLocals_androidKt.b)).getString(R.string.gift_reminders_create_reminder_title, contactName);
            hH0.x(titleText, "getString(...)");
            A52 titleStyle = A52.a(((ConfigOptions) composeState.consume(TypographyLocals.local)).title, ColorPalette.titleText, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            CoroutineContextElement titleModifier = androidx.compose.foundation.layout.c.c(headerModifier, 1.0f);
            composeState.startReplaceableGroup(1054536091);
            SpacingTokens titleSpacing = (SpacingTokens) composeState.consume(spacingKey);
            composeState.endGroup(false);
            TextComposables.text(titleText, androidx.compose.foundation.layout.a.o(titleModifier, 0.0f, 0.0f, 0.0f, titleSpacing.medium, 7), 0L, 0L, null, null,
                    null, 0L, null, new IntSentinel(5), 0L, 0, false, 0, 0, null, titleStyle, composeState, 0, 0, 65020);
            composeState.endGroup(true);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaComposableAdapter(contactName, closeAction, changedFlags, 8);
        }
    }

    /**
     * Looks up the frame clock under ProcessorImpl.typeFour. A context without one throws
     * IllegalStateException instead of returning null.
     */
    public static final FrameClock getMonotonicFrameClock(SemaphoreToken context) {
        FrameClock frameClock = (FrameClock) context.get(ProcessorImpl.typeFour);
        if (frameClock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return frameClock;
    }

    /**
     * Draws the share options: two text labels, then a row of email and SMS checkbox rows. Their
     * two boolean holders are created on first composition, each from TRUE, and kept afterwards.
     * The composable skips when emailSmsClicked reads unchanged.
     */
    public static final void ReminderShareOptions(Bo0 emailSmsClicked, Marker18 composer, int changedFlags) {
        hH0.y(emailSmsClicked, "emailAndSmsClicked");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(-1561915551);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composeState.changedInstance(emailSmsClicked) ? 4 : 2;
        }
        if ((flags & 3) == 2 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startReplaceableGroup(-1684804242);
            // The email holder is kept in the outer replaceable group.
            // GroupHelpers.restartAndRemember then yields the stored slot for the SMS holder. Both
            // hold their values across recompositions.
            Object emailState = composeState.rememberedValue();
            TypeTag key = ComposerConstants.pool;
            Resolution policy = Resolution.policy;
            if (emailState == key) {
                emailState = nK1.y(Boolean.TRUE, policy);
                composeState.updateValue(emailState);
            }
            S31 emailChecked = (S31) emailState;
            Object smsState = GroupHelpers.restartAndRemember(composeState, false, -1684802002);
            if (smsState == key) {
                smsState = nK1.y(Boolean.TRUE, policy);
                composeState.updateValue(smsState);
            }
            S31 smsChecked = (S31) smsState;
            composeState.endGroup(false);
            Modifier3 optionsModifier = Modifier3.companion;
            composeState.startReplaceableGroup(1054536091);
            CompositionLocalKey spacingKey = SharedInstances2.shared;
            SpacingTokens spacing = (SpacingTokens) composeState.consume(spacingKey);
            composeState.endGroup(false);
            CoroutineContextElement paddedModifier = androidx.compose.foundation.layout.a.k(optionsModifier, spacing.medium);
            sI measurePolicy = LayoutFactory.column(Arrangements.top, CardMapper.start, composeState, 0);
            int rowKey = composeState.compoundKeyHash;
            NavigationAction rowUpdateState = composeState.compositionContext();
            CoroutineContextElement rowModifier = ThrowableHelper.resolveModifierRemembered(composeState, paddedModifier);
            UiNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodes.nodeFactory;
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            NodeSetter contextSetter = ComposeNodes.setMeasurePolicy;
            lG1.q(measurePolicy, composeState, contextSetter);
            NodeSetter stateSetter = ComposeNodes.setLocals;
            lG1.q(rowUpdateState, composeState, stateSetter);
            KeySetter keySetter = ComposeNodes.setCompositeKey;
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), rowKey)) {
                unnamed.ComposeHelpers.updateKeyed(rowKey, composeState, rowKey, keySetter);
            }
            NodeSetter modifierSetter = ComposeNodes.setModifier;
            lG1.q(rowModifier, composeState, modifierSetter);
            String textLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_text);
            CompositionLocalKey typographyKey = TypographyLocals.local;
            A52 labelStyle = A52.a(((ConfigOptions) composeState.consume(typographyKey)).body, ColorPalette.bodyText, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            TextComposables.text(textLabel, optionsModifier, 0L, 0L, null, null, null, 0L, null, new IntSentinel(5), 0L, 0, false, 0, 0, null, labelStyle, composeState, 48, 0, 65020);
            String remindLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_remind_me);
            A52 remindStyle = A52.a(((ConfigOptions) composeState.consume(typographyKey)).subtitle, ColorPalette.titleText, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composeState.startReplaceableGroup(1054536091);
            SpacingTokens remindSpacing = (SpacingTokens) composeState.consume(spacingKey);
            composeState.endGroup(false);
            float remindTop = remindSpacing.tiny;
            composeState.startReplaceableGroup(1054536091);
            SpacingTokens remindBottom = (SpacingTokens) composeState.consume(spacingKey);
            composeState.endGroup(false);
            TextComposables.text(remindLabel, androidx.compose.foundation.layout.a.o(optionsModifier, 0.0f, remindTop, 0.0f, remindBottom.medium, 5), 0L, 0L, null, null, null, 0L,
                    null, new IntSentinel(5), 0L, 0, false, 0, 0, null, remindStyle, composeState, 0, 0, 65020);
            cC1 rowMeasurePolicy = RowLayouts.rowPolicy(Arrangements.start, CardMapper.centerVertically, composeState, 0);
            int itemKey = composeState.compoundKeyHash;
            NavigationAction itemUpdateState = composeState.compositionContext();
            CoroutineContextElement itemModifier = ThrowableHelper.resolveModifierRemembered(composeState, optionsModifier);
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            lG1.q(rowMeasurePolicy, composeState, contextSetter);
            lG1.q(itemUpdateState, composeState, stateSetter);
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), itemKey)) {
                unnamed.ComposeHelpers.updateKeyed(itemKey, composeState, itemKey, keySetter);
            }
            lG1.q(itemModifier, composeState, modifierSetter);
            String emailLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_email);
            composeState.startReplaceableGroup(1408653432);
            // clickFlags == 4 means the emailSmsClicked slot reads changed; only then are both
            // handlers rebuilt, otherwise the stored ones are reused.
            int clickFlags = flags & 14;
            boolean emailChanged = clickFlags == 4;
            Object emailItemCallback = composeState.rememberedValue();
            if (emailChanged || emailItemCallback == key) {
                emailItemCallback = new EmailSmsClickHandler(emailSmsClicked, emailChecked, smsChecked, 0);
                composeState.updateValue(emailItemCallback);
            }
            Function1 emailAction = (Function1) emailItemCallback;
            composeState.endGroup(false);
            EmptySerializers.checkboxRow(emailLabel, null, emailAction, composeState, 0);
            String smsLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_sms);
            composeState.startReplaceableGroup(1408660598);
            boolean smsChanged = clickFlags == 4;
            Object smsItemCallback = composeState.rememberedValue();
            if (smsChanged || smsItemCallback == key) {
                // The SMS handler gets the same two holders as the email handler in swapped order,
                // plus index 1, so each handler sees its own box first and the other one second.
                smsItemCallback = new EmailSmsClickHandler(emailSmsClicked, smsChecked, emailChecked, 1);
                composeState.updateValue(smsItemCallback);
            }
            Function1 smsAction = (Function1) smsItemCallback;
            composeState.endGroup(false);
            EmptySerializers.checkboxRow(smsLabel, null, smsAction, composeState, 0);
            composeState.endGroup(true);
            composeState.endGroup(true);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShareOptionsBlock(emailSmsClicked, changedFlags, 1);
        }
    }

    public static final String charsetName(Charset charset) {
        hH0.y(charset, "<this>");
        String name = charset.name();
        hH0.x(name, "name(...)");
        return name;
    }

    /**
     * Big-endian: the most significant byte goes first. For example, 0x0A0B0C0D is stored as 0A 0B
     * 0C 0D at offset..offset+3.
     */
    public static void writeIntBe(int value, int offset, byte[] buffer) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }

    /**
     * Draws a date field with a localized title and a description built from that title. The
     * selection starts as null and is kept in the composer. The DateSelectHandler receives
     * onDateSelected and the selection holder, and is rebuilt when onDateSelected reads changed
     * (slot value 32).
     */
    public static final void DatePicker(CoroutineContextElement modifier, Function1 onDateSelected, Marker18 composer, int changedFlags) {
        hH0.y(onDateSelected, "selectedDate");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(-935049042);
        int flags = changedFlags | 6;
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changedInstance(onDateSelected) ? 32 : 16;
        }
        if ((flags & 19) == 18 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            // On every non-skipped pass the modifier argument is replaced by Modifier3.companion,
            // and that value is what the replay block captures.
            modifier = Modifier3.companion;
            composeState.startReplaceableGroup(-1362276999);
            Object selectedDateState = composeState.rememberedValue();
            TypeTag pool = ComposerConstants.pool;
            if (selectedDateState == pool) {
                // The holder is built from null once and read later with getValue and a String
                // cast, so it holds either null or a String.
                selectedDateState = nK1.y(null, Resolution.policy);
                composeState.updateValue(selectedDateState);
            }
            S31 selectedDateValue = (S31) selectedDateState;
            composeState.endGroup(false);
            composeState.startReplaceableGroup(-1362274686);
            boolean dateChanged = (flags & 112) == 32;
            Object dateChangeHandler = composeState.rememberedValue();
            if (dateChanged || dateChangeHandler == pool) {
                dateChangeHandler = new DateSelectHandler(onDateSelected, selectedDateValue, 0);
                composeState.updateValue(dateChangeHandler);
            }
            Function1 dateChangedCallback = (Function1) dateChangeHandler;
            composeState.endGroup(false);
            Object[] dateContentArgs = new Object[1];
            String dateLabel = JsonHelpers.getString2(composeState, R.string.gift_reminders_create_reminder_date_title);
            dateContentArgs[0] = dateLabel;
            DateFieldKt.dateField(modifier, false, (String) selectedDateValue.getValue(), dateChangedCallback, dateLabel, JsonHelpers.getStringWithArgs(R.string.acs_action_change, dateContentArgs, composeState), composeState,
                    flags & 14, 2);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaComposableAdapter(modifier, onDateSelected, changedFlags, 7);
        }
    }

    /**
     * Little-endian: the least significant byte goes first. For example, 0x0A0B0C0D is stored as
     * 0D 0C 0B 0A.
     */
    public static void writeIntLe(int value, int offset, byte[] buffer) {
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >>> 8);
        buffer[offset + 2] = (byte) (value >>> 16);
        buffer[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Always starts at index 0 of out, writing 4 bytes per value. out must hold 4 * values.length
     * bytes.
     */
    public static void writeIntArrayLe(byte[] out, int[] values) {
        int offset = 0;
        for (int i = 0; i < values.length; i++) {
            writeIntLe(values[i], offset, out);
            offset += 4;
        }
    }

    /**
     * Draws a surface whose content comes from CtaSectionContent. That content gets the modifier,
     * viewModel and onClick, plus two holders created on first composition: a history holder built
     * from Bb0.a and a loading flag built from FALSE. The holders survive recomposition, but are
     * not reset when viewModel changes.
     */
    public static final void CtaSection(CoroutineContextElement modifier, CtaModel viewModel, Function1 onClick, Marker18 composer, int changedFlags) {
        hH0.y(onClick, "onCtaClicked");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(-840172739);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composeState.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composeState.changedInstance(onClick) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            // The first holder is kept in this replaceable group. restartAndRemember then yields
            // the slot for the second, so both are created only when the pool sentinel comes back.
            composeState.startReplaceableGroup(1656409999);
            Object historyState = composeState.rememberedValue();
            TypeTag pool = ComposerConstants.pool;
            Resolution policy = Resolution.policy;
            if (historyState == pool) {
                historyState = nK1.y(Bb0.a, policy);
                composeState.updateValue(historyState);
            }
            S31 historyItems = (S31) historyState;
            Object loadState = GroupHelpers.restartAndRemember(composeState, false, 1656412391);
            if (loadState == pool) {
                loadState = nK1.y(Boolean.FALSE, policy);
                composeState.updateValue(loadState);
            }
            S31 isHistoryLoading = (S31) loadState;
            composeState.endGroup(false);
            SurfaceCompose.surface(null, null, 0L, 0L, null, 0.0f, ComposeFactories.lambda(1624852609, new CtaSectionContent(modifier, viewModel, onClick, historyItems, isHistoryLoading), composeState), composeState, 1572864, 63);
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CtaSectionScope(modifier, viewModel, onClick, changedFlags, 1);
        }
    }

    /**
     * Returns true when the context holds no element under SwitchPolicy.modeThree. Only when such
     * an element exists does its isActive decide the result.
     */
    public static final boolean isScopeActive(GR isActive) {
        YI0 job = (YI0) isActive.getCoroutineContext().get(SwitchPolicy.modeThree);
        return job != null ? job.isActive() : true;
    }

    /**
     * Hosts the reminder sheet on a background box. The view model defaults to one from the
     * current owner when bit 4 of changedFlags2 is set. A ReminderSettingsState is created once
     * per composition, seeded with the contact name and totalCards. The view model's uiState
     * selects what the box shows. A flow collector started with onClickClose runs alongside, and
     * in SETTINGS_MODE a bordered footer surface follows the box.
     */
    public static final void ReminderSheet(CoroutineContextElement modifier, ReminderMode reminderMode, DesignUploadViewModel reminderViewModel, String giftContactName, String totalCards, yo0 onClickClose, Marker18 composer, int changedFlags, int changedFlags2) {
        String contactName = giftContactName;
        hH0.y(onClickClose, "onClickClose");
        ComposeState composeState = (ComposeState) composer;
        composeState.startGroup(732577505);
        int defaultModifier = changedFlags2 & 1;
        int flags;
        CoroutineContextElement sheetModifier;
        if (defaultModifier != 0) {
            flags = changedFlags | 6;
            sheetModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            sheetModifier = modifier;
            flags = (composeState.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            sheetModifier = modifier;
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composeState.changed(reminderMode) ? 32 : 16;
        }
        DesignUploadViewModel sheetViewModel = reminderViewModel;
        if ((changedFlags & 384) == 0) {
            // A defaulted view model is recorded as unchanged (128) without a comparison. Its slot
            // bits are cleared again once the default is fetched.
            flags |= (changedFlags2 & 4) != 0 ? 128 : (composeState.changedInstance(reminderViewModel) ? 256 : 128);
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composeState.changed(giftContactName) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            flags |= composeState.changed(totalCards) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            flags |= composeState.changedInstance(onClickClose) ? 131072 : 65536;
        }
        // 74898 is the sum of the low bits of all six slots. The sheet skips only when all six
        // read unchanged or fixed and the composer can skip.
        if ((flags & 74899) == 74898 && composeState.skipping()) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startDefaults();
            Modifier3 companion = Modifier3.companion;
            // With bit 0 set and defaults valid, the defaults from an earlier pass stand and only
            // the view model slot bits are cleared. Otherwise the modifier default and the
            // owner-scoped view model are resolved now. A missing owner throws
            // IllegalStateException.
            if ((changedFlags & 1) != 0 && !composeState.defaultsInvalid()) {
                composeState.skipToGroupEnd();
                flags = (changedFlags2 & 4) != 0 ? flags & -897 : flags;
            } else {
                sheetModifier = defaultModifier != 0 ? companion : sheetModifier;
                if ((changedFlags2 & 4) != 0) {
                    composeState.startMovableGroup(1890788296);
                    Ag2 owner = RecomposerProvider.currentRecomposer(composeState);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory factory = ApplicationProvider.factory(owner, composeState);
                    composeState.startMovableGroup(1729797275);
                    kT extras = owner instanceof py0 ? ((py0) owner).getDefaultViewModelCreationExtras() : CreationExtrasHolder.empty;
                    ViewModelBase viewModel = ComposeScreens.obtainViewModel(DesignUploadViewModel.class, owner, null, factory, extras, composeState);
                    composeState.endGroup(false);
                    composeState.endGroup(false);
                    sheetViewModel = (DesignUploadViewModel) viewModel;
                    flags &= -897;
                }
            }
            composeState.endDefaults();
            // A null contact name becomes "", so the name field never starts from null.
            String sheetContactName = giftContactName == null ? "" : contactName;
            composeState.startReplaceableGroup(1249592714);
            composeState.startReplaceableGroup(2063685108);
            Object rememberedState = composeState.rememberedValue();
            TypeTag pool = ComposerConstants.pool;
            // The form state is built only when nothing is stored. A different contact name or
            // totalCards on a later call does not rebuild it.
            if (rememberedState == pool) {
                Resolution policy = Resolution.policy;
                StateCell firstState = nK1.y(null, policy);
                StateCell secondState = nK1.y(null, policy);
                StateCell thirdState = nK1.y(null, policy);
                ViewScope nameScope = new ViewScope();
                nameScope.text = nK1.y(sheetContactName, Resolution.policy);
                CrashlyticsComponent form = new CrashlyticsComponent(firstState, secondState, thirdState, nameScope);
                Boolean initial = Boolean.TRUE;
                StateCell fourthState = nK1.y(initial, policy);
                StateCell fifthState = nK1.y(initial, policy);
                ReminderSettingsState created = new ReminderSettingsState(form, fifthState, fourthState, totalCards);
                composeState.updateValue(created);
                rememberedState = created;
            }
            ReminderSettingsState reminderViewState = (ReminderSettingsState) rememberedState;
            composeState.endGroup(false);
            composeState.endGroup(false);
            CompositionLocalKey colorKey = ColorLocals.local;
            CoroutineContextElement background = androidx.compose.foundation.a.b(sheetModifier, ((ColorValue2) composeState.consume(colorKey)).color(), hH0.c_2);
            SpringTypeHolder boxPolicy = BoxLayouts.boxPolicy(CardMapper.topStart, false);
            int boxKey = composeState.compoundKeyHash;
            NavigationAction compositionContext = composeState.compositionContext();
            CoroutineContextElement boxModifier = ThrowableHelper.resolveModifierRemembered(composeState, background);
            UiNodeFactory.instance.getClass();
            NodeConstructor nodeConstructor = ComposeNodes.nodeFactory;
            composeState.startNode();
            if (composeState.inserting) {
                composeState.createNode(nodeConstructor);
            } else {
                composeState.useNode();
            }
            NodeSetter contextSetter = ComposeNodes.setMeasurePolicy;
            lG1.q(boxPolicy, composeState, contextSetter);
            NodeSetter stateSetter = ComposeNodes.setLocals;
            lG1.q(compositionContext, composeState, stateSetter);
            KeySetter keySetter = ComposeNodes.setCompositeKey;
            if (composeState.inserting || !hH0.n(composeState.rememberedValue(), boxKey)) {
                unnamed.ComposeHelpers.updateKeyed(boxKey, composeState, boxKey, keySetter);
            }
            NodeSetter modifierSetter = ComposeNodes.setModifier;
            lG1.q(boxModifier, composeState, modifierSetter);
            // The uiState value read here decides the branch. The SentinelObject state draws
            // hH0.f. GiftReminders draws a lazy list. Any other state emits an empty replaceable
            // group, so the group structure stays stable.
            ArrangementStatus arrangementStatus = (ArrangementStatus) nK1.m(sheetViewModel.uiState, composeState, 0).getValue();
            if (hH0.n(arrangementStatus, SentinelObject.instance)) {
                composeState.startReplaceableGroup(1530682584);
                hH0.f(null, 0.0F, composeState, 0);
                composeState.endGroup(false);
            } else if (arrangementStatus instanceof GiftReminders) {
                composeState.startReplaceableGroup(1530897414);
                FillElement fillMax = androidx.compose.foundation.layout.c.c;
                composeState.startReplaceableGroup(603575917);
                // The list callback is rebuilt when the mode slot, the contact-name slot or the
                // close-callback slot reads changed, or when the state object, the form state or
                // the view model changes. The mode test uses 112 and 32, the name test 7168 and
                // 2048, and the close test 458752 and 131072.
                boolean itemsChanged = (flags & 112) == 32 | (flags & 7168) == 2048 | (flags & 458752) == 131072 | composeState.changed(arrangementStatus)
                        | composeState.changedInstance(reminderViewState) | composeState.changedInstance(sheetViewModel);
                Object itemCallback = composeState.rememberedValue();
                if (itemsChanged || itemCallback == pool) {
                    GiftReminders reminders = (GiftReminders) arrangementStatus;
                    ReminderItemCallback reminderItemCallback = new ReminderItemCallback(reminderMode, giftContactName, onClickClose, reminders, reminderViewState, sheetViewModel, 1);
                    composeState.updateValue(reminderItemCallback);
                    itemCallback = reminderItemCallback;
                }
                Function1 listContent = (Function1) itemCallback;
                composeState.endGroup(false);
                VisualBox.lazyList(fillMax, null, null, false, null, null, null, false, listContent, composeState, 6, 254);
                ((GiftReminders) arrangementStatus).getClass();
                composeState.endGroup(false);
            } else {
                composeState.startReplaceableGroup(1534102163);
                composeState.endGroup(false);
            }
            composeState.endGroup(true);
            // The effect key is the constant TRUE, so it does not change between passes. The
            // stored FlowCollectTask is rebuilt only when onClickClose reads changed or the view
            // model instance changes.
            Boolean launchKey = Boolean.TRUE;
            composeState.startReplaceableGroup(1470906494);
            boolean closeChanged = (flags & 458752) == 131072 | composeState.changedInstance(sheetViewModel);
            Object collectTask = composeState.rememberedValue();
            if (closeChanged || collectTask == pool) {
                collectTask = new FlowCollectTask(sheetViewModel, onClickClose, null);
                composeState.updateValue(collectTask);
            }
            Bo0 collectBlock = (Bo0) collectTask;
            composeState.endGroup(false);
            SdkUtils2.launchEffect(launchKey, composeState, collectBlock);
            // In SETTINGS_MODE a full-width column is added after the box. It holds a bordered
            // surface whose border color and width and corner values come from the theme, with
            // ComposeLambda6 content that receives the form state and the view model.
            if (reminderMode == ReminderMode.SETTINGS_MODE) {
                CoroutineContextElement footerModifier = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.c(companion, 1.0F), 1.0F);
                sI footerPolicy = LayoutFactory.column(Arrangements.center, CardMapper.centerHorizontally, composeState, 54);
                int footerKey = composeState.compoundKeyHash;
                NavigationAction footerContext = composeState.compositionContext();
                CoroutineContextElement resolvedFooter = ThrowableHelper.resolveModifierRemembered(composeState, footerModifier);
                composeState.startNode();
                if (composeState.inserting) {
                    composeState.createNode(nodeConstructor);
                } else {
                    composeState.useNode();
                }
                lG1.q(footerPolicy, composeState, contextSetter);
                lG1.q(footerContext, composeState, stateSetter);
                if (composeState.inserting || !hH0.n(composeState.rememberedValue(), footerKey)) {
                    unnamed.ComposeHelpers.updateKeyed(footerKey, composeState, footerKey, keySetter);
                }
                lG1.q(resolvedFooter, composeState, modifierSetter);
                composeState.startReplaceableGroup(1054536091);
                CompositionLocalKey spacingKey = SharedInstances2.shared;
                SpacingTokens spacingTokens = (SpacingTokens) composeState.consume(spacingKey);
                composeState.endGroup(false);
                float borderWidth = spacingTokens.thin;
                BorderSpec border = EmptySerializers.border(((ColorValue2) composeState.consume(colorKey)).color(), borderWidth);
                composeState.startReplaceableGroup(1054536091);
                SpacingTokens spacingTokens2 = (SpacingTokens) composeState.consume(spacingKey);
                composeState.endGroup(false);
                float horizontalPadding = spacingTokens2.medium;
                composeState.startReplaceableGroup(1054536091);
                SpacingTokens spacingTokens3 = (SpacingTokens) composeState.consume(spacingKey);
                composeState.endGroup(false);
                SurfaceCompose.surface(null, QB1.c(horizontalPadding, spacingTokens3.medium, 0.0F, 12), 0L, 0L, border, 10,
                        ComposeFactories.lambda(714850612, new ComposeLambda6(5, reminderViewState, sheetViewModel), composeState), composeState, 1769472, 13);
                composeState.endGroup(true);
            }
        }
        gw1 endRestartGroup = composeState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaWrapper(sheetModifier, reminderMode, sheetViewModel, giftContactName, totalCards, onClickClose, changedFlags, changedFlags2);
        }
    }

    /**
     * The top byte needs no mask since shifting by 24 drops sign bits. Each lower byte is masked
     * with 255 so its sign does not spread. For example, bytes 78 56 34 12 give 0x12345678.
     */
    public static int readIntLe(int offset, byte[] src) {
        return (src[offset + 3] << 24) | (src[offset] & 255) | ((src[offset + 1] & 255) << 8) | ((src[offset + 2] & 255) << 16);
    }

    /**
     * Reads count ints, 4 bytes apart, from src at offset into dst starting at dstOffset. Both
     * arrays must be large enough, or the copy stops part way with an
     * ArrayIndexOutOfBoundsException.
     */
    public static void readIntArrayLe(byte[] src, int offset, int[] dst, int dstOffset, int count) {
        int off = offset;
        for (int i = 0; i < count; i++) {
            dst[dstOffset + i] = readIntLe(off, src);
            off += 4;
        }
    }

    /**
     * The low int sits at offset and the high int at offset + 4. Masking lLow keeps a negative low
     * word, such as -1, from filling the upper 32 bits when widened.
     */
    public static long readLongLe(int offset, byte[] src) {
        int lLow = readIntLe(offset, src);
        int lHigh = readIntLe(offset + 4, src);
        return ((lHigh & 0xFFFFFFFFL) << 32)
                | ((long) lLow & 0xFFFFFFFFL);
    }

    /**
     * Always throws through throwUnsupported, because this base has no source for untyped floats.
     * A subclass must override it to decode floats.
     */
    @Override
    public float decodeFloat() {
        throwUnsupported();
        // throwUnsupported never returns normally, so this line is never reached. It only gives
        // the method the terminating statement that Java requires for a non-void method.
        throw null;
    }

    /**
     * Ignores both the descriptor and the index after the non-null check, and delegates to the
     * single-value float read.
     */
    @Override
    public float D(SerialDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public double decodeDouble() {
        throwUnsupported();
        throw null;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void appendSequence(int size, CharSequence value) {
    }

    /**
     * The deserializer drives the read and calls back into this decoder for each primitive it
     * needs.
     */
    @Override
    public Object decodeSerializableValue(O30 deserializer) {
        hH0.y(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    /**
     * Does nothing by default, as does handleEvent below; subclasses may override either.
     */
    public void resetState() {
    }

    public void handleEvent(ComposeEvent event) {
    }

    @Override
    public boolean decodeBoolean() {
        throwUnsupported();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUnsupported();
        throw null;
    }

    /**
     * Returns null without decoding only when the deserializer's descriptor b() is false and
     * decodeNotNullMark reports false. Since decodeNotNullMark returns true here, that needs a
     * subclass override. previousValue is ignored.
     */
    @Override
    public Object P(SerialDescriptor descriptor, int index, O30 deserializer, Object previousValue) {
        hH0.y(descriptor, "descriptor");
        hH0.y(deserializer, "deserializer");
        return !deserializer.getDescriptor().b() && !decodeNotNullMark() ? null : decodeSerializableValue(deserializer);
    }

    @Override
    public String decodeString() {
        throwUnsupported();
        throw null;
    }

    @Override
    public boolean U(SerialDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeBoolean();
    }

    /**
     * Always reports a non-null value ahead, so the nullable path in P decodes unless a subclass
     * overrides this.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    /**
     * Resolves the element descriptor at index and hands it to decodeInline, which returns this
     * same decoder here.
     */
    @Override
    public Decoder Z(IndexedDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * No per-structure state is opened; the same object serves as the structure decoder, so nested
     * structures share it.
     */
    @Override
    public xL beginStructure(SerialDescriptor descriptor) {
        hH0.y(descriptor, "descriptor");
        return this;
    }

    @Override
    public double a0(SerialDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeDouble();
    }

    /**
     * Checks the descriptor and does nothing else, so ending a structure leaves no state to
     * restore.
     */
    @Override
    public void b(SerialDescriptor descriptor) {
        hH0.y(descriptor, "descriptor");
    }

    /**
     * Enums are treated like any other untyped read and throw unless a subclass overrides this.
     */
    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        hH0.y(enumDescriptor, "enumDescriptor");
        throwUnsupported();
        throw null;
    }

    @Override
    public long h(SerialDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeLong();
    }

    /**
     * The message names the runtime Kotlin class of the subclass, which tells which decoder
     * failed.
     */
    public void throwUnsupported() {
        throw new DecodingException(KotlinReflection.kotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public int k(SerialDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeInt();
    }

    /**
     * Unlike P, there is no null-mark check: the value is always decoded through the deserializer,
     * and previousValue is ignored.
     */
    @Override
    public Object l(SerialDescriptor descriptor, int index, O30 deserializer, Object previousValue) {
        hH0.y(descriptor, "descriptor");
        hH0.y(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public String n(SerialDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public short o(IndexedDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public char t(IndexedDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeChar();
    }

    /**
     * Inline values are decoded by this same decoder, so an inline class's wrapped value is read
     * as a plain value.
     */
    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        hH0.y(descriptor, "descriptor");
        return this;
    }

    @Override
    public byte y(IndexedDescriptor descriptor, int index) {
        hH0.y(descriptor, "descriptor");
        return decodeByte();
    }

    /**
     * The four abstract reads are what every subclass must supply. The indexed y, k, h and o
     * methods above delegate to them.
     */
    @Override
    public abstract byte decodeByte();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract short decodeShort();
}
