/*
 * Item-content lambda: given an item scope, an index and the composer, it emits the entry at that
 * index of items. The variant field picks the layout. Variant 0 reads items as Strings and emits a
 * node with a vertical measure policy holding the label as text, with a click action remembered
 * per index and callback. Any other variant reads items as RowItem and hands it to
 * RowItemViews.content with onItemClick. Both branches first fold change checks into a dirty mask
 * and skip the body when the mask shows nothing changed and the composer allows skipping.
 */
package app.sdk;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectableItemContent
extends LambdaBase
implements Style {
    /**
     * 0 selects the String label layout; every other value selects the RowItem layout.
     */
    public final int variant;
    /**
     * The element type must match the variant, since each branch casts the element it reads, and
     * index must lie within bounds.
     */
    public final ArrayList items;
    public final Function1 onItemClick;

    public SelectableItemContent(ArrayList items, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        super(4);
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Labeled itemScope = (Labeled) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Collect which arguments changed since the last composition
                    int dirty;
                    if ((changed & 6) == 0) {
                        // When the caller left the scope bits (mask 6) clear, the composer is
                        // asked: 4 means the scope changed, 2 means it did not.
                        dirty = (((ComposeState) composer).hasChanged(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // The index bits work the same way: 32 means changed, 16 means unchanged.
                        dirty |= ((ComposeState) composer).hasChangedInt(index) ? 32 : 16;
                    }
                    ComposeState current;
                    // 0x93 covers bits 1, 2, 16 and 128; the mask must equal 146 (2 + 16 + 128).
                    // That needs the scope and index both marked unchanged, bit 128 set and bit 1
                    // clear, and the composer must also be skipping.
                    if ((dirty & 0x93) == 146 && (current = (ComposeState) composer).getSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        String label = (String) this.items.get(index);
                        ComposeState state = (ComposeState) composer;
                        state.startGroup(852780836);
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        UiModifier fillWidth = androidx.compose.foundation.layout.c.c(empty, 1.0F);
                        state.startGroup(-111032076);
                        Function1 callback = this.onItemClick;
                        boolean callbackChanged = state.hasChanged(callback);
                        // Example: with index bits 16, (16 ^ 48) = 32 is not > 32 and (dirty &
                        // 0x30) is not 32, so only a changed callback rebuilds the action. With
                        // bits 32, (dirty & 0x30) == 32 forces a rebuild. With 0x40 | 16, (80 ^
                        // 48) = 96 > 32, so the composer is asked again.
                        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && state.hasChangedInt(index) || (dirty & 0x30) == 32) | callbackChanged;
                        Object remembered = state.rememberedValue();
                        if (invalid || remembered == ComposerSentinel.EMPTY) {
                            // Captures the callback and index so a click reports this item's
                            // position.
                            remembered = new ItemClickAction(callback, index);
                            state.updateRememberedValue(remembered);
                        }
                        Invokable0 onClick = (Invokable0) remembered;
                        state.endGroup(false);
                        UiModifier clickable = androidx.compose.foundation.a.e(fillWidth, false, label, null, onClick, 5);
                        BoxMeasure policy = MeasurePolicies.create(ArrangementDefaults.DEFAULT_VERTICAL, AlignmentDefaults.DEFAULT_HORIZONTAL, state, 0);
                        int keyHash = state.compoundKeyHash;
                        LocalValues locals = state.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(state, clickable);
                        ComposeNode.Companion.getClass();
                        NodeFactory factory = ComposeNodeSetters.nodeFactory;
                        state.startNode();
                        // While inserting, a new node is created from the factory; otherwise the
                        // existing node at this position is reused.
                        if (state.inserting) {
                            state.createNode(factory);
                        } else {
                            state.useNode();
                        }
                        LongSentinel.update(policy, state, ComposeNodeSetters.setMeasurePolicy);
                        LongSentinel.update(locals, state, ComposeNodeSetters.setLocals);
                        KeySetter keySetter = ComposeNodeSetters.setKeyHash;
                        // The key hash is written only on insert or when it differs from the
                        // remembered value.
                        if (state.inserting || !Checks.areEqual(state.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateKeyed(keyHash, state, keyHash, keySetter);
                        }
                        LongSentinel.update(materialized, state, ComposeNodeSetters.setModifier);
                        // Horizontal spacing goes both to the first spacing argument and to end;
                        // vertical spacing goes to top and bottom.
                        float top = CommonUtils.spacing(state).vertical;
                        float bottom = CommonUtils.spacing(state).vertical;
                        float end = CommonUtils.spacing(state).horizontal;
                        TextComposables.text(label, androidx.compose.foundation.layout.a.n(empty, CommonUtils.spacing(state).horizontal, top, end, bottom), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleFactory.copy(((ConfigOptions) state.consume(ThemeLocals.CURRENT)).bodyText, ColorPalette.ACCENT, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                                16777214), state, 0, 0, 65532);
                        // endGroup(true) pairs with startNode, and the following endGroup(false)
                        // closes the group opened before the label was read.
                        state.endGroup(true);
                        state.endGroup(false);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Labeled itemScope = (Labeled) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposeState) composer).hasChanged(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    ComposeState current;
                    // The index bits are folded in inline here, and the same 146 test as the first
                    // branch decides whether to skip.
                    if ((((changed & 0x30) == 0 ? dirty | (((ComposeState) composer).hasChangedInt(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && (current = (ComposeState) composer).getSkipping()) {
                        current.skipToGroupEnd();
                    } else {
                        RowItem item = (RowItem) this.items.get(index);
                        ComposeState state = (ComposeState) composer;
                        state.startGroup(1575215352);
                        RowItemViews.content(null, item, this.onItemClick, state, 0);
                        state.endGroup(false);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
