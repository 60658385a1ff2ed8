/*
 * Holds one shared no-argument composable body that renders
 * ScheduleDeliveryEditableInformationsView for RecipientDetailsKt.orderItemUiModel with a null
 * second argument.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.Composer;
import app.sdk.ComposerImpl;
import app.sdk.Function2;
import app.sdk.Unit;

final class ComposableSingletons$RecipientDetailsKt$3 implements Function2 {
    public static final ComposableSingletons$RecipientDetailsKt$3 INSTANCE = new ComposableSingletons$RecipientDetailsKt$3();

    public ComposableSingletons$RecipientDetailsKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip the group when its inputs are unchanged and the composer is skipping.
        if (($changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // orderItemUiModel is read on each pass that is not skipped, so a new value in that
            // static field appears on the next such pass.
            RecipientDetailsKt.ScheduleDeliveryEditableInformationsView(RecipientDetailsKt.orderItemUiModel, null, composer, 6, 2);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }
}
