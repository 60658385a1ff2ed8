/*
 * Renders one string as a Compose element in one of eight styles chosen by kind, serving as
 * content the composer calls with itself and an int flag word. Every branch first tests whether it
 * may skip, and if so jumps to the group end without emitting anything. Otherwise it reads shared
 * typography and color constants, builds a style or modifier, and passes text to a text, label,
 * render or view-interop call. Every branch returns the Unit instance.
 */
package app.sdk;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function1;

public final class ComposableContent implements SuspendFunction2 {
    /**
     * The string every branch renders; only kind 4 checks it for null.
     */
    public final String text;
    /**
     * Selects the branch in invoke: values 0 to 6 each have their own case, and any other value
     * takes the default branch.
     */
    public final int kind;

    public ComposableContent(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Marker18 comp = (Marker18) obj;
                // Skip test shared by all branches: a flag of 6 has low bits 2, so a skipping
                // composer ends the group without work, while a flag of 1 has low bits 1 and
                // always renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp).isSkipping()) {
                    FillElement modifier = androidx.compose.foundation.layout.c.c;
                    ComposeState composer = (ComposeState) comp;
                    // The replace group bounds the remembered factory, and end(false) closes it
                    // before the view-interop call so group nesting stays balanced.
                    composer.startReplaceGroup(1927304811);
                    boolean changed = composer.changed(this.text);
                    Object result = composer.rememberedValue();
                    // A new StringViewFactory is built only when text changed or nothing is stored
                    // yet, so recompositions with the same text reuse the remembered factory.
                    if (changed || result == ComposerConstants.EMPTY) {
                        result = new StringViewFactory(this.text, 0);
                        composer.updateRememberedValue(result);
                    }
                    Function1 factory = (Function1) result;
                    composer.end(false);
                    // Hands the remembered factory and the fill modifier to the view-interop call.
                    androidx.compose.ui.viewinterop.a.b(factory, modifier, null, composer, 48, 4);
                } else {
                    ((ComposeState) comp).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Marker18 comp2 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp2).isSkipping()) {
                    ComposeState composer2 = (ComposeState) comp2;
                    // The group wraps only the read of TypographyDefaults.current and is closed
                    // right after it.
                    composer2.startReplaceGroup(-832289280);
                    ConfigOptions configOptions = TypographyDefaults.current;
                    composer2.end(false);
                    TextStyleSpec style = configOptions.primaryText;
                    // Span style carrying the link color, applied over the primaryText style by
                    // the styledText call.
                    SpanStyleSpec textStyle = new SpanStyleSpec(ColorPalette.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    String SFPro = this.text;
                    UiFunctions.styledText(SFPro, null, textStyle, null, style, null, comp2, 0, 42);
                } else {
                    ((ComposeState) comp2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                Marker18 comp3 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp3).isSkipping()) {
                    // Background modifier in the surface color with the default shape, passed to
                    // render along with the text.
                    CoroutineContextElement modifier2 = androidx.compose.foundation.a.b(BaseModifier.INSTANCE, ColorPalette.surface, CoreChecks.defaultShape);
                    BundleUtils.render(modifier2, null, this.text, null, null, comp3, 0, 26);
                } else {
                    ((ComposeState) comp3).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                Marker18 comp4 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp4).isSkipping()) {
                    FillElement modifier3 = androidx.compose.foundation.layout.c.c;
                    // Same render call as kind 2, but with the fill modifier and ViewPresets.fill
                    // in place of a background.
                    BundleUtils.render(modifier3, ViewPresets.fill, this.text, null, null, comp4, 54, 24);
                } else {
                    ((ComposeState) comp4).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                Marker18 comp5 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp5).isSkipping()) {
                    String str = this.text;
                    // A null text emits nothing for this kind, not even the typography group.
                    if (str != null) {
                        ComposeState composer3 = (ComposeState) comp5;
                        composer3.startReplaceGroup(-832289280);
                        ConfigOptions configOptions = TypographyDefaults.current;
                        composer3.end(false);
                        TextStyleSpec textStyle = configOptions.primaryText;
                        long j = ColorPalette.mutedText;
                        // primaryText copied with the muted text color supplied.
                        TextStyleSpec textStyle2 = TextStyleSpec.copy(textStyle, j, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                        TextComposables.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, comp5, 0, 0, 65534);
                    }
                } else {
                    ((ComposeState) comp5).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                Marker18 comp6 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp6).isSkipping()) {
                    // Plain text with no explicit style argument.
                    TextComposables.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp6, 0, 0, 131070);
                } else {
                    ((ComposeState) comp6).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                Marker18 comp7 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp7).isSkipping()) {
                    ComposeState composer4 = (ComposeState) comp7;
                    composer4.startReplaceGroup(-832289280);
                    ConfigOptions configOptions = TypographyDefaults.current;
                    composer4.end(false);
                    // Label in primaryText with the same fixed 2 and 1.0f arguments as the default
                    // branch.
                    LabelComposables.label(null, this.text, 0, 0L, 0, configOptions.primaryText, 2, 1.0f, comp7, 14155776, 29);
                } else {
                    ((ComposeState) comp7).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Marker18 comp8 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) comp8).isSkipping()) {
                    ComposeState composer5 = (ComposeState) comp8;
                    composer5.startReplaceGroup(-832289280);
                    ConfigOptions configOptions = TypographyDefaults.current;
                    composer5.end(false);
                    // secondaryText copied with sp(16) supplied; the label call that follows
                    // matches kind 6's except for this style.
                    TextStyleSpec textStyle2 = TextStyleSpec.copy(configOptions.secondaryText, 0L, 0L, null, null, null, 0L, null, 0, LongSentinel.sp(16),
                            null, null, 16646143);
                    LabelComposables.label(null, this.text, 0, 0L, 0, textStyle2, 2, 1.0f, comp8, 14155776, 29);
                } else {
                    ((ComposeState) comp8).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
