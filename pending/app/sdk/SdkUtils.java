package app.sdk;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import com.peltenor.peltenor.R;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.PSSParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ComposeHelpers;
import unnamed.DetailsLambda;
import unnamed.StateReducer;

/**
 * Holds only static members apart from getNavigator, so subclasses add nothing to these helpers
 * beyond that one method.
 */
public abstract class SdkUtils {
    /**
     * Set to true only inside loadStaticWebp, under the class monitor, once the native library has
     * loaded.
     */
    public static boolean webpLoaded;
    public static final Object lock = new Object();
    /**
     * Five named marker objects built with the same two extra arguments (3, false); only their
     * names tell them apart, so code that uses them should compare by reference.
     */
    public static final SlotPlaceholder completingAlreadyState = new SlotPlaceholder("COMPLETING_ALREADY", 3, false);
    public static final SlotPlaceholder completingWaitingChildrenState = new SlotPlaceholder("COMPLETING_WAITING_CHILDREN", 3, false);
    public static final SlotPlaceholder completingRetryState = new SlotPlaceholder("COMPLETING_RETRY", 3, false);
    public static final SlotPlaceholder tooLateToCancelState = new SlotPlaceholder("TOO_LATE_TO_CANCEL", 3, false);
    public static final SlotPlaceholder sealedState = new SlotPlaceholder("SEALED", 3, false);
    /**
     * Shared immutable-looking holders for the two boolean values, so callers can reuse them
     * instead of allocating new ones.
     */
    public static final BooleanState falseBoolean = new BooleanState(false);
    public static final BooleanState trueBoolean = new BooleanState(true);
    // Little-endian 32-bit limbs of the prime 2^224 - 2^32 - 6803.
    public static final int[] fieldModulusLimbs = {-6803, -2, -1, -1, -1, -1, -1};
    public static final int[] curveConstantA = {46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1};
    public static final int[] curveConstantB = {-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2};

    /**
     * Lazily attaches a default ParamSet to the holder on first use: kind 2, disabled, no payload,
     * and both count/value pairs zeroed. Later calls find config non-null and return the same
     * instance, including any fields callers changed since.
     */
    public static ParamSet ensureState(ButtonStyleHolder buttonStyleHolder) {
        if (buttonStyleHolder.config == null) {
            ParamSet paramSet = new ParamSet();
            paramSet.kind = 2;
            paramSet.enabled = false;
            paramSet.payload = null;
            paramSet.firstCount = 0;
            paramSet.firstValue = 0.0f;
            paramSet.secondCount = 0;
            paramSet.secondValue = 0.0f;
            buttonStyleHolder.config = paramSet;
        }
        return buttonStyleHolder.config;
    }

    /**
     * Reads an enum-style XML attribute. The default of -2 matches no case, so a missing attribute
     * reaches the default branch and throws. An explicit -1 maps to null, and 0 through 8 map to
     * the matching SizeModes constant, so a value of 3 returns MODE_3. Any value above 8 throws as
     * well.
     */
    public static LongSentinel resolveEnumAttr(TypedArray typedArray, int i) {
        switch (typedArray.getInt(i, -2)) {
            case -1:
                return null;
            case 0:
                return SizeModes.MODE_0;
            case 1:
                return SizeModes.MODE_1;
            case 2:
                return SizeModes.MODE_2;
            case 3:
                return SizeModes.MODE_3;
            case 4:
                return SizeModes.MODE_4;
            case 5:
                return SizeModes.MODE_5;
            case 6:
                return SizeModes.MODE_6;
            case 7:
                return SizeModes.MODE_7;
            case 8:
                return SizeModes.MODE_8;
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }

    /**
     * Builds a Signature for the named algorithm, from the given provider when one is passed and
     * from the platform's provider search otherwise. An unknown algorithm returns null instead of
     * throwing, so callers must check for null. A rejected PSS parameter set is wrapped in
     * CryptoException, keeping the cause.
     */
    public static Signature createSignature(String str, CryptoProvider provider, PSSParameterSpec pSSParameterSpec) throws CryptoException {
        Signature instance;
        try {
            if (provider != null) {
                instance = Signature.getInstance(str, provider);
            } else {
                instance = Signature.getInstance(str);
            }
            // PSS parameters are applied only when supplied; for algorithms without parameters
            // callers pass null and the default instance is returned as is.
            if (pSSParameterSpec != null) {
                try {
                    instance.setParameter(pSSParameterSpec);
                } catch (InvalidAlgorithmParameterException e) {
                    throw new CryptoException("Invalid RSASSA-PSS salt length parameter: " + e.getMessage(), e);
                }
            }
            return instance;
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }

    /**
     * Maps the sign of j to one of the two infinite durations; zero counts as non-negative and
     * gives POS_INFINITY. durationMinus and subtractDuration use it to turn an overflowing or
     * infinite value into an infinity of matching sign.
     */
    public static final long signedInfinity(long j) {
        if (j < 0) {
            int i = DurationOps.DEFAULT_FLAGS;
            return DurationOps.NEG_INFINITY;
        }
        int i2 = DurationOps.DEFAULT_FLAGS;
        return DurationOps.POS_INFINITY;
    }

    /**
     * Computes perceived brightness with the 0.299/0.587/0.114 luma weights, scaled to 0..1, and
     * calls the colour dark below 0.5. Pure red gives 0.299, so dark; white gives 1.0, so not
     * dark. Grey 128 gives 128/255 = 0.502, not dark, while grey 127 gives 0.498, dark.
     */
    public static final boolean isDarkColor(int i) {
        return ((Color.blue(i) * 0.114d) + ((Color.green(i) * 0.587d) + (Color.red(i) * 0.299d))) / 255.0d < 0.5d;
    }

    /**
     * Returns an all-ones mask (-1) when the first seven limbs are all zero and 0 otherwise,
     * without branching on the data. The array must hold at least seven ints.
     */
    public static int isAllZero(int[] iArr) {
        int i = 0;
        for (int i2 = 0; i2 < 7; i2++) {
            i |= iArr[i2];
        }
        // Clearing the sign bit with >>> 1 and re-adding bit 0 turns any non-zero OR into a
        // positive non-zero value, so subtracting 1 stays non-negative and >> 31 gives 0. Only an
        // all-zero OR becomes -1, which >> 31 spreads to -1.
        return (((i >>> 1) | (i & 1)) - 1) >> 31;
    }

    /**
     * When z2 is true, remembers a CardActionHandler built from the five inputs and appends it to
     * the modifier; when false, returns the modifier unchanged. Both branches open and close a
     * group with distinct keys, so toggling z2 swaps whole groups in the slot table rather than
     * misaligning remembered slots.
     */
    public static final CoroutineContextElement rememberCardActions(CoroutineContextElement modifier, SelectionAdapter selectionAdapter, DragEventHolder dragEventHolder, boolean z, Constraints constraints, Orientation orientation, boolean z2, ComposerRef composerRef, int i) {
        if (z2) {
            ComposeState composer = (ComposeState) composerRef;
            composer.startReplaceableGroup(-1890632411);
            // Each argument owns three bits of i, starting at bit 4 for selectionAdapter. A slot
            // equal to 0b010 (32, 256, 2048, 16384, 131072) forces a rebuild outright. Otherwise
            // the composer is asked only when the XOR test says the caller did not already mark
            // the value settled. With i = 0 every XOR gives 0b011 << shift, which exceeds the
            // threshold, so every argument is compared. The modifier's own bits are never read
            // because the modifier is not part of the remembered key.
            int changed = ((i & 0x70 ^ 0x30) > 32 && composer.changed(selectionAdapter) || (i & 0x30) == 32 ? 1 : 0)
                    | ((i & 0x380 ^ 0x180) > 256 && composer.changed(dragEventHolder) || (i & 0x180) == 256 ? 1 : 0)
                    | ((i & 0x1c00 ^ 0xc00) > 2048 && composer.changed(z) || (i & 0xc00) == 2048 ? 1 : 0)
                    | ((0xe000 & i ^ 0x6000) > 16384 && composer.changed(constraints) || (i & 0x6000) == 16384 ? 1 : 0)
                    | (((0x70000 & i ^ 0x30000) <= 131072 || !composer.changed(orientation)) && (i & 0x30000) != 131072 ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot that has never been written, so the handler is created on first
            // composition even when no change bit is set.
            if (changed != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CardActionHandler(selectionAdapter, dragEventHolder, z, constraints, orientation);
                composer.updateRememberedValue(rememberedValue);
            }
            modifier = modifier.plus((CardActionHandler) rememberedValue);
            composer.endGroup(false);
        } else {
            ComposeState composer = (ComposeState) composerRef;
            composer.startReplaceableGroup(-1890658823);
            composer.endGroup(false);
        }
        return modifier;
    }

    /**
     * Multiplies two 7-limb field elements into a double-width 14-limb scratch product, then
     * reduces that product into the 7-limb result array.
     */
    public static void multiplyMod(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] iArr4 = new int[14];
        FieldArithmetic.multiply(iArr, iArr2, iArr4);
        reduceModP(iArr4, iArr3);
    }

    /**
     * Folds a 14-limb product into 7 limbs using 2^224 ≡ 2^32 + 6803 modulo the field prime. Each
     * high limb hi[k] adds 6803·hi[k] to limb k and hi[k] to limb k+1, carrying through 64-bit
     * longs so no bits are lost. The top limb and the final carry form a value of up to about 33
     * bits, which is folded a second time. A last conditional step then brings a result at or
     * above the prime down.
     */
    public static void reduceModP(int[] iArr, int[] iArr2) {
        // The low part of 2^224 mod p, widened to unsigned so that 6803 times a 32-bit limb fits
        // in a long.
        long j = 6803 & 4294967295L;
        long j2 = iArr[7] & 4294967295L;
        long j3 = (iArr[0] & 4294967295L) + (j * j2);
        iArr2[0] = (int) j3;
        long j4 = iArr[8] & 4294967295L;
        long j5 = (j * j4) + j2 + (iArr[1] & 4294967295L) + (j3 >>> 32);
        iArr2[1] = (int) j5;
        long j6 = iArr[9] & 4294967295L;
        long j7 = (j * j6) + j4 + (iArr[2] & 4294967295L) + (j5 >>> 32);
        iArr2[2] = (int) j7;
        long j8 = iArr[10] & 4294967295L;
        long j9 = (j * j8) + j6 + (iArr[3] & 4294967295L) + (j7 >>> 32);
        iArr2[3] = (int) j9;
        long j10 = iArr[11] & 4294967295L;
        long j11 = (j * j10) + j8 + (iArr[4] & 4294967295L) + (j9 >>> 32);
        iArr2[4] = (int) j11;
        long j12 = iArr[12] & 4294967295L;
        long j13 = (j * j12) + j10 + (iArr[5] & 4294967295L) + (j11 >>> 32);
        iArr2[5] = (int) j13;
        long j14 = iArr[13] & 4294967295L;
        long j15 = (j * j14) + j12 + (iArr[6] & 4294967295L) + (j13 >>> 32);
        iArr2[6] = (int) j15;
        // Whatever still lies above bit 224 after the first fold: the carry out of limb 6 plus the
        // top input limb iArr[13]. It is small enough that a second fold settles it.
        long j16 = (j15 >>> 32) + j14;
        long j17 = j16 & 4294967295L;
        // Second fold: j16 = j17 + j19·2^32 is multiplied by 2^32 + 6803, so 6803·j17 lands in
        // limb 0, j17 + 6803·j19 in limb 1, and j19 in limb 2.
        long j18 = (j * j17) + (iArr2[0] & 4294967295L);
        iArr2[0] = (int) j18;
        long j19 = j16 >>> 32;
        long j20 = (j * j19) + j17 + (iArr2[1] & 4294967295L) + (j18 >>> 32);
        iArr2[1] = (int) j20;
        long j21 = (iArr2[2] & 4294967295L) + j19 + (j20 >>> 32);
        iArr2[2] = (int) j21;
        long j22 = (j21 >>> 32) + (iArr2[3] & 4294967295L);
        iArr2[3] = (int) j22;
        // The prime's top limb is 0xFFFFFFFF, so a value can only reach the prime when limb 6 is
        // -1. That cheap test guards the full compareLimbs call. A carry out of limb 3 is first
        // pushed upward by incrementAt, and if that overflows 224 bits, or the value is at or
        // above the prime, reduce is called with 7 limbs and the constant 6803.
        if ((j22 >>> 32 != 0 ? ActivityInjectionHelper.incrementAt(7, 4, iArr2) : 0) != 0 || (iArr2[6] == -1 && FieldArithmetic.compareLimbs(iArr2, fieldModulusLimbs))) {
            ActivityInjectionHelper.reduce(7, 6803, iArr2);
        }
    }

    /**
     * Adds i·2^224 to a 7-limb value modulo the prime, folding i as 6803·i into limb 0 and i into
     * limb 1, the same identity reduceModP uses. A zero i skips the addition but still runs the
     * final range check, so an unreduced input is normalised either way.
     */
    public static void addSmallMod(int i, int[] iArr) {
        if (i != 0) {
            long j = i & 4294967295L;
            long j1 = ((6803 & 4294967295L) * j) + (iArr[0] & 4294967295L);
            iArr[0] = (int) j1;
            long j2 = j + (iArr[1] & 4294967295L) + (j1 >>> 32);
            iArr[1] = (int) j2;
            long j3 = (j2 >>> 32) + (iArr[2] & 4294967295L);
            iArr[2] = (int) j3;
            // A carry out of limb 2 is pushed upward from limb 3. If that also overflows 224 bits,
            // the single reduce call settles it, and the early return skips the second check
            // below.
            if ((j3 >>> 32 != 0 ? ActivityInjectionHelper.incrementAt(7, 3, iArr) : 0) != 0) {
                ActivityInjectionHelper.reduce(7, 6803, iArr);
                return;
            }
        }
        // Catches values that ended at or above the prime without overflowing, using the same
        // top-limb filter as reduceModP.
        if (iArr[6] == -1 && FieldArithmetic.compareLimbs(iArr, fieldModulusLimbs)) {
            ActivityInjectionHelper.reduce(7, 6803, iArr);
        }
    }

    /**
     * Wraps the callee in its own composition group. Arrays.copyOf hands it a fresh copy of the
     * styles array, so later writes to the caller's array don't reach it.
     */
    public static final MergedStyleHolder rememberMergedStyle(StyleSource[] styles, ComposerRef composerRef) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startGroup(-514773754);
        MergedStyleHolder rememberNavigator = ApplicationProvider.rememberNavigator(Arrays.copyOf(styles, styles.length), composer);
        composer.endGroup(false);
        return rememberNavigator;
    }

    /**
     * Returns a new insertion-ordered map with every value converted by toJsonValue, leaving the
     * input map untouched. An entry whose conversion throws is left out of the result and logged
     * through the logger for the USER and TELEMETRY roles. One bad value therefore drops only its
     * own key, never the whole map.
     */
    public static LinkedHashMap wrapAttributes(LinkedHashMap linkedHashMap, InternalLogger logger) {
        Checks.requireParam(logger, "internalLogger");
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            try {
                linkedHashMap2.put(entry.getKey(), SdkUtils.toJsonValue(entry.getValue()));
            } catch (Exception e) {
                ConsentDialogLauncher.log(logger, 5, CollectionUtils.listOf(new UserRole[]{UserRole.USER, UserRole.TELEMETRY}), new EntryLogSupplier(entry, 2), e, 48);
            }
        }
        return linkedHashMap2;
    }

