/*
 * A two-argument function object whose kind picks one of two render calls. Kinds 0 and 1 pass a
 * list, a modifier, flags, two longs and a ColorStyle to ItemListViews.renderItems. Any other kind
 * passes a string, a modifier, two longs and a LabelStyle to LayoutUtils.drawText. invoke takes
 * the composer as its first argument and an Integer as its second, which it unboxes but does not
 * use, and it returns UnitValue.INSTANCE. The constructor used fixes which types payload and
 * callback hold, and invoke casts them back to those types.
 */
package app.sdk;

import java.util.List;

public final class ComposeLambda implements TwoArgFunction {
    public final int kind;
    public final Object payload;
    public final ModifierChain modifier;
    public final int flags;
    public final long timeA;
    public final long timeB;
    public final Object callback;
    public final int changed;

    /**
     * Builds the list-rendering variant; kind comes from the caller and must be 0 or 1, because
     * any other value sends invoke to the default branch, which casts payload to String.
     */
    public ComposeLambda(
            List payload,
            ModifierChain modifier,
            int flags,
            long timeA,
            long timeB,
            ColorStyle callback,
            int changed,
            int kind) {
        this.kind = kind;
        this.payload = payload;
        this.modifier = modifier;
        this.flags = flags;
        this.timeA = timeA;
        this.timeB = timeB;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Builds the text variant with kind fixed at 2; invoke's default branch derives the changed
     * mask from flags and passes changed as drawText's final argument, so callers must place their
     * values to match.
     */
    public ComposeLambda(
            ModifierChain modifier,
            String payload,
            long timeA,
            long timeB,
            LabelStyle callback,
            int flags,
            int changed) {
        kind = 2;
        this.modifier = modifier;
        this.payload = payload;
        this.timeA = timeA;
        this.timeB = timeB;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).intValue();
                int rawChanged = changed;
                // Bit 0 of the stored mask is forced on before ErrorKeys.updateChangedFlags; for
                // example, a stored 6 becomes 7 before the call.
                int updatedChanged = ErrorKeys.updateChangedFlags(rawChanged | 1);
                List items = (List) payload;
                ModifierChain modifier = this.modifier;
                int startRestartGroup = flags;
                long duration = timeA;
                long playheadMs = timeB;
                ColorStyle pressColor = (ColorStyle) callback;
                ItemListViews.renderItems(
                        items, modifier, startRestartGroup, duration, playheadMs, pressColor, composer, updatedChanged);
                return UnitValue.INSTANCE;
            }
            // Same body as kind 0, so both kinds render the list the same way.
            case 1: {
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).intValue();
                int rawChanged = changed;
                int updatedChanged = ErrorKeys.updateChangedFlags(rawChanged | 1);
                List items = (List) payload;
                ModifierChain modifier = this.modifier;
                int startRestartGroup = flags;
                long duration = timeA;
                long playheadMs = timeB;
                ColorStyle pressColor = (ColorStyle) callback;
                ItemListViews.renderItems(
                        items, modifier, startRestartGroup, duration, playheadMs, pressColor, composer, updatedChanged);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).intValue();
                // Here flags, not changed, supplies the mask that gets bit 0 forced on; changed is
                // forwarded as is.
                int rawChanged = flags;
                int updatedChanged = ErrorKeys.updateChangedFlags(rawChanged | 1);
                String text = (String) payload;
                ModifierChain modifier = this.modifier;
                long surfaceColor = timeA;
                long contentColor = timeB;
                LabelStyle style = (LabelStyle) callback;
                int startRestartGroup = changed;
                LayoutUtils.drawText(
                        modifier, text, surfaceColor, contentColor, style, composer, updatedChanged, startRestartGroup);
                return UnitValue.INSTANCE;
            }
        }
    }
}
