/*
 * Composable item lambda for a lazy list. For each index it builds a modifier from the stored
 * modifier and the two spacings. It adds a Function1 layer built from onItemClick and the index,
 * which is remembered between compositions. It then emits a layout node using the StyleCache
 * measure policy for the default alignment and invokes itemContent inside that node. flags carries
 * change bits; when both checked arguments are recorded as unchanged and the composer is skipping,
 * the whole item is skipped. The node follows the composer's create-or-reuse protocol before its
 * setters run.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class LazyItemContent implements Style {
    public final CoroutineContextElement modifier;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final CounterRepository onItemClick;
    public final ColorStyle itemContent;

    public LazyItemContent(CoroutineContextElement coroutineContextElement, float f, float f2, CounterRepository counterRepository, ColorStyle colorStyle) {
        this.modifier = coroutineContextElement;
        this.horizontalSpacing = f;
        this.verticalSpacing = f2;
        this.onItemClick = counterRepository;
        this.itemContent = colorStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Labeled labeled = (Labeled) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(labeled, "$this$items");
        // Bits 6 hold the state of the first argument; if unknown, the composer is asked, and 4
        // means changed while 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(labeled) ? 4 : 2;
        }
        // Bits 48 do the same for the index: 32 means changed and 16 means unchanged.
        if ((flags & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        ComposerImpl composerImpl;
        // Mask 147 keeps bits 1, 2, 16 and 128. Only 146 (2+16+128 with bit 1 clear) allows
        // skipping, so flags 146 can skip while flags 18 cannot.
        if ((flags & 147) == 146 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.lazy.a aVar = (androidx.compose.foundation.lazy.a) labeled;
            CoroutineContextElement itemModifier = aVar.a(aVar.b(this.modifier, this.horizontalSpacing), this.verticalSpacing);
            ComposerImpl itemComposer = (ComposerImpl) composer;
            itemComposer.startReplaceGroup(611983010);
            CounterRepository clickTarget = this.onItemClick;
            // The layer is rebuilt when the index is marked changed (bits 112 equal 32) or
            // onItemClick changed. The non-short-circuit | makes changed(clickTarget) run every
            // time, which keeps the remembered slots in the same order.
            boolean z = (flags & 112) == 32 | itemComposer.changed(clickTarget);
            Object remembered = itemComposer.rememberedValue();
            // ComposerConstants.pool marks a slot with nothing remembered yet, as on the first
            // composition.
            if (z || remembered == ComposerConstants.pool) {
                remembered = new ItemLayerBlock(clickTarget, index);
                itemComposer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // Closes the replace group opened above, before the node starts.
            itemComposer.end(false);
            CoroutineContextElement layeredModifier = androidx.compose.ui.graphics.a.a(itemModifier, function1);
            IntrinsicMeasurePolicy2 measurePolicy = StyleCache.measurePolicyFor(CardMapper.defaultAlignment, false);
            int keyHash = itemComposer.compoundKeyHash;
            NavigationAction localMap = itemComposer.currentCompositionLocalMap();
            CoroutineContextElement materialized = ThrowableHelper.materializeModifier(itemComposer, layeredModifier);
            NodeHost.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            itemComposer.startReusableNode();
            // While inserting, a fresh node is created by the factory; otherwise the existing node
            // is reused.
            if (itemComposer.inserting) {
                itemComposer.createNode(factory);
            } else {
                itemComposer.useNode();
            }
            LongSentinel.set(measurePolicy, itemComposer, NodeSetters.setMeasurePolicy);
            LongSentinel.set(localMap, itemComposer, NodeSetters.setCompositionLocals);
            KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered key differs, which
            // avoids redundant updates.
            if (itemComposer.inserting || !Intrinsics.areEqual(itemComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyed(keyHash, itemComposer, keyHash, keyHashSetter);
            }
            LongSentinel.set(materialized, itemComposer, NodeSetters.setModifier);
            // Shifting by 3 and masking with 14 moves the index's change bits into the
            // first-argument position for itemContent. For example, flags 32 becomes 4, meaning
            // changed.
            this.itemContent.invoke(Integer.valueOf(index), itemComposer, Integer.valueOf((flags >> 3) & 14));
            // Closes the node started by startReusableNode.
            itemComposer.end(true);
        }
        return Unit.INSTANCE;
    }
}
