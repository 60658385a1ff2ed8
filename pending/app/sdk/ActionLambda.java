/*
 * Implements a one-argument callback whose branch is picked by selector. Selector 0 takes a
 * dismiss event, sets the owner's dismissed flag and then runs its onDismiss callback, so the
 * callback already sees the flag set. Any other selector treats the argument as a canvas scope and
 * paints the owner's painter moved by the owner's offsetX and offsetY. Both branches return the
 * shared unit value.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ActionLambda extends BaseLambda implements Function1 {
    public final int selector;
    public final ActionHost owner;

    public ActionLambda(ActionHost owner, int selector) {
        super(1);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (selector) {
            case 0:
                {
                    DismissEvent event = (DismissEvent) object;
                    ActionHost owner = this.owner;
                    owner.dismissed = true;
                    ((NoArgFunction) owner.onDismiss).invoke();
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    CanvasScope scope = (CanvasScope) object;
                    ActionHost owner = this.owner;
                    ContentPainter painter = owner.painter;
                    float offsetX = owner.offsetX;
                    float offsetY = owner.offsetY;
                    CanvasContext context = scope.drawContext();
                    // The size is read before the canvas is saved and translated, and it is handed
                    // back to the restore call.
                    long size = context.getSize();
                    context.getCanvas().save();
                    // draw the content shifted by the owner's offset, then restore the canvas
                    try {
                        ((TransformHandler) context.transform).translate(offsetX, offsetY, 0L);
                        painter.draw(scope);
                    } finally {
                        CanvasUtils.restore(context, size);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
