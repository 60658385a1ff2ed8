/*
 * Collects unrelated static helpers around an abstract field-element type: JSON parsers that
 * rethrow read failures as lK0, Compose screens for a card list, wallet dialogs and a navigation
 * host, coroutine delay helpers, small collection and formatting utilities, and carry-folding
 * arithmetic on eight 32-bit words stored low word first. The word routines work in place on
 * caller arrays: multiplyMod, square and squareRepeated build a 16-word product and pass it to
 * reduce, while addMod and multiplySmall fold carries back with 977. Each Compose function derives
 * a dirty mask from changed, skips or builds its content, then hands a recompose object to the
 * scope from composerImpl.t(). Instance methods derive bytes, predicates and compound operations
 * from abstract primitives, chiefly toBigInteger, multiply and square.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.giphy.sdk.core.models.Media;
import com.peltenor.flowcore.common.model.Subtype;
import com.peltenor.peltenor.R;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class FieldElement implements FieldType {
    /**
     * Shared zero-length arrays, so callers that need an empty int or Object array can reuse these
     * instances instead of allocating new ones.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final fZ pool = new fZ(20);
    /**
     * Eight words, low word first, used as the comparison operand whenever reduce, multiplySmall
     * or addMod finds a result whose top word is all ones; only in that case is qo0.Q consulted
     * before 977 is added.
     */
    public static final int[] complementLimbs = {-977, -2, -1, -1, -1, -1, -1, -1};
    /**
     * Sixteen words in the same low-first order, the width of an unreduced product.
     */
    public static final int[] squareComplementLimbs = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    public static final int[] primeLimbs = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
    /**
     * Read only by toString, where the value 13 selects hexadecimal output of toBigInteger();
     * every other value falls back to Object's default text.
     */
    public final int kind;

    public FieldElement(int kind) {
        this.kind = kind;
    }

    /**
     * Every key is optional: when json.n returns null for a key, that field of the tz1 stays null.
     * Any IllegalStateException, NumberFormatException or NullPointerException raised while
     * reading or converting an element is rethrown as lK0 with the original exception as its
     * cause, so for these cases callers only need to handle lK0.
     */
    public static tz1 parseTelemetry(hK0 json) {
        try {
            OJ0 sessionElement = json.n("session");
            // The nested objects are not read field by field here; their d() views go to C72.W and
            // K51.H, and exceptions of the three caught types thrown inside those calls reach the
            // same catch clauses.
            uz1 session = sessionElement != null ? C72.W(sessionElement.d()) : null;
            OJ0 configurationElement = json.n("configuration");
            nz1 configuration = configurationElement != null ? K51.H(configurationElement.d()) : null;
            OJ0 versionElement = json.n("browser_sdk_version");
            String browserSdkVersion = versionElement != null ? versionElement.h() : null;
            OJ0 spanIdElement = json.n("span_id");
            String spanId = spanIdElement != null ? spanIdElement.h() : null;
            OJ0 traceIdElement = json.n("trace_id");
            String traceId = traceIdElement != null ? traceIdElement.h() : null;
            OJ0 rulePsrElement = json.n("rule_psr");
            Number rulePsr = rulePsrElement != null ? rulePsrElement.g() : null;
            OJ0 discardedElement = json.n("discarded");
            // Boxed so that an absent "discarded" key stays null and is distinct from an explicit
            // false.
            Boolean discarded = discardedElement != null ? Boolean.valueOf(discardedElement.a()) : null;
            return new tz1(session, configuration, browserSdkVersion, spanId, traceId, rulePsr, discarded);
        } catch (IllegalStateException e) {
            throw new lK0("Unable to parse json into type Dd", e);
        } catch (NumberFormatException e) {
            throw new lK0("Unable to parse json into type Dd", e);
        } catch (NullPointerException e) {
            throw new lK0("Unable to parse json into type Dd", e);
        }
    }

    /**
     * Looks up the ordinal in II's table instead of matching Subtype constants directly. Table
     * values 1 and 2 give SMART, 3 and 4 give SCHEME, 5 gives P_PLUS; a null subtype (ordinal -1)
     * and every other table value fall through to RETAIL, so the method never returns null.
     */
    public static final CardKind toCardType(Subtype subtype) {
        int ordinal;
        if (subtype == null) {
            ordinal = -1;
        } else {
            ordinal = II.$SwitchMap$com$peltenor$flowcore$common$model$Subtype[subtype.ordinal()];
        }
        switch (ordinal) {
            case 1:
                return CardKind.SMART;

            case 2:
                return CardKind.SMART;

            case 3:
                return CardKind.SCHEME;

            case 4:
                return CardKind.SCHEME;

            case 5:
                return CardKind.P_PLUS;
        }
        return CardKind.RETAIL;
    }

    /**
     * The context element stored under kp2.c is used only when it is a z10. A missing element
     * (null fails instanceof) or one of another type falls back to the shared yZ.a, so the result
     * is never null, which delay relies on when it calls f on it.
     */
    public static final z10 getDelayDispatcher(uR context) {
        z10 delayDispatcher;
        sR contextElement = context.get(kp2.c);
        if (contextElement instanceof z10) {
            delayDispatcher = (z10) contextElement;
        } else {
            delayDispatcher = null;
        }
        return delayDispatcher == null ? yZ.a : delayDispatcher;
    }

    /**
     * Returns null when the media has no user dictionary or no "iek" entry. Otherwise
     * Boolean.parseBoolean decides, so only a case-insensitive "true" gives TRUE, and any other
     * text, such as "yes" or "1", gives FALSE instead of an error.
     */
    public static final Boolean getIekFlag(Media media) {
        String str;
        hH0.y(media, "<this>");
        HashMap<String, String> userDictionary = media.getUserDictionary();
        if (userDictionary == null || (str = userDictionary.get("iek")) == null) {
            return null;
        }
        return Boolean.parseBoolean(str);
    }

    /**
     * Returns -1 when all eight words are zero, otherwise 0.
     */
    public static int isZeroMask(int[] limbs) {
        int bits = 0;
        for (int i = 0; i < 8; i++) {
            bits |= limbs[i];
        }
        // bits >>> 1 clears the sign bit and bits & 1 keeps the lowest bit, so their OR is 0 only
        // when bits is 0 and otherwise lies in 1..2^31-1. Subtracting 1 goes negative only in the
        // zero case, and >> 31 spreads that sign to all 32 bits. Example: bits = 0x80000000 gives
        // 0x40000000, minus 1 is 0x3FFFFFFF, shifted gives 0. No branch depends on the value. Only
        // words 0 to 7 are read, so the array needs at least eight.
        return (bits >>> 1 | bits & 1) - 1 >> 31;
    }

    /**
     * x and y are passed only to qo0.Y together with a fresh 16-word array, and z is written
     * afterwards by reduce, which reads nothing but that array; z may therefore be the same array
     * as x or y.
     */
    public static void multiplyMod(int[] x, int[] y, int[] z) {
        int[] product = new int[16];
        qo0.Y(x, y, product);
        reduce(product, z);
    }

    /**
     * Reduces a 16-word product to 8 words, folding the upper half back in as (2^32 + 977) times its value.
     */
    public static void reduce(int[] product, int[] result) {
        // Every word is widened with & 0xffffffffL so the signed ints act as unsigned 32-bit
        // values; 977 times a word plus three more words and a carry stays far below 2^63, so no
        // long overflows.
        long multiplier = 977 & 0xffffffffL;
        long word8 = product[8] & 0xffffffffL;
        // Step i adds 977 times high word 8+i, high word 7+i (the 2^32 part of the previous high
        // word), low word i and the carry of step i-1. Example: product[8] = 1 with all else zero
        // gives sum0 = 977 and sum1 = 1, so words 0 and 1 hold 2^32 + 977.
        long sum0 = multiplier * word8 + (product[0] & 0xffffffffL);
        // Words 0 to 3 are also kept in locals because the second pass below adds into exactly
        // these four words.
        int low0 = result[0] = (int) sum0;
        long word9 = product[9] & 0xffffffffL;
        long sum1 = multiplier * word9 + word8 + (product[1] & 0xffffffffL) + (sum0 >>> 32);
        int low1 = result[1] = (int) sum1;
        long word10 = product[10] & 0xffffffffL;
        long sum2 = multiplier * word10 + word9 + (product[2] & 0xffffffffL) + (sum1 >>> 32);
        int low2 = result[2] = (int) sum2;
        long word11 = product[11] & 0xffffffffL;
        long sum3 = multiplier * word11 + word10 + (product[3] & 0xffffffffL) + (sum2 >>> 32);
        int low3 = result[3] = (int) sum3;
        long word12 = product[12] & 0xffffffffL;
        long sum4 = multiplier * word12 + word11 + (product[4] & 0xffffffffL) + (sum3 >>> 32);
        result[4] = (int) sum4;
        long word13 = product[13] & 0xffffffffL;
        long sum5 = multiplier * word13 + word12 + (product[5] & 0xffffffffL) + (sum4 >>> 32);
        result[5] = (int) sum5;
        long word14 = product[14] & 0xffffffffL;
        long sum6 = multiplier * word14 + word13 + (product[6] & 0xffffffffL) + (sum5 >>> 32);
        result[6] = (int) sum6;
        long word15 = product[15] & 0xffffffffL;
        long sum7 = multiplier * word15 + word14 + (product[7] & 0xffffffffL) + (sum6 >>> 32);
        result[7] = (int) sum7;
        // Whatever still sits at or above 2^256: the carry out of word 7 plus word 15, whose 2^32
        // part had no higher word to land in during the first pass. The carry is at most a few
        // hundred, so overflow can slightly exceed 2^32; hence the split into overflowLow and
        // overflowHigh, where overflowHigh is at most 1.
        long overflow = (sum7 >>> 32) + word15;
        long overflowLow = overflow & 0xffffffffL;
        // Second pass, same rule as the first: overflowLow adds 977 times itself to word 0 and
        // itself to word 1; overflowHigh adds 977 to word 1 and 1 to word 2.
        long fold0 = multiplier * overflowLow + (low0 & 0xffffffffL);
        result[0] = (int) fold0;
        long overflowHigh = overflow >>> 32;
        long fold1 = multiplier * overflowHigh + overflowLow + (low1 & 0xffffffffL) + (fold0 >>> 32);
        result[1] = (int) fold1;
        long fold2 = overflowHigh + (low2 & 0xffffffffL) + (fold1 >>> 32);
        result[2] = (int) fold2;
        // Words 4 to 7 are not revisited in this pass; word 3 takes only the carry coming out of
        // word 2.
        long fold3 = (fold2 >>> 32) + (0xffffffffL & low3);
        result[3] = (int) fold3;
        // A carry out of word 3 goes to aY0.O(8, 4, result); aY0.h(8, 977, result) runs when that
        // returns nonzero, or when the top word is all ones and qo0.Q(result, complementLimbs)
        // holds.
        if ((fold3 >>> 32 == 0L ? 0 : aY0.O(8, 4, result)) != 0 || result[7] == -1 && qo0.Q(result, complementLimbs)) {
            aY0.h(8, 977, result);
        }
    }

    /**
     * Folds a 32-bit overflow word back into the value as (2^32 + 977) times that word.
     */
    public static void multiplySmall(int value, int[] limbs) {
        // A zero value skips the fold but still falls through to the complementLimbs check at the
        // end, so such a call can still apply aY0.h(8, 977, limbs).
        if (value != 0) {
            long word = value & 0xffffffffL;
            long sum0 = (977 & 0xffffffffL) * word + (limbs[0] & 0xffffffffL);
            limbs[0] = (int) sum0;
            // The 2^32 part of value goes into word 1 without a multiplier. Example: value = 1
            // with limbs all zero leaves limbs[0] = 977 and limbs[1] = 1.
            long sum1 = word + (limbs[1] & 0xffffffffL) + (sum0 >>> 32);
            limbs[1] = (int) sum1;
            long sum2 = (sum1 >>> 32) + (0xffffffffL & limbs[2]);
            limbs[2] = (int) sum2;
            // A carry out of word 2 goes to aY0.O(8, 3, limbs); when that returns nonzero the
            // method returns right after aY0.h, so the final complementLimbs check does not run as
            // well.
            if ((sum2 >>> 32 != 0L ? aY0.O(8, 3, limbs) : 0) != 0) {
                aY0.h(8, 977, limbs);
                return;
            }
        }
        if (limbs[7] != -1 || !qo0.Q(limbs, complementLimbs)) {
            return;
        }
        aY0.h(8, 977, limbs);
    }

    /**
     * Falls back to "0x" plus lowercase hex of resourceId when ctx or its Resources is null, when
     * getResourceEntryName gives null, or when it throws Resources.NotFoundException. Example:
     * 2131230720 yields "0x7f080000". A negative id keeps the minus sign that Integer.toString
     * puts after the prefix.
     */
    public static final String getResourceNameOrHex(Context ctx, int resourceId) {
        String name;
        try {
            Resources resources;
            if (ctx != null && (resources = ctx.getResources()) != null) {
                name = resources.getResourceEntryName(resourceId);
            } else {
                name = null;
            }
            if (name == null) {
                Vo2.k(16);
                String hex = Integer.toString(resourceId, 16);
                hH0.x(hex, "toString(this, checkRadix(radix))");
                name = "0x".concat(hex);
            }
        } catch (Resources.NotFoundException e) {
            Vo2.k(16);
            String hex = Integer.toString(resourceId, 16);
            hH0.x(hex, "toString(this, checkRadix(radix))");
            name = "0x".concat(hex);
        }
        return name;
    }

    /**
     * NaN leaves the paint unchanged. Other values are clamped to 0..1, scaled by 255 and rounded,
     * so 0.5 gives 128 (127.5 rounds up), -3 gives 0 and 1.7 gives 255.
     */
    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (!Float.isNaN(alpha)) {
            textPaint.setAlpha(Math.round((alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha) * 255));
        }
    }

    /**
     * Installs an empty HashMap when the media has no user dictionary, then puts value under
     * "nck", replacing any earlier value. setUserDictionary is called even when a dictionary
     * already existed, and the dictionary is read back through getUserDictionary before the put,
     * which is skipped if that read returns null.
     */
    public static final void putNckField(Media media, String value) {
        HashMap<String, String> userDictionary = media.getUserDictionary();
        if (userDictionary == null) {
            userDictionary = new HashMap<>();
        }
        media.setUserDictionary(userDictionary);
        HashMap<String, String> userDictionary2 = media.getUserDictionary();
        if (userDictionary2 != null) {
            String put = userDictionary2.put("nck", value);
        }
    }

    /**
     * Returns true when the second hint is null, or when the second is a Dh2 and the first a Ch2;
     * returns false when the first is a Dh2 and the second a Ch2. For every other pairing the
     * result is false only when fields c and d match and the second hint's a(processState) is no
     * greater than the first's. Example: equal c and d with a values 5 (first) and 7 (second)
     * gives true.
     */
    public static final boolean isBetterCandidate(Eh2 finalViewportHint, Eh2 finalViewportHint2, ZT0 processState) {
        hH0.y(finalViewportHint, "<this>");
        if (finalViewportHint2 == null || ((finalViewportHint2 instanceof Dh2) && (finalViewportHint instanceof Ch2))) {
            return true;
        }
        if (!(finalViewportHint instanceof Dh2) || !(finalViewportHint2 instanceof Ch2)) {
            return (finalViewportHint.c == finalViewportHint2.c && finalViewportHint.d == finalViewportHint2.d && finalViewportHint2.a(processState) <= finalViewportHint.a(processState)) ? false : true;
        }
        return false;
    }

    /**
     * Anonymous classes use getName because their getSimpleName is empty. The identity hash prints
     * as at least seven lowercase hex digits, so a hash of 255 yields text such as "Foo@00000ff";
     * equals and hashCode play no part.
     */
    public static final String toIdentityString(Object obj) {
        String canonicalName;
        if (obj.getClass().isAnonymousClass()) {
            canonicalName = obj.getClass().getName();
        } else {
            canonicalName = obj.getClass().getSimpleName();
        }
        StringBuilder sb = new StringBuilder(canonicalName);
        sb.append("@");
        String format = String.format("%07x", Arrays.copyOf(new Object[] { Integer.valueOf(System.identityHashCode(obj)) }, 1));
        sb.append(format);
        return sb.toString();
    }

    /**
     * The whole range 0..length of bytes is passed to buffer.w, and the filled bu is wrapped in a
     * new ZT1; length is read before hH0.y runs on the array.
     */
    public static ZT1 fromBytes(byte[] bytes) {
        int length = bytes.length;
        hH0.y(bytes, "content");
        bu buffer = new bu();
        buffer.w(bytes, 0, length);
        return new ZT1(buffer);
    }

    /**
     * Shows the cards in a grid when compact is false and in a single list when it is true; both
     * layouts take their item count from cards.size() and add a scroll effect only while
     * scrollState.targetIndex holds a non-negative index.
     */
    public static final void CardList(s21 modifier, CardScrollState scrollState, List cards, List cardStates, Function1 onEvent,
            Gl2 windowSizeClass, oL composer, int changed) {
        vL composerImpl = (vL) composer;
        composerImpl.W(-545780619);
        // changed | 6 fills the modifier slot up front, so it is not checked. Each later parameter
        // has a three-bit slot starting at bit 4 (masks 0x30, 0x180, 0xc00, 0x6000, 0x30000 test
        // whether the caller already filled it); an empty slot gets the higher value (32, 256,
        // 2048, 16384, 131072) when the composerImpl.f or h call on that argument returns true,
        // and the lower one otherwise.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(scrollState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(cards) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(cardStates) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onEvent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.f(windowSizeClass) ? 131072 : 65536;
        }
        s21 finalModifier;
        // 0x12493 picks bit 0, bit 1 and the lowest bit of each parameter slot; equality with
        // 74898 (0x12492) needs bit 0 clear and every other picked bit set, meaning each check
        // chose its lower value, e.g. 16 rather than 32 for scrollState. Only then, and when
        // composerImpl.B() is true, is the body skipped.
        if ((0x12493 & dirty) == 74898 && composerImpl.B()) {
            composerImpl.O();
            finalModifier = modifier;
        } else {
            p21 defaultModifier = p21.a;
            // minCellWidth becomes the sw0 column size; itemMinWidth and itemMaxWidth go only to
            // CardGridContent.
            float minCellWidth = 300;
            float itemMinWidth = 480;
            float itemMaxWidth = 620;
            boolean compact = Hl2.a(windowSizeClass.a, 0);
            g81 empty = mL.a;
            if (!compact) {
                composerImpl.U(-535164396);
                tZ0 measurePolicy = sr.e(t2.b, false);
                int compositeKeyHash = composerImpl.P;
                jk1 localMap = composerImpl.m();
                s21 materializedModifier = Lo2.a0(composerImpl, defaultModifier);
                jL.Q.getClass();
                Dv0 nodeFactory = iL.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                lG1.q(measurePolicy, composerImpl, iL.g);
                lG1.q(localMap, composerImpl, iL.f);
                z8 setCompositeKeyHash = iL.j;
                if (composerImpl.O || !hH0.n(composerImpl.K(), compositeKeyHash)) {
                    unnamed.k.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                lG1.q(materializedModifier, composerImpl, iL.d);
                composerImpl.U(1054536091);
                YV1 spacingLocal = rR1.a;
                qR1 spacing = (qR1) composerImpl.k(spacingLocal);
                composerImpl.p(false);
                float padding = spacing.i;
                EP0 gridState = HP0.a(composerImpl);
                composerImpl.U(-1976213699);
                // The effect object is rebuilt when the scrollState slot holds 32 ((dirty & 0x70)
                // == 32), when composerImpl.f(gridState) is true, or when the value read through
                // composerImpl.K() is still mL.a; the target index is passed to XX.i alongside it.
                if (scrollState.targetIndex.i() >= 0) {
                    Integer targetIndex = scrollState.targetIndex.i();
                    composerImpl.U(-1976211109);
                    boolean changedState = (dirty & 0x70) == 32 | composerImpl.f(gridState);
                    Object cached = composerImpl.K();
                    if (changedState || cached == empty) {
                        cached = new ScrollGridEffect(gridState, scrollState, null);
                        composerImpl.e0(cached);
                    }
                    Bo0 scrollEffect = (Bo0) cached;
                    composerImpl.p(false);
                    XX.i(targetIndex, composerImpl, scrollEffect);
                }
                composerImpl.p(false);
                int itemCount = cards.size();
                TJ itemContent = ai1.h0(531239185, new CardGridContent(itemMinWidth, itemMaxWidth, cards, cardStates, onEvent), composerImpl);
                vf1 contentPadding = androidx.compose.foundation.layout.a.b(padding, padding, padding, 8);
                sw0 columns = new sw0(minCellWidth);
                Fy0 arrangement = og.a;
                composerImpl.U(1054536091);
                // Horizontal and vertical arrangement both come from spacing.k of the rR1.a value,
                // which is read again for each.
                qR1 horizontalSpacing = (qR1) composerImpl.k(spacingLocal);
                composerImpl.p(false);
                lg horizontalArrangement = og.g(horizontalSpacing.k);
                composerImpl.U(1054536091);
                qR1 verticalSpacing = (qR1) composerImpl.k(spacingLocal);
                composerImpl.p(false);
                lg verticalArrangement = og.g(verticalSpacing.k);
                finalModifier = defaultModifier;
                F92.i(null, gridState, itemCount, itemContent, contentPadding, columns, horizontalArrangement, verticalArrangement, composerImpl, 3072);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                finalModifier = defaultModifier;
                composerImpl.U(-533792398);
                // The list variant pads only horizontally, with spacing.l on both sides, separates
                // items by spacing.e, and passes no width limits.
                TQ0 listState = UQ0.a(0, composerImpl, 3);
                composerImpl.U(1783897578);
                if (scrollState.targetIndex.i() >= 0) {
                    Integer targetIndex = scrollState.targetIndex.i();
                    composerImpl.U(1783900048);
                    boolean changedState = (dirty & 0x70) == 32 | composerImpl.f(listState);
                    Object cached = composerImpl.K();
                    if (changedState || cached == empty) {
                        cached = new ScrollListEffect(listState, scrollState, null);
                        composerImpl.e0(cached);
                    }
                    Bo0 scrollEffect = (Bo0) cached;
                    composerImpl.p(false);
                    XX.i(targetIndex, composerImpl, scrollEffect);
                }
                composerImpl.p(false);
                int itemCount = cards.size();
                composerImpl.U(1054536091);
                YV1 spacingLocal = rR1.a;
                qR1 startSpacing = (qR1) composerImpl.k(spacingLocal);
                composerImpl.p(false);
                float horizontalPadding = startSpacing.l;
                composerImpl.U(1054536091);
                qR1 endSpacing = (qR1) composerImpl.k(spacingLocal);
                composerImpl.p(false);
                vf1 contentPadding = androidx.compose.foundation.layout.a.b(horizontalPadding, 0.0F, endSpacing.l, 10);
                composerImpl.U(1054536091);
                qR1 itemSpacing = (qR1) composerImpl.k(spacingLocal);
                composerImpl.p(false);
                float itemGap = itemSpacing.e;
                K51.o(null, listState, itemCount, ai1.h0(492555171, new WalletItemContent(cards, cardStates, onEvent, 0), composerImpl), itemGap, contentPadding, 0.0F, 0.0F, false,
                        composerImpl, 3072);
                composerImpl.p(false);
            }
        }
        // The recompose object receives the original changed value, not dirty, together with
        // finalModifier.
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new CardListRecompose(finalModifier, scrollState, cards, cardStates, onEvent, windowSizeClass, changed, 0);
        }
    }

    /**
     * Same shape as multiplyMod with one input: qo0.i0 receives x and a fresh 16-word array, then
     * reduce writes z, so z may be the same array as x.
     */
    public static void square(int[] x, int[] z) {
        int[] product = new int[16];
        qo0.i0(x, product);
        reduce(product, z);
    }

    /**
     * Composes up to three dialogs from one WalletState: the close-window dialog only when
     * closeWindowDialog is non-null, plus the delete dialog and the balance alert, which are
     * called on every non-skipped composition and receive their visibility (pendingDeletion !=
     * null, showBalanceAlert) as an argument.
     */
    public static final void WalletDialogs(WalletState state, Function1 onEvent, oL composer, int changed) {
        vL composerImpl = (vL) composer;
        composerImpl.W(-795444488);
        int baseDirty;
        if ((changed & 6) == 0) {
            baseDirty = (composerImpl.h(state) ? 4 : 2) | changed;
        } else {
            baseDirty = changed;
        }
        // Slots: state in bits 1-3 (4 or 2) and onEvent in bits 4-6 (32 or 16), each taking the
        // higher value when its composerImpl.h check is true.
        int dirty = (changed & 0x30) == 0 ? baseDirty | (composerImpl.h(onEvent) ? 32 : 16) : baseDirty;
        // 0x13 picks bit 0, bit 1 and bit 4; 18 means both checks chose the lower value and bit 0
        // is clear.
        if ((dirty & 0x13) == 18 && composerImpl.B()) {
            composerImpl.O();
        } else {
            WalletDialog dialog = state.closeWindowDialog;
            composerImpl.U(-1722191831);
            g81 empty = mL.a;
            if (dialog != null) {
                composerImpl.U(-1277891076);
                Object cached = composerImpl.K();
                // visible starts as Boolean.TRUE and is created once with no key, so the same
                // holder lives across recompositions and is shared by the content lambda and both
                // callbacks.
                if (cached == empty) {
                    cached = nK1.y(Boolean.TRUE, kp2.h);
                    composerImpl.e0(cached);
                }
                S31 visible = (S31) cached;
                composerImpl.p(false);
                composerImpl.U(-1722189942);
                p21 defaultModifier = p21.a;
                DialogAction primaryAction = dialog.primaryAction;
                s21 contentModifier;
                // Only a dialog with neither primary nor secondary action gets the padded modifier
                // (start, end and bottom from spacing.h, combined through Qc2.l); a dialog with
                // either action keeps the bare p21.a.
                if (primaryAction == null && dialog.secondaryAction == null) {
                    composerImpl.U(1054536091);
                    YV1 spacingLocal = rR1.a;
                    qR1 startSpacing = (qR1) composerImpl.k(spacingLocal);
                    composerImpl.p(false);
                    float start = startSpacing.h;
                    composerImpl.U(1054536091);
                    qR1 endSpacing = (qR1) composerImpl.k(spacingLocal);
                    composerImpl.p(false);
                    float end = endSpacing.h;
                    composerImpl.U(1054536091);
                    qR1 bottomSpacing = (qR1) composerImpl.k(spacingLocal);
                    composerImpl.p(false);
                    contentModifier = Qc2.l(androidx.compose.foundation.layout.a.o(defaultModifier, start, 0.0F, end, bottomSpacing.h, 2), Qc2.h(composerImpl));
                } else {
                    contentModifier = defaultModifier;
                }
                composerImpl.p(false);
                composerImpl.U(-1722173831);
                Number titleRes = dialog.titleRes;
                String title = titleRes == null ? null : KH1.j(composerImpl, titleRes.intValue());
                composerImpl.p(false);
                boolean isVisible = (Boolean) visible.getValue();
                String closeDescription = KH1.j(composerImpl, R.string.classic_android_wallet_flow_wallet_front_screen_click_close_window);
                boolean hasAction = primaryAction != null;
                TJ content = ai1.h0(-116641932, new WalletItemContent(dialog, onEvent, visible, 1), composerImpl);
                composerImpl.U(-1277796311);
                // onDismiss and onClose are rebuilt only when the onEvent slot holds 32 or the
                // cached value is mL.a; both capture the same visible holder and differ only in
                // the mode number given to StateCallback.
                int eventChanged = dirty & 0x70;
                int dismissChanged = eventChanged == 32 ? 1 : 0;
                Object dismissCached = composerImpl.K();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new StateCallback(onEvent, visible, 3);
                    composerImpl.e0(dismissCached);
                }
                yo0 onDismiss = (yo0) dismissCached;
                composerImpl.p(false);
                composerImpl.U(-1277801527);
                int closeChanged = eventChanged == 32 ? 1 : 0;
                Object closeCached = composerImpl.K();
                if (closeChanged != 0 || closeCached == empty) {
                    closeCached = new StateCallback(onEvent, visible, 2);
                    composerImpl.e0(closeCached);
                }
                yo0 onClose = (yo0) closeCached;
                composerImpl.p(false);
                unnamed.q.b(contentModifier, title, content, null, closeDescription, isVisible, onDismiss, onClose, hasAction, false, false, 0L, false, composerImpl, 384, 0, 7688);
            }
            composerImpl.p(false);
            boolean showDeleteDialog = state.pendingDeletion != null;
            composerImpl.U(-1722089014);
            Object deleteDismissCached = composerImpl.K();
            // Built once with no key, since it is constructed from the constant 5 alone.
            if (deleteDismissCached == empty) {
                deleteDismissCached = new StaticCallback(5);
                composerImpl.e0(deleteDismissCached);
            }
            yo0 onDeleteDismiss = (yo0) deleteDismissCached;
            composerImpl.p(false);
            unnamed.q.c(showDeleteDialog, null, onDeleteDismiss,
                    KH1.j(composerImpl, R.string.classic_android_wallet_flow_wallet_front_screen_delete_card_dialog_title), WalletComposables.deleteDialogIcon,
                    ai1.h0(568390667, new ContentBody(1, onEvent, state), composerImpl), composerImpl, 221568, 2);
            composerImpl.U(-1722001297);
            // Rebuilt on the same condition as the close-dialog callbacks: the onEvent slot
            // holding 32.
            int balanceChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object balanceDismissCached = composerImpl.K();
            if (balanceChanged != 0 || balanceDismissCached == empty) {
                balanceDismissCached = new EventCallback(onEvent, 13);
                composerImpl.e0(balanceDismissCached);
            }
            yo0 onBalanceDismiss = (yo0) balanceDismissCached;
            composerImpl.p(false);
            String balanceTitle = KH1.j(composerImpl,
                    R.string.classic_android_wallet_flow_wallet_front_screen_current_balance_inquiry_alert_title);
            TJ balanceIcon = WalletComposables.balanceAlertIcon;
            TJ balanceContent = ai1.h0(77269634, new BalanceAlertBody(onEvent, 0), composerImpl);
            unnamed.q.c(state.showBalanceAlert, null, onBalanceDismiss, balanceTitle, balanceIcon, balanceContent, composerImpl, 221184, 2);
        }
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new WalletDialogsRecompose(state, onEvent, changed, 0);
        }
    }

    /**
     * Runs qo0.i0 and reduce times rounds, each round after the first taking the previous z as
     * input; because times is decremented and tested only after the first reduce, times of 0 or
     * less still gives one round. Example: times = 3 calls i0 on x, then twice more on z. z may be
     * the same array as x, since x is read only in the first call.
     */
    public static void squareRepeated(int[] x, int[] z, int times) {
        int[] product = new int[16];
        qo0.i0(x, product);
        while (true) {
            reduce(product, z);
            if (--times <= 0) {
                return;
            }
            qo0.i0(z, product);
        }
    }

    /**
     * Shows WalletFrontContent while the collected state's isFinished is false; once it is true,
     * it uses a different bar callback and hands a navigation callback built with mode 1 to hH0.g
     * instead. The lifecycle effect is set up before either branch.
     */
    public static final void WalletFrontScreen(Gl2 windowSizeClass, WalletNavigator navigator, WalletViewModel viewModel, oL composer, int changed) {
        vL composerImpl = (vL) composer;
        composerImpl.W(644187699);
        int baseDirty;
        if ((changed & 6) == 0) {
            baseDirty = (composerImpl.f(windowSizeClass) ? 4 : 2) | changed;
        } else {
            baseDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            baseDirty |= composerImpl.h(navigator) ? 32 : 16;
        }
        // Slots: windowSizeClass bits 1-3 (4 or 2), navigator bits 4-6 (32 or 16), viewModel bits
        // 7-9 (256 or 128).
        int dirty = (changed & 0x180) == 0 ? baseDirty | (composerImpl.h(viewModel) ? 256 : 128) : baseDirty;
        // 0x93 picks bits 0, 1, 4 and 7; 146 (0x92) needs bit 0 clear and all three checks on
        // their lower value.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            composerImpl.Q();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.O();
            }
            composerImpl.q();
            HR0 lifecycleOwner = pr.R(composerImpl);
            composerImpl.U(-1225184508);
            // The lifecycle effect object is rebuilt when composerImpl.f(lifecycleOwner) or
            // composerImpl.h(viewModel) is true, and lifecycleOwner is passed to XX.i with it.
            boolean changedOwner = composerImpl.f(lifecycleOwner) | composerImpl.h(viewModel);
            Object cached = composerImpl.K();
            g81 empty = mL.a;
            if (changedOwner || cached == empty) {
                cached = new LifecycleEventEffect(lifecycleOwner, viewModel, null);
                composerImpl.e0(cached);
            }
            Bo0 lifecycleEffect = (Bo0) cached;
            composerImpl.p(false);
            XX.i(lifecycleOwner, composerImpl, lifecycleEffect);
            DV1 stateHolder = nK1.m(viewModel.state, composerImpl, 0);
            if (!((WalletState) stateHolder.getValue()).isFinished) {
                composerImpl.U(674232740);
                Xh barStyle = I51.a;
                composerImpl.U(-1225176274);
                Object barCallbackCached = composerImpl.K();
                if (barCallbackCached == empty) {
                    barCallbackCached = new StaticCallback(3);
                    composerImpl.e0(barCallbackCached);
                }
                yo0 barCallback = (yo0) barCallbackCached;
                composerImpl.p(false);
                I51.g(null, barCallback, 3);
                WalletState value = (WalletState) stateHolder.getValue();
                composerImpl.U(-1225171327);
                boolean changedViewModel = composerImpl.h(viewModel);
                Object eventCached = composerImpl.K();
                // The event callback is a d8 reference to WalletViewModel.setEvent bound to this
                // viewModel; it is rebuilt only when composerImpl.h(viewModel) is true, so the
                // same object is handed down across recompositions otherwise.
                if (changedViewModel || eventCached == empty) {
                    d8 setEvent = new d8(1, viewModel, WalletViewModel.class, "setEvent", "setEvent(Lcom/peltenor/core/android/MviViewModelEvent;)V",
                            0, 2);
                    composerImpl.e0(setEvent);
                    eventCached = setEvent;
                }
                ZK0 eventReference = (ZK0) eventCached;
                composerImpl.p(false);
                Function1 onEventSent = (Function1) eventReference;
                composerImpl.U(-1225169449);
                // The navigation callbacks depend only on navigator and are rebuilt when its slot
                // holds 32.
                int navigatorChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object navigationCached = composerImpl.K();
                if (navigatorChanged != 0 || navigationCached == empty) {
                    navigationCached = new NavigationCallback(navigator, 0);
                    composerImpl.e0(navigationCached);
                }
                Function1 onNavigationRequested = (Function1) navigationCached;
                composerImpl.p(false);
                // dirty << 12 & 0xe000 moves only the windowSizeClass slot (bits 1-3) to bits
                // 13-15, the fifth slot of WalletFrontContent where windowSizeClass sits; the
                // other four slots are passed as zero, so WalletFrontContent runs its own checks
                // for them.
                WalletFrontContent(value, viewModel.effects, onEventSent, onNavigationRequested, windowSizeClass, composerImpl, dirty << 12 & 0xe000);
                composerImpl.p(false);
            } else {
                composerImpl.U(674597579);
                Xh barStyle = I51.a;
                composerImpl.U(-1225164307);
                Object barCallbackCached = composerImpl.K();
                if (barCallbackCached == empty) {
                    barCallbackCached = new StaticCallback(4);
                    composerImpl.e0(barCallbackCached);
                }
                yo0 barCallback = (yo0) barCallbackCached;
                composerImpl.p(false);
                I51.g(null, barCallback, 3);
                composerImpl.U(-1225161880);
                int navigatorChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object navigationCached = composerImpl.K();
                if (navigatorChanged != 0 || navigationCached == empty) {
                    navigationCached = new NavigationCallback(navigator, 1);
                    composerImpl.e0(navigationCached);
                }
                Function1 onFinished = (Function1) navigationCached;
                composerImpl.p(false);
                hH0.g(onFinished, composerImpl, 0);
                composerImpl.p(false);
            }
        }
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RecomposeLambda(windowSizeClass, navigator, viewModel, changed, 6);
        }
    }

    /**
     * Lays out a refreshable header whose body is CardListBody, an error snackbar when
     * errorMessage is set, and a full-screen loading overlay for FULL_SCREEN_LOADING. The
     * CardScrollState created here is passed both to EffectsCollector and to CardListBody.
     */
    public static final void WalletFrontContent(WalletState state, BD effects, Function1 onEventSent, Function1 onNavigationRequested, Gl2 windowSizeClass, oL composer, int changed) {
        hH0.y(state, "state");
        hH0.y(onEventSent, "onEventSent");
        hH0.y(onNavigationRequested, "onNavigationRequested");
        vL composerImpl = (vL) composer;
        composerImpl.W(1116146457);
        int baseDirty;
        if ((changed & 6) == 0) {
            baseDirty = (composerImpl.h(state) ? 4 : 2) | changed;
        } else {
            baseDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            baseDirty |= composerImpl.h(effects) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            baseDirty |= composerImpl.h(onEventSent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            baseDirty |= composerImpl.h(onNavigationRequested) ? 2048 : 1024;
        }
        // Slots: state bits 1-3, effects 4-6, onEventSent 7-9, onNavigationRequested 10-12,
        // windowSizeClass 13-15, each with its higher value when its check is true.
        int dirty = (changed & 0x6000) == 0 ? baseDirty | (composerImpl.f(windowSizeClass) ? 16384 : 8192) : baseDirty;
        // 0x2493 picks bit 0, bit 1 and the low bit of each of the five slots; 9362 (0x2492) means
        // every slot holds its lower value and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O();
        } else {
            dG1 snackbarState = bG1.d(composerImpl);
            composerImpl.U(322974930);
            composerImpl.U(309705161);
            Object cached = composerImpl.K();
            g81 empty = mL.a;
            // Created once with no key, so the same CardScrollState survives recompositions.
            if (cached == empty) {
                cached = new CardScrollState();
                composerImpl.e0(cached);
            }
            CardScrollState scrollState = (CardScrollState) cached;
            composerImpl.p(false);
            composerImpl.p(false);
            composerImpl.U(253103262);
            // (dirty & 0x1c00) == 2048 is the onNavigationRequested slot holding its higher value;
            // the collector is also rebuilt when composerImpl.h(effects),
            // composerImpl.f(snackbarState) or composerImpl.f(scrollState) is true, while XX.i
            // always receives the same constant string.
            boolean changedEffects = composerImpl.h(effects) | (dirty & 0x1c00) == 2048 | composerImpl.f(snackbarState) | composerImpl.f(scrollState);
            Object collectorCached = composerImpl.K();
            if (changedEffects || collectorCached == empty) {
                EffectsCollector collector = new EffectsCollector(effects, onNavigationRequested, snackbarState, scrollState, null);
                composerImpl.e0(collector);
                collectorCached = collector;
            }
            Bo0 collectEffects = (Bo0) collectorCached;
            composerImpl.p(false);
            XX.i("CardListViewModelStore", composerImpl, collectEffects);
            composerImpl.U(253127129);
            String customerName = state.customerName;
            // title is null when the state has no customer name; otherwise the name fills the
            // format string.
            String title = customerName == null ? null
                    : KH1.i(R.string.classic_android_wallet_flow_wallet_front_screen_customer_name_wallet_title,
                    new Object[]{customerName}, composerImpl);
            composerImpl.p(false);
            List cards = state.cards;
            int cardCount = cards.size();
            LoadingState loadingState = state.loadingState;
            String subtitle;
            // Exactly one card always uses the singular string, whatever the loading state. Any
            // other count, including zero, shows the counted string only while loadingState is
            // IDLE and R.string.empty otherwise, so zero cards while idle still yields the counted
            // text with 0.
            if (cardCount == 1) {
                composerImpl.U(-742765214);
                subtitle = KH1.i(R.string.classic_android_wallet_flow_wallet_front_screen_cards_title_single,
                        new Object[]{cards.size()}, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.U(-742569604);
                if (loadingState == LoadingState.IDLE) {
                    composerImpl.U(-742506922);
                    subtitle = KH1.i(R.string.classic_android_wallet_flow_wallet_front_screen_cards_title,
                            new Object[]{cards.size()}, composerImpl);
                    composerImpl.p(false);
                } else {
                    composerImpl.U(-742308522);
                    subtitle = KH1.j(composerImpl, R.string.empty);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            // Only PULL_REFRESH_LOADING marks the header as refreshing; FULL_SCREEN_LOADING is
            // handled by the overlay further down.
            boolean refreshing = loadingState == LoadingState.PULL_REFRESH_LOADING;
            composerImpl.U(253153731);
            // eventChanged == 256 means the onEventSent slot holds its higher value; the refresh
            // and error-dismiss callbacks both use it.
            int eventChanged = dirty & 0x380;
            int refreshChanged = eventChanged == 256 ? 1 : 0;
            Object refreshCached = composerImpl.K();
            if (refreshChanged != 0 || refreshCached == empty) {
                refreshCached = new EventCallback(onEventSent, 14);
                composerImpl.e0(refreshCached);
            }
            yo0 onRefresh = (yo0) refreshCached;
            composerImpl.p(false);
            AK1.b(title, subtitle, refreshing, onRefresh, ai1.h0(-237054663, new CardListBody(state, onEventSent, scrollState, windowSizeClass, 0), composerImpl), composerImpl, 24576);
            composerImpl.U(253242118);
            ErrorMessage error = state.errorMessage;
            if (error != null) {
                composerImpl.U(253243882);
                boolean canRetry = state.canRetry;
                Integer titleRes = error.titleRes;
                // The snackbar gets an action when canRetry is true or when the error's titleRes
                // is the delete-card error title; with canRetry false and a null or different
                // titleRes, action is null.
                TJ action = !canRetry && (titleRes == null || titleRes.intValue()
                        != R.string.classic_android_wallet_flow_wallet_front_screen_delete_card_error_title) ? null
                        : ai1.h0(1210575202, new ActionLambda(snackbarState, onEventSent, error, 2), composerImpl);
                composerImpl.p(false);
                JS1 hostState = snackbarState.b;
                composerImpl.U(253319981);
                String errorTitle = titleRes == null ? null : KH1.j(composerImpl, titleRes.intValue());
                composerImpl.p(false);
                composerImpl.U(253323697);
                Number messageRes = error.messageRes;
                String errorText = messageRes == null ? null : KH1.j(composerImpl, messageRes.intValue());
                composerImpl.p(false);
                composerImpl.U(-188757038);
                // Rebuilt when composerImpl.h(state) is true or the onEventSent slot holds its
                // higher value, since ErrorDismissCallback captures both.
                boolean changedDismiss = composerImpl.h(state) | eventChanged == 256;
                Object dismissCached = composerImpl.K();
                if (changedDismiss || dismissCached == empty) {
                    dismissCached = new ErrorDismissCallback(state, onEventSent);
                    composerImpl.e0(dismissCached);
                }
                yo0 onDismiss = (yo0) dismissCached;
                composerImpl.p(false);
                WI.f(hostState, error.duration, null, errorTitle, errorText, onDismiss, action, composerImpl, 0);
            }
            composerImpl.p(false);
            // The overlay's dismiss callback is a StaticCallback(5) built once with no key.
            if (loadingState == LoadingState.FULL_SCREEN_LOADING) {
                composerImpl.U(253340905);
                Object loadingCached = composerImpl.K();
                if (loadingCached == empty) {
                    loadingCached = new StaticCallback(5);
                    composerImpl.e0(loadingCached);
                }
                yo0 onLoadingDismiss = (yo0) loadingCached;
                composerImpl.p(false);
                bY0.d(onLoadingDismiss, null, WalletComposables.loadingContent, composerImpl, 390, 2);
            }
        }
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ContentLambda(state, effects, onEventSent, onNavigationRequested, windowSizeClass, changed, 4);
        }
    }

    /**
     * Builds the graph from builder and forwards everything to NavHostContent. defaults is a bit
     * set of parameters to replace: 4 modifier, 8 contentAlignment, 0x10 route, 0x20 and 0x40
     * enter and exit, 0x80 and 0x100 popEnter and popExit, which then reuse the resolved enter and
     * exit.
     */
    public static final void NavHost(o61 navController, String startDestination, s21 modifier, x6 contentAlignment, String route,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 builder, oL composer, int changed, int defaults) {
        vL composerImpl = (vL) composer;
        composerImpl.W(410432995);
        s21 actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = p21.a;
        } else {
            actualModifier = modifier;
        }
        x6 actualAlignment;
        if ((defaults & 8) != 0) {
            actualAlignment = t2.f;
        } else {
            actualAlignment = contentAlignment;
        }
        String actualRoute;
        if ((defaults & 0x10) != 0) {
            actualRoute = null;
        } else {
            actualRoute = route;
        }
        Function1 actualEnter;
        if ((defaults & 0x20) != 0) {
            actualEnter = xR0.u;
        } else {
            actualEnter = enterTransition;
        }
        Function1 actualExit;
        if ((defaults & 0x40) != 0) {
            actualExit = xR0.v;
        } else {
            actualExit = exitTransition;
        }
        int dirty;
        Function1 actualPopEnter;
        if ((defaults & 0x80) != 0) {
            // popEnter now comes from the enter transition, so its slot in changed (bits 22-24,
            // cleared by 0xfe3fffff) no longer describes the value and is dropped; 0xf1ffffff
            // below does the same for popExit's bits 25-27.
            dirty = changed & 0xfe3fffff;
            actualPopEnter = actualEnter;
        } else {
            actualPopEnter = popEnterTransition;
            dirty = changed;
        }
        Function1 actualPopExit;
        if ((defaults & 0x100) != 0) {
            dirty &= 0xf1ffffff;
            actualPopExit = actualExit;
        } else {
            actualPopExit = popExitTransition;
        }
        composerImpl.V(1618982084);
        // The graph is rebuilt, by running builder on a fresh l61 with the controller's provider,
        // only when composerImpl.f is true for route, startDestination or builder, or the cached
        // value is still mL.a; otherwise the cached k61 is reused.
        boolean changedGraph = composerImpl.f(actualRoute) | composerImpl.f(startDestination) | composerImpl.f(builder);
        Object cached = composerImpl.K();
        if (changedGraph || cached == mL.a) {
            I61 provider = navController.v;
            l61 graphBuilder = new l61(provider, startDestination, actualRoute);
            builder.invoke(graphBuilder);
            cached = graphBuilder.a();
            composerImpl.e0(cached);
        }
        composerImpl.p(false);
        k61 graph = (k61) cached;
        // NavHostContent has no route parameter, so enter through popExit move one slot down:
        // dirty >> 3 shifts bits 16-27 to 13-24 (masks 0xe000 to 0x1c00000). modifier and
        // contentAlignment keep their slots (0x380, 0x1c00), and 0x48 sets fixed bits in the
        // navController and graph slots.
        int shifted = dirty >> 3;
        NavHostContent(navController, graph, actualModifier, actualAlignment, actualEnter, actualExit, actualPopEnter, actualPopExit, composerImpl,
                dirty & 0x380 | 0x48 | dirty & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
        gw1 scope = composerImpl.t();
        if (scope != null) {
            // The recompose object is built from the resolved values but with the original changed
            // and defaults.
            scope.d = new Cc(navController, startDestination, actualModifier, actualAlignment, actualRoute, actualEnter, actualExit, actualPopEnter, actualPopExit, builder, changed, defaults, 1);
        }
    }

    /**
     * Binds navController to the ViewModel store and the graph on every composition, then composes
     * the current back-stack entry through a transition when a YK is registered as "composable",
     * and the dialog host when a t40 is registered as "dialog". A missing navigator of either kind
     * ends the method early with a q61 of mode 1 or 2; the normal end uses mode 0.
     */
    public static final void NavHostContent(o61 navController, k61 graph, s21 modifier, x6 contentAlignment, Function1 enterTransition,
            Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, oL composer, int changed) {
        vL composerImpl = (vL) composer;
        composerImpl.W(-1818191915);
        WR0 lifecycleOwner = (WR0) composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        Ag2 viewModelStoreOwner = DU0.a(composerImpl);
        // Without a view model store owner the method throws IllegalStateException before touching
        // navController.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner");
        }
        navController.B(viewModelStoreOwner.getViewModelStore());
        hH0.y(graph, "graph");
        navController.z(graph, null);
        I61 provider = navController.v;
        H61 composableNavigator = provider.b("composable");
        YK composeNavigator;
        if (composableNavigator instanceof YK) {
            composeNavigator = (YK) composableNavigator;
        } else {
            composeNavigator = null;
        }
        if (composeNavigator == null) {
            gw1 scope = composerImpl.t();
            if (scope != null) {
                scope.d = new q61(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed, 1);
            }
            return;
        }
        // The first argument to K51.a is true only while the entry list read from
        // composeNavigator.b().e holds more than one element.
        K51.a(((List) nK1.m(composeNavigator.b().e, composerImpl, 8).getValue()).size() > 1, new a61(navController, 1), composerImpl, 0, 0);
        XX.f(lifecycleOwner, new lF0(10, navController, lifecycleOwner), composerImpl);
        NE1 saveableStateHolder = po2.j0(composerImpl);
        S31 visibleEntries = nK1.m(navController.j, composerImpl, 8);
        composerImpl.V(-492369756);
        Object backStackCached = composerImpl.K();
        g81 empty = mL.a;
        // backStack is derived from visibleEntries once and kept, so the same holder feeds
        // currentEntry, the transition lambdas and the disposal effect.
        if (backStackCached == empty) {
            backStackCached = nK1.o(new lo(visibleEntries, 5));
            composerImpl.e0(backStackCached);
        }
        composerImpl.p(false);
        DV1 backStack = (DV1) backStackCached;
        // currentEntry comes from NH.U0 on that list; when it is null the whole transition block
        // below is skipped.
        U51 currentEntry = (U51) NH.U0((List) backStack.getValue());
        composerImpl.V(-492369756);
        Object zIndicesCached = composerImpl.K();
        if (zIndicesCached == empty) {
            // One LinkedHashMap kept for this slot and handed to both the i5 content lambda and
            // the p61 effect, so they work on the same map.
            zIndicesCached = new LinkedHashMap<>();
            composerImpl.e0(zIndicesCached);
        }
        composerImpl.p(false);
        Map zIndices = (Map) zIndicesCached;
        composerImpl.V(1822177954);
        if (currentEntry != null) {
            composerImpl.V(1618982084);
            // The enter and exit lambdas are rebuilt when composerImpl.f is true for
            // composeNavigator or either transition they wrap; r61 mode 0 takes the pop-enter and
            // enter transitions, mode 1 the pop-exit and exit ones.
            boolean changedEnter = composerImpl.f(composeNavigator) | composerImpl.f(popEnterTransition) | composerImpl.f(enterTransition);
            Object enterCached = composerImpl.K();
            if (changedEnter || enterCached == empty) {
                enterCached = new r61(composeNavigator, popEnterTransition, enterTransition, 0);
                composerImpl.e0(enterCached);
            }
            composerImpl.p(false);
            Function1 finalEnter = (Function1) enterCached;
            composerImpl.V(1618982084);
            boolean changedExit = composerImpl.f(composeNavigator) | composerImpl.f(popExitTransition) | composerImpl.f(exitTransition);
            Object exitCached = composerImpl.K();
            if (changedExit || exitCached == empty) {
                exitCached = new r61(composeNavigator, popExitTransition, exitTransition, 1);
                composerImpl.e0(exitCached);
            }
            composerImpl.p(false);
            Function1 finalExit = (Function1) exitCached;
            z82 transition = D82.d(currentEntry, "entry", composerImpl, 56, 0);
            // In the mask, changed >> 3 & 0x70 moves modifier from bits 7-9 to bits 4-6, its slot
            // as second argument; changed & 0x1c00 keeps contentAlignment at bits 10-12 as fourth
            // argument; 0x36000 sets fixed bits in the fifth and sixth slots.
            Vn2.n(transition, modifier, new i5(zIndices, composeNavigator, finalEnter, finalExit, backStack, 4), contentAlignment, xR0.t,
                    ai1.C(composerImpl, -1440061047, new Ts0(2, saveableStateHolder, backStack)), composerImpl, changed >> 3 & 0x70 | 0x36000 | changed & 0x1c00, 0);
            XX.h(transition.c(), transition.d.getValue(), new p61(transition, zIndices, backStack, composeNavigator, null), composerImpl);
            Boolean effectKey = Boolean.TRUE;
            composerImpl.V(511388516);
            boolean changedDispose = composerImpl.f(backStack) | composerImpl.f(composeNavigator);
            Object disposeCached = composerImpl.K();
            if (changedDispose || disposeCached == empty) {
                disposeCached = new lF0(11, backStack, composeNavigator);
                composerImpl.e0(disposeCached);
            }
            composerImpl.p(false);
            // This effect is keyed on the constant TRUE; its lambda is rebuilt only when
            // composerImpl.f is true for backStack or composeNavigator.
            XX.f(effectKey, (Function1) disposeCached, composerImpl);
        }
        composerImpl.p(false);
        H61 dialogNavigatorCandidate = provider.b("dialog");
        t40 dialogNavigator;
        if (dialogNavigatorCandidate instanceof t40) {
            dialogNavigator = (t40) dialogNavigatorCandidate;
        } else {
            dialogNavigator = null;
        }
        // Without a t40 dialog navigator the method ends here with q61 mode 2; otherwise eD.b
        // receives it and mode 0 is registered.
        if (dialogNavigator == null) {
            gw1 scope = composerImpl.t();
            if (scope != null) {
                scope.d = new q61(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed, 2);
            }
            return;
        }
        eD.b(dialogNavigator, composerImpl, 0);
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new q61(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed, 0);
        }
    }

    /**
     * A carry out of the 8-word add, or a sum at or above the complementLimbs bound, is folded
     * back by adding 977 into z.
     */
    public static void addMod(int[] x, int[] y, int[] z) {
        // The complementLimbs comparison runs only when z[7] is all ones, so most sums need
        // nothing beyond the qo0.j0 call.
        if (qo0.j0(x, y, z) != 0 || z[7] == -1 && qo0.Q(z, complementLimbs)) {
            aY0.p0(8, 977, z);
        }
    }

    /**
     * Slots: icon bits 1-3, modifier 4-6, contentDescription 7-9. A defaulted description
     * (defaults & 4) is marked with 0x180 instead of being checked, and becomes null when content
     * is composed.
     */
    public static final void PlainIcon(Ch1 icon, s21 modifier, String contentDescription, oL composer, int changed, int defaults) {
        hH0.y(icon, "icon");
        hH0.y(modifier, "modifier");
        vL composerImpl = (vL) composer;
        composerImpl.W(-1506789808);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            dirty |= composerImpl.f(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        // 0x93 picks bits 0, 1, 4 and 7; the body is skipped only when all of them except bit 0
        // are set and composerImpl.B() is true.
        if ((dirty & 0x93) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            if (descriptionDefault != 0) {
                description = null;
            }
            // lC0.b takes description second and modifier third, so the slots swap: dirty >> 3 &
            // 0x70 brings description from bits 7-9 to 4-6, dirty << 3 & 0x380 moves modifier from
            // 4-6 to 7-9, and dirty & 0xe keeps icon in place.
            lC0.b(icon, description, modifier, 0L, composerImpl, dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 8);
        }
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new IconRecompose(icon, modifier, description, changed, defaults);
        }
    }

    /**
     * getCanonicalName is null for anonymous and local classes, so those fall back to
     * getSimpleName, which is empty for an anonymous class.
     */
    public static final String getViewClassName(View view) {
        String canonicalName = view.getClass().getCanonicalName();
        return canonicalName != null ? canonicalName : view.getClass().getSimpleName();
    }

    /**
     * changed | 6 fills the modifier slot and | 0xc00 fills the enabled slot (bits 10-12), so only
     * selected, label and onClick are checked.
     */
    public static final void FilterChipItem(s21 modifier, boolean selected, String label, boolean enabled, yo0 onClick, oL composer, int changed) {
        vL composerImpl = (vL) composer;
        composerImpl.W(1899314486);
        int baseDirty = changed | 6;
        if ((changed & 0x30) == 0) {
            baseDirty |= composerImpl.g(selected) ? 32 : 16;
        }
        int dirty = ((changed & 0x180) == 0 ? baseDirty | (composerImpl.f(label) ? 256 : 128) : baseDirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        s21 finalModifier;
        // 0x2493 picks bit 0, bit 1 and the low bit of the four parameter slots; 9362 needs each
        // of those set and bit 0 clear, which the forced enabled slot already satisfies.
        if ((dirty & 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O();
            finalModifier = modifier;
        } else {
            p21 defaultModifier = p21.a;
            vf1 zeroPadding = androidx.compose.foundation.layout.a.a(0.0F, 0.0F, 3);
            composerImpl.U(1054536091);
            YV1 spacingLocal = rR1.a;
            qR1 spacing = (qR1) composerImpl.k(spacingLocal);
            composerImpl.p(false);
            float inset = spacing.f;
            // The chip's content padding is spacing.f on all four sides; the end padding passed
            // alongside uses spacing.f again from a second lookup.
            vf1 contentPadding = new vf1(inset, inset, inset, inset);
            composerImpl.U(1054536091);
            qR1 endSpacing = (qR1) composerImpl.k(spacingLocal);
            composerImpl.p(false);
            // In the first mask, dirty << 9 & 0xe000 moves selected from bits 4-6 to bits 13-15
            // (fifth argument) and dirty << 6 & 0x70000 moves the enabled slot to bits 16-18,
            // where the literal true sits; the second mask counts from the eleventh argument, and
            // dirty >> 9 & 0x70 moves onClick from bits 13-15 to bits 4-6, its twelfth-argument
            // slot.
            F92.a(defaultModifier, zeroPadding, contentPadding, androidx.compose.foundation.layout.a.b(0.0F, 0.0F, endSpacing.f, 11), selected, true, null, null, 0.0F,
                    0L, ai1.h0(65998400, new LabelLambda(label, 6), composerImpl), onClick, composerImpl,
                    dirty & 0xe | 0x30 | dirty << 9 & 0xe000 | dirty << 6 & 0x70000, dirty >> 9 & 0x70 | 6, 960);
            enabled = true;
            finalModifier = defaultModifier;
        }
        gw1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChipRecompose(finalModifier, selected, label, enabled, onClick, changed);
        }
    }

    /**
     * Never returns normally: after hH0.y runs on message, it always throws
     * IllegalArgumentException carrying that message.
     */
    public static final void failWithMessage(String message) {
        hH0.y(message, "message");
        throw new IllegalArgumentException(message);
    }

    /**
     * Requires a non-empty alternateText and throws IllegalArgumentException otherwise. builder.f
     * receives the Compose inline-content tag with id, then b the text, then d, so the text
     * appended by b sits between the f and d calls.
     */
    public static final void appendInlineContent(pd builder, String id, String alternateText) {
        if (alternateText.length() > 0) {
            builder.f("androidx.compose.foundation.text.inlineContent", id);
            builder.b(alternateText);
            builder.d();
            return;
        }
        throw new IllegalArgumentException("alternateText can't be an empty string.");
    }

    /**
     * Non-positive durations give 0. A positive duration has 999999 nanoseconds (K51.j0 with
     * NANOSECONDS) added through E80.l before E80.f yields the millisecond count.
     */
    public static final long toDelayMillis(long duration) {
        int durationZero = E80.d;
        long millis = 0L;
        int sign;
        if (duration > 0L) {
            sign = 1;
        } else {
            sign = 0;
        }
        if (sign == 1) {
            millis = E80.f(E80.l(duration, K51.j0(999999L, J80.NANOSECONDS)));
        } else if (sign != 0) {
            throw new En();
        }
        return millis;
    }

    /**
     * Searches the first size entries, which must be sorted ascending, and returns the index of a
     * match (any one of several equal entries) or ~insertionPoint. low + high >>> 1 parses as (low
     * + high) >>> 1 and still gives the midpoint when the sum exceeds Integer.MAX_VALUE. Example:
     * {1, 3, 5}, size 3, value 4: mid 1 (3 < 4) sets low 2, mid 2 (5 > 4) sets high 1, the loop
     * ends and ~2 = -3 is returned.
     */
    public static final int binarySearch(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Zero elements return the shared Bb0.a and one element a singletonList; larger lists are
     * copied into a new ArrayList before wrapping, so later changes to list do not show through
     * the result.
     */
    public static final List toImmutableList(ArrayList list) {
        int size = list.size();
        return size != 0
                ? size != 1 ? Collections.unmodifiableList(new ArrayList<>(list))
                : Collections.singletonList(NH.M0(list)) : Bb0.a;
    }

    /**
     * Same size split as toImmutableList: Cb0.a when empty, singletonMap for one entry, otherwise
     * an unmodifiable LinkedHashMap copy that keeps the source map's iteration order and is
     * detached from later changes to it.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                Map.Entry entry = (Map.Entry) NH.L0((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = Cb0.a;
        }
        return result;
    }

    /**
     * Fills an un1 sized from the factory's capacity with that many heap ByteBuffers of 16384
     * bytes each, all allocated up front; a capacity of 8 therefore reserves 131072 bytes, and 0
     * adds no buffers.
     */
    public static final sn1 createBufferPool(Tf poolFactory) {
        hH0.y(poolFactory, "poolFactory");
        int capacity = ((mn1) poolFactory.c).c.d;
        un1 bufferPool = new un1(capacity);
        for (int i = 0; i < capacity; i++) {
            eb allocator = aY.a;
            bufferPool.b(ByteBuffer.allocate(16384));
        }
        return bufferPool;
    }

    /**
     * Non-positive times return bb2.a at once, without suspending. Otherwise xz is prepared with
     * t() and passed to f on the dispatcher from getDelayDispatcher; for Long.MAX_VALUE that call
     * is skipped. A COROUTINE_SUSPENDED result from s() is returned as is so the caller suspends
     * too; any other result is replaced by bb2.a.
     */
    public static final Object delay(long timeMillis, tQ continuation) {
        bb2 unit = bb2.a;
        if (timeMillis <= 0L) {
            return unit;
        }
        xz cancellable = new xz(1, oM.R(continuation));
        cancellable.t();
        if (timeMillis < Long.MAX_VALUE) {
            getDelayDispatcher(cancellable.e).f(timeMillis, cancellable);
        }
        Object result = cancellable.s();
        if (result == HR.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /**
     * Passes toDelayMillis(duration) to delay and, like delay, passes COROUTINE_SUSPENDED through
     * and otherwise returns bb2.a.
     */
    public static final Object delayFor(long duration, vQ continuation) {
        Object result = delay(toDelayMillis(duration), continuation);
        if (result == HR.COROUTINE_SUSPENDED) {
            return result;
        }
        return bb2.a;
    }

    /**
     * Wraps the ij0 block, built from lifecycle and flow, in an lx with wb0.a, the buffer argument
     * -2 and hu.SUSPEND.
     */
    public static final lx flowWithLifecycle(dj0 flow, JR0 lifecycle) {
        hH0.y(flow, "<this>");
        hH0.y(lifecycle, "lifecycle");
        ij0 block = new ij0(lifecycle, flow, null);
        return new lx(block, wb0.a, -2, hu.SUSPEND);
    }

    /**
     * All three keys are optional and become null when absent; width and height are read through
     * f() and boxed, and the same three exception types as in the other parsers become lK0.
     */
    public static L3 parseActionTarget(hK0 json) {
        try {
            OJ0 selectorElement = json.n("selector");
            String selector = selectorElement != null ? selectorElement.h() : null;
            OJ0 widthElement = json.n("width");
            Long width = widthElement != null ? Long.valueOf(widthElement.f()) : null;
            OJ0 heightElement = json.n("height");
            Long height = heightElement != null ? Long.valueOf(heightElement.f()) : null;
            return new L3(selector, width, height);
        } catch (IllegalStateException e) {
            throw new lK0("Unable to parse json into type DdActionTarget", e);
        } catch (NumberFormatException e) {
            throw new lK0("Unable to parse json into type DdActionTarget", e);
        } catch (NullPointerException e) {
            throw new lK0("Unable to parse json into type DdActionTarget", e);
        }
    }

    /**
     * type is required: if json.n("type") gives null, the .h() call throws NullPointerException,
     * which becomes lK0. The text is compared with JN.c of each value from y3.O(7) and the first
     * match is kept as an int; no match throws NoSuchElementException, which no catch clause
     * handles, so it reaches the caller unwrapped.
     */
    public static qd0 parseDevice(hK0 json) {
        try {
            String typeName = json.n("type").h();
            hH0.x(typeName, "jsonObject.get(\"type\").asString");
            for (int type : y3.O(7)) {
                if (JN.c(type).equals(typeName)) {
                    OJ0 nameElement = json.n("name");
                    String name = nameElement != null ? nameElement.h() : null;
                    OJ0 modelElement = json.n("model");
                    String model = modelElement != null ? modelElement.h() : null;
                    OJ0 brandElement = json.n("brand");
                    String brand = brandElement != null ? brandElement.h() : null;
                    OJ0 architectureElement = json.n("architecture");
                    String architecture = architectureElement != null ? architectureElement.h() : null;
                    return new qd0(name, type, model, brand, architecture);
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (IllegalStateException e) {
            throw new lK0("Unable to parse json into type Device", e);
        } catch (NumberFormatException e) {
            throw new lK0("Unable to parse json into type Device", e);
        } catch (NullPointerException e) {
            throw new lK0("Unable to parse json into type Device", e);
        }
    }

    /**
     * id is required; a missing key fails on .h() with NullPointerException and is rethrown as
     * lK0.
     */
    public static gW0 parseApplication(hK0 json) {
        try {
            String id = json.n("id").h();
            hH0.x(id, "id");
            return new gW0(id);
        } catch (IllegalStateException e) {
            throw new lK0("Unable to parse json into type Application", e);
        } catch (NumberFormatException e) {
            throw new lK0("Unable to parse json into type Application", e);
        } catch (NullPointerException e) {
            throw new lK0("Unable to parse json into type Application", e);
        }
    }

    /**
     * localIndex is the offset from field a of the aH0 returned by getStructure().j(index); e.g. a
     * = 10 and index 12 call the type function with 2.
     */
    public Object getContentType(int index) {
        aH0 interval = getStructure().j(index);
        int localIndex = index - interval.a;
        return interval.c.getType().invoke(localIndex);
    }

    /**
     * Output length is the bit size rounded up to whole bytes: 256 gives 32, 255 also 32, 9 gives
     * 2; So.a receives that length with the BigInteger.
     */
    public byte[] toByteArray() {
        return So.a((getBitSize() + 7) / 8, toBigInteger());
    }

    /**
     * The key function receives the local offset, but the fallback a00 wraps the global index; a
     * null key function and a null result both end in that fallback.
     */
    public Object getKey(int index) {
        aH0 interval = getStructure().j(index);
        int localIndex = index - interval.a;
        Function1 key = interval.c.getKey();
        Object result;
        if (key != null) {
            result = key.invoke(localIndex);
            if (result != null) {
                return result;
            }
        }
        result = new a00(index);
        return result;
    }

    /**
     * For a non-negative value, BigInteger.bitLength is 1 only for the value 1.
     */
    public boolean isOne() {
        return bitLength2() == 1;
    }

    /**
     * Zero test through a full BigInteger conversion.
     */
    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    /**
     * Computes this * p0 + p1 * p2 with the subclass's multiply and add; both products are formed
     * before the single add.
     */
    public FieldElement multiplyAdd(FieldElement p0, FieldElement p1, FieldElement p2) {
        return multiply(p0).add(p1.multiply(p2));
    }

    /**
     * Same as multiplyAdd with subtract: this * p0 - p1 * p2.
     */
    public FieldElement multiplySubtract(FieldElement p0, FieldElement p1, FieldElement p2) {
        return multiply(p0).subtract(p1.multiply(p2));
    }

    /**
     * Squares this, then subtracts p0 * p1.
     */
    public FieldElement squareSubtractProduct(FieldElement p0, FieldElement p1) {
        return square().subtract(p0.multiply(p1));
    }

    /**
     * Applies square p0 times in sequence, each to the previous result; p0 of 0 or less returns
     * this itself. Example: p0 = 3 calls square three times.
     */
    public FieldElement squareTimes(int p0) {
        FieldElement p1 = this;
        for (int i = 0; i < p0; i++) {
            p1 = p1.square();
        }
        return p1;
    }

    /**
     * Lowest bit of the BigInteger, so for a non-negative value it tells whether the value is odd.
     */
    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    public int bitLength2() {
        return toBigInteger().bitLength();
    }

    @Override
    public String toString() {
        // Only kind 13 prints the value, as lowercase hex without prefix or leading zeros (255
        // gives "ff"); every other kind uses Object.toString.
        switch (kind) {
            case 13:
                return toBigInteger().toString(16);
        }
        return super.toString();
    }

    public abstract Map getBlockMap(CoverageKey coverageKey, int i);

    /**
     * Read by toByteArray to size its output.
     */
    public abstract int getBitSize();

    /**
     * Drives getContentType and getKey, both of which pass the global index to j.
     */
    public abstract b0 getStructure();

    public abstract FieldElement addOne();

    public abstract FieldElement multiply(FieldElement p0);

    public abstract FieldElement negate();

    public abstract void writeTo(CoverageKey p0);

    public abstract FieldElement inverse();

    /**
     * Used by squareTimes for each step and by squareSubtractProduct.
     */
    public abstract FieldElement square();

    public abstract FieldElement add(FieldElement p0);

    public abstract FieldElement subtract(FieldElement p0);

    public abstract FieldElement sqrt();

    /**
     * isZero, isOne, testBitZero, bitLength2, toByteArray and toString for kind 13 all go through
     * this conversion.
     */
    public abstract BigInteger toBigInteger();

    public abstract CoverageKey createCodec(OnCodec onCodec, CodecOptions codecOptions);

    public abstract FieldElement divide(FieldElement p0);

    public abstract void encodeTo(CoverageKey coverageKey, EncodeSink encodeSink);
}
