/*
 * Shows an editable date row. EditableDateSection remembers a mutable string state, first set from
 * giftDateStr, and a callback object, each in its own replace group. When giftDateStr is non-null
 * it draws a DateItem with the state's current value and a labelled change action. onDateSelected
 * formats a Long date with dateFormatter and writes it into the same state, so the row redraws
 * with the new text. updateEditableDateSection re-enters the composable with the same argument and
 * an adjusted flag word.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.utils.StringUtilsKt;

import kotlin.jvm.functions.Function1;

import app.sdk.ComposeState;
import app.sdk.ComposerConstants;
import app.sdk.ComposerGroups;
import app.sdk.ComposerHandle;
import app.sdk.DateFieldKt;
import app.sdk.Dimensions;
import app.sdk.ErrorKeys;
import app.sdk.JsonHelpers;
import app.sdk.LocalDimensions;
import app.sdk.Modifier;
import app.sdk.MutableState;
import app.sdk.RecomposeScope;
import app.sdk.Resolution;
import app.sdk.SnapshotState;
import app.sdk.StateUpdater;
import app.sdk.Unit;
import app.sdk.UpdateBlock;

public final class DateSpinnerKt {
    public static final void EditableDateSection(final String giftDateStr, ComposerHandle composer, final int $changed) {
        ComposeState c = (ComposeState) composer;
        c.startRestartGroup(-604615247);
        int $dirty = $changed;
        // If the caller sent no change bits for giftDateStr, the composer compares it itself.
        // Example: with $changed 0 and an equal value, $dirty becomes 2; with a new value it
        // becomes 4.
        if ((6 & $changed) == 0) {
            $dirty |= c.changed(giftDateStr) ? 4 : 2;
        }
        // The body is skipped only when the low two bits are exactly 2 (argument unchanged) and
        // the composer allows skipping. A $dirty of 4 gives (3 & 4) = 0, so the body runs.
        if ((3 & $dirty) != 2 || !c.getSkipping()) {
            c.startReplaceGroup(-746885913);
            Object it$iv = c.rememberedValue();
            Object obj$iv = ComposerConstants.EMPTY;
            // The state is created only while the slot is still empty, so later values of
            // giftDateStr passed by the caller do not replace a date already held in it.
            if (it$iv == obj$iv) {
                it$iv = SnapshotState.mutableStateOf(giftDateStr, Resolution.structural);
                c.updateRememberedValue(it$iv);
            }
            final MutableState giftDate = (MutableState) it$iv;
            // Closes the state group and opens the one holding the date callback
            Object it$iv2 = ComposerGroups.nextReplaceGroup(c, false, -746883335);
            if (it$iv2 == obj$iv) {
                it$iv2 = new StateUpdater(giftDate, 2);
                c.updateRememberedValue(it$iv2);
            }
            final Function1 onDateSelected = (Function1) it$iv2;
            c.endReplaceGroup(false);
            // A null date draws nothing. The state and callback are still remembered above, so the
            // group layout stays the same either way.
            if (giftDateStr != null) {
                Object[] args$iv$iv = new Object[1];
                // The same label is passed as the DateItem label and as the single format argument
                // for the change action's text.
                String label$iv = JsonHelpers.getString(c, R.string.my_account_order_history_schedule_gift_date);
                args$iv$iv[0] = label$iv;
                Modifier modifier = Modifier.INSTANCE;
                c.startReplaceGroup(1054536091);
                Dimensions dimensions = (Dimensions) c.consume(LocalDimensions.KEY);
                c.endReplaceGroup(false);
                // The state is read here at each run, so a date written through the callback shows
                // on the next recomposition.
                DateFieldKt.DateItem(androidx.compose.foundation.layout.a.o(modifier, 0.0f, dimensions.verticalSpacing, 0.0f, 0.0f, 13), false, EditableDateSection$lambda$1(giftDate), onDateSelected, label$iv, JsonHelpers.getStringWithArgs(R.string.acs_action_change, args$iv$iv, c), c, 3120, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no update block is attached.
        RecomposeScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new UpdateBlock(giftDateStr, $changed, 0);
        }
    }

    private static final String EditableDateSection$lambda$1(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void EditableDateSection$lambda$2(MutableState mutableState, String value) {
        mutableState.setValue(value);
    }

    /**
     * Formats the Long with dateFormatter(false, false, …) and stores the resulting string,
     * replacing whatever the row showed.
     */
    private static final Unit EditableDateSection$lambda$4$lambda$3(MutableState giftDate$delegate, Long date) {
        EditableDateSection$lambda$2(giftDate$delegate, StringUtilsKt.dateFormatter(false, false, date));
        return Unit.INSTANCE;
    }

    private static final Unit EditableDateSection$lambda$5(String giftDateStr, int i, ComposerHandle composer, int i2) {
        // ORs 1 into the saved flags before updateChangedFlags, then calls the composable again
        // with the same giftDateStr.
        EditableDateSection(giftDateStr, composer, ErrorKeys.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit onDateSelected(MutableState mutableState, Long l) {
        return EditableDateSection$lambda$4$lambda$3(mutableState, l);
    }

    public static Unit updateEditableDateSection(String str, int i, ComposerHandle composer, int i2) {
        return EditableDateSection$lambda$5(str, i, composer, i2);
    }
}