    /**
     * Adds to duration j an amount j2 of the given unit, saturating to infinity instead of
     * wrapping. Infinite values are the two extreme longs, so MAX_VALUE plus a finite amount stays
     * MAX_VALUE. Adding two infinities of opposite sign throws. When j2 cannot be converted
     * without becoming infinite, the method splits j2 in half and adds the halves separately.
     */
    public static final long addDurationSaturated(long j, long j2, DurationUnit unit) {
        Checks.requireParam(unit, "unit");
        long duration = DurationOps.toDuration(j2, unit);
        long j3 = Long.MAX_VALUE;
        // Long.MAX_VALUE and Long.MIN_VALUE mark an infinite value.
        if ((j - 1L | 1L) == Long.MAX_VALUE) {
            // j is already infinite here, so any finite addend is absorbed and j is returned. Only
            // a j2 that is itself infinite with the opposite sign, shown by a negative XOR of j
            // and the converted value, is rejected.
            if (DurationOps.isInfinite(j2) && (j ^ duration) < 0L) {
                throw new IllegalArgumentException("Summing infinities of different signs");
            }
            return j;
        }
        // The same test on the converted amount: x - 1 | 1 equals MAX_VALUE only for x = MAX_VALUE
        // (giving MAX - 1 | 1) and x = MIN_VALUE (whose x - 1 wraps to MAX_VALUE). That means j2
        // overflowed on conversion or was infinite.
        if ((duration - 1L | 1L) == Long.MAX_VALUE) {
            long half = DurationOps.divide(2, j2);
            long halfInUnit = DurationOps.toDuration(half, unit);
            // Half of j2 is added first and the remainder j2 - half second, so an odd j2 loses
            // nothing: 7 splits into 3 and 4. If even the half converts to infinity, that infinite
            // half is returned directly.
            return (1L | halfInUnit - 1L) != Long.MAX_VALUE
                    ? addDurationSaturated(addDurationSaturated(j, half, unit), DurationOps.plus(j2, DurationOps.unaryMinus(half)), unit)
                    : halfInUnit;
        }
        long j5 = j + duration;
        // Overflow shows up as a sum whose sign differs from both operands. For example, MAX_VALUE
        // - 1 plus 5 wraps negative while both inputs are positive, so the result saturates to
        // MAX_VALUE, which is itself the infinity marker.
        if (((duration ^ j5) & (j ^ j5)) < 0L) {
            return j < 0L ? Long.MIN_VALUE : j3;
        }
        return j5;
    }

    /**
     * Subtracts two raw amounts in the given unit and converts the difference to a duration. The
     * overflow test is true only when j and j2 differ in sign and the difference took j2's sign,
     * which cannot happen without wrapping.
     */
    public static final long subtractDuration(long j, long j2, DurationUnit unit) {
        long j4 = j - j2;
        if (((j4 ^ j) & (~(j4 ^ j2))) < 0) {
            DurationUnit millis = DurationUnit.MILLISECONDS;
            // For units finer than a millisecond, the operands are split into whole milliseconds
            // plus a remainder, and the two differences are converted separately and added, so no
            // long overflows. The converted factor is the count of unit per millisecond, since j8
            // is then treated as milliseconds. In nanoseconds, 5,000,000,300 splits into 5000 ms
            // and 300 ns.
            if (unit.compareTo(millis) < 0) {
                long convert = TimeConverter.convert(1L, millis, unit);
                long j6 = j / convert;
                long j7 = j2 / convert;
                long j8 = j6 - j7;
                long j9 = (j - (j6 * convert)) - (j2 - (convert * j7));
                int i = DurationOps.DEFAULT_FLAGS;
                return DurationOps.plus(ContentInvoker2.convert(j8, millis), ContentInvoker2.convert(j9, unit));
            }
            // For coarser units the wrapped difference has the wrong sign, so the infinity
            // matching j4's sign is negated to get the true direction: a wrapped negative result
            // from a large positive j becomes positive infinity.
            return DurationOps.unaryMinus(signedInfinity(j4));
        }
        return ContentInvoker2.convert(j4, unit);
    }

