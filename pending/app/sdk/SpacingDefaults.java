/*
 * Composable layouts for a message bar, built on a set of spacing constants. dataMessageBar fills
 * in theme-based defaults for shape and colours, builds an optional action lambda from the data's
 * action label plus a content lambda, and passes them to messageBar, which puts the content in a
 * surface. stackedContent, inlineContent and textContent place one or two composable slots inside
 * nested layout nodes, each emitted by the same start, set-policy, set-locals, set-key,
 * set-modifier sequence. Each function packs per-argument change state into its int argument,
 * skips its body when nothing changed, and registers a restart lambda that holds its arguments.
 */
package app.sdk;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public abstract class SpacingDefaults {
    /**
     * Spacing constants read by the layouts below; their values are assigned once in the static
     * block.
     */
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float tinySpacing;
    public static final float textSpacing;
    public static final float iconSpacing;
    public static final float bottomSpacing;
    public static final float minHeight;
    public static final float maxHeight;

    /**
     * Emits a surface whose content is a remembered lambda built from function2, function23 and z,
     * while modifier, provider, j, j2 and f go straight to the surface.
     */
    public static final void messageBar(CoroutineContextElement modifier, SuspendFunction2 function2,
                               boolean z, ResponseProvider provider, long j, long j2, float f, ColorStyle function23, Marker18 composer,
                               int i) {
        int i2;
        ComposeState composerImpl = (ComposeState) composer;
        composerImpl.startRestartGroup(-558258760);
        // Each argument owns a three-bit slot in i starting at bit 1, from modifier at bits 1-3 up
        // to function23 at bits 22-24, and bit 0 is a separate flag. A slot with either low bit
        // already set in i is kept as given. Otherwise the composer is asked, and the slot gets
        // its middle bit when the value changed (4 for modifier, 32 for function2) and its low bit
        // when it did not (2 or 16).
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(provider) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedLong(j) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedLong(j2) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.changedFloat(f) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.changedInstance(function23) ? 8388608 : 4194304;
        }
        // 4793490 is bits 1, 4, 7, 10, 13, 16, 19 and 22, the low bit of every slot, and the mask
        // adds bit 0. The body is skipped only when every slot has its low bit set, bit 0 is clear
        // and the composer allows skipping. A single changed argument, such as modifier giving 4,
        // leaves its low bit clear and makes the body run.
        if ((4793491 & i2) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // No argument here has a default, so the defaults block only skips its group when bit
            // 0 of i is set and defaults are still valid.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // function2, function23 and z reach the surface only through this remembered content
            // lambda, not as direct arguments.
            ColorStyle content = Assertions.rememberLambda(-2084221700, new ThemedContentLambda(function2, function23, z, 2), composerImpl);
            // The surface flags remap slots. i2 & 14 keeps modifier at position 0. i3 = i2 >> 6
            // moves provider (bits 10-12), j (13-15) and j2 (16-18) down two slots to positions 1,
            // 2 and 3. (i2 >> 3) & 458752 moves f from bits 19-21 to bits 16-18, position 5.
            // 1572864 sets both low bits of position 6 for the content lambda, and the final 16
            // sets bit 4, the index of the null argument.
            int i3 = i2 >> 6;
            SurfaceComposables.surface(modifier, provider, j, j2, null,
                    f, content, composerImpl, 1572864 | (i2 & 14) | (i3 & 112)
                    | (i3 & 896) | (i3 & 7168) | ((i2 >> 3) & 458752), 16);
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart scope gets a lambda that holds every argument and the caller's original
            // i, not the computed i2.
            scopeUpdateScope.updateBlock = new TextFieldContentLambda(modifier, function2, z, provider, j, j2, f, function23,
                    i);
        }
    }

    /**
     * Fills in default shape, colours, f and z from theme locals, then shows cVar through
     * messageBar with an action built from cVar.actionLabel.
     */
    public static final void dataMessageBar(AccountId cVar, CoroutineContextElement modifier, boolean z, ResponseProvider provider, long j, long j2, long j3, float f,
                               Marker18 composer, int i) {
        int i2;
        ComposeState composerImpl = (ComposeState) composer;
        composerImpl.startRestartGroup(258660814);
        if ((i & 6) == 0) {
            // Bit 3 of i decides how cVar is compared: changed when the bit is clear,
            // changedInstance when it is set.
            i2 = i | (((i & 8) == 0 ? composerImpl.changed(cVar) : composerImpl.changedInstance(cVar)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Only cVar's slot is checked against the composer. 432 sets both low bits of slots 1 and
        // 2 (modifier and z). When provider's slot is empty, 1456 adds 1024, its low bit, and j,
        // j2 and j3 likewise get 8192, 65536 and 524288, the low bits of slots 4 to 6. Those slots
        // count as unchanged without any composer query, and 12582912 then sets both low bits of
        // slot 7 for f.
        int i3 = i2 | 432;
        if ((i & 3072) == 0) {
            i3 = i2 | 1456;
        }
        if ((i & 24576) == 0) {
            i3 |= 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= 524288;
        }
        int i4 = i3 | 12582912;
        CoroutineContextElement barModifier;
        ResponseProvider barShape;
        // Same test as in messageBar: the body is skipped only when cVar's slot reports unchanged,
        // bit 0 is clear and skipping is allowed. The other slots pass unless the caller supplied
        // them already marked as changed.
        if ((i4 & 4793491) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            barModifier = modifier;
            barShape = provider;
        } else {
            composerImpl.startDefaults();
            int i5;
            // When bit 0 of i is set and defaults are valid, modifier and shape are kept as
            // passed, and j, j2, j3, f and z also keep their passed values.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                barModifier = modifier;
                barShape = provider;
                // -4193281 is the complement of bits 10-21, so the slots of provider, j, j2 and j3
                // are cleared before being forwarded.
                i5 = i4 & -4193281;
            } else {
                // Otherwise every defaultable argument is overwritten, even when the caller passed
                // it: an empty modifier, the theme's bar shape, content colour at 0.8 alpha over
                // surface for j, surface for j2, 6 for f and false for z.
                barModifier = Modifier3.EMPTY;
                CornerShape shape = ((ShapeSet) composerImpl.consume(ShapeLocals.localShapes)).barShape;
                ThemeLocal colorsLocal = ColorLocalKey.localColors;
                j = ColorMath.compositeOver(ColorValue.withAlpha(((DefaultNSColor) composerImpl.consume(colorsLocal)).contentColor(), 0.8f),
                        ((DefaultNSColor) composerImpl.consume(colorsLocal)).surfaceColor());
                j2 = ((DefaultNSColor) composerImpl.consume(colorsLocal)).surfaceColor();
                DefaultNSColor colorScheme = (DefaultNSColor) composerImpl.consume(colorsLocal);
                // j3 depends on the theme: light themes blend surface at 0.6 alpha over the
                // accent, and other themes use the current actionColor value.
                if (colorScheme.isLight()) {
                    barShape = shape;
                    long jG = colorScheme.accentColor();
                    j3 = ColorMath.compositeOver(ColorValue.withAlpha(colorScheme.surfaceColor(), 0.6f), jG);
                } else {
                    barShape = shape;
                    j3 = ((ColorValue) colorScheme.actionColor.getValue()).value;
                }
                f = 6;
                z = false;
                i5 = i4 & -4193281;
            }
            composerImpl.endDefaults();
            String str = cVar.actionLabel;
            ColorStyle colorStylePNull;
            // The two branches use different replace-group keys, so switching between having and
            // lacking an action label replaces the group instead of reusing the other branch's
            // slots.
            if (str != null) {
                composerImpl.startReplaceGroup(1609178760);
                colorStylePNull = Assertions.rememberLambda(1843479216, new ActionLabelLambda(j3, cVar, str, 2), composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1609445763);
                composerImpl.endGroup(false);
                colorStylePNull = null;
            }
            // The flags forward z's slot unchanged through i5 & 896, and (i5 >> 3) & 3670016 moves
            // f from slot 7 to messageBar's slot 6. Both low bits of slot 7 are set for the
            // content lambda. Modifier, action, shape, j and j2 go with empty slots, so messageBar
            // checks them itself.
            messageBar(androidx.compose.foundation.layout.a.k(barModifier, 12), colorStylePNull, z, barShape, j, j2, f,
                    Assertions.rememberLambda(-261845785, new DataContentLambda(cVar, 14), composerImpl), composerImpl,
                    (i5 & 896) | 12582912 | ((i5 >> 3) & 3670016));
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the values after any defaults were applied, together with the caller's
            // original i.
            scopeUpdateScope.updateBlock = new DataBarRestartLambda(cVar, barModifier, z, barShape, j, j2, j3, f, i);
        }
    }

    /**
     * Places the function2 slot in a top-arranged, start-aligned column with padding, above an
     * end-aligned box that holds function22.
     */
    public static final void stackedContent(ColorStyle function2, SuspendFunction2 function22, Marker18 composer, int i) {
        int i2;
        ComposeState composerImpl = (ComposeState) composer;
        composerImpl.startRestartGroup(-1229075900);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(function2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function22) ? 32 : 16;
        }
        // 19 covers bit 0 and the low bits of both slots. 18 means both slots are unchanged and
        // the force flag is clear, so when skipping is allowed the whole layout is skipped.
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CoroutineContextElement classReference = Modifier3.EMPTY;
            CoroutineContextElement fullWidth =
                    androidx.compose.foundation.layout.c.c(classReference, 1.0f);
            float f2 = mediumSpacing;
            float f3 = smallSpacing;
            CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(fullWidth,
                    f2, 0.0f, f3, tinySpacing, 2);
            ColumnPolicy columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, CardMapper.start, composerImpl, 0);
            int i3 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap = composerImpl.currentLocalMap();
            CoroutineContextElement materialized = ModifierMaterializer.materialize(composerImpl, padded);
            NodeFactory function0 = NodeUpdaters.constructor;
            // Node emission order: start the node, create it when inserting or reuse the existing
            // one, then set the measure policy, composition locals, compound key and modifier. The
            // key is written only on insert or when the remembered value differs from i3.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeSetter function23 = NodeUpdaters.setMeasurePolicy;
            LongSentinel.set(columnMeasurePolicy, composerImpl, function23);
            NodeSetter function24 = NodeUpdaters.setLocalMap;
            LongSentinel.set(currentCompositionLocalMap, composerImpl, function24);
            KeyHashSetter keyHashSetter = NodeUpdaters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
                unnamed.CompositeKeyUpdater.update(i3, composerImpl, i3, keyHashSetter);
            }
            NodeSetter function25 = NodeUpdaters.setModifier;
            LongSentinel.set(materialized, composerImpl, function25);
            float f_l = largeSpacing;
            // Each baseline modifier is added only when isSame reports that the spacing differs
            // from NaN; otherwise the empty modifier stands in and the other side is unaffected.
            CoroutineContextElement firstBaseline = !DpValues.isSame(f_l, Float.NaN)
                    ? androidx.compose.foundation.layout.a.p(BaselineLines.first, f_l, 0.0f, 4) : classReference;
            float f5 = bottomSpacing;
            CoroutineContextElement textModifier = androidx.compose.foundation.layout.a.o(
                    firstBaseline.combine(!DpValues.isSame(f5, Float.NaN)
                            ? androidx.compose.foundation.layout.a.p(BaselineLines.last, 0.0f, f5, 2) : classReference),
                    0.0f, 0.0f, f3, 0.0f, 11);

            BoxAlignment hVar = CardMapper.topStart;
            IntrinsicMeasurePolicy2 h =
                    StyleCache.boxPolicy(hVar, false);
            int i4 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap2 = composerImpl.currentLocalMap();
            CoroutineContextElement materialized2 = ModifierMaterializer.materialize(composerImpl, textModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(h, composerImpl, function23);
            LongSentinel.set(currentCompositionLocalMap2, composerImpl, function24);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i4)) {
                unnamed.CompositeKeyUpdater.update(i4, composerImpl, i4, keyHashSetter);
            }
            LongSentinel.set(materialized2, composerImpl, function25);
            // i2 & 14 passes function2's own slot as slot 0 of its call, and endGroup(true) then
            // closes this box node.
            function2.invoke(composerImpl, Integer.valueOf(i2 & 14));
            composerImpl.endGroup(true);

            HorizontalAlignment endAlignment = CardMapper.end;
            HorizontalAlignElement textAlign = new HorizontalAlignElement(endAlignment);
            IntrinsicMeasurePolicy2 columnMeasurePolicy3 = StyleCache.boxPolicy(hVar, false);
            int i10 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap3 = composerImpl.currentLocalMap();
            CoroutineContextElement materialized3 = ModifierMaterializer.materialize(composerImpl, textAlign);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(columnMeasurePolicy3, composerImpl, function23);
            LongSentinel.set(currentCompositionLocalMap3, composerImpl, function24);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i10)) {
                unnamed.CompositeKeyUpdater.update(i10, composerImpl, i10, keyHashSetter);
            }
            LongSentinel.set(materialized3, composerImpl, function25);

            // (i2 >> 3) & 14 moves function22's slot down to slot 0. The two endGroup calls then
            // close the end box and the outer column, in reverse order of opening.
            function22.invoke(composerImpl, (i2 >> 3) & 14);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new LayoutRestartLambda(function2, function22, i, 0);
        }
    }

    /**
     * Places the function2 and function22 slots in child boxes tagged "text" and "action" under
     * one node measured by a remembered SimpleMeasurePolicy(12), with mediumSpacing and
     * smallSpacing as padding.
     */
    public static final void inlineContent(ColorStyle function2, SuspendFunction2 function22, Marker18 composer, int i) {
        int i2;
        ComposeState composerImpl = (ComposeState) composer;
        composerImpl.startRestartGroup(-534813202);
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(function2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function22) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier3 classReference = Modifier3.EMPTY;
            CoroutineContextElement padded = androidx.compose.foundation.layout.a.o(classReference, mediumSpacing, 0.0f, smallSpacing, 0.0f, 10);

            // The measure policy is created only when nothing is remembered yet, so later
            // recompositions reuse the same instance.
            Object animated = composerImpl.rememberedValue();
            if (animated == ComposerConstants.EMPTY) {
                animated = new SimpleMeasurePolicy(12);
                composerImpl.updateRememberedValue(animated);
            }
            IntrinsicMeasurePolicy2 rowPolicy = (IntrinsicMeasurePolicy2) animated;
            int i3 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap = composerImpl.currentLocalMap();
            CoroutineContextElement materialized = ModifierMaterializer.materialize(composerImpl, padded);
            NodeFactory function0 = NodeUpdaters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeSetter function23 = NodeUpdaters.setMeasurePolicy;
            LongSentinel.set(rowPolicy, composerImpl, function23);
            NodeSetter function24 = NodeUpdaters.setLocalMap;
            LongSentinel.set(currentCompositionLocalMap, composerImpl, function24);
            KeyHashSetter keyHashSetter = NodeUpdaters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
                unnamed.CompositeKeyUpdater.update(i3, composerImpl, i3, keyHashSetter);
            }
            NodeSetter function25 = NodeUpdaters.setModifier;
            LongSentinel.set(materialized, composerImpl, function25);

            // The text child gets its own top-start box, with the tag "text" and textSpacing
            // passed to its modifier; the action child below is built the same way with the tag
            // "action".
            CoroutineContextElement textModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.ui.layout.a.c(classReference, "text"), 0.0f, textSpacing, 1);
            BoxAlignment boxAlignment = CardMapper.topStart;
            IntrinsicMeasurePolicy2 columnMeasurePolicy2 = StyleCache.boxPolicy(boxAlignment, false);
            int i7 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap2 = composerImpl.currentLocalMap();
            CoroutineContextElement materialized2 = ModifierMaterializer.materialize(composerImpl, textModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(columnMeasurePolicy2, composerImpl, function23);
            LongSentinel.set(currentCompositionLocalMap2, composerImpl, function24);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i7)) {
                unnamed.CompositeKeyUpdater.update(i7, composerImpl, i7, keyHashSetter);
            }
            LongSentinel.set(materialized2, composerImpl, function25);
            function2.invoke(composerImpl, Integer.valueOf(i2 & 14));
            composerImpl.endGroup(true);

            CoroutineContextElement actionModifier = androidx.compose.ui.layout.a.c(classReference, "action");
            IntrinsicMeasurePolicy2 actionPolicy =
                    StyleCache.boxPolicy(boxAlignment, false);
            int i13 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap3 = composerImpl.currentLocalMap();
            CoroutineContextElement materialized3 = ModifierMaterializer.materialize(composerImpl, actionModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(actionPolicy, composerImpl, function23);
            LongSentinel.set(currentCompositionLocalMap3, composerImpl, function24);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i13)) {
                unnamed.CompositeKeyUpdater.update(i13, composerImpl, i13, keyHashSetter);
            }
            LongSentinel.set(materialized3, composerImpl, function25);
            function22.invoke(composerImpl, (i2 >> 3) & 14);
            composerImpl.endGroup(true);
            // Closes the action box first, then the outer node.
            composerImpl.endGroup(true);
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new LayoutRestartLambda(function2, function22, i, 1);
        }
    }

    /**
     * Wraps the function2 slot in a top-start box with mediumSpacing and textSpacing passed to its
     * modifier, inside an outer box that has no modifier.
     */
    public static final void textContent(ColorStyle function2, Marker18 composer, int i) {
        int i2;
        ComposeState composerImpl = (ComposeState) composer;
        composerImpl.startRestartGroup(917397959);
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(function2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // There is only one slot, and (i2 & 3) == 2 means it is unchanged and bit 0 is clear, so
        // the else branch skips when the composer allows it.
        if (!((i2 & 3) == 2 && composerImpl.getSkipping())) {
            SimpleMeasurePolicy modifier = SimpleMeasurePolicy.BOX;
            Modifier3 classReference = Modifier3.EMPTY;
            int i3 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap = composerImpl.currentLocalMap();
            CoroutineContextElement materialized = ModifierMaterializer.materialize(composerImpl, classReference);
            NodeFactory function0 = NodeUpdaters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeSetter function23 = NodeUpdaters.setMeasurePolicy;
            LongSentinel.set(modifier, composerImpl, function23);
            NodeSetter function24 = NodeUpdaters.setLocalMap;
            LongSentinel.set(currentCompositionLocalMap, composerImpl, function24);
            KeyHashSetter keyHashSetter = NodeUpdaters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
                unnamed.CompositeKeyUpdater.update(i3, composerImpl, i3, keyHashSetter);
            }
            NodeSetter function25 = NodeUpdaters.setModifier;
            LongSentinel.set(materialized, composerImpl, function25);

            CoroutineContextElement horizontalArrangement =
                    androidx.compose.foundation.layout.a.l(classReference, mediumSpacing, textSpacing);
            IntrinsicMeasurePolicy2 columnMeasurePolicy =
                    StyleCache.boxPolicy(
                            CardMapper.topStart, false);
            int i7 = composerImpl.compoundKeyHash;
            LocalMap currentCompositionLocalMap2 = composerImpl.currentLocalMap();
            CoroutineContextElement materialized2 = ModifierMaterializer.materialize(composerImpl, horizontalArrangement);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(columnMeasurePolicy, composerImpl, function23);
            LongSentinel.set(currentCompositionLocalMap2, composerImpl, function24);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i7)) {
                unnamed.CompositeKeyUpdater.update(i7, composerImpl, i7, keyHashSetter);
            }
            LongSentinel.set(materialized2, composerImpl, function25);
            function2.invoke(composerImpl, Integer.valueOf(i2 & 14));
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda holds function2 and the caller's original i.
            scopeUpdateScope.updateBlock = new ContentRestartLambda(function2, i, 1);
        }
    }

    static {
        // iconSpacing is copied from smallSpacing after smallSpacing is assigned, so both hold 8;
        // moving that copy above smallSpacing's assignment would change what it reads.
        largeSpacing = 30;
        mediumSpacing = 16;
        smallSpacing = 8;
        tinySpacing = 2;
        textSpacing = 6;
        iconSpacing = smallSpacing;
        bottomSpacing = 12;
        minHeight = 48;
        maxHeight = 68;
    }
}
