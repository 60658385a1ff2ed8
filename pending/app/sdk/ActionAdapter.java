/*
 * Adapts a one-argument callback: invoke turns its argument into an event tagged with the source's
 * id and passes it to the wrapped callback, and the variant picks which event type is built.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ActionAdapter implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final ActionSource source;

    public ActionAdapter(Function1 function1, ActionSource source, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 expects an ActionItem, and any other variant expects an ActionPayload, so an
        // argument of the wrong type for the variant fails the cast.
        switch (this.variant) {
            case 0: {
                ActionItem item = (ActionItem) obj;
                Checks.checkNotNullParameter(item, "it");
                this.callback.invoke(new ActionEvent(this.source.id, item.value));
                return UnitValue.INSTANCE;
            }
            default: {
                ActionPayload payload = (ActionPayload) obj;
                Checks.checkNotNullParameter(payload, "it");
                this.callback.invoke(new PayloadEvent(this.source.id, payload));
                return UnitValue.INSTANCE;
            }
        }
    }
}
