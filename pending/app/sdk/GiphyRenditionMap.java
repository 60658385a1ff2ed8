/*
 * Holds two lookup tables, built once in the static initializer, that turn an enum constant's
 * ordinal into a small case number for switch statements over fD0 and Giphy's RenditionType.
 */
package app.sdk;

import com.giphy.sdk.core.models.enums.RenditionType;

public abstract class GiphyRenditionMap {
    /**
     * Each table maps its enum's ordinal to a case number (fD0: 1 to 3, RenditionType: 1 to 19).
     * Any ordinal without an entry stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$mdi$sdk$fD0;
    /**
     * For example, the slot for RenditionType.fixedWidth's ordinal holds 5 and the slot for
     * downsizedStill holds 19.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType;

    static {
        // The fD0 table is filled by position, not by ordinal() lookups: ordinal 0 maps to 1,
        // ordinal 2 to 2 and ordinal 1 to 3, so fD0 needs at least three constants or the store
        // throws ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] formatMap = new int[fD0.values().length];
        try {
            formatMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            formatMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            formatMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$mdi$sdk$fD0 = formatMap;
        // Sized from values().length so every ordinal present at run time has a slot, even
        // constants this code does not name.
        int[] renditionMap = new int[RenditionType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for a constant absent at run time
        // leaves only that slot at 0 instead of failing class initialisation.
        try {
            renditionMap[RenditionType.original.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.downsized.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.downsizedMedium.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.downsizedLarge.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedWidth.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedWidthSmall.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedWidthDownsampled.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedWidthStill.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.looping.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedHeight.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.originalStill.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.preview.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedHeightStill.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedHeightDownsampled.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedHeightSmall.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedHeightSmallStill.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.fixedWidthSmallStill.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.downsizedSmall.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            renditionMap[RenditionType.downsizedStill.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after all nineteen stores, and class initialisation completes before other
        // code can read it, so readers never see a partly filled table.
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType = renditionMap;
    }
}
