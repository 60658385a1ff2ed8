/*
 * Reads a host Android theme's Material Components attributes into Compose theme values (colors,
 * thirteen text styles and three typeface specs) and renders content under them. createMdcTheme
 * resolves the context and derives a key from the theme, using a reflectively found getKey method
 * when one exists. It rebuilds ThemeParams from a TypedArray only when that key changes. Each part
 * switched off by its flag stays null in ThemeParams and is replaced at render time by the current
 * composition local. The reflective lookup is cached in static fields shared by every call.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Method;

public abstract class MaterialThemeFactory {
    /**
     * Supplies the fallback primary, secondary and tertiary fonts when typeface specs are read
     * from the theme.
     */
    public static final Typography DEFAULT_TYPOGRAPHY = new Typography();
    /**
     * Cached result of the reflective getKey lookup; stays null when the lookup threw.
     */
    public static Method themeKeyMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is not
     * retried.
     */
    public static boolean keyMethodResolved;

    /**
     * Each call must reach endRestartGroup, so both the skipping path and the full path fall
     * through to the restart-scope setup at the end.
     */
    public static final void createMdcTheme(Context context, boolean readColors, boolean readTextStyles, boolean readTypefaces, boolean setTextColors, boolean setDefaultFontFamily, SuspendFunction2 content, Marker18 composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        ComposeState composeState = (ComposeState) composer;
        // Paired with endRestartGroup below; the scope it returns is what lets this call be re-run
        // with the same arguments.
        composeState.startRestartGroup(-1864238106);
        int dirty = changed | 224690;
        // When the masked bits of changed are clear, dirty gets one of two flags chosen by whether
        // content is a changed instance.
        if ((3670016 & changed) == 0) {
            dirty |= composeState.changedInstance(content) ? 1048576 : 524288;
        }
        // When dirty matches the skippable pattern and the composer is skipping, the whole body is
        // skipped, but the restart scope is still set afterwards.
        if ((2995931 & dirty) == 599186 && composeState.getSkipping()) {
            composeState.skipToGroupEnd();
        } else {
            composeState.startDefaults();
            int contentFlags;
            // The passed options are always kept. When bit 1 of changed is set and the defaults
            // are still valid, the defaults group is skipped; otherwise a null context is taken
            // from the composition.
            if ((changed & 1) != 0 && !composeState.getDefaultsInvalid()) {
                composeState.skipToGroupEnd();
                contentFlags = dirty & ~14;
            } else {
                // A null context is filled from the composition local here; getTheme is called on
                // it right after endDefaults, so it must be non-null by then.
                if (context == null) {
                    context = (Context) composeState.consume(AndroidCompositionLocals_androidKt.b);
                }
                contentFlags = dirty & ~14;
            }
            // Closes the defaults group opened by startDefaults, whichever branch ran.
            composeState.endDefaults();
            Resources.Theme theme = context.getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
            // Looks up the hidden Theme.getKey method once and makes it accessible; later calls
            // reuse themeKeyMethod.
            if (!keyMethodResolved) {
                try {
                    Method declaredMethod = Resources.Theme.class.getDeclaredMethod("getKey", new Class[0]);
                    declaredMethod.setAccessible(true);
                    themeKeyMethod = declaredMethod;
                } catch (ReflectiveOperationException ignored) {
                }
                keyMethodResolved = true;
            }
            Method method = themeKeyMethod;
            Object themeKey;
            // A failed invoke leaves InvokeFailure.INSTANCE as the key, so only a missing method
            // makes the theme object itself the key.
            if (method != null) {
                try {
                    themeKey = method.invoke(theme, new Object[0]);
                } catch (ReflectiveOperationException e) {
                    themeKey = InvokeFailure.INSTANCE;
                }
            } else {
                themeKey = null;
            }
            // the theme key, when available, identifies the theme for remembering
            Object obj = themeKey == null ? context.getTheme() : themeKey;
            // Read before the remembered group because readTypefaceSpec needs it, and it is
            // required non-null before any attribute is read.
            Constraints constraints = (Constraints) composeState.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            composeState.startReplaceableGroup(1157296644);
            // ThemeParams is rebuilt only when the key differs from the last composition or the
            // slot still holds the ComposerConstants.pool marker; otherwise the remembered value
            // is reused.
            boolean themeChanged = composeState.changed(obj);
            Object rememberedValue = composeState.rememberedValue();
            if (themeChanged || rememberedValue == ComposerConstants.pool) {
                Density density = ActivityInjectionHelper.resolveDensity(context);
                Intrinsics.checkNotNullParameter(constraints, "layoutDirection");
                // Every index used below is a position in ThemeAttributes.attributeIds, not a
                // resource id.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.attributeIds);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                // Fails before any other attribute is read if index 15 holds no value.
                if (!obtainStyledAttributes.hasValue(15)) {
                    throw new IllegalArgumentException("createMdcTheme requires the host context's theme to extend Theme.MaterialComponents");
                }
                ColorValue2 colorValue2;
                // With readColors false, colors stay null and are later taken from
                // ColorLocalKey.LOCAL_COLORS.
                if (readColors) {
                    long primary = ThemeAttributeReader.readColor(obtainStyledAttributes, 8);
                    long primaryVariant = ThemeAttributeReader.readColor(obtainStyledAttributes, 9);
                    long onPrimary = ThemeAttributeReader.readColor(obtainStyledAttributes, 5);
                    long secondary = ThemeAttributeReader.readColor(obtainStyledAttributes, 10);
                    long secondaryVariant = ThemeAttributeReader.readColor(obtainStyledAttributes, 11);
                    long onSecondary = ThemeAttributeReader.readColor(obtainStyledAttributes, 6);
                    long background = ThemeAttributeReader.readColor(obtainStyledAttributes, 0);
                    long onBackground = ThemeAttributeReader.readColor(obtainStyledAttributes, 3);
                    long surface = ThemeAttributeReader.readColor(obtainStyledAttributes, 12);
                    long onSurface = ThemeAttributeReader.readColor(obtainStyledAttributes, 7);
                    long error = ThemeAttributeReader.readColor(obtainStyledAttributes, 2);
                    long onError = ThemeAttributeReader.readColor(obtainStyledAttributes, 4);
                    // The boolean at index 14, which defaults to true when absent, only decides
                    // the final ColorValue2 argument; the twelve colors are the same in both
                    // branches.
                    if (obtainStyledAttributes.getBoolean(14, true)) {
                        CompositionLocalKey compositionLocalKey = ColorLocalKey.LOCAL_COLORS;
                        colorValue2 = new ColorValue2(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, true);
                    } else {
                        CompositionLocalKey compositionLocalKey = ColorLocalKey.LOCAL_COLORS;
                        colorValue2 = new ColorValue2(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, false);
                    }
                } else {
                    colorValue2 = null;
                }
                ConfigOptions configOptions;
                if (readTextStyles) {
                    FontFamily fontFamily = null;
                    // The family comes from index 13, then index 1 if that is absent, and only
                    // when setDefaultFontFamily is set; otherwise fontFamily stays null and
                    // baseFamily becomes FontFamily.DEFAULT.
                    if (setDefaultFontFamily) {
                        MaterialFamilyWithWeight familyWithWeight = ThemeAttributeReader.readFontFamily(obtainStyledAttributes, 13);
                        if (familyWithWeight == null) {
                            familyWithWeight = ThemeAttributeReader.readFontFamily(obtainStyledAttributes, 1);
                        }
                        if (familyWithWeight != null) {
                            fontFamily = familyWithWeight.fontFamily;
                        }
                    }
                    FontFamily baseFamily = fontFamily == null ? FontFamily.DEFAULT : fontFamily;
                    FontWeight materialWeightLight = FontWeight.LIGHT;
                    long h1Size = LongSentinel.sp(96);
                    long h1LineHeight = LongSentinel.sp(112);
                    // Each base style copies ThemeDefaults2.defaultStyle with its own size,
                    // weight, letter spacing and line height; h1, for example, is 96sp light with
                    // 112sp line height and -1.5em spacing.
                    TextStyle h1 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, h1Size, materialWeightLight, null, null, LongSentinel.em(-1.5d), null, 0, h1LineHeight, null, null, 16646009);
                    long h2Size = LongSentinel.sp(60);
                    long h2LineHeight = LongSentinel.sp(72);
                    TextStyle h2 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, h2Size, materialWeightLight, null, null, LongSentinel.em(-0.5d), null, 0, h2LineHeight, null, null, 16646009);
                    FontWeight materialWeightRegular = FontWeight.REGULAR;
                    long h3Size = LongSentinel.sp(48);
                    long h3LineHeight = LongSentinel.sp(56);
                    TextStyle h3 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, h3Size, materialWeightRegular, null, null, LongSentinel.sp(0), null, 0, h3LineHeight, null, null, 16646009);
                    long h4Size = LongSentinel.sp(34);
                    long h4LineHeight = LongSentinel.sp(36);
                    TextStyle h4 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, h4Size, materialWeightRegular, null, null, LongSentinel.em(0.25d), null, 0, h4LineHeight, null, null, 16646009);
                    long h5Size = LongSentinel.sp(24);
                    long h5LineHeight = LongSentinel.sp(24);
                    TextStyle h5 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, h5Size, materialWeightRegular, null, null, LongSentinel.sp(0), null, 0, h5LineHeight, null, null, 16646009);
                    FontWeight materialWeightMedium = FontWeight.MEDIUM;
                    long h6Size = LongSentinel.sp(20);
                    long h6LineHeight = LongSentinel.sp(24);
                    TextStyle h6 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, h6Size, materialWeightMedium, null, null, LongSentinel.em(0.15d), null, 0, h6LineHeight, null, null, 16646009);
                    long subtitle1Size = LongSentinel.sp(16);
                    long subtitle1LineHeight = LongSentinel.sp(24);
                    TextStyle subtitle1 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, subtitle1Size, materialWeightRegular, null, null, LongSentinel.em(0.15d), null, 0, subtitle1LineHeight, null, null, 16646009);
                    long subtitle2Size = LongSentinel.sp(14);
                    long subtitle2LineHeight = LongSentinel.sp(24);
                    TextStyle subtitle2 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, subtitle2Size, materialWeightMedium, null, null, LongSentinel.em(0.1d), null, 0, subtitle2LineHeight, null, null, 16646009);
                    long body1Size = LongSentinel.sp(16);
                    long body1LineHeight = LongSentinel.sp(24);
                    TextStyle body1 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, body1Size, materialWeightRegular, null, null, LongSentinel.em(0.5d), null, 0, body1LineHeight, null, null, 16646009);
                    long body2Size = LongSentinel.sp(14);
                    long body2LineHeight = LongSentinel.sp(20);
                    TextStyle body2 = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, body2Size, materialWeightRegular, null, null, LongSentinel.em(0.25d), null, 0, body2LineHeight, null, null, 16646009);
                    long buttonSize = LongSentinel.sp(14);
                    long buttonLineHeight = LongSentinel.sp(16);
                    TextStyle button = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, buttonSize, materialWeightMedium, null, null, LongSentinel.em(1.25d), null, 0, buttonLineHeight, null, null, 16646009);
                    long captionSize = LongSentinel.sp(12);
                    long captionLineHeight = LongSentinel.sp(16);
                    TextStyle caption = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, captionSize, materialWeightRegular, null, null, LongSentinel.em(0.4d), null, 0, captionLineHeight, null, null, 16646009);
                    long overlineSize = LongSentinel.sp(10);
                    long overlineLineHeight = LongSentinel.sp(16);
                    TextStyle overline = TextStyle.copy$default(ThemeDefaults2.defaultStyle, 0L, overlineSize, materialWeightRegular, null, null, LongSentinel.em(1.5d), null, 0, overlineLineHeight, null, null, 16646009);
                    // Each base style is passed through ThemeDefaults2.withLocale with baseFamily,
                    // so a null family from the theme still yields FontFamily.DEFAULT here.
                    TextStyle h1Base = ThemeDefaults2.withLocale(h1, baseFamily);
                    TextStyle h2Base = ThemeDefaults2.withLocale(h2, baseFamily);
                    TextStyle h3Base = ThemeDefaults2.withLocale(h3, baseFamily);
                    TextStyle h4Base = ThemeDefaults2.withLocale(h4, baseFamily);
                    TextStyle h5Base = ThemeDefaults2.withLocale(h5, baseFamily);
                    TextStyle h6Base = ThemeDefaults2.withLocale(h6, baseFamily);
                    TextStyle subtitle1Base = ThemeDefaults2.withLocale(subtitle1, baseFamily);
                    TextStyle subtitle2Base = ThemeDefaults2.withLocale(subtitle2, baseFamily);
                    TextStyle body1Base = ThemeDefaults2.withLocale(body1, baseFamily);
                    TextStyle body2Base = ThemeDefaults2.withLocale(body2, baseFamily);
                    TextStyle buttonBase = ThemeDefaults2.withLocale(button, baseFamily);
                    TextStyle captionBase = ThemeDefaults2.withLocale(caption, baseFamily);
                    TextStyle overlineBase = ThemeDefaults2.withLocale(overline, baseFamily);
                    // Every index is checked before getResourceId, which yields 0 when the
                    // attribute is unset; readTextStyle gets the possibly null fontFamily, not
                    // baseFamily.
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 23);
                    TextStyle h1Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(23, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 24);
                    TextStyle h2Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(24, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 25);
                    TextStyle h3Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(25, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 26);
                    TextStyle h4Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(26, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 27);
                    TextStyle h5Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(27, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 28);
                    TextStyle h6Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(28, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 30);
                    TextStyle subtitle1Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(30, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 31);
                    TextStyle subtitle2Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(31, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 19);
                    TextStyle body1Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(19, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 20);
                    TextStyle body2Attr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(20, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 21);
                    TextStyle buttonAttr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(21, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 22);
                    TextStyle captionAttr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(22, 0), density, setTextColors, fontFamily);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 29);
                    TextStyle overlineAttr = ThemeAttributeReader.readTextStyle(context, obtainStyledAttributes.getResourceId(29, 0), density, setTextColors, fontFamily);
                    int styleValue = StyleValues.VALUE;
                    // Each base style is merged with the style read from the theme, and the
                    // thirteen results go into ConfigOptions in the fixed order h1 to h6,
                    // subtitle1, subtitle2, body1, body2, button, caption, overline.
                    TextStyle merge = h1Base.merge(h1Attr);
                    TextStyle merge2 = h2Base.merge(h2Attr);
                    TextStyle merge3 = h3Base.merge(h3Attr);
                    TextStyle merge4 = h4Base.merge(h4Attr);
                    TextStyle merge5 = h5Base.merge(h5Attr);
                    TextStyle merge6 = h6Base.merge(h6Attr);
                    TextStyle merge7 = subtitle1Base.merge(subtitle1Attr);
                    TextStyle merge8 = subtitle2Base.merge(subtitle2Attr);
                    configOptions = new ConfigOptions(merge, merge2, merge3, merge4, merge5, merge6, merge7, merge8, body1Base.merge(body1Attr), body2Base.merge(body2Attr), buttonBase.merge(buttonAttr), captionBase.merge(captionAttr), overlineBase.merge(overlineAttr));
                } else {
                    configOptions = null;
                }
                Typography typography;
                // The three typeface specs come from indices 18, 17 and 16, each falling back to
                // the matching DEFAULT_TYPOGRAPHY font.
                if (readTypefaces) {
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 18);
                    int resourceId = obtainStyledAttributes.getResourceId(18, 0);
                    Typography defaults = DEFAULT_TYPOGRAPHY;
                    TypefaceSpec primarySpec = ThemeAttributeReader.readTypefaceSpec(context, resourceId, constraints, defaults.primaryFont);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 17);
                    TypefaceSpec secondarySpec = ThemeAttributeReader.readTypefaceSpec(context, obtainStyledAttributes.getResourceId(17, 0), constraints, defaults.secondaryFont);
                    AttrIndexChecker.checkIndex(obtainStyledAttributes, 16);
                    TypefaceSpec tertiarySpec = ThemeAttributeReader.readTypefaceSpec(context, obtainStyledAttributes.getResourceId(16, 0), constraints, defaults.tertiaryFont);
                    typography = new Typography(primarySpec, secondarySpec, tertiarySpec);
                } else {
                    typography = null;
                }
                // Any of the three parts may be null here, one for each flag that was false.
                ThemeParams themeParams = new ThemeParams(colorValue2, configOptions, typography);
                // Recycling is the last use of the TypedArray; any new attribute read has to come
                // before this line.
                obtainStyledAttributes.recycle();
                // Stored in the slot so that later compositions with an unchanged theme key skip
                // all the attribute reading above.
                composeState.updateRememberedValue(themeParams);
                rememberedValue = themeParams;
            }
            composeState.endReplaceableGroup(false);
            ThemeParams themeParams = (ThemeParams) rememberedValue;
            ColorValue2 colors = themeParams.colors;
            // Each null part is replaced by the current composition local in its own replaceable
            // group: colors, then text styles, then typography.
            composeState.startReplaceableGroup(-535944663);
            if (colors == null) {
                colors = (ColorValue2) composeState.consume(ColorLocalKey.LOCAL_COLORS);
            }
            composeState.endReplaceableGroup(false);
            composeState.startReplaceableGroup(-535944598);
            ConfigOptions options = themeParams.configOptions;
            if (options == null) {
                options = (ConfigOptions) composeState.consume(ThemeDefaults2.defaultSpan);
            }
            composeState.endReplaceableGroup(false);
            composeState.startReplaceableGroup(-535944529);
            Typography resolvedTypography = themeParams.typography;
            if (resolvedTypography == null) {
                resolvedTypography = (Typography) composeState.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            }
            composeState.endReplaceableGroup(false);
            // The resolved parts are handed over with a remembered lambda that wraps content
            // together with contentFlags.
            BundleUtils.renderContrastColors(colors, options, resolvedTypography, Assertions.rememberComposableLambda(composeState, -125411654, new ComposeLambda4(content, contentFlags, 3)), composeState, 3072, 0);
        }
        // The recompose block receives the original changed value, not dirty, and the context as
        // resolved above, so a re-run does not consume the composition local again.
        RecomposeScope scope = composeState.endRestartGroup();
        if (scope != null) {
            scope.block = new MdcThemeRecompose(context, readColors, readTextStyles, readTypefaces, setTextColors, setDefaultFontFamily, content, changed, 1);
        }
    }
}
