/*
 * Supplies the content of an AnimatedVisibility block in four variants that share one body and
 * differ only in group key, action code and which ApiCallKt call they make. Each call emits one
 * layout node: it reads the key hash and locals, resolves the modifier, creates or reuses the
 * node, and writes measure policy, locals, key hash and modifier into it. It then emits the
 * children: a remembered ConfigSyncAction built from visibleState, handed to showPrimary or
 * showSecondary, and a frame sized from LayoutMetrics.gap. All children sit between startNode and
 * the final endGroup(true).
 */
package app.sdk;

import unnamed.ComposeHelpers;

/**
 * The variant chosen at construction fixes which branch of invoke runs for the life of the
 * instance. Variants 0 and 2 lead to showPrimary with action codes 3 and 5. Variant 1 and any
 * other value lead to showSecondary with codes 4 and 6.
 */
public final class AnimatedVisibilityLambda implements Eo0 {
    public final int variant;
    /**
     * Captured view model; the remembered action is rebuilt whenever the composer reports that it
     * changed.
     */
    public final ConfigSyncViewModel visibleState;

    public AnimatedVisibilityLambda(ConfigSyncViewModel configSyncViewModel, int variant) {
        this.variant = variant;
        this.visibleState = configSyncViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Marker18 marker18 = (Marker18) obj2;
                ((Number) obj3).intValue();
                hH0.y(visibilityScope, "$this$AnimatedVisibility");
                Modifier3 modifier3 = Modifier3.EMPTY;
                // Every variant uses the same policy, built from the default alignment with the
                // flag false. It is computed before startNode and written into the node after it.
                IntrinsicMeasurePolicy2 measurePolicy = StyleCache.styleFor(CardMapper.defaultAlignment, false);
                ComposeState composer = (ComposeState) marker18;
                // The key hash and locals are read before startNode and written into the node once
                // it is created or reused.
                int keyHash = composer.compoundKeyHash;
                NavigationAction locals = composer.currentLocals();
                CoroutineContextElement resolvedModifier = ThrowableHelper.resolveModifierRemembered(marker18, modifier3);
                ComposeNodeType.Companion.getClass();
                NodeFactory factory = NodeUpdaters.factory;
                // When inserting, a fresh node comes from NodeUpdaters.factory. On recomposition
                // the node already at this position is reused instead.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The four updates run in a fixed order: measure policy, locals, key hash,
                // modifier. Each goes through LongSentinel.updateNode with the matching
                // NodeUpdaters setter.
                LongSentinel.updateNode(measurePolicy, marker18, NodeUpdaters.setMeasurePolicy);
                LongSentinel.updateNode(locals, marker18, NodeUpdaters.setLocals);
                ColorTokens colorTokens = NodeUpdaters.setKeyHash;
                // The key hash is written when the node is new. Otherwise it is written only when
                // hH0.n on the remembered value and keyHash returns false.
                if (composer.inserting || !hH0.n(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, colorTokens);
                }
                LongSentinel.updateNode(resolvedModifier, marker18, NodeUpdaters.setModifier);
                // Each branch opens this group with a key of its own.
                composer.startGroup(-1460028351);
                boolean changed = composer.changed(this.visibleState);
                Object remembered = composer.rememberedValue();
                // The action is rebuilt only when visibleState changed or the slot still holds
                // ComposerConstants.EMPTY; otherwise the stored ConfigSyncAction is reused.
                // Example, variant 0 on first composition: the slot is EMPTY, so
                // ConfigSyncAction(visibleState, 3) is built and stored, and later recompositions
                // with an unchanged visibleState get that same instance back.
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new ConfigSyncAction(this.visibleState, 3);
                    composer.updateRememberedValue(remembered);
                }
                yo0 action = (yo0) remembered;
                composer.endGroup(false);
                // Variants 0 and 2 pass the remembered action to showPrimary; variant 1 and the
                // default branch call showSecondary instead.
                ApiCallKt.showPrimary(action, marker18, 0);
                ComposeState composer2 = (ComposeState) marker18;
                composer2.startGroup(1054536091);
                // The metrics are consumed from SharedInstances2.shared inside a group of their
                // own, and every variant uses the same key for that group.
                LayoutMetrics layoutMetrics = (LayoutMetrics) composer2.consume(SharedInstances2.shared);
                composer2.endGroup(false);
                // Emits a frame after the action content. The frame is built from the empty
                // modifier and the gap of the consumed metrics.
                HttpUtils.applyFrame(marker18, androidx.compose.foundation.layout.c.d(modifier3, layoutMetrics.gap));
                // This is the last call of the branch and comes after all children; it passes
                // true, where the inner groups passed false.
                composer.endGroup(true);
                return bb2.a;
            }
            // Same steps as variant 0 except for the group key, action code 4 and the
            // showSecondary call.
            case 1: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Marker18 marker18 = (Marker18) obj2;
                ((Number) obj3).intValue();
                hH0.y(visibilityScope, "$this$AnimatedVisibility");
                Modifier3 modifier3 = Modifier3.EMPTY;
                IntrinsicMeasurePolicy2 measurePolicy = StyleCache.styleFor(CardMapper.defaultAlignment, false);
                ComposeState composer = (ComposeState) marker18;
                int keyHash = composer.compoundKeyHash;
                NavigationAction locals = composer.currentLocals();
                CoroutineContextElement resolvedModifier = ThrowableHelper.resolveModifierRemembered(marker18, modifier3);
                ComposeNodeType.Companion.getClass();
                NodeFactory factory = NodeUpdaters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                LongSentinel.updateNode(measurePolicy, marker18, NodeUpdaters.setMeasurePolicy);
                LongSentinel.updateNode(locals, marker18, NodeUpdaters.setLocals);
                ColorTokens colorTokens = NodeUpdaters.setKeyHash;
                if (composer.inserting || !hH0.n(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, colorTokens);
                }
                LongSentinel.updateNode(resolvedModifier, marker18, NodeUpdaters.setModifier);
                composer.startGroup(-1460016511);
                boolean changed = composer.changed(this.visibleState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new ConfigSyncAction(this.visibleState, 4);
                    composer.updateRememberedValue(remembered);
                }
                yo0 action = (yo0) remembered;
                composer.endGroup(false);
                ApiCallKt.showSecondary(action, marker18, 0);
                ComposeState composer2 = (ComposeState) marker18;
                composer2.startGroup(1054536091);
                LayoutMetrics layoutMetrics = (LayoutMetrics) composer2.consume(SharedInstances2.shared);
                composer2.endGroup(false);
                HttpUtils.applyFrame(marker18, androidx.compose.foundation.layout.c.d(modifier3, layoutMetrics.gap));
                composer.endGroup(true);
                return bb2.a;
            }
            // Same steps as variant 0 except for the group key and action code 5; like variant 0,
            // it calls showPrimary.
            case 2: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Marker18 marker18 = (Marker18) obj2;
                ((Number) obj3).intValue();
                hH0.y(visibilityScope, "$this$AnimatedVisibility");
                Modifier3 modifier3 = Modifier3.EMPTY;
                IntrinsicMeasurePolicy2 measurePolicy = StyleCache.styleFor(CardMapper.defaultAlignment, false);
                ComposeState composer = (ComposeState) marker18;
                int keyHash = composer.compoundKeyHash;
                NavigationAction locals = composer.currentLocals();
                CoroutineContextElement resolvedModifier = ThrowableHelper.resolveModifierRemembered(marker18, modifier3);
                ComposeNodeType.Companion.getClass();
                NodeFactory factory = NodeUpdaters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                LongSentinel.updateNode(measurePolicy, marker18, NodeUpdaters.setMeasurePolicy);
                LongSentinel.updateNode(locals, marker18, NodeUpdaters.setLocals);
                ColorTokens colorTokens = NodeUpdaters.setKeyHash;
                if (composer.inserting || !hH0.n(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, colorTokens);
                }
                LongSentinel.updateNode(resolvedModifier, marker18, NodeUpdaters.setModifier);
                composer.startGroup(-2082068433);
                boolean changed = composer.changed(this.visibleState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new ConfigSyncAction(this.visibleState, 5);
                    composer.updateRememberedValue(remembered);
                }
                yo0 action = (yo0) remembered;
                composer.endGroup(false);
                ApiCallKt.showPrimary(action, marker18, 0);
                ComposeState composer2 = (ComposeState) marker18;
                composer2.startGroup(1054536091);
                LayoutMetrics layoutMetrics = (LayoutMetrics) composer2.consume(SharedInstances2.shared);
                composer2.endGroup(false);
                HttpUtils.applyFrame(marker18, androidx.compose.foundation.layout.c.d(modifier3, layoutMetrics.gap));
                composer.endGroup(true);
                return bb2.a;
            }
            // Taken for variant 3 and any other value outside 0 to 2; it uses action code 6 and
            // calls showSecondary.
            default: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Marker18 marker18 = (Marker18) obj2;
                ((Number) obj3).intValue();
                hH0.y(visibilityScope, "$this$AnimatedVisibility");
                Modifier3 modifier3 = Modifier3.EMPTY;
                IntrinsicMeasurePolicy2 measurePolicy = StyleCache.styleFor(CardMapper.defaultAlignment, false);
                ComposeState composer = (ComposeState) marker18;
                int keyHash = composer.compoundKeyHash;
                NavigationAction locals = composer.currentLocals();
                CoroutineContextElement resolvedModifier = ThrowableHelper.resolveModifierRemembered(marker18, modifier3);
                ComposeNodeType.Companion.getClass();
                NodeFactory factory = NodeUpdaters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                LongSentinel.updateNode(measurePolicy, marker18, NodeUpdaters.setMeasurePolicy);
                LongSentinel.updateNode(locals, marker18, NodeUpdaters.setLocals);
                ColorTokens colorTokens = NodeUpdaters.setKeyHash;
                if (composer.inserting || !hH0.n(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, colorTokens);
                }
                LongSentinel.updateNode(resolvedModifier, marker18, NodeUpdaters.setModifier);
                composer.startGroup(-2082054513);
                boolean changed = composer.changed(this.visibleState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new ConfigSyncAction(this.visibleState, 6);
                    composer.updateRememberedValue(remembered);
                }
                yo0 action = (yo0) remembered;
                composer.endGroup(false);
                ApiCallKt.showSecondary(action, marker18, 0);
                ComposeState composer2 = (ComposeState) marker18;
                composer2.startGroup(1054536091);
                LayoutMetrics layoutMetrics = (LayoutMetrics) composer2.consume(SharedInstances2.shared);
                composer2.endGroup(false);
                HttpUtils.applyFrame(marker18, androidx.compose.foundation.layout.c.d(modifier3, layoutMetrics.gap));
                composer.endGroup(true);
                return bb2.a;
            }
        }
    }
}
