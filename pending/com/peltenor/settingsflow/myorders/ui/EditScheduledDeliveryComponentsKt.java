/*
 * Builds three dropdown composables and two previews. TimeSpinner picks its entry from a string
 * array by matching the upper-cased time. TimezoneSpinner maps an id to its display name through
 * two parallel arrays. SendNowOrDeliverLaterSpinner offers a fixed pair of choices. Each dropdown
 * remembers its click handler once in a replace group and reads vertical spacing from
 * LocalDimensions. The time and timezone spinners draw nothing when no entry matches. Each
 * composable stores a restart block, and the public update* methods re-enter the matching
 * composable with an adjusted flag word. The on*ItemClick methods expose the private click
 * lambdas.
 */
package com.peltenor.settingsflow.myorders.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltenor.peltenor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import app.sdk.ArrayUtils;
import app.sdk.CollectionJoiner;
import app.sdk.CollectionsUtil;
import app.sdk.ComposeState;
import app.sdk.ComposerConstants;
import app.sdk.ComposerHandle;
import app.sdk.Dimensions;
import app.sdk.Dropdown;
import app.sdk.ErrorKeys;
import app.sdk.Intrinsics;
import app.sdk.JsonHelpers;
import app.sdk.LocalDimensions;
import app.sdk.Modifier;
import app.sdk.OccasionItem;
import app.sdk.PreviewBlock;
import app.sdk.RecomposeScope;
import app.sdk.SerializationExceptions;
import app.sdk.UiEvent;
import app.sdk.Unit;
import app.sdk.UpdateBlock;

public final class EditScheduledDeliveryComponentsKt {
    public static final void PreviewTimeSpinner(ComposerHandle composer, int changed) {
        ComposeState c = (ComposeState) composer;
        c.startRestartGroup(-337843855);
        // A preview takes no arguments, so any non-zero change word, or a composer that cannot
        // skip, makes it draw the themed preview content.
        if (changed != 0 || !c.getSkipping()) {
            SerializationExceptions.PreviewTheme(false, false, ComposableSingletons$EditScheduledDeliveryComponentsKt.INSTANCE.getLambda_2$settings_flow_release(), c, 384, 3);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The second PreviewBlock argument tells the three flag-only composables apart: 2
            // here, 1 for the timezone preview, 0 for the send-now spinner.
            scopeUpdateScope.block = new PreviewBlock(changed, 2);
        }
    }

