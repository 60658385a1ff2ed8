/*
 * Composes a row holding a label and an icon inside a button's row scope: first the add_promo_code
 * string in the highlight color, then the ic_add_promo image described by cd_add_promo_code.
 * INSTANCE is a stateless three-argument function taking the scope, the composer and the change
 * flags, and ComposableSingletons$NavGraphPaymentsKt wraps it once. Each call either skips or does
 * the following in order: opens groups, creates or reuses one layout node, writes its measure
 * policy, locals and key hash, runs the modifier's materializer, emits the two children, and
 * closes the node groups last.
 */
package com.peltenor.peltenor.di.buyingflow;

import androidx.compose.foundation.layout.d;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.a;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function3;

import mdi.sdk.LayoutMeasurePolicy;
import mdi.sdk.UiNodeApplier;
import mdi.sdk.LambdaBase;
import mdi.sdk.RowLayout;
import mdi.sdk.ComposerImplementation;
import mdi.sdk.RowContentScope;
import mdi.sdk.ImagePainter;
import mdi.sdk.ThemeColors;
import mdi.sdk.UiHelpers;
import mdi.sdk.HorizontalArrangement;
import mdi.sdk.KeyedComposableLambda;
import mdi.sdk.DimensionSet;
import mdi.sdk.AppDimensions;
import mdi.sdk.ComposeErrors;
import mdi.sdk.LocalKey;
import mdi.sdk.Arrangements;
import mdi.sdk.Alignments;
import mdi.sdk.NodeSetter;
import mdi.sdk.TextComposables;
import mdi.sdk.NodeConstructor;
import mdi.sdk.ComposeUtils;
import mdi.sdk.EmptyModifier;
import mdi.sdk.CompositionLocalValues;
import mdi.sdk.UiNodeSetters;
import mdi.sdk.SkippableNodeUpdater;
import mdi.sdk.UiNodeFactory;
import mdi.sdk.ParameterChecks;
import mdi.sdk.UnitValue;

final class ComposableSingletons$NavGraphPaymentsKt$1 extends LambdaBase implements Function3 {
    public static final ComposableSingletons$NavGraphPaymentsKt$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$NavGraphPaymentsKt$1();
    }

    public ComposableSingletons$NavGraphPaymentsKt$1() {
        super(3);
    }

    public final void invoke(RowContentScope $this$PeltenorOutLinedButton, Composer composer, int changed) {
        ParameterChecks.checkNotNullParameter($this$PeltenorOutLinedButton, "$this$PeltenorOutLinedButton");
        // Only a masked value of 16 may skip. For changed = 0x10 or 0x12 the mask gives 0x10, so
        // the composer is asked whether it can skip. For changed = 0x11 the mask gives 0x11, so
        // the row is recomposed.
        if((changed & 0x51) == 16) {
            ComposerImplementation composerImpl = (ComposerImplementation)composer;
            if(composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        Modifier modifier = d.c(base, 1.0f);
        HorizontalArrangement arrangement = Arrangements.rowDefault;
        ComposerImplementation composerImpl = (ComposerImplementation)composer;
        // This group and the next one stay open until endNodeGroups at the bottom, which runs
        // after the children. If a start call is added or removed here, keep it in step with that
        // final call.
        composerImpl.startReplaceableGroup(693286680);
        LayoutMeasurePolicy measurePolicy = RowLayout.measurePolicy(arrangement, Alignments.verticalDefault, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalValues localValues = composerImpl.currentCompositionLocals();
        UiNodeFactory.Companion.getClass();
        NodeConstructor constructor = UiNodeSetters.constructor;
        KeyedComposableLambda materializer = a.k(modifier);
        // If the applier is not a UiNodeApplier, invalidApplier is called, and the throw that
        // follows stops the method before any node is created.
        if(!(composerImpl.applier instanceof UiNodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new node is built while inserting; otherwise the existing node is reused.
        if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
        }
        else {
            composerImpl.useNode();
        }
        ComposeUtils.setNodeValue(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
        ComposeUtils.setNodeValue(composerImpl, localValues, UiNodeSetters.setLocalValues);
        NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
        // The key hash is written only for a new node, or when the remembered value differs from
        // the current hash.
        if(composerImpl.inserting || !ParameterChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            unnamed.ComposeGroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        unnamed.ComposeGroupHelpers.invokeMaterializer(0, materializer, new SkippableNodeUpdater(composerImpl), composerImpl, 2058660585);
        TextComposables.text(UiHelpers.stringResource(R.string.add_promo_code, composerImpl), null, ThemeColors.highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 0x1FFFA);
        ImagePainter painter = ComposeUtils.painterResource(R.drawable.ic_add_promo, composerImpl);
        String s = UiHelpers.stringResource(R.string.cd_add_promo_code, composerImpl);
        // The dimensions local is read twice, each time in its own group under the same key. Both
        // reads take spacing from the same local key, so endPadding and startDimensions.spacing
        // come from one source.
        composerImpl.startReplaceableGroup(1054536091);
        LocalKey dimensionsKey = AppDimensions.localDimens;
        DimensionSet dimensions = (DimensionSet)composerImpl.consume(dimensionsKey);
        composerImpl.endGroup(false);
        float endPadding = dimensions.spacing;
        composerImpl.startReplaceableGroup(1054536091);
        DimensionSet startDimensions = (DimensionSet)composerImpl.consume(dimensionsKey);
        composerImpl.endGroup(false);
        // The image modifier is built from base with the start spacing, zero, the end spacing and
        // zero as its arguments.
        androidx.compose.foundation.a.c(painter, s, androidx.compose.foundation.layout.a.u(base, startDimensions.spacing, 0.0f, endPadding, 0.0f, 10), null, null, 0.0f, null, composerImpl, 8, 0x78);
        unnamed.ComposeGroupHelpers.endNodeGroups(composerImpl, false, true, false, false);
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke(((RowContentScope)scope), ((Composer)composer), ((Number)changed).intValue());
        return UnitValue.INSTANCE;
    }
}
