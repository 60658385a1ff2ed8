/*
 * Composable content for the send-now-or-later row. It picks a label from the order and edit flag
 * it was built with and shows it through FieldWithBody. The untyped invoke unboxes its arguments
 * and forwards them to the typed one, which returns early when the composer allows skipping.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.peltenor.R;

import java.text.DateFormat;

import app.sdk.ComposeFunction2;
import app.sdk.Strings;
import app.sdk.TextConcat;
import app.sdk.UiComposer;
import app.sdk.UiComposerImpl;
import app.sdk.UnitResult;

final class RecipientDetailsKt$RecipientDetailsSection$1$1$5 implements ComposeFunction2 {
    final OrderItemUiModel $order;
    final boolean $isEditMode;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((UiComposer) o, ((Number) o1).intValue());
        return UnitResult.INSTANCE;
    }

    public final void invoke(UiComposer composer, int changed) {
        if ((changed & 3) == 2) {
            UiComposerImpl skipComposer = (UiComposerImpl) composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return;
            }
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startReplaceGroup(654988971);
        // A scheduled date is used only outside edit mode. For example, a non-null date with
        // isEditMode false gives "Scheduled for " plus the date in the default-locale format. Edit
        // mode or a null date falls back to the send-now string resource.
        String text = $order.getScheduledDate() != null && !$isEditMode
                ? TextConcat.join("Scheduled for ", DateFormat.getDateInstance().format($order.getScheduledDate()))
                : Strings.resource(composerImpl, R.string.my_account_view_order_send_now);
        composerImpl.endGroup(false);
        RecipientDetailFieldsKt.FieldWithBody(text, !$isEditMode, composerImpl, 0);
    }

    public RecipientDetailsKt$RecipientDetailsSection$1$1$5(OrderItemUiModel model, boolean isEditMode) {
        $order = model;
        $isEditMode = isEditMode;
    }
}