    private static final Unit PreviewTimeSpinner$lambda$7(int i, ComposerHandle composer, int i2) {
        PreviewTimeSpinner(composer, ErrorKeys.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void PreviewTimezoneSpinner(ComposerHandle composer, int changed) {
        ComposeState c = (ComposeState) composer;
        c.startRestartGroup(-327148387);
        if (changed != 0 || !c.getSkipping()) {
            SerializationExceptions.PreviewTheme(false, false, ComposableSingletons$EditScheduledDeliveryComponentsKt.INSTANCE.getLambda_1$settings_flow_release(), c, 384, 3);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PreviewBlock(changed, 1);
        }
    }

    private static final Unit PreviewTimezoneSpinner$lambda$0(int i, ComposerHandle composer, int i2) {
        PreviewTimezoneSpinner(composer, ErrorKeys.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void SendNowOrDeliverLaterSpinner(ComposerHandle composer, int changed) {
        ComposeState c = (ComposeState) composer;
        c.startRestartGroup(2063420596);
        if (changed != 0 || !c.getSkipping()) {
            // The ids are "1" for the scheduled-delivery text and "0" for the send-now text. The
            // list is rebuilt on every run, with labels fetched through the composer.
            List list = CollectionsUtil.listOf(new OccasionItem[]{new OccasionItem("1", JsonHelpers.getString(c, R.string.my_account_order_history_schedule_delivery_text)), new OccasionItem("0", JsonHelpers.getString(c, R.string.my_account_view_order_send_now))});
            Modifier companion = Modifier.INSTANCE;
            c.startReplaceGroup(1054536091);
            Dimensions dimensions = (Dimensions) c.consume(LocalDimensions.KEY);
            c.endReplaceGroup(false);
            String contentDescription$iv = JsonHelpers.getString(c, R.string.title_with_dropdown_icon_content_description);
            String label = JsonHelpers.getString(c, R.string.my_account_view_order_send_now_or_later);
            // The first item, the scheduled-delivery entry, is always shown as selected, whatever
            // was picked before.
            OccasionItem selected = (OccasionItem) CollectionJoiner.first(list);
            c.startReplaceGroup(-76449403);
            Object it$iv = c.rememberedValue();
            // The UiEvent is made only while the slot is empty, so the same handler instance is
            // passed to Dropdown on each recomposition.
            if (it$iv == ComposerConstants.EMPTY) {
                it$iv = new UiEvent(2);
                c.updateRememberedValue(it$iv);
            }
            c.endReplaceGroup(false);
            Dropdown.show(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(companion, 1.0f), 0.0f, dimensions.verticalSpacing, 0.0f, 0.0f, 13), false, contentDescription$iv, label, null, list, selected, (Function1) it$iv, c, 14942208);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PreviewBlock(changed, 0);
        }
    }

    /**
     * Only rejects a null item and returns Unit. No state is changed here.
     */
    private static final Unit SendNowOrDeliverLaterSpinner$lambda$15$lambda$14(OccasionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit SendNowOrDeliverLaterSpinner$lambda$16(int i, ComposerHandle composer, int i2) {
        SendNowOrDeliverLaterSpinner(composer, ErrorKeys.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void TimeSpinner(String time, ComposerHandle composer, int changed) {
        Intrinsics.checkNotNullParameter(time, "time");
        ComposeState c = (ComposeState) composer;
        c.startRestartGroup(1337662358);
        int $dirty = changed;
        // The same change check as the other composables. If time is new, $dirty gets 4 and the
        // body runs; if it is equal, $dirty gets 2 and the body may be skipped.
        if ((6 & changed) == 0) {
            $dirty |= c.changed(time) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !c.getSkipping()) {
            // Locale.ROOT keeps the case change the same under any device locale, because the
            // match below is an exact string comparison.
            String uppercase = time.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            String[] times = ((Context) c.consume(AndroidCompositionLocals_androidKt.b)).getResources().getStringArray(R.array.time_spinner_array);
            Intrinsics.checkNotNullExpressionValue(times, "getStringArray(...)");
            // Every item gets an empty id, so the selected item below is found by its label alone.
            List timesList = new ArrayList(times.length);
            for (String entry : times) {
                timesList.add(new OccasionItem("", entry));
            }
            OccasionItem s = null;
            // Example: time "10:30 am" becomes "10:30 AM". If that exact string is in the array,
            // its item is selected; otherwise s stays null.
            if (ArrayUtils.contains(times, uppercase)) {
                // Pick the item whose label matches the first array entry equal to the upper-cased time
                String match = null;
                for (String candidate : times) {
                    if (Intrinsics.areEqual(candidate, uppercase)) {
                        match = candidate;
                        break;
                    }
                }
                // With duplicate labels, the first equal item in array order wins.
                for (Object item : timesList) {
                    if (Intrinsics.areEqual(((OccasionItem) item).label, match)) {
                        s = (OccasionItem) item;
                        break;
                    }
                }
            }
            // With no match nothing is drawn, not even the label, and no handler is remembered.
            if (s != null) {
                Modifier companion = Modifier.INSTANCE;
                c.startReplaceGroup(1054536091);
                Dimensions dimensions = (Dimensions) c.consume(LocalDimensions.KEY);
                c.endReplaceGroup(false);
                String contentDescription = JsonHelpers.getString(c, R.string.title_with_dropdown_icon_content_description);
                String label = JsonHelpers.getString(c, R.string.my_account_order_history_schedule_gift_time);
                c.startReplaceGroup(-1498022228);
                Object it$iv$iv$iv = c.rememberedValue();
                if (it$iv$iv$iv == ComposerConstants.EMPTY) {
                    it$iv$iv$iv = new UiEvent(1);
                    c.updateRememberedValue(it$iv$iv$iv);
                }
                c.endReplaceGroup(false);
                // The handler passed here was made in the replace group just above, so it is
                // created once and reused on later recompositions.
                Dropdown.show(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(companion, 1.0f), 0.0f, dimensions.verticalSpacing, 0.0f, 0.0f, 13), false, contentDescription, label, null, timesList, s, (Function1) it$iv$iv$iv, c, 14680064);
            }
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new UpdateBlock(time, changed, 1);
        }
    }

    private static final Unit TimeSpinner$lambda$12$lambda$11(OccasionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit TimeSpinner$lambda$13(String str, int i, ComposerHandle composer, int i2) {
        TimeSpinner(str, composer, ErrorKeys.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void TimezoneSpinner(String timeZone, ComposerHandle composer, int changed) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        ComposeState c = (ComposeState) composer;
        c.startRestartGroup(-1219329086);
        int $dirty = changed;
        int i = 6 & changed;
        if (i == 0) {
            $dirty |= c.changed(timeZone) ? 4 : 2;
        }
        if (($dirty & 3) != 2 || !c.getSkipping()) {
            // A composition local is cast to Context to load resources. It is read again below for
            // the id array.
            String[] timezonesDisplay = ((Context) c.consume(AndroidCompositionLocals_androidKt.b)).getResources().getStringArray(R.array.timezone_array);
            Intrinsics.checkNotNullExpressionValue(timezonesDisplay, "getStringArray(...)");
            String[] timezonesIDs = ((Context) c.consume(AndroidCompositionLocals_androidKt.b)).getResources().getStringArray(R.array.timezone_array_ids);
            Intrinsics.checkNotNullExpressionValue(timezonesIDs, "getStringArray(...)");
            // The list shows display names, while the timeZone argument is looked up in the id
            // array.
            List timezoneList = new ArrayList(timezonesDisplay.length);
            for (String entry : timezonesDisplay) {
                timezoneList.add(new OccasionItem("", entry));
            }
            OccasionItem s = null;
            // Checking membership first means index below is always set to a real position in
            // timezonesIDs, never left at -1.
            if (ArrayUtils.contains(timezonesIDs, timeZone)) {
                // Display names and ids are parallel arrays
                int index = -1;
                for (int i1 = 0; i1 < timezonesIDs.length; i1++) {
                    if (Intrinsics.areEqual(timezonesIDs[i1], timeZone)) {
                        index = i1;
                        break;
                    }
                }
                // The position of the id is used to index the display list. The display array must
                // therefore have at least as many entries as the id position reached. Example: an
                // id at index 3 selects the fourth display name.
                s = (OccasionItem) timezoneList.get(index);
            }
            // An unknown id leaves s null, so the dropdown is not drawn.
            if (s != null) {
                Modifier companion = Modifier.INSTANCE;
                c.startReplaceGroup(1054536091);
                Dimensions dimensions = (Dimensions) c.consume(LocalDimensions.KEY);
                c.endReplaceGroup(false);
                String contentDescription = JsonHelpers.getString(c, R.string.title_with_dropdown_icon_content_description);
                String label = JsonHelpers.getString(c, R.string.my_account_order_history_schedule_gift_timezone);
                c.startReplaceGroup(-1427136929);
                Object it$iv$iv$iv = c.rememberedValue();
                if (it$iv$iv$iv == ComposerConstants.EMPTY) {
                    it$iv$iv$iv = new UiEvent(3);
                    c.updateRememberedValue(it$iv$iv$iv);
                }
                c.endReplaceGroup(false);
                Dropdown.show(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(companion, 1.0f), 0.0f, dimensions.verticalSpacing, 0.0f, 0.0f, 13), false, contentDescription, label, null, timezoneList, s, (Function1) it$iv$iv$iv, c, 14680064);
            }
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The third UpdateBlock argument picks the composable: 0 is the date section, 1 the
            // time spinner, 2 this one.
            scopeUpdateScope.block = new UpdateBlock(timeZone, changed, 2);
        }
    }

    private static final Unit TimezoneSpinner$lambda$5$lambda$4$lambda$3(OccasionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit TimezoneSpinner$lambda$6(String str, int i, ComposerHandle composer, int i2) {
        TimezoneSpinner(str, composer, ErrorKeys.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * The public wrappers from here down each pass straight through to one private lambda. Their
     * names give the matching composable or click handler.
     */
    public static Unit onTimeItemClick(OccasionItem occasionItem) {
        return TimeSpinner$lambda$12$lambda$11(occasionItem);
    }

    public static Unit updatePreviewTimezoneSpinner(int i, ComposerHandle composer, int i2) {
        return PreviewTimezoneSpinner$lambda$0(i, composer, i2);
    }

    /**
     * Re-enters TimeSpinner with the saved string, after ORing 1 into the saved flags and passing
     * them through updateChangedFlags.
     */
    public static Unit updateTimeSpinner(String str, int i, ComposerHandle composer, int i2) {
        return TimeSpinner$lambda$13(str, i, composer, i2);
    }

    public static Unit updatePreviewTimeSpinner(int i, ComposerHandle composer, int i2) {
        return PreviewTimeSpinner$lambda$7(i, composer, i2);
    }

    public static Unit updateSendNowOrDeliverLaterSpinner(int i, ComposerHandle composer, int i2) {
        return SendNowOrDeliverLaterSpinner$lambda$16(i, composer, i2);
    }

    public static Unit onTimezoneItemClick(OccasionItem occasionItem) {
        return TimezoneSpinner$lambda$5$lambda$4$lambda$3(occasionItem);
    }

    public static Unit onSendNowItemClick(OccasionItem occasionItem) {
        return SendNowOrDeliverLaterSpinner$lambda$15$lambda$14(occasionItem);
    }

    public static Unit updateTimezoneSpinner(String str, int i, ComposerHandle composer, int i2) {
        return TimezoneSpinner$lambda$6(str, i, composer, i2);
    }
}
