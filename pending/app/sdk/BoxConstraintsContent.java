/*
 * Composable content for a box-with-constraints scope: an icon button and a dropdown menu, both
 * tied to one shared state whose boolean value decides whether the menu is expanded. The menu is
 * sized to a fraction of the scope's maximum width. Callbacks are remembered in composer slots so
 * the same instances survive recomposition, and the body is skipped when the scope is unchanged
 * and the composer allows it.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BoxConstraintsContent implements TriFunction {
    public final String $checkedText;
    public final long $contentPadding;
    public final float $toggleWidth;
    public final long $backgroundColor;
    public final ObservableState $toggleState;
    public final IconSource $iconResId;
    public final String $accessibilityLabel;
    public final long $tintColor;
    public final List $items;
    public final Function1 $onCheckedChange;

    public BoxConstraintsContent(String checkedText, long contentPadding, float toggleWidth, long backgroundColor, ObservableState toggleState, IconSource iconResId, String accessibilityLabel, long tintColor, List items, Function1 onCheckedChange) {
        this.$checkedText = checkedText;
        this.$contentPadding = contentPadding;
        this.$toggleWidth = toggleWidth;
        this.$backgroundColor = backgroundColor;
        this.$toggleState = toggleState;
        this.$iconResId = iconResId;
        this.$accessibilityLabel = accessibilityLabel;
        this.$tintColor = tintColor;
        this.$items = items;
        this.$onCheckedChange = onCheckedChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge for the generic three-argument interface: it unboxes the change mask and returns
        // the Unit singleton.
        invoke((ConstraintsScope) scope, (Marker18) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(ConstraintsScope constraintsScope, Marker18 marker18, int changed) {
        int dirty;
        NullChecks.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // When the mask bits worth 2 and 4 are both clear, the scope's change state is unknown, so
        // the composer is asked: 4 marks the scope changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (((ComposeState) marker18).changed(constraintsScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipping happens only when the masked bits equal 18 and the composer is skipping. For
        // example, changed = 16 with an unchanged scope gives dirty = 18, so a skipping composer
        // jumps to the group end.
        if ((dirty & 19) != 18 || !((ComposeState) marker18).isSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ComposeState composeState = (ComposeState) marker18;
            composeState.startReplaceableGroup(-1641503069);
            // Slot reads are positional. On first composition the slot holds the EMPTY marker, so
            // a new block is created and stored; later compositions get the stored one back. These
            // remember groups must therefore keep their order.
            Object nextSlot = composeState.nextSlot();
            TypeTag empty = SlotMarkers.EMPTY;
            if (nextSlot == empty) {
                nextSlot = new SemanticsBlock(17);
                composeState.updateSlot(nextSlot);
            }
            Function1 semanticsBlock = (Function1) nextSlot;
            composeState.endGroup(false);
            UiModifier tagged = androidx.compose.ui.platform.a.a(SemanticsHelper.semantics(modifier, true, semanticsBlock), this.$checkedText);
            long j = this.$contentPadding;
            // The padding long packs two floats as raw bits, high 32 bits first; for example,
            // 0x3F80000040000000 yields 1.0f and then 2.0f.
            UiModifier padded = androidx.compose.foundation.layout.a.h(tagged, Float.intBitsToFloat((int) (j >> 32)),
                    Float.intBitsToFloat((int) (j & 4294967295L)));
            composeState.startReplaceableGroup(-1641498024);
            Object toggleSlot = composeState.nextSlot();
            ObservableState toggleState = this.$toggleState;
            if (toggleSlot == empty) {
                toggleSlot = new StateAction(toggleState, 17);
                composeState.updateSlot(toggleSlot);
            }
            NoArgCallback onToggle = (NoArgCallback) toggleSlot;
            composeState.endGroup(false);
            IconButtons.iconButton(onToggle, padded, false, null, ComposableLambdas.rememberLambda(-254398723, new IconContent(this.$iconResId, this.$accessibilityLabel, this.$tintColor, 1), composeState), composeState, 24582, 12);
            // The menu width scales the scope's maximum width: a maximum of 300 with a toggle
            // width of 0.5 gives 150.
            UiModifier menuModifier = androidx.compose.foundation.layout.c.o(modifier, ((MaxWidthProvider) constraintsScope).maxWidth() * this.$toggleWidth);
            boolean expanded = (Boolean) toggleState.getValue();
            composeState.startReplaceableGroup(-1641483852);
            Object dismissSlot = composeState.nextSlot();
            if (dismissSlot == empty) {
                dismissSlot = new StateAction(toggleState, 18);
                composeState.updateSlot(dismissSlot);
            }
            NoArgCallback onDismiss = (NoArgCallback) dismissSlot;
            composeState.endGroup(false);
            LambdaHolder menuContent = ComposableLambdas.rememberLambda(-1381093690, new ListContent(this.$items, this.$onCheckedChange, toggleState, 4), composeState);
            DropdownMenus.dropdownMenu(expanded, onDismiss, menuModifier, this.$backgroundColor, null, null, menuContent, composeState, 1572912, 48);
        } else {
            ((ComposeState) marker18).skipToGroupEnd();
        }
    }
}
