/*
 * Provides four spacing presets and a Divider function in the restart-group style. Divider first
 * records, in a dirty bit mask, whether each argument changed. If nothing changed and the composer
 * is skipping, it skips drawing. Otherwise it fills in the arguments the defaults mask marks as
 * omitted and calls DividerImpl.draw. Finally, when endRestartGroup returns a scope, it stores a
 * DividerBlock holding the arguments so the call can be repeated.
 */
package app.sdk;

public abstract class Divider {
    public static final SpacingValue extraLargeSpacing;
    public static final SpacingValue largeSpacing;
    public static final SpacingValue mediumSpacing;
    public static final SpacingValue smallSpacing;

    static {
        // The sizes are 4, 6, 10 and 20; largeSpacing also serves as the default provider further
        // down.
        smallSpacing = SpacingFactory.create(4);
        mediumSpacing = SpacingFactory.create(6);
        largeSpacing = SpacingFactory.create(10);
        extraLargeSpacing = SpacingFactory.create(20);
    }

    // Bit arithmetic below tracks which arguments changed and which fall back to defaults.
    public static final void Divider(CoroutineContextElement coroutineContextElement, ResponseProvider responseProvider, long color, long contentColor, Modifier modifier, float f, ColorStyle colorStyle, Marker18 marker18, int changed, int defaults) {
        ComposeState composer = (ComposeState) marker18;
        composer.startRestartGroup(-1037710595);
        // Each argument owns a two-bit slot in changed and dirty, for example 0x6 for the context:
        // 4 means changed, 2 unchanged, and 6 fully settled. Bit n of defaults marks argument n as
        // omitted.
        int defaultContextBit = defaults & 1;
        int dirty;
        CoroutineContextElement context;
        if (defaultContextBit != 0) {
            dirty = changed | 6;
            context = coroutineContextElement;
        } else if ((changed & 6) == 0) {
            context = coroutineContextElement;
            dirty = (composer.changed(coroutineContextElement) ? 4 : 2) | changed;
        } else {
            context = coroutineContextElement;
            dirty = changed;
        }
        int defaultProviderBit = defaults & 2;
        ResponseProvider provider;
        if (defaultProviderBit != 0) {
            dirty |= 0x30;
            provider = responseProvider;
        } else if ((changed & 0x30) == 0) {
            provider = responseProvider;
            dirty |= composer.changed(responseProvider) ? 32 : 16;
        } else {
            provider = responseProvider;
        }
        if ((changed & 0x180) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composer.changedLong(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0xc00) == 0) {
            // contentColor is never compared; its slot is forced to the unchanged value because
            // contentColor is recomputed from color whenever defaults are resolved.
            dirty |= 0x400;
        }
        int defaultModifierBit = defaults & 0x10;
        Modifier mod;
        if (defaultModifierBit != 0) {
            dirty |= 0x6000;
            mod = modifier;
        } else if ((changed & 0x6000) == 0) {
            mod = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            mod = modifier;
        }
        int defaultFloatBit = defaults & 0x20;
        if (defaultFloatBit != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(f) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(colorStyle) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus the low bit of each slot, and the result must equal the value
        // with every low bit set and bit 0 clear. For example, a context reported as changed
        // leaves slot value 4, clears bit 0x2, breaks the equality and forces a draw.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int passedFlags;
            // With bit 0 of changed set and defaults still valid, the stored defaults are reused.
            // Only the flag bits are adjusted: the color slot is cleared if color was defaulted,
            // and the contentColor slot is cleared in every case.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                passedFlags = ((defaults & 4) != 0 ? dirty & ~0x380 : dirty) & ~0x1c00;
            } else {
                if (defaultContextBit != 0) {
                    context = DefaultContext.INSTANCE;
                }
                if (defaultProviderBit != 0) {
                    provider = largeSpacing;
                }
                if ((defaults & 4) != 0) {
                    // The default color comes from the value the composer provides for
                    // ColorLocalKey.key, and its slot bits are cleared.
                    color = ((ColorValue2) composer.consume(ColorLocalKey.key)).defaultColor();
                    dirty &= ~0x380;
                }
                // On this path the passed contentColor is always overwritten by a value derived
                // from color.
                contentColor = ColorLocalKey.resolve(color, composer);
                passedFlags = dirty & ~0x1c00;
                if (defaultModifierBit != 0) {
                    mod = null;
                }
                if (defaultFloatBit != 0) {
                    // Omitted modifier and float values default to null and 1.
                    f = 1;
                }
            }
            composer.endDefaults();
            // 0x3ffffe clears bit 0 and keeps bits 1 to 21, so only the seven argument slots reach
            // draw.
            DividerImpl.draw(context, provider, color, contentColor, mod, f, colorStyle, composer, passedFlags & 0x3ffffe, 0);
        }
        ScopedValue scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved values together with the caller's original changed
            // and defaults masks.
            scope.block = new DividerBlock(context, provider, color, contentColor, mod, f, colorStyle, changed, defaults);
        }
    }
}
