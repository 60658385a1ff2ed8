/*
 * Renders the items of a dropdown menu as menu entries, with one composable group per item. invoke
 * takes the menu scope, the composer and a change bitmask. Unless the whole call can be skipped,
 * it walks items, remembers a click action for each item and emits a dropdown menu item with a
 * content lambda. kind picks one of two variants that differ only in their group keys and in the
 * variant number, 0 or 1, passed to MenuItemClickAction and MenuItemContent. Every kind other than
 * 0 takes the second variant.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DropdownMenuItemsLambda implements TriFunction {
    public final List items;
    public final Function1 onItemClick;
    public final ObservableState firstState;
    public final ObservableState secondState;
    public final int kind;

    public DropdownMenuItemsLambda(List items, Function1 onItemClick, ObservableState firstState, ObservableState secondState, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj22) {
        switch (this.kind) {
            case 0: {
                MenuColumnScope dropdownMenu = (MenuColumnScope) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = ((Number) obj22).intValue();
                Checks.checkParameterNotNull(dropdownMenu, "$this$DropdownMenu");

                // Skipping is only tried when the masked bits 0x11 equal 16. With changed 16 the
                // mask gives 16, and the call may skip if the composer allows it; with changed 17
                // it gives 17, and the call always recomposes.
                if ((changed & 0x11) == 16) {
                    ComposeState composer2 = (ComposeState) composer;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();

                        return NoValue.INSTANCE;
                    }
                }

                for (OccasionItem item : (List<OccasionItem>) items) {

                    ((ComposeState) composer).startGroup(-656980569);

                    // The non-short-circuit | runs both checks every time, so the callback check
                    // is still evaluated when the item has already changed.
                    boolean changed2 = ((ComposeState) composer).changedInstance(item) | ((ComposeState) composer).changed(onItemClick);

                    Object rememberedValue = ((ComposeState) composer).rememberedValue();

                    // The click action is rebuilt when the item instance or the callback changed,
                    // or when the slot holds nothing yet. Otherwise the remembered action is
                    // reused, so the same lambda is kept across recompositions.
                    if ((changed2 || rememberedValue == SlotSentinel.EMPTY)) {
                        MenuItemClickAction clickAction = new MenuItemClickAction(item, onItemClick, firstState, secondState, 0);

                        ((ComposeState) composer).updateRememberedValue(clickAction);

                        rememberedValue = clickAction;
                    }

                    // The group opened for this item is closed before the menu item is emitted, so
                    // only the remembered click action sits inside it.
                    Producer onClick = (Producer) rememberedValue;

                    ((ComposeState) composer).endGroup(false);

                    MenuItems.dropdownMenuItem(onClick, null, false, null, null, ComposableLambdas.rememberLambda(1955025130, new MenuItemContent(item, 0), (ComposeState) composer), (ComposeState) composer, 196608);
                }
                break;
            }

            // Same steps as case 0, but with its own group and lambda keys and with variant 1 for
            // both the click action and the content.
            default: {
                MenuColumnScope dropdownMenu = (MenuColumnScope) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int changed = ((Number) obj22).intValue();
                Checks.checkParameterNotNull(dropdownMenu, "$this$DropdownMenu");

                if ((changed & 0x11) == 16) {
                    ComposeState composer2 = (ComposeState) composer;
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd();

                        return NoValue.INSTANCE;
                    }
                }

                for (OccasionItem item : (List<OccasionItem>) items) {

                    ((ComposeState) composer).startGroup(-1966155369);

                    boolean changed3 = ((ComposeState) composer).changedInstance(item) | ((ComposeState) composer).changed(onItemClick);

                    Object rememberedValue2 = ((ComposeState) composer).rememberedValue();

                    if ((changed3 || rememberedValue2 == SlotSentinel.EMPTY)) {
                        MenuItemClickAction clickAction = new MenuItemClickAction(item, onItemClick, firstState, secondState, 1);

                        ((ComposeState) composer).updateRememberedValue(clickAction);

                        rememberedValue2 = clickAction;
                    }

                    Producer onClick2 = (Producer) rememberedValue2;

                    ((ComposeState) composer).endGroup(false);

                    MenuItems.dropdownMenuItem(onClick2, null, false, null, null, ComposableLambdas.rememberLambda(240504123, new MenuItemContent(item, 1), (ComposeState) composer), (ComposeState) composer, 196608);
                }
            }
        }
        return NoValue.INSTANCE;
    }
}
