/*
 * Draws a clickable date text field as a restartable composable. DateItem first builds a bitmask
 * recording which arguments changed, then skips its body when every argument is unchanged and the
 * composer allows skipping. Otherwise it remembers a click action, a semantics block and a
 * value-change handler across recompositions. It feeds them, with colors picked from the enabled
 * state, into FieldComponents.textField with a trailing icon. After the group ends, a restart
 * block is registered that calls DateItem again with the same arguments.
 */
package app.sdk;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import com.peltenor.peltenor.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DateFieldKt {
    public static final void DateItem(CoroutineContextElement modifier, boolean enabled, String dateText,
            Function1 updatedDate, String title, String onClickLabel, ComposerHandle composer, int changed,
            int defaults) {
        String text = dateText;
        hH0.y(updatedDate, "updatedDate");
        hH0.y(title, "title");
        hH0.y(onClickLabel, "onClickLabel");
        ComposeState composeState = (ComposeState) composer;
        composeState.startRestartGroup(-502072561);
        // Change flags for each parameter, used to decide whether this call can be skipped
        int dirty;
        // Bit 0 of changed is the force flag, and each parameter owns a three-bit slot above it
        // (mask 6, then 0x30, 0x180 and so on, each eight times the last). A zero slot means
        // unknown, so the composer compares the value and writes 4 if it differs or 2 if it is the
        // same, scaled to the slot; for modifier that is 4 or 2, for enabled 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composeState.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks enabled as omitted: its slot is filled with 0x30 so it counts as
        // unchanged, and the body later substitutes true.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composeState.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composeState.changed(dateText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composeState.changedInstance(updatedDate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composeState.changed(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composeState.changed(onClickLabel) ? 131072 : 65536;
        }
        // The icon resource id takes the seventh slot and is compared like any argument.
        int dirtyWithIcon = (0x180000 & changed) == 0
                ? dirty | (composeState.changedInt(R.drawable.ic_date) ? 1048576 : 524288)
                : dirty;
        // The mask keeps bit 0 and the low "same" bit of all seven slots; 599186 is that mask
        // without bit 0. Skipping therefore needs a clear force bit, every slot reporting its
        // value unchanged, and the composer allowing a skip.
        if ((0x92493 & dirtyWithIcon) == 599186 && composeState.isSkipping()) {
            composeState.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // A disabled field uses the muted color for its text and, below, its icon.
            long textColor = enabled ? ColorPalette.enabledText : ColorPalette.mutedText;
            Context context = (Context) composeState.consume(AndroidCompositionLocals_androidKt.b);
            CoroutineContextElement filled = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            composeState.startReplaceGroup(1309519277);
            // The click action is rebuilt when enabled's slot reads 32 or updatedDate's reads 2048
            // (both mean "differs"), when the Context instance changed, or on first composition
            // when nothing is stored yet. The non-short-circuit | makes changedInstance(context)
            // run on every pass.
            boolean invalid = (dirtyWithIcon & 0x70) == 32 | composeState.changedInstance(context)
                    | (dirtyWithIcon & 0x1c00) == 2048;
            Object onClick = composeState.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (invalid || onClick == empty) {
                onClick = new DeferredAction(enabled, context, updatedDate);
                composeState.updateRememberedValue(onClick);
            }
            NoArgCallback callback = (NoArgCallback) onClick;
            composeState.endGroup(false);
            CoroutineContextElement clickable = androidx.compose.foundation.a.e(filled, false, onClickLabel, null,
                    callback, 5);
            composeState.startReplaceGroup(1309526832);
            // This remembered block has no key, so the ConfigAction(12) made on first composition
            // is reused for as long as this call site stays in the composition.
            Object semantics = composeState.rememberedValue();
            if (semantics == empty) {
                semantics = new ConfigAction(12);
                composeState.updateRememberedValue(semantics);
            }
            Function1 clearSemantics = (Function1) semantics;
            composeState.endGroup(false);
            AtomicInteger lastId = SemanticsIdCounter.lastId;
            CoroutineContextElement plus = clickable.plus(new ClearAndSetSemanticsElement(clearSemantics));
            // A null dateText is shown as an empty string.
            String value = dateText == null ? "" : text;
            long mutedColor = ColorPalette.mutedText;
            composeState.startReplaceGroup(1309529694);
            Object valueChange = composeState.rememberedValue();
            if (valueChange == empty) {
                valueChange = new ConfigAction(13);
                composeState.updateRememberedValue(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            composeState.endGroup(false);
            long iconColor;
            // The trailing icon is tinted with the same enabled-dependent color as the text.
            ComposableBlock trailing = ComposableLambdas.create(-1706332855,
                    new TrailingIcon(iconColor = textColor, 0), composeState);
            // Only title's change bits (0xe000) are taken from dirtyWithIcon and OR'd with a fixed
            // flag value.
            FieldComponents.textField(value, onValueChange, plus, false, title, iconColor, textColor, mutedColor,
                    false, "", trailing, composeState, 0xe000 & dirtyWithIcon | 0x36c00c30, 6, 0);
        }
        RestartScope scope = composeState.endRestartGroup();
        if (scope != null) {
            // Captures enabled after any default substitution. Because defaults is passed on
            // again, an omitted enabled is defaulted again on the rerun.
            final boolean restartEnabled = enabled;
            scope.updateBlock = new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object ignored) {
                    // changed | 1 sets the force bit, so the skip check above fails and the rerun
                    // always executes its body.
                    DateItem(modifier, restartEnabled, dateText, updatedDate, title, onClickLabel,
                            (ComposerHandle) nextComposer, changed | 1, defaults);
                    return bb2.a;
                }
            };
        }
    }
}
