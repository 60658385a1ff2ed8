/*
 * Wraps a text string as a two-argument composable lambda. When invoked, it either skips, or draws
 * the text with the body style from ConfigDefaults and a modifier derived from the current spacing
 * value. A null text draws nothing.
 */
package unnamed;

import app.sdk.ComposeState;
import app.sdk.Composer;
import app.sdk.ConfigDefaults;
import app.sdk.ConfigOptions;
import app.sdk.Modifiers;
import app.sdk.SpacingLocal;
import app.sdk.SpacingValues;
import app.sdk.TextAttributes;
import app.sdk.TextComposables;
import app.sdk.TextStyle;
import app.sdk.TwoArgFunction;
import app.sdk.UiModifier;
import app.sdk.Unit;

public final class CaptionContent2 implements TwoArgFunction {
    public final String text;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposeState state;
        // The body is skipped only when the low two bits of the change mask equal 2 and the
        // composer reports that it may skip; any other mask runs the body again.
        if ((((Number) changedArg).intValue() & 3) == 2 && (state = (ComposeState) composer).isSkipping()) {
            state.skipToGroupEnd();
        } else {
            String text = this.text;
            // A null text emits no Text call at all. ConfirmDialog produces this when its title
            // argument falls back to its default.
            if (text != null) {
                Modifiers modifier = Modifiers.Companion;
                ComposeState state2 = (ComposeState) composer;
                state2.startReplaceableGroup(1054536091);
                // The spacing value is read from the composition local, so the modifier follows
                // whatever SpacingLocal currently supplies.
                SpacingValues spacing = (SpacingValues) state2.consume(SpacingLocal.LOCAL);
                state2.endReplaceableGroup(false);
                UiModifier paddedModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, 0.0F, spacing.padding, 7);
                state2.startReplaceableGroup(-832289280);
                ConfigOptions config = ConfigDefaults.options;
                state2.endReplaceableGroup(false);
                // The body style is copied with TextAttributes.defaultColor swapped in; the
                // remaining copy arguments pass through unchanged.
                TextComposables.Text(paddedModifier, text, 0, 0L, 0, TextStyle.copy(config.body, 0L, 0L, TextAttributes.defaultColor, null, null, 0L, null, 0, 0L, null, null, 16777211),
                        2, 1.0F, composer, 14155776, 28);
            }
        }
        return Unit.INSTANCE;
    }

    public CaptionContent2(String text) {
        this.text = text;
    }
}
