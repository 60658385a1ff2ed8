/*
 * Renders the body of an animated visibility block as one of two status rows, chosen by variant.
 * Variant 0 gives a failure row with a cancel icon, the error colour and the failed-container
 * title. Any other value gives a success row with a check icon, the success colour and the
 * delete-success text. Both rows read the same padding from LocalDimens twice, pass it to a layout
 * helper and then call IntRangeFactory.renderIcon with onAction or a remembered wrapper of it.
 */
package app.sdk;

import com.peltenor.peltenor.R;

public final class AnimatedVisibilityContent implements ContentLambda3 {
    /**
     * Chooses the row in invoke: 0 gives the failure row and every other value gives the success
     * row.
     */
    public final int variant;
    /**
     * Callback handed to the rendered row; the success row wraps it before use.
     */
    public final NoArgFunction onAction;

    public AnimatedVisibilityContent(NoArgFunction onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 is the composer; it is passed as a Marker18 to the helpers and also cast to
        // ComposeState for group handling and local reads.
        Marker18 marker18 = (Marker18) obj2;
        ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                VisibilityScope scope = (VisibilityScope) obj;
                Checks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                EmptyModifier companion = EmptyModifier.INSTANCE;
                ComposeState composeState = (ComposeState) marker18;
                // Each LocalDimens read sits between a replaceable group start and end, so the
                // read has its own group; every start must keep its matching end.
                composeState.startReplaceableGroup(1054536091);
                CompositionLocalKey compositionLocalKey = LocalDimens.key;
                Dimens dimens = (Dimens) composeState.consume(compositionLocalKey);
                composeState.endReplaceableGroup(false);
                float horizontal = dimens.padding;
                composeState.startReplaceableGroup(1054536091);
                Dimens dimens2 = (Dimens) composeState.consume(compositionLocalKey);
                composeState.endReplaceableGroup(false);
                // The padding goes in as the second and fourth arguments of the layout helper,
                // with zeros between them; the failure row passes onAction without wrapping it.
                IntRangeFactory.renderIcon(androidx.compose.foundation.layout.a.o(companion, horizontal, 0.0f, dimens2.padding, 0.0f, 10), 0.0f, IconResources.painterFor(R.drawable.ic_cancel, marker18, 0), null, JsonHelpers.getString2(marker18, R.string.my_account_reminder_failed_container_issue_title), null, ColorPalette.errorColor, this.onAction, marker18, 196608);
                return UnitValue.INSTANCE;
            default:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Checks.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                EmptyModifier companion2 = EmptyModifier.INSTANCE;
                ComposeState composeState2 = (ComposeState) marker18;
                composeState2.startReplaceableGroup(1054536091);
                CompositionLocalKey compositionLocalKey2 = LocalDimens.key;
                Dimens dimens3 = (Dimens) composeState2.consume(compositionLocalKey2);
                composeState2.endReplaceableGroup(false);
                float horizontal2 = dimens3.padding;
                composeState2.startReplaceableGroup(1054536091);
                Dimens dimens4 = (Dimens) composeState2.consume(compositionLocalKey2);
                composeState2.endReplaceableGroup(false);
                LayoutModifier modifier = androidx.compose.foundation.layout.a.o(companion2, horizontal2, 0.0f, dimens4.padding, 0.0f, 10);
                ModifierOwner icon = IconResources.painterFor(R.drawable.ic_checked, marker18, 0);
                String message = JsonHelpers.getString2(marker18, R.string.gift_reminders_delete_success);
                long color = ColorPalette.successColor;
                // The group around the remembered wrapper keeps its cached slot in a stable
                // position; changed(action) compares the callback with the value from the last
                // composition.
                composeState2.startReplaceableGroup(-2026609043);
                NoArgFunction action = this.onAction;
                boolean changed = composeState2.changed(action);
                Object rememberedValue = composeState2.rememberedValue();
                // Re-create the click wrapper only when the callback changed or nothing is remembered yet
                if (changed || rememberedValue == Markers.EMPTY) {
                    rememberedValue = new ActionWrapper(action, 7);
                    composeState2.updateRememberedValue(rememberedValue);
                }
                NoArgFunction rememberedAction = (NoArgFunction) rememberedValue;
                composeState2.endReplaceableGroup(false);
                IntRangeFactory.renderIcon(modifier, 0.0f, icon, null, message, null, color, rememberedAction, composeState2, 196608);
                return UnitValue.INSTANCE;
        }
    }
}
