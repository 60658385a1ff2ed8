/*
 * Kotlin function bound to a RemoteSettingsViewModel. Branch 1 builds a new FaqOverlayState: its
 * first field is the settings string stored under "mfe_layer_sku_faq_url", and it keeps the old
 * state's details. Every other branch checks that the event is non-null, forwards it to
 * store.onEvent and returns Unit.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class StoreEventHandler implements Function1 {
    public final int branch;

    public final RemoteSettingsViewModel store;

    public StoreEventHandler(RemoteSettingsViewModel store, int branch) {
        this.branch = branch;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        RemoteSettingsViewModel store = this.store;
        switch (this.branch) {
            case 0: {
                BaseTask event = (BaseTask) obj;
                Checks.checkParam(event, "event");
                store.onEvent(event);
                return unit;
            }
            case 1: {
                FaqOverlayState faqState = (FaqOverlayState) obj;
                Checks.checkParam(faqState, "$this$setState");
                // Throws NullPointerException if store is null, before the settings are read.
                store.getClass();

                LayerKey layer = LayerKeys.LAYER_DISPLAY_FAQ_OVERLAY;
                String string = store.settings.getString("mfe_layer_sku_faq_url");

                // Returns a fresh state instead of changing the one passed in.
                return new FaqOverlayState(
                        string,
                        faqState.details
                );
            }
            default: {
                BaseTask event = (BaseTask) obj;
                Checks.checkParam(event, "event");
                store.onEvent(event);
                return unit;
            }
        }
    }
}
