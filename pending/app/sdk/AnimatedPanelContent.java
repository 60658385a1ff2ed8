/*
 * Composable lambda that draws a top panel with a toggle callback, either inside a sized row or
 * directly on the given modifier. When the packed size is set, it opens a replace group and picks
 * the expanded or collapsed arrangement. It then emits a row node sized to the unpacked width and
 * height, applies the node's measure policy, locals, key hash and modifier, and calls topPanel
 * inside it. Otherwise it opens a different replace group and calls topPanel on the raw modifier.
 * Both paths remember a ToggleLambda around onToggle and rebuild it only when onToggle changes.
 */
package app.sdk;

public final class AnimatedPanelContent extends LambdaBase implements SuspendFunction2 {
    public final long size;
    public final boolean expanded;
    public final UiModifier modifier;
    public final ToggleCallback onToggle;

    public AnimatedPanelContent(long paramLong, boolean paramBoolean, UiModifier paramPanelContent, ToggleCallback paramToggle) {
        super(2);
        this.size = paramLong;
        this.expanded = paramBoolean;
        this.modifier = paramPanelContent;
        this.onToggle = paramToggle;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        ComposeState state = (ComposeState) paramObject1;
        ComposeStateImpl composer;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports it can skip; a value such as 3 or 0 always recomposes.
        if ((((Number) paramObject2).intValue() & 0x3) == 2 && (composer = (ComposeStateImpl) state).isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long size = this.size;
            RememberSentinel empty = ComposerConstants.EMPTY;
            ToggleCallback onToggle = this.onToggle;
            boolean expanded = this.expanded;
            // both packed float halves are NaN when no size is given
            if (size != 9205357640488583168L) {
                composer = (ComposeStateImpl) state;
                // The two branches use distinct group keys, so slots written on one path are not
                // read back as the other's when size switches between set and unset.
                composer.startReplaceGroup(-837727128);
                RowArrangement arrangement;
                if (expanded) {
                    arrangement = BackgroundExecutors.expandedArrangement;
                } else {
                    arrangement = BackgroundExecutors.collapsedArrangement;
                }
                float width = PackedSize.width(size);
                float height = PackedSize.height(size);
                UiModifier modifier = androidx.compose.foundation.layout.c.i(
                    this.modifier,
                    width,
                    height,
                    0.0F,
                    0.0F,
                    12
                );
                PanelMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, VerticalAlignments.rowAlignment, composer, 0);
                int i = composer.compoundKeyHash;
                LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                UiModifier materialized = ThrowableHelper.materialize(composer, modifier);
                NodeConstructor factory = NodeUpdaters.nodeFactory;
                // An existing node is reused on recomposition, and one is created from the factory
                // only while inserting; either way the setters below update it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                Updater.set(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
                Updater.set(currentCompositionLocalMap, composer, NodeUpdaters.setLocalMap);
                NodeSetter keyHashSetter = NodeUpdaters.setCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from it, which avoids a repeat write on each recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                    unnamed.CompositeKeyHashApplier.apply(i, composer, i, keyHashSetter);
                }

                Updater.set(materialized, composer, NodeUpdaters.setModifier);
                RowScopeImpl radius = RowScopeImpl.INSTANCE;
                boolean changed = composer.changed(onToggle);
                Object toggle = composer.rememberedValue();
                // A new ToggleLambda with tag 0 is remembered only on first composition or when
                // onToggle changed; otherwise the cached instance is reused, so topPanel sees the
                // same callback.
                if (changed || toggle == empty) {
                    toggle = new ToggleLambda(onToggle, 0);
                    composer.updateRememberedValue(toggle);
                }

                ApplicationProvider.topPanel(6, composer, (Callback) toggle, radius, expanded);
                // The reusable node is closed with true and then the replace group with false,
                // matching the order in which they were opened.
                composer.end(true);
                composer.end(false);
            } else {
                composer = (ComposeStateImpl) state;
                composer.startReplaceGroup(-836867312);
                boolean changed = composer.changed(onToggle);
                Object toggle = composer.rememberedValue();
                if (changed || toggle == empty) {
                    // This branch wraps onToggle with tag 1 rather than 0, so each path remembers
                    // its own lambda variant.
                    toggle = new ToggleLambda(onToggle, 1);
                    composer.updateRememberedValue(toggle);
                }

                ApplicationProvider.topPanel(0, composer, (Callback) toggle, this.modifier, expanded);
                composer.end(false);
            }
        }

        return Unit.INSTANCE;
    }
}