    /**
     * Subtracts duration j2 from duration j with infinity rules: equal infinities give zero, and a
     * finite j minus an infinite j2 gives the infinity opposite to j2. An infinite j minus a
     * finite j2 keeps j's infinity. Two finite values go through subtractDuration with its
     * overflow handling. MIN_VALUE minus MAX_VALUE gives MIN_VALUE.
     */
    public static final long durationMinus(long j, long j2, DurationUnit unit) {
        Checks.requireParam(unit, "unit");
        if ((j2 - 1L | 1L) == Long.MAX_VALUE) {
            if (j == j2) {
                int i = DurationOps.DEFAULT_FLAGS;
                return 0L;
            }
            return DurationOps.unaryMinus(signedInfinity(j2));
        }
        if ((1L | j - 1L) == Long.MAX_VALUE) {
            return signedInfinity(j);
        }
        return subtractDuration(j, j2, unit);
    }

    /**
     * Squares a 7-limb element into a 14-limb scratch product and reduces it into the result, like
     * multiplyMod with both factors equal.
     */
    public static void square(int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[14];
        FieldArithmetic.square(iArr, iArr3);
        reduceModP(iArr3, iArr2);
    }

    /**
     * Raises the input to the power 2^i by squaring i times, reducing after each squaring so the
     * scratch stays 14 limbs. The first squaring runs before the count is checked, so i of 0 or 1
     * both square once. With i = 3 the result is x^8.
     */
    public static void squareRepeated(int[] iArr, int[] iArr2, int i) {
        int[] iArr3 = new int[14];
        FieldArithmetic.square(iArr, iArr3);
        while (true) {
            // Each round squares the previous reduced result from iArr2, so the input array is
            // read only once and can be kept unchanged.
            reduceModP(iArr3, iArr2);
            if (--i <= 0) {
                return;
            }
            FieldArithmetic.square(iArr2, iArr3);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Writes the raw product into iArr3 and calls reduceModulus on it with 7 limbs and 6803 only
     * when multiplyRaw returns a non-zero value; a zero return leaves iArr3 as written.
     */
    public static void multiplyChecked(int[] iArr, int[] iArr2, int[] iArr3) {
        if (FieldArithmetic.multiplyRaw(iArr, iArr2, iArr3) != 0) {
            ActivityInjectionHelper.reduceModulus(7, 6803, iArr3);
        }
    }

    public static final void throwUnspecifiedSize() {
        throw new IllegalStateException("Size is unspecified");
    }

    /**
     * Parses a hex colour into an ARGB int, adding a leading # when missing, so "FF0000" parses as
     * "#FF0000". Any failure falls back to parsing defaultHexColor, which is used as given,
     * without the # prefix step, and whose own parse errors propagate.
     */
    public static final int parseHexColorOrDefault(String str, String str2) {
        int parseColor;
        Checks.requireParam(str, "<this>");
        Checks.requireParam(str2, "defaultHexColor");
        try {
            if (!StringExtensions.startsWith(str, "#", false)) {
                str = "#".concat(str);
            }
            parseColor = Color.parseColor(str);
        } catch (Exception unused) {
            parseColor = Color.parseColor(str2);
        }
        return parseColor;
    }

    /**
     * Composable variant with no fallback: the colour gets the same # prefix, but a malformed
     * string throws from parseColor. The ARGB int is converted to the long colour form through
     * colorToLong.
     */
    public static final long parseColorComposable(String str, ComposeState composer) {
        Checks.requireParam(str, "<this>");
        composer.startReplaceableGroup(-9129563);
        if (!StringExtensions.startsWith(str, "#", false)) {
            str = "#".concat(str);
        }
        long colorToLong = ContentInvoker2.colorToLong(Color.parseColor(str));
        composer.endGroup(false);
        return colorToLong;
    }

    /**
     * Converts an arbitrary value into a JsonElement, recursing through collections, maps and
     * org.json containers. null, the NULL_VALUE marker and the JSON null instance all become
     * JsonNullHolder.INSTANCE. A Date becomes its epoch milliseconds, map keys are stringified
     * with String.valueOf, and any other type becomes a string primitive of its toString, so a
     * Short 5 turns into "5". Anything thrown, including org.json's checked JSONException, is
     * rethrown unchanged through sneakyThrow.
     */
    public static JsonElement toJsonValue(Object obj) {
        try {
            boolean isNullMarker = Checks.areEqual(obj, NullMarkers.NULL_VALUE);
            JsonElement result = JsonNullHolder.INSTANCE;
            if (!isNullMarker && obj != null && !obj.equals(result)) {
                if (obj instanceof Boolean) {
                    result = new JsonPrimitive((Boolean) obj);
                } else if (obj instanceof Integer) {
                    result = new JsonPrimitive((Number) obj);
                } else if (obj instanceof Long) {
                    result = new JsonPrimitive((Number) obj);
                } else if (obj instanceof Float) {
                    result = new JsonPrimitive((Number) obj);
                } else if (obj instanceof Double) {
                    result = new JsonPrimitive((Number) obj);
                } else if (obj instanceof String) {
                    result = new JsonPrimitive((String) obj);
                } else if (obj instanceof Date) {
                    result = new JsonPrimitive(Long.valueOf(((Date) obj).getTime()));
                } else if (obj instanceof JsonArray) {
                    result = (JsonElement) obj;
                } else if (obj instanceof Iterable) {
                    JsonArray jsonArray = new JsonArray();
                    result = jsonArray;
                    for (Object item : (Iterable) obj) {
                        jsonArray.add(toJsonValue(item));
                    }
                } else if (obj instanceof Map) {
                    JsonObjectWrapper jsonObject = new JsonObjectWrapper();
                    result = jsonObject;
                    // Keys are stringified, so a null key becomes "null", and two keys whose
                    // strings match collapse into whichever the wrapper keeps.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                        jsonObject.add(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                    }
                } else if (obj instanceof JsonObjectWrapper) {
                    result = (JsonElement) obj;
                } else if (obj instanceof JsonPrimitive) {
                    result = (JsonElement) obj;
                } else if (obj instanceof JSONObject) {
                    JSONObject jSONObject = (JSONObject) obj;
                    JsonObjectWrapper jsonObject = new JsonObjectWrapper();
                    result = jsonObject;
                    // org.json objects and arrays are rebuilt element by element, so nested
                    // JSONObject values are converted by the same rules.
                    Iterator<String> itKeys = jSONObject.keys();
                    Checks.requireValue(itKeys, "keys()");
                    while (itKeys.hasNext()) {
                        String next = itKeys.next();
                        jsonObject.add(next, toJsonValue(jSONObject.get(next)));
                    }
                } else if (obj instanceof JSONArray) {
                    JSONArray jSONArray = (JSONArray) obj;
                    JsonArray jsonArray = new JsonArray();
                    result = jsonArray;
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        jsonArray.add(toJsonValue(jSONArray.get(i)));
                    }
                } else {
                    result = new JsonPrimitive(obj.toString());
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns 1 when i equals i2 and 0 otherwise, without branching. For an int, Java masks the
     * shift count to five bits, so >>> 63 acts as >>> 31. When i3 is 0, both ~i3 and i3 - 1 are -1
     * and the top bit is set. A positive i3 leaves i3 - 1 non-negative, and a negative i3 makes
     * ~i3 non-negative, so the top bit is clear.
     */
    public static int intEquals(int i, int i2) {
        int i3 = i ^ i2;
        return (~i3 & (i3 - 1)) >>> 63;
    }

    /**
     * Returns 1 when i > i2, read from the sign bit of i2 - i computed in long so the subtraction
     * cannot overflow. For example, isGreater(30, 25) computes -5, and its sign bit gives 1.
     */
    public static int isGreater(int i, int i2) {
        return (int) ((((long) i2) - ((long) i)) >>> 63);
    }

    /**
     * Returns 1 when i < i2, by the same long sign-bit method as isGreater.
     */
    public static int isLess(int i, int i2) {
        return (int) ((((long) i) - ((long) i2)) >>> 63);
    }

    /**
     * Composes the lower part of a balance card: a divider-style block whose padding comes from
     * the theme's mediumSize when the section sits under a header and is 0 otherwise, with a
     * lambda built from footer and content as its body. The low bits of i carry the caller's
     * change state for the three arguments.
     */
    public static final void ShowBalanceSection(boolean hasHeader, ColorStyle content, SuspendFunction2 footer, ComposerRef composerRef, int i) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(-755886579);
        int dirty;
        // A zero slot means the caller did not know the argument's state, so the composer is
        // asked: 4 (binary 100) means changed, 2 (binary 010) means same. The other arguments use
        // the same scheme shifted by 3 bits.
        if ((i & 6) == 0) {
            dirty = (composer.changed(hasHeader) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Skipping needs bit 0 clear and every argument reading "same": 2 + 16 + 128 = 146 under
        // the mask 0x93. The footer's state is folded in inline here.
        if ((((i & 0x180) == 0 ? dirty | (composer.changedInstance(footer) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(575349594);
            float padding;
            if (hasHeader) {
                composer.startReplaceableGroup(1054536091);
                Dimensions dimensions = (Dimensions) composer.consume(ThemeLocals.LocalDimensions);
                composer.endGroup(false);
                padding = dimensions.mediumSize;
            } else {
                padding = 0;
            }
            composer.endGroup(false);
            Divider.draw(androidx.compose.foundation.layout.c.c, PaddingFactory.paddingValues(padding, padding, 0.0F, 12), 0L, 0L, null, 0,
                    ComposeWidgets.composableLambda(1504497103, new ComposeLambda6(0, footer, content), composer), composer, 1769478, 28);
        }
        // The restart block lets Compose re-run just this function with the same arguments when
        // state it read changes; endRestartGroup returns null when nothing was read that could
        // trigger that.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowBalanceLambda(hasHeader, content, footer, i, 0);
        }
    }

    /**
     * Branch-free select for a 0/1 flag: with i = 1 the mask i - 1 is 0 and i2 is returned; with i
     * = 0 the mask is all ones and i3 ^ i2 ^ i2 = i3 is returned. The & binds before ^. For
     * example, conditionalSelect(1, 70, 0) gives 70.
     */
    public static int conditionalSelect(int i, int i2, int i3) {
        return (i - 1) & (i3 ^ i2) ^ i2;
    }

    /**
     * Composes a card: a layout node with a background of the given colour, an optional header,
     * then ShowBalanceSection with the content and optional footer. Bits of defaults mark
     * arguments the caller omitted: 1 for the colour, which becomes ColorPalette.UNSET, and 2 and
     * 8 for header and footer, which become null. Content has no default bit and is required.
     */
    public static final void BalanceCard(long color, SuspendFunction2 header, ColorStyle content, SuspendFunction2 footer, ComposerRef composerRef, int i, int defaults) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(431372856);
        int dirty;
        if ((i & 6) == 0) {
            int colorBits;
            if ((defaults & 1) == 0 && composer.changed(color)) {
                colorBits = 4;
            } else {
                colorBits = 2;
            }
            dirty = colorBits | i;
        } else {
            dirty = i;
        }
        int headerDefault = defaults & 2;
        SuspendFunction2 header2;
        if (headerDefault != 0) {
            // An omitted header is marked static (0b011 in its slot), so it never makes the body
            // re-run.
            dirty |= 0x30;
            header2 = header;
        } else if ((i & 0x30) == 0) {
            header2 = header;
            dirty |= composer.changedInstance(header) ? 32 : 16;
        } else {
            header2 = header;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int footerDefault = defaults & 8;
        SuspendFunction2 footer2;
        if (footerDefault != 0) {
            dirty |= 0xc00;
            footer2 = footer;
        } else if ((i & 0xc00) == 0) {
            footer2 = footer;
            dirty |= composer.changedInstance(footer) ? 2048 : 1024;
        } else {
            footer2 = footer;
        }
        // Skips only when all four argument slots read "same": 2 + 16 + 128 + 1024 = 1170 under
        // mask 0x493.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of i set with defaults still valid means only defaults may be stale, so the
            // default block is skipped. The colour's change bits are cleared to mark it uncertain.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else {
                if ((defaults & 1) != 0) {
                    color = ColorPalette.UNSET;
                    dirty &= ~0xe;
                }
                if (headerDefault != 0) {
                    header2 = null;
                }
                if (footerDefault != 0) {
                    footer2 = null;
                }
            }
            composer.endDefaults();
            CoroutineContextElement modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, color, Checks.defaultShape);
            boolean hasHeader = false;
            MeasurePolicy measurePolicy = MeasureHelpers.measure(Alignments.columnTop, CardMapper.rowMeasurePolicy, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
            // Emits the layout node: a new node while inserting, otherwise the existing one is
            // reused. Its measure policy, locals and modifier are then set, and the compound key
            // hash is written only when it changed. The same sequence is repeated for every node
            // in this class.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LongSentinel.set(measurePolicy, composer, ComposeNodeFns.SET_MEASURE);
            LongSentinel.set(localMap, composer, ComposeNodeFns.SET_DENSITY);
            UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            LongSentinel.set(materialized, composer, ComposeNodeFns.SET_MODIFIER);
            composer.startReplaceableGroup(120344399);
            if (header2 != null) {
                // Header bits 4-6 shifted down by 3 land in slots 1-3, where the header lambda
                // expects its own change state.
                UnitValue result = (UnitValue) header2.invoke(composer, dirty >> 3 & 0xe);
            }
            composer.endGroup(false);
            // Content (bits 7-9) and footer (bits 10-12) shift down 3 into bits 4-9, the slots
            // ShowBalanceSection reads for its second and third arguments, and the 0x3f0 mask
            // drops the rest.
            ShowBalanceSection(header2 != null ? true : hasHeader, content, footer2, composer, dirty >> 3 & 0x3f0);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BalanceCardLambda(color, header2, content, footer2, i, defaults);
        }
    }

    /**
     * Returns the wrapped value of a ValueHolder when it has one, and otherwise returns the
     * argument itself, including a holder whose wrapped field is null.
     */
    public static final Object unwrapHolder(Object obj) {
        ValueBox wrapped;
        ValueHolder holder = obj instanceof ValueHolder ? (ValueHolder) obj : null;
        if (holder != null && (wrapped = holder.wrapped) != null) {
            return wrapped;
        }
        return obj;
    }

    /**
     * Composes an action button. z picks a filled button placed after a spacer over an outlined,
     * bordered button inside its own column node, and z4 picks the large over the regular theme
     * height. z2 feeds the filled variant's click and label lambdas, while z3 feeds the outlined
     * variant's click lambda. onClick is required.
     */
    public static final void ActionButton(boolean z, boolean z2, boolean z3, Function1 function1, boolean z4, ComposerRef composerRef, int i) {
        Checks.requireParam(function1, "onClick");
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(-88312546);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(z2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(z3) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(z4) ? 16384 : 8192;
        }
        // All five slots must read "same" to skip: 2 + 16 + 128 + 1024 + 8192 = 9362 under mask
        // 0x2493.
        if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TypeTag empty = ComposerConstants.EMPTY;
            ModifierFactory modifierDefault = ModifierFactory.Default;
            if (z) {
                composer.startReplaceableGroup(-1779940602);
                HttpUtils.spacer(composer, androidx.compose.foundation.layout.a.o(modifierDefault, 0.0F, Theme.dimensions(composer).sectionSpacing, 0.0F, 0.0F, 13));
                CoroutineContextElement fullWidth = androidx.compose.foundation.layout.c.c(modifierDefault, 1.0F);
                float height;
                if (z4) {
                    composer.startReplaceableGroup(-1304337067);
                    height = Theme.dimensions(composer).largeHeight;
                } else {
                    composer.startReplaceableGroup(-1304336106);
                    height = Theme.dimensions(composer).regularHeight;
                }
                composer.endGroup(false);
                CoroutineContextElement sized = androidx.compose.foundation.layout.c.d(fullWidth, height);
                Shape shape = PaddingFactory.roundedShape(Theme.dimensions(composer).cornerRadius);
                Shapes drawingMode = Shapes.RECTANGLE;
                composer.startReplaceableGroup(-1304332702);
                // The filled click handler is rebuilt only when z2 (slot 2 equal to 32) or the
                // callback (slot 4 equal to 2048) is known to have changed, or on first
                // composition.
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == empty) {
                    rememberedValue = new ClickLambda(z2, function1, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                ClickHandler onClick = (ClickHandler) rememberedValue;
                composer.endGroup(false);
                ComposeWidgets.button(shape, onClick, sized, drawingMode, null, null, false,
                        ComposeWidgets.composableLambda(1562469623, new ToggleLambda(z2, 1), composer), composer, 12582912, 112);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1778817999);
                MeasurePolicy measurePolicy = MeasureHelpers.measure(Alignments.columnTop, CardMapper.rowMeasurePolicy, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                CoroutineContextElement materialized = ThrowableHelper.materialize(composer, modifierDefault);
                ComposeNode.Companion.getClass();
                NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                LongSentinel.set(measurePolicy, composer, ComposeNodeFns.SET_MEASURE);
                LongSentinel.set(localMap, composer, ComposeNodeFns.SET_DENSITY);
                UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
                }
                LongSentinel.set(materialized, composer, ComposeNodeFns.SET_MODIFIER);
                CoroutineContextElement fullWidth = androidx.compose.foundation.layout.c.c(modifierDefault, 1.0F);
                composer.startReplaceableGroup(1054536091);
                LocalKey dimensionsKey = ThemeLocals.LocalDimensions;
                Dimensions dimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(fullWidth, 0.0F, dimensions.topSpacing, 0.0F, 0.0F, 13);
                float height;
                if (z4) {
                    composer.startReplaceableGroup(-1785761900);
                    composer.startReplaceableGroup(1054536091);
                    Dimensions current = (Dimensions) composer.consume(dimensionsKey);
                    composer.endGroup(false);
                    height = current.largeHeight;
                } else {
                    composer.startReplaceableGroup(-1785760939);
                    composer.startReplaceableGroup(1054536091);
                    Dimensions current = (Dimensions) composer.consume(dimensionsKey);
                    composer.endGroup(false);
                    height = current.regularHeight;
                }
                composer.endGroup(false);
                CoroutineContextElement sized = androidx.compose.foundation.layout.c.d(padded, height);
                StrokeSpec border = EmptySerializers.border(ColorPalette.BORDER, 1);
                composer.startReplaceableGroup(-1785759726);
                // The outlined variant keys its handler on z3 (slot 3 equal to 256) and the
                // callback, matching the values it captures.
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == empty) {
                    rememberedValue = new ClickLambda(z3, function1);
                    composer.updateRememberedValue(rememberedValue);
                }
                ClickHandler onClick = (ClickHandler) rememberedValue;
                composer.endGroup(false);
                ComposeWidgets.outlinedButton(onClick, sized, border, false, ComponentStyles.styleA, composer, 196608, 16);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableContentWrapper(z, z2, z3, function1, z4, i);
        }
    }

    /**
     * Composes a card summary inside a slot host. The expiry label is chosen first: when the card
     * has expiry text, a formatted string takes the resolved expiry, picking the front-screen or
     * detail-view wording by isExpiring. Without expiry text it uses one of two no-expiry strings.
     * The label, card, balance item, callback and a 480 maximum width go to the content lambda.
     */
    public static final void CardSummaryItem(CoroutineContextElement modifier, CardData card, BalanceItem cardBalanceItem, Function1 onCardAction, ComposerRef composerRef, int i, int defaults) {
        Checks.requireParam(card, "card");
        Checks.requireParam(cardBalanceItem, "cardBalanceItem");
        Checks.requireParam(onCardAction, "onCardAction");
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(-129635514);
        int modifierDefault = defaults & 1;
        int dirty;
        CoroutineContextElement modifier2;
        // An omitted modifier is marked static and replaced below with ModifierFactory.Default;
        // the restart block keeps the resolved modifier2.
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(card) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(cardBalanceItem) ? 256 : 128;
        }
        int dirty2 = (i & 0xc00) == 0 ? dirty | (composer.changedInstance(onCardAction) ? 2048 : 1024) : dirty;
        if ((dirty2 & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = ModifierFactory.Default;
            }
            float maxWidth = 480;
            FridaDetector layoutState = new FridaDetector(composer);
            TextResource expiry = card.expiryText;
            String expiryLabel;
            if (expiry != null) {
                composer.startReplaceableGroup(-490185683);
                expiryLabel = JsonHelpers.getStringWithArgs(card.isExpiring() ? R.string.classic_android_wallet_flow_wallet_front_screen_expire_date
                        : R.string.classic_android_wallet_flow_wallet_detail_view_expires_on_title,
                        new Object[]{expiry.resolveComposeText(composer)}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-489858199);
                expiryLabel = JsonHelpers.getString(composer,
                        card.isExpiring() ? R.string.classic_android_wallet_flow_wallet_front_screen_no_expiry : R.string.no_expiry);
                composer.endGroup(false);
            }
            // Only the modifier's change bits (mask 0xe) are forwarded, combined with the constant
            // 0xc00 for the content lambda's slot.
            SlotPlaceholderHost.render(modifier2, null, false, ComposeWidgets.composableLambda(-2034000356,
                    new CardSummaryContentLambda(maxWidth, card, expiryLabel, onCardAction, layoutState, cardBalanceItem), composer),
                    composer, dirty2 & 0xe | 0xc00, 6);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardSummaryLambda(modifier2, card, cardBalanceItem, onCardAction, i, defaults, 0);
        }
    }

    /**
     * Returns a wrapper around a new, empty android.graphics.Path on every call; nothing is
     * cached.
     */
    public static final PathWrapper newPathWrapper() {
        return new PathWrapper(new Path());
    }

    /**
     * Composes a balance readout: a title, the formatted amount between two equal-weight spacers,
     * and an optional status icon, inside a column whose semantics are replaced by one combined
     * description. A DisplayState is derived from the item's age and refresh status and then
     * drives the title, status text, colours, icon and whether the whole readout is clickable. z
     * enables the tap-to-refresh behaviour.
     */
    public static final void BalanceDisplay(CoroutineContextElement modifier, BalanceItem balanceItem, boolean z, Function1 function1, TextStyle titleStyle, TextStyle amountStyle, ComposerRef composerRef, int i, int defaults) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(205196010);
        int modifierDefault = defaults & 1;
        int dirty;
        CoroutineContextElement modifier2;
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(balanceItem) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        // The title style's slot (bits 13-15) is forced to 0b110, so that argument never counts as
        // changed.
        int dirty2 = dirty | 0x6000;
        int amountStyleDefault = defaults & 0x20;
        TextStyle amountStyle2;
        if (amountStyleDefault != 0) {
            dirty2 = 0x36000 | dirty;
            amountStyle2 = amountStyle;
        } else if ((0x30000 & i) == 0) {
            amountStyle2 = amountStyle;
            dirty2 |= composer.changed(amountStyle) ? 131072 : 65536;
        } else {
            amountStyle2 = amountStyle;
        }
        TextStyle titleStyle2;
        // Skipping requires six slots reading "same": 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898
        // under mask 0x12493.
        if ((0x12493 & dirty2) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            titleStyle2 = titleStyle;
        } else {
            CoroutineContextElement defaultModifier = ModifierFactory.Default;
            if (modifierDefault != 0) {
                modifier2 = defaultModifier;
            }
            titleStyle2 = new TextStyle(0L, 0L, null, null, 0L, 0, 0L, 16777215);
            if (amountStyleDefault != 0) {
                amountStyle2 = new TextStyle(0L, 0L, null, null, 0L, 0, 0L, 16777215);
            }
            int isZero;
            // compareTo rather than equals, so 0.00 and 0 both count as zero despite their
            // different scales.
            if (balanceItem.amount.compareTo(BigDecimal.ZERO) == 0) {
                isZero = 1;
            } else {
                isZero = 0;
            }
            Date updatedAt = balanceItem.updatedAt;
            boolean stale;
            if (updatedAt == null) {
                stale = true;
            } else {
                Calendar instance = Calendar.getInstance();
                // Field 13 is Calendar.SECOND, so this moves the clock back 300 seconds. A balance
                // updated 4 minutes ago is fresh (SUCCESS), one updated 6 minutes ago or never is
                // stale (IDLE).
                instance.add(13, -300);
                stale = updatedAt.before(instance.getTime());
            }
            DisplayState state;
            if (stale) {
                state = DisplayState.IDLE;
            } else {
                state = DisplayState.SUCCESS;
            }
            RefreshStatus updating = RefreshStatus.UPDATING;
            RefreshStatus status = balanceItem.status;
            // The item's refresh status overrides the age-based state: UPDATING gives UPDATE and
            // FAILED gives FAILURE.
            if (status == updating) {
                state = DisplayState.UPDATE;
            }
            if (status == RefreshStatus.FAILED) {
                state = DisplayState.FAILURE;
            }
            composer.startReplaceableGroup(699209218);
            TypeTag empty = ComposerConstants.EMPTY;
            CoroutineContextElement clickableModifier;
            // The readout becomes clickable only when refresh is enabled, the amount is non-zero
            // and no update is running. Otherwise the caller's modifier is used without a click
            // handler.
            if (z && isZero == 0 && state != DisplayState.UPDATE) {
                composer.startReplaceableGroup(699214621);
                Object rememberedValue = composer.rememberedValue();
                MutableHolder interaction = (MutableHolder) (rememberedValue == empty ? InteractionHelper.rememberMutable(composer) : rememberedValue);
                composer.endGroup(false);
                RippleIndication indication = IndicationFactory.ripple();
                composer.startReplaceableGroup(699220279);
                // The click action captures both the callback and the item, so it is rebuilt when
                // either changes.
                boolean invalid = (dirty2 & 0x1c00) == 2048 | composer.changedInstance(balanceItem);
                Object rememberedClick = composer.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new CheckoutAction(2, function1, balanceItem);
                    composer.updateRememberedValue(rememberedClick);
                }
                ClickHandler onClick = (ClickHandler) rememberedClick;
                composer.endGroup(false);
                clickableModifier = androidx.compose.foundation.a.d(defaultModifier, interaction, indication, false, null, onClick, 28).plus(modifier2);
            } else {
                clickableModifier = modifier2;
            }
            composer.endGroup(false);
            String title;
            // Title choice: a refresh prompt when refresh is enabled, the amount is non-zero and
            // the state is IDLE or UPDATE. Otherwise a non-zero amount that is not SUCCESS shows
            // the not-updated title on FAILURE and the original-value title in other states. Zero
            // amounts and SUCCESS show the current-balance title.
            if (z && isZero == 0 && ArrayUtils.contains(new DisplayState[]{DisplayState.IDLE, DisplayState.UPDATE}, state)) {
                composer.startReplaceableGroup(201299071);
                title = JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_front_screen_refresh_your_balance);
                composer.endGroup(false);
            } else if (isZero == 0 && state != DisplayState.SUCCESS) {
                if (state == DisplayState.FAILURE) {
                    composer.startReplaceableGroup(201648410);
                    title = JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_front_screen_balance_not_updated_title);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(201767295);
                    title = JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_front_screen_original_value_title);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(201481630);
                title = JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_front_screen_current_balance_title);
                composer.endGroup(false);
            }
            int ordinal = state.ordinal();
            String statusText;
            // Ordinals 0 and 1 show the tap-to-refresh hint, or an empty string when refresh is
            // off; ordinal 2 shows the updating text and 3 the up-to-date text. Any other ordinal
            // throws after balancing its group.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.startReplaceableGroup(699249785);
                        composer.endGroup(false);
                        throw new IllegalSizeException();
                    }
                    composer.startReplaceableGroup(699259668);
                    statusText = JsonHelpers.getString(composer, R.string.acs_label_up_to_date_wallet_flow);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(699256654);
                    statusText = JsonHelpers.getString(composer, R.string.acs_label_balance_updating);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(201985256);
                if (z) {
                    statusText = JsonHelpers.getString(composer, R.string.acs_label_tap_to_refresh_wallet_flow);
                } else {
                    statusText = "";
                }
                composer.endGroup(false);
            }
            Locale locale = BundleUtils.defaultLocale();
            Currency currency = balanceItem.currency;
            String amountText = CurrencyFormatter.format(balanceItem.amount, locale, currency);
            composer.startReplaceableGroup(699266093);
            // The combined semantics lambda captures the three strings, so it is rebuilt when any
            // of them changes.
            boolean textsChanged = composer.changed(title) | composer.changed(amountText) | composer.changed(statusText);
            Object rememberedSemantics = composer.rememberedValue();
            if (textsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new DispatchFunction(title, amountText, statusText, 3);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            composer.endGroup(false);
            AtomicInteger idCounter = SemanticsHelper.idCounter;
            // Clearing child semantics makes accessibility services read the title, amount and
            // status as one node, not three separate texts.
            CoroutineContextElement semanticsModifier = clickableModifier.plus(new ClearAndSetSemanticsElement(semantics));
            MeasurePolicy columnPolicy = MeasureHelpers.measure(Alignments.columnCenter, CardMapper.columnMeasurePolicy, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materialize(composer, semanticsModifier);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetterOp setMeasure = ComposeNodeFns.SET_MEASURE;
            LongSentinel.set(columnPolicy, composer, setMeasure);
            SetterOp setDensity = ComposeNodeFns.SET_DENSITY;
            LongSentinel.set(localMap, composer, setDensity);
            UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            SetterOp setModifier = ComposeNodeFns.SET_MODIFIER;
            LongSentinel.set(materialized, composer, setModifier);
            TextStyle titleTextStyle = Theme.typography(composer).titleStyle.merge(titleStyle2);
            // On FAILURE the title is tinted with the error colour; otherwise the colour stays
            // unspecified and the merged theme style decides.
            TextComposables.text(null, title, 0, state == DisplayState.FAILURE ? ColorPalette.BORDER_ERROR : DefaultColors.UNSPECIFIED, 0, titleTextStyle, 0, 0.0F, composer, 0, 213);
            CoroutineContextElement rowModifier = androidx.compose.foundation.layout.c.d(defaultModifier, Theme.dimensions(composer).regularHeight);
            RowMeasurePolicy rowPolicy = LayoutFactories.layoutFactory(Alignments.rowCenter, CardMapper.alignMeasurePolicy, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            CoroutineContextElement rowMaterialized = ThrowableHelper.materialize(composer, rowModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LongSentinel.set(rowPolicy, composer, setMeasure);
            LongSentinel.set(rowLocalMap, composer, setDensity);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyed(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            LongSentinel.set(rowMaterialized, composer, setModifier);
            ColumnScopeHolder rowScope = ColumnScopeHolder.INSTANCE;
            // Weighted spacers on both sides of the row keep the amount centred whether or not the
            // icon box is present.
            HttpUtils.spacer(composer, rowScope.weight(defaultModifier, 1.0F, true));
            TextStyle amountTextStyle = TextStyle.copy(Theme.typography(composer).bodyStyle.merge(amountStyle2), 0L, 0L, FontWeight.MEDIUM, null, null, 0L, null, 0, 0L, null, null, 16777211);
            // The amount is drawn in medium weight and tinted with the accent colour while an
            // update is running.
            TextComposables.text(null, amountText, 0, state == DisplayState.UPDATE ? ColorPalette.ACCENT : DefaultColors.UNSPECIFIED, 0, amountTextStyle, 0, 0.0F, composer, 0, 213);
            composer.startReplaceableGroup(-1799628611);
            // The icon box appears under the same condition as the refresh behaviour: refresh
            // enabled and a non-zero amount.
            if (z && isZero == 0) {
                CoroutineContextElement iconModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.k(defaultModifier, Theme.dimensions(composer).topSpacing),
                        Theme.dimensions(composer).mediumSize);
                BoxPolicy boxPolicy = BoxMeasure.create(CardMapper.boxAlignment, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                CoroutineContextElement boxMaterialized = ThrowableHelper.materialize(composer, iconModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                LongSentinel.set(boxPolicy, composer, setMeasure);
                LongSentinel.set(boxLocalMap, composer, setDensity);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateKeyed(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                LongSentinel.set(boxMaterialized, composer, setModifier);
                int iconOrdinal = state.ordinal();
                // Icons follow the status ordinals: 0 and 1 show the refresh icon in the success
                // colour, 2 a progress indicator, and 3 a check icon. Other values throw.
                if (iconOrdinal != 0 && iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        if (iconOrdinal != 3) {
                            composer.startReplaceableGroup(-1421763374);
                            composer.endGroup(false);
                            throw new IllegalSizeException();
                        }
                        composer.startReplaceableGroup(-1124111077);
                        IconComposables.icon(ResourcePainters.load(R.drawable.check_circle, composer, 0),
                                JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_front_screen_refresh_icon), null,
                                ColorPalette.ICON_TINT, composer, 0, 4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1124949596);
                        ProgressComposables.indicator(null, ColorPalette.BORDER_ERROR, Theme.dimensions(composer).strokeWidth, 0L, 0, composer, 0, 25);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-1124630854);
                    IconComposables.icon(ResourcePainters.load(R.drawable.refresh_circle, composer, 0),
                            JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_front_screen_refresh_icon), null,
                            ColorPalette.SUCCESS, composer, 0, 4);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
            }
            composer.endGroup(false);
            HttpUtils.spacer(composer, rowScope.weight(defaultModifier, 1.0F, true));
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailsLambda(modifier2, balanceItem, z, function1, titleStyle2, amountStyle2, i, defaults);
        }
    }

    /**
     * Composes up to three full-height rounded buttons in a column, each tagged for tests and with
     * its own semantics. "what-is-my-current-balance" appears for an enabled card with no balance
     * text, "check-balance" whenever balance text is present, enabled or not, and
     * "how-to-use-this-card" when help text is present. Each button sits inside a group that is
     * opened even when the button is absent, so the group layout stays fixed.
     */
    public static final void CardActionsSection(CoroutineContextElement modifier, CardData card, Function1 function1, ComposerRef composerRef, int i) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(-1301809992);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(card) ? 32 : 16;
        }
        int dirty2 = (i & 0x180) == 0 ? dirty | (composer.changedInstance(function1) ? 256 : 128) : dirty;
        // Skipping requires all three slots to read "same": 2 + 16 + 128 = 146 under mask 0x93.
        if ((dirty2 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = MeasureHelpers.measure(Alignments.columnTop, CardMapper.columnMeasurePolicy, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LongSentinel.set(columnPolicy, composer, ComposeNodeFns.SET_MEASURE);
            LongSentinel.set(localMap, composer, ComposeNodeFns.SET_DENSITY);
            UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            LongSentinel.set(materialized, composer, ComposeNodeFns.SET_MODIFIER);
            composer.startReplaceableGroup(2090703065);
            boolean isDisabled = card.isDisabled;
            Shapes rounded = Shapes.ROUNDED;
            TypeTag empty = ComposerConstants.EMPTY;
            ModifierFactory modifierDefault = ModifierFactory.Default;
            String balanceText = card.balanceText;
            if (!isDisabled && (balanceText == null || balanceText.length() == 0)) {
                composer.startReplaceableGroup(2090708729);
                Object rememberedValue = composer.rememberedValue();
                // The semantics lambda has no inputs, so it is created once on first composition
                // and never rebuilt.
                if (rememberedValue == empty) {
                    rememberedValue = new StateReducer(13);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semantics = (Function1) rememberedValue;
                composer.endGroup(false);
                CoroutineContextElement tagged = androidx.compose.ui.platform.a.a(SemanticsHelper.appendSemantics(modifierDefault, true, semantics), "what-is-my-current-balance");
                composer.startReplaceableGroup(1054536091);
                LocalKey dimensionsKey = ThemeLocals.LocalDimensions;
                Dimensions dimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(tagged, 0.0F, 0.0F, 0.0F, dimensions.bottomSpacing, 7);
                composer.startReplaceableGroup(1054536091);
                Dimensions heightDimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement sized = androidx.compose.foundation.layout.c.d(padded, heightDimensions.largeHeight);
                composer.startReplaceableGroup(1054536091);
                Dimensions shapeDimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                Shape shape = PaddingFactory.roundedShape(shapeDimensions.largeHeight);
                float elevation;
                // Elevation and horizontal padding share one zero value, so the button has no
                // elevation and its content has no extra side padding.
                float horizontalPadding = elevation = 0;
                ButtonColors colors = ButtonDefaults.colors(elevation, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
                CoroutineContextElement contentPadding = androidx.compose.foundation.layout.a.m(modifierDefault, horizontalPadding, 0.0F, 2);
                String label = JsonHelpers.getString(composer, R.string.classic_android_wallet_flow_wallet_what_balance);
                composer.startReplaceableGroup(2090721102);
                // This handler captures only the callback, so only a known change in its slot
                // (equal to 256) rebuilds it.
                int invalid = (dirty2 & 0x380) == 256 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (invalid != 0 || rememberedClick == empty) {
                    rememberedClick = new ActionDispatcher2(function1, 12);
                    composer.updateRememberedValue(rememberedClick);
                }
                ClickHandler onClick = (ClickHandler) rememberedClick;
                composer.endGroup(false);
                ComposeWidgets.labeledButton(shape, onClick, sized, rounded, null, colors, false, label, false, 0L, contentPadding, composer, 0, 6, 848);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(2090734447);
            if (balanceText != null && balanceText.length() != 0) {
                composer.startReplaceableGroup(2090738649);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateReducer(14);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semantics = (Function1) rememberedValue;
                composer.endGroup(false);
                CoroutineContextElement tagged = androidx.compose.ui.platform.a.a(SemanticsHelper.appendSemantics(modifierDefault, true, semantics), "check-balance");
                composer.startReplaceableGroup(1054536091);
                LocalKey dimensionsKey = ThemeLocals.LocalDimensions;
                Dimensions dimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(tagged, 0.0F, 0.0F, 0.0F, dimensions.bottomSpacing, 7);
                composer.startReplaceableGroup(1054536091);
                Dimensions heightDimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement sized = androidx.compose.foundation.layout.c.d(padded, heightDimensions.largeHeight);
                composer.startReplaceableGroup(1054536091);
                Dimensions shapeDimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                Shape shape = PaddingFactory.roundedShape(shapeDimensions.largeHeight);
                ButtonColors colors = ButtonDefaults.colors(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
                composer.startReplaceableGroup(2090750573);
                boolean actionChanged = (dirty2 & 0x380) == 256;
                // The check-balance and help handlers also capture the card, so a changed card
                // instance rebuilds them too. They differ only by the action index, 0 or 1, passed
                // to CardActionLambda.
                boolean invalid = composer.changedInstance(card) | actionChanged;
                Object rememberedClick = composer.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new CardActionLambda(function1, card, 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                ClickHandler onClick = (ClickHandler) rememberedClick;
                composer.endGroup(false);
                ComposeWidgets.button(shape, onClick, sized, rounded, null, colors, false, ComponentStyles.styleC, composer, 12582912, 80);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(2090778487);
            String helpText = card.helpText;
            if (helpText != null && helpText.length() != 0) {
                composer.startReplaceableGroup(2090782425);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateReducer(15);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semantics = (Function1) rememberedValue;
                composer.endGroup(false);
                CoroutineContextElement tagged = androidx.compose.ui.platform.a.a(SemanticsHelper.appendSemantics(modifierDefault, true, semantics), "how-to-use-this-card");
                composer.startReplaceableGroup(1054536091);
                LocalKey dimensionsKey = ThemeLocals.LocalDimensions;
                Dimensions dimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(tagged, 0.0F, 0.0F, 0.0F, dimensions.bottomSpacing, 7);
                composer.startReplaceableGroup(1054536091);
                Dimensions heightDimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                CoroutineContextElement sized = androidx.compose.foundation.layout.c.d(padded, heightDimensions.largeHeight);
                composer.startReplaceableGroup(1054536091);
                Dimensions shapeDimensions = (Dimensions) composer.consume(dimensionsKey);
                composer.endGroup(false);
                Shape shape = PaddingFactory.roundedShape(shapeDimensions.largeHeight);
                ButtonColors colors = ButtonDefaults.colors(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
                composer.startReplaceableGroup(2090794574);
                boolean actionChanged = (dirty2 & 0x380) == 256;
                boolean invalid = composer.changedInstance(card) | actionChanged;
                Object rememberedClick = composer.rememberedValue();
                if (invalid || rememberedClick == empty) {
                    rememberedClick = new CardActionLambda(function1, card, 1);
                    composer.updateRememberedValue(rememberedClick);
                }
                ClickHandler onClick = (ClickHandler) rememberedClick;
                composer.endGroup(false);
                ComposeWidgets.button(shape, onClick, sized, rounded, null, colors, false, ComponentStyles.styleD, composer, 12582912, 80);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(modifier, card, function1, i, 3);
        }
    }

    /**
     * Composes one text line inside a centred column node, with start and end padding both taken
     * from the theme's horizontalPadding.
     */
    public static final void TitleText(CoroutineContextElement modifier, String str, TextStyle textStyle, ComposerRef composerRef, int i) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(834049735);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = MeasureHelpers.measure(Alignments.columnCenter, CardMapper.columnMeasurePolicy, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LongSentinel.set(columnPolicy, composer, ComposeNodeFns.SET_MEASURE);
            LongSentinel.set(localMap, composer, ComposeNodeFns.SET_DENSITY);
            UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            LongSentinel.set(materialized, composer, ComposeNodeFns.SET_MODIFIER);
            ModifierFactory modifierDefault = ModifierFactory.Default;
            composer.startReplaceableGroup(1054536091);
            LocalKey dimensionsKey = ThemeLocals.LocalDimensions;
            Dimensions dimensions = (Dimensions) composer.consume(dimensionsKey);
            composer.endGroup(false);
            float startPadding = dimensions.horizontalPadding;
            composer.startReplaceableGroup(1054536091);
            Dimensions endDimensions = (Dimensions) composer.consume(dimensionsKey);
            composer.endGroup(false);
            // The flags remap this function's change bits for the text call: str's slot (bits 4-6)
            // stays in place, textStyle's slot moves from bits 7-9 to 16-18 by the shift of 9, and
            // 0x180000 marks a constant argument.
            TextComposables.text(androidx.compose.foundation.layout.a.o(modifierDefault, startPadding, 0.0F, endDimensions.horizontalPadding, 0.0F, 10), str, 0, 0L, 3, textStyle, 2, 0.0F, composer,
                    dirty << 9 & 0x70000 | (dirty & 0x70 | 0x180000), 140);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(modifier, str, textStyle, i, 5);
        }
    }

    /**
     * Composes one cell of a three-per-row grid: a bordered button sized to a fraction of the
     * width, followed by a horizontal gap unless the cell ends its row. The modifier slot is
     * marked static, and the restart block stores the spacing value this body sets, 0.018.
     */
    public static final void CardActionItem(CoroutineContextElement modifier, String label, ComposeWidgets style, int index, float spacing, ClickHandler onClick, ComposerRef composerRef, int flags) {
        Checks.requireParam(onClick, "onClick");
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(-1405571027);
        int dirty = flags | 6;
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(3) ? 2048 : 1024;
        }
        // The spacing slot (bits 15-17) is forced to 0b110, so that argument never triggers a
        // rerun.
        int dirty2 = ((flags & 0x6000) == 0 ? dirty | (composer.changed(index) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & flags) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        CoroutineContextElement modifier2;
        // Seven slots must read "same": 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186 under
        // mask 0x92493.
        if ((0x92493 & dirty2) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierFactory modifierDefault = ModifierFactory.Default;
            RowMeasurePolicy rowPolicy = LayoutFactories.layoutFactory(Alignments.rowStart, CardMapper.boxMeasurePolicy, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materialize(composer, modifierDefault);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LongSentinel.set(rowPolicy, composer, ComposeNodeFns.SET_MEASURE);
            LongSentinel.set(localMap, composer, ComposeNodeFns.SET_DENSITY);
            UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            LongSentinel.set(materialized, composer, ComposeNodeFns.SET_MODIFIER);
            float one = 1;
            float columns = 3;
            spacing = 0.018F;
            // With three columns and a 0.018 spacing, each button takes 1/3 - 0.018 ≈ 0.3153 of
            // the width. The gap is 0.018 / 2 + (1 - 3 × 0.3153) / 2 = 0.009 + 0.027 = 0.036.
            float itemWidth = one / columns - 0.018F;
            float two = 2;
            float gapWidth = 0.018F / two + (one - columns * itemWidth) / two;
            CoroutineContextElement widthModifier = androidx.compose.foundation.layout.c.c(modifierDefault, itemWidth);
            composer.startReplaceableGroup(1054536091);
            LocalKey dimensionsKey = ThemeLocals.LocalDimensions;
            Dimensions dimensions = (Dimensions) composer.consume(dimensionsKey);
            composer.endGroup(false);
            CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(widthModifier, 0.0F, 0.0F, 0.0F, dimensions.itemSpacing, 7);
            Shape shape = PaddingFactory.roundedShape(4);
            composer.startReplaceableGroup(1054536091);
            Dimensions borderDimensions = (Dimensions) composer.consume(dimensionsKey);
            composer.endGroup(false);
            float borderWidth = borderDimensions.borderWidth;
            ComposeWidgets.button(shape, onClick, padded, style, EmptySerializers.border(ColorPalette.ACTION, borderWidth), null, true,
                    ComposeWidgets.composableLambda(2029899343, new ScreenLambda(label, 2), composer), composer,
                    dirty2 >> 15 & 0x70 | 0xd80000 | dirty2 << 3 & 0x1c00, 32);
            composer.startReplaceableGroup(-1431121852);
            // Indices 0 and 1 of every row of three get the trailing gap, and index 2 (then 5, 8
            // and so on) gets none, so rows end flush.
            if ((index + 1) % 3 != 0) {
                modifier2 = modifierDefault;
                HttpUtils.spacer(composer, androidx.compose.foundation.layout.c.c(modifier2, gapWidth));
            } else {
                modifier2 = modifierDefault;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardActionItemLambda(modifier2, label, style, index, spacing, onClick, flags);
        }
    }

    /**
     * Composes a full-width centred column: a spacer of fraction 0.5, the card title in the
     * headline style at normal weight with 48 of bottom padding, the caller's content, then a
     * circular button between two spacers of fraction 1.0. The button runs CardActionLambda with
     * action index 2.
     */
    public static final void CardDetailsColumn(CardData card, Function1 function1, ColorStyle content, ComposerRef composerRef, int i) {
        ComposeState composer = (ComposeState) composerRef;
        composer.startRestartGroup(-213015846);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(card) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory modifierDefault = ModifierFactory.Default;
            CoroutineContextElement fullWidth = androidx.compose.foundation.layout.c.c(modifierDefault, 1.0F);
            MeasurePolicy columnPolicy = MeasureHelpers.measure(Alignments.columnCenter, CardMapper.columnMeasurePolicy, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materialize(composer, fullWidth);
            ComposeNode.Companion.getClass();
            NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LongSentinel.set(columnPolicy, composer, ComposeNodeFns.SET_MEASURE);
            LongSentinel.set(localMap, composer, ComposeNodeFns.SET_DENSITY);
            UpdateBlock setKeyHash = ComposeNodeFns.SET_RESET;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyed(keyHash, composer, keyHash, setKeyHash);
            }
            LongSentinel.set(materialized, composer, ComposeNodeFns.SET_MODIFIER);
            HttpUtils.spacer(composer, HeightModifiers.fraction(modifierDefault, 0.5F));
            CoroutineContextElement titleModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(modifierDefault, 1.0F), 0.0F,
                    0.0F, 0.0F, 48, 7);
            String title = card.title;
            composer.startReplaceableGroup(-832289280);
            TypographySet typography = TypographyHolder.current;
            composer.endGroup(false);
            TitleText(titleModifier, title, TextStyle.copy(typography.headlineStyle, 0L, 0L, FontWeight.NORMAL, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 6);
            // Content's change bits (slot 3, bits 7-9) shift down by 6 into bits 1-3, where the
            // content lambda reads its own state.
            content.invoke(composer, Integer.valueOf(dirty >> 6 & 0xe));
            HttpUtils.spacer(composer, HeightModifiers.fraction(modifierDefault, 1.0F));
            composer.startReplaceableGroup(389389147);
            // The button handler captures both the callback and the card, so it is rebuilt when
            // the callback's slot reads "changed" or the card instance differs.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(card);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CardActionLambda(function1, card, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            ClickHandler onClick = (ClickHandler) rememberedValue;
            composer.endGroup(false);
            ComposeWidgets.roundButton(onClick, null, ShapeSet.CIRCLE, true, ComponentStyles.styleB, composer, 27648, 2);
            HttpUtils.spacer(composer, HeightModifiers.fraction(modifierDefault, 1.0F));
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(card, function1, content, i, 4);
        }
    }

    /**
     * Returns one entry of the product of two 4x4 float matrices stored row-major in 16-element
     * arrays: row i of fArr dotted with column i2 of fArr2, whose entries lie 4 apart. With i = 1
     * and i2 = 2 it multiplies fArr[4..7] by fArr2[2], [6], [10] and [14].
     */
    public static final float dotProductRow(int i, float[] fArr, float[] fArr2, int i2) {
        int i3 = i * 4;
        float f = fArr2[i2];
        float f2 = fArr[i3 + 0] * f;
        float f3 = fArr2[4 + i2];
        float f4 = f2 + (fArr[i3 + 1] * f3);
        float f5 = fArr2[8 + i2];
        float f6 = f4 + (fArr[i3 + 2] * f5);
        float f7 = fArr2[12 + i2];
        return f6 + (fArr[i3 + 3] * f7);
    }

    /**
     * True when any character is at or above 128 or is a letter by Character.isLetter, so "12é"
     * and "€" count while "123" and "" do not; the loop stops at the first hit.
     */
    public static final boolean containsLetter(String str) {
        boolean z = false;
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (Checks.compare(cCharAt, 128) >= 0 || Character.isLetter(cCharAt)) {
                z = true;
                break;
            }
        }
        return z;
    }

    /**
     * Compresses a payload with raw DEFLATE when the parameters ask for it. With no algorithm set,
     * the input array itself is returned; any algorithm other than DEFLATE throws CryptoException.
     * Any failure while compressing is wrapped in CryptoException with the cause kept.
     */
    public static byte[] compress(CompressionParams params, byte[] bArr) throws CryptoException {
        CompressionAlgorithm algorithm = params.algorithm;
        if (algorithm == null) {
            return bArr;
        }
        if (!algorithm.equals(CompressionAlgorithm.DEFLATE)) {
            throw new CryptoException("Unsupported compression algorithm: " + algorithm);
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DeflaterOutputStream deflaterOutputStream = null;
            Deflater deflater = null;
            try {
                // Level 8 with nowrap = true produces a bare DEFLATE stream with no zlib header or
                // checksum.
                deflater = new Deflater(8, true);
                deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
                deflaterOutputStream.write(bArr);
            } catch (Throwable th) {
                // On failure the stream is closed and the Deflater's native memory released before
                // the error is rethrown, so nothing is held after a failed attempt.
                if (deflaterOutputStream != null) {
                    deflaterOutputStream.close();
                }
                if (deflater != null) {
                    deflater.end();
                }
                throw th;
            }
            // Closing the stream finishes compression and flushes the last block, so toByteArray
            // must come after it. The Deflater was supplied by this code, so closing the stream
            // does not end it, and end is called separately.
            deflaterOutputStream.close();
            deflater.end();
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new CryptoException(SerializationExceptions.appendMessage(e, new StringBuilder("Couldn't compress plain text: ")), e);
        }
    }

    /**
     * Runs ECDH over our private key and the peer's public key in a single phase, then wraps the
     * raw shared secret as an AES key with no hashing step. Its length follows the curve's field
     * size. Lookup and key errors become CryptoException with the cause kept.
     */
    public static SecretKeySpec deriveSharedSecret(ECPublicKey eCPublicKey, ECPrivateKey eCPrivateKey) throws CryptoException {
        KeyAgreement instance;
        try {
            instance = KeyAgreement.getInstance("ECDH");
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Couldn't get an ECDH key agreement instance: " + e.getMessage(), e);
        }
        try {
            instance.init(eCPrivateKey);
            instance.doPhase(eCPublicKey, true);
        } catch (InvalidKeyException e) {
            throw new CryptoException("Invalid key for ECDH key agreement: " + e.getMessage(), e);
        }
        return new SecretKeySpec(instance.generateSecret(), "AES");
    }

    /**
     * Maps a value 0..63 to its base64url character without data-dependent branches: 0-25 add 65
     * for 'A'-'Z', 26-51 add 71 for 'a'-'z', 52-61 subtract 4 for '0'-'9', 62 gives '-' and 63
     * gives '_'. Only one mask is 1 for a value in range, so OR-ing the selections picks exactly
     * one character. For 30, only the lower-case mask is set, and 30 + 71 = 101, which is 'e'.
     */
    public static byte base64UrlDigit(int i) {
        int upper = isLess(i, 26);
        int lower = isGreater(i, 25) & isLess(i, 52);
        int digit = isGreater(i, 51) & isLess(i, 62);
        int dash = intEquals(i, 62);
        int underscore = intEquals(i, 63);
        int letters = conditionalSelect(upper, i + 65, 0) | conditionalSelect(lower, i + 71, 0);
        return (byte) (conditionalSelect(digit, i - 4, 0) | letters | conditionalSelect(dash, 45, 0) | conditionalSelect(underscore, 95, 0));
    }

    /**
     * Loads the native library at most once per process. The class-level lock makes the check and
     * the flag update atomic across threads. If loading throws, the flag stays false and a later
     * call tries again.
     */
    public static synchronized void loadStaticWebp() {
        if (!webpLoaded) {
            ContentInvoker2.loadLibrary("static-webp");
            webpLoaded = true;
        }
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    public static final boolean intEqualsCheck(int i, int i2) {
        return i == i2;
    }

    /**
     * Builds a session event from four optional keys. An absent key leaves its field null, and
     * present ones are handed to their own parsers. IllegalStateException, NumberFormatException
     * and NullPointerException from wrong-typed or malformed values are all rethrown as
     * JsonParseException with the cause kept.
     */
    public static SessionEvent parseSessionSnapshot(JsonObjectWrapper jsonObjectWrapper) {
        try {
            JsonElement jsonElement = jsonObjectWrapper.get("session");
            SessionState session = jsonElement != null ? ComposeViewUtils.parseSessionState(jsonElement.getAsJsonObject()) : null;
            JsonElement jsonElement2 = jsonObjectWrapper.get("configuration");
            Configuration configuration = jsonElement2 != null ? HandlerFactory.parseConfiguration(jsonElement2.getAsJsonObject()) : null;
            JsonElement jsonElement3 = jsonObjectWrapper.get("browser_sdk_version");
            String asString = jsonElement3 != null ? jsonElement3.getAsString() : null;
            JsonElement jsonElement4 = jsonObjectWrapper.get("action");
            ActionState action = jsonElement4 != null ? ApplicationProvider.parseAction(jsonElement4.getAsJsonObject()) : null;
            return new SessionEvent(session, configuration, asString, action);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Dd", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type Dd", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type Dd", e3);
        }
    }

    /**
     * Same scheme as parseSessionSnapshot for three optional keys, with no action field.
     */
    public static SessionInfo parseSessionInfo(JsonObjectWrapper jsonObjectWrapper) {
        try {
            JsonElement jsonElement = jsonObjectWrapper.get("session");
            SessionView sessionView = jsonElement != null ? ApplicationProvider.parseSessionData(jsonElement.getAsJsonObject()) : null;
            JsonElement jsonElement2 = jsonObjectWrapper.get("configuration");
            SdkConfig config = jsonElement2 != null ? BundleUtils.parseJsonConfig(jsonElement2.getAsJsonObject()) : null;
            JsonElement jsonElement3 = jsonObjectWrapper.get("browser_sdk_version");
            String asString = jsonElement3 != null ? jsonElement3.getAsString() : null;
            return new SessionInfo(sessionView, config, asString);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Dd", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type Dd", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type Dd", e3);
        }
    }

    /**
     * "id" is required: a missing or non-string id raises one of the caught exceptions and is
     * reported as JsonParseException.
     */
    public static ContainerView parseContainerView(JsonObjectWrapper jsonObjectWrapper) {
        try {
            String asString = jsonObjectWrapper.get("id").getAsString();
            Checks.requireValue(asString, "id");
            return new ContainerView(asString);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type ContainerView", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type ContainerView", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type ContainerView", e3);
        }
    }

    /**
     * Returns the application context, but on API 30 and later it carries over the attribution tag
     * of the given context, so work done through it stays attributed to the same tag. Below API 30
     * attribution tags do not exist and the plain application context is returned.
     */
    public static Context unwrapApplicationContext(Context context) {
        int i = Build.VERSION.SDK_INT;
        Context applicationContext = context.getApplicationContext();
        if (i < 30) {
            return applicationContext;
        }
        String attributionTag = AttributionHelper.getAttributionTag(context);
        return attributionTag == null ? applicationContext : AttributionHelper.createAttributionContext(applicationContext, attributionTag);
    }

    public static Application findApplication(Context context) {
        Context contextUnwrapApplicationContext = SdkUtils.unwrapApplicationContext(context);
        // Walks down the ContextWrapper chain until it reaches an Application or a context that is
        // not a wrapper. On API 30 and later each step re-applies the wrapper's attribution tag to
        // its base context. Returns null when no Application is found.
        while ((contextUnwrapApplicationContext instanceof ContextWrapper) && !(contextUnwrapApplicationContext instanceof Application)) {
            int i = Build.VERSION.SDK_INT;
            ContextWrapper contextWrapper = (ContextWrapper) contextUnwrapApplicationContext;
            Context baseContext = contextWrapper.getBaseContext();
            contextUnwrapApplicationContext = baseContext;
            if (i >= 30) {
                String attributionTag = AttributionHelper.getAttributionTag(contextWrapper);
                contextUnwrapApplicationContext = baseContext;
                if (attributionTag != null) {
                    contextUnwrapApplicationContext = AttributionHelper.createAttributionContext(baseContext, attributionTag);
                }
            }
        }
        if (contextUnwrapApplicationContext instanceof Application) {
            return (Application) contextUnwrapApplicationContext;
        }
        return null;
    }

    /**
     * Uses the BigInteger's bitLength when the holder has one; otherwise lowBitCount() + 1 stands
     * in for it.
     */
    public static int bitLengthOf(BigNumberHolder holder) {
        BigInteger value = holder.value;
        return value == null ? holder.lowBitCount() + 1 : value.bitLength();
    }

    /**
     * Resource id 0 means the attribute was unset or not a reference, so null is returned instead
     * of asking the context for a drawable.
     */
    public static Drawable resolveDrawableAttr(Context context, TypedArray typedArray, int i) {
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        return context.getDrawable(resourceId);
    }

    /**
     * The only abstract member; subclasses supply the EventTime it returns.
     */
    public abstract EventTime getNavigator();

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown as is
     * without a throws clause. It never returns normally; the return type only lets callers write
     * throw sneakyThrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
