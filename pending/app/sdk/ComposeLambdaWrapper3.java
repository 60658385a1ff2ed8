/*
 * A single three-argument function class that runs one of nine Compose bodies chosen by kind, each
 * casting its arguments and the captured payload to what that body needs. Kinds 0 and 6 are
 * measure blocks that measure a child and lay it out, kind 2 reports a position, and kind 4 emits
 * text. The rest build or update modifiers and node state through a ComposerState. Bodies that
 * remember values read the composer's remembered slots in a fixed order, so the sequence of
 * rememberedValue calls must stay the same across recompositions. Kind 7 creates a kind-6 instance
 * that shares its TextMinSizeState, which links those two bodies.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper3 extends LambdaBase implements TriFunction {
    /**
     * Selects the body in invoke: 0 through 8 each have a case, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a PlacementTarget, SegmentSpec, PositionHolder, UiModifier,
     * String, MinSizeSpec, TextMinSizeState, TextStyleSpec, callback function or ConnectionSpec.
     */
    public final Object payload;

    public ComposeLambdaWrapper3(Object payload, int kind) {
        // The arity passed to the base is 3, matching invoke's three parameters.
        super(3);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        EmptyAlignmentMap noAlignmentLines = EmptyAlignmentMap.INSTANCE;
        int defaultSynthesis = 1;
        UnitResult unit = UnitResult.INSTANCE;
        // EMPTY marks a remembered slot that has not been written yet. Each remember step below
        // compares against it to decide whether to create its value.
        EmptySlot empty = ComposerConstants.EMPTY;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                MeasureScopeHandle scope = (MeasureScopeHandle) p1;
                // Measures the child in p2 under the packed constraints carried in p3, then
                // reports a layout exactly as large as the child.
                MeasuredNode placeable = ((MeasurableHandle) p2).measure(((PackedConstraints) p3).value);
                int width = placeable.width;
                int height = placeable.height;
                PlacementTarget target = (PlacementTarget) payload;
                // The placement lambda captures the measured child and the payload target, and
                // runs when the layout is placed.
                return scope.layout(width, height, noAlignmentLines, new PlacementLambda(9, placeable, target));
            }
            case 1: {
                SegmentScope segmentScope = (SegmentScope) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                ((Number) p3).intValue();
                ComposerState state = (ComposerState) composer;
                // The group opened here is closed before returning with nothing stored inside, and
                // the payload itself is the result.
                state.startGroup(438406499);
                state.endGroup(false);
                return (SegmentSpec) payload;
            }
            case 2: {
                BoundsInfo bounds = (BoundsInfo) p1;
                BoundsInfo parentBounds = (BoundsInfo) p2;
                long offset = ((PackedOffset) p3).value;
                long position = bounds.position;
                ((PositionHolder) payload).listener.onPosition(position);
                return unit;
            }
            case 3: {
                ComposerHandle nodeComposer = ((UpdaterScope) p1).composer;
                ComposerHandle composer = (ComposerHandle) p2;
                ((Number) p3).intValue();
                // The key hash comes from the outer composer in p2 and is read before a group is
                // opened on the node's composer.
                int keyHash = ((ComposerState) composer).compoundKeyHash;
                UiModifier modifier = ModifierSupport.materialize(composer, (UiModifier) payload);
                ComposerState state = (ComposerState) nodeComposer;
                state.startKeyedGroup(509942095);
                // The modifier, first materialized against the outer composer, is written to the
                // node through the modifier setter.
                SlotUpdater.set(modifier, state, NodeSetters.SET_MODIFIER);
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                // The key hash is written only while inserting or when it differs from the stored one
                if (state.inserting || !CoreHelpers.areEqual(state.rememberedValue(), keyHash)) {
                    unnamed.KeyHashApplier.apply(keyHash, state, keyHash, setKeyHash);
                }
                state.endGroup(false);
                return unit;
            }
            case 4: {
                RowContentScope rowScope = (RowContentScope) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                // The flags in p3 are masked with 0x11. Only a result of 16, where bit 0x10 is set
                // and bit 0x01 is clear, lets a skipping composer jump past the group. For
                // example, 0x10 may skip, while 0x11 gives 17 and always draws the text.
                if ((((Number) p3).intValue() & 0x11) == 16) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws the payload string with every other text option left at its default.
                TextComposables.text((String) payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 5: {
                UiModifier modifier = (UiModifier) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                ((Number) p3).intValue();
                ComposerState state = (ComposerState) composer;
                state.startGroup(1980580247);
                DensityHandle density = (DensityHandle) state.consume(CompositionLocals.LOCAL_DENSITY);
                // First remembered slot: a mutable size state that starts at BoxedSize(0L) and is
                // created only once.
                Object sizeValue = state.rememberedValue();
                if (sizeValue == empty) {
                    sizeValue = StateFactory.create(new BoxedSize(0L), StatePolicies.DEFAULT);
                    state.updateRememberedValue(sizeValue);
                }
                MutableValue sizeState = (MutableValue) sizeValue;
                MinSizeSpec spec = (MinSizeSpec) payload;
                // The producer is rebuilt when a different spec instance arrives or the slot is
                // empty, so it always pairs the current spec with the shared size state.
                boolean specChanged = state.changedInstance(spec);
                Object producerValue = state.rememberedValue();
                if (specChanged || producerValue == empty) {
                    producerValue = new ProducerLambda(8, spec, sizeState);
                    state.updateRememberedValue(producerValue);
                }
                ValueProducer producer = (ValueProducer) producerValue;
                // The size-change callback captures density and the same size state, so it is
                // replaced whenever density changes.
                boolean densityChanged = state.changed(density);
                Object callbackValue = state.rememberedValue();
                if (densityChanged || callbackValue == empty) {
                    callbackValue = new SizeChangeLambda(density, sizeState, 1);
                    state.updateRememberedValue(callbackValue);
                }
                Function1 onSizeChanged = (Function1) callbackValue;
                ModifierSpec defaultSpec = ModifierDefaults.DEFAULT;
                // The returned modifier is the incoming one, composed with a lambda that holds the
                // producer and the callback.
                UiModifier result = ModifierSupport.composed(modifier, new ModifierLambda(4, producer, onSizeChanged));
                state.endGroup(false);
                return result;
            }
            case 6: {
                MeasureScopeHandle scope = (MeasureScopeHandle) p1;
                MeasurableHandle measurable = (MeasurableHandle) p2;
                long constraints = ((PackedConstraints) p3).value;
                // The minimum size is packed with width in the upper 32 bits and height in the
                // lower 32. For example, (100 << 32) | 40 gives width 100 and height 40.
                long minSize = ((TextMinSizeState) payload).minSize;
                // Each part is clamped into the incoming range before measuring. With min width 0
                // and max width 80, a width of 100 becomes 80, while a range that already covers
                // the value leaves it unchanged.
                MeasuredNode placeable = measurable.measure(PackedConstraints.copyWith(
                        IntRanges.coerceIn((int) (minSize >> 32), PackedConstraints.minWidth(constraints),
                                PackedConstraints.maxWidth(constraints)),
                        0,
                        IntRanges.coerceIn((int) (minSize & 0xffffffffL), PackedConstraints.minHeight(constraints),
                                PackedConstraints.maxHeight(constraints)),
                        0, 10, constraints));
                return scope.layout(placeable.width, placeable.height, noAlignmentLines,
                        new PlaceableLambda(placeable, 15));
            }
            case 7: {
                UiModifier modifier = (UiModifier) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                ((Number) p3).intValue();
                ComposerState state = (ComposerState) composer;
                state.startGroup(1582736677);
                // Density, font resolver and layout direction are read from composition locals on
                // every pass, and each one feeds a change check below.
                DensityHandle density = (DensityHandle) state.consume(CompositionLocals.LOCAL_DENSITY);
                FontResolverHandle fontResolver =
                        (FontResolverHandle) state.consume(CompositionLocals.LOCAL_FONT_RESOLVER);
                LayoutDirectionValue layoutDirection =
                        (LayoutDirectionValue) state.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                TextStyleSpec style = (TextStyleSpec) payload;
                // The non-short-circuit | makes both changed calls run on every pass, so each
                // records its value even when the first already reports a change.
                boolean styleChanged = state.changed(style) | state.changed(layoutDirection);
                Object resolvedValue = state.rememberedValue();
                if (styleChanged || resolvedValue == empty) {
                    // The resolved style is recomputed only when the raw style or the layout
                    // direction has changed.
                    resolvedValue = TextStyleDefaults.resolve(style, layoutDirection);
                    state.updateRememberedValue(resolvedValue);
                }
                TextStyleSpec resolvedStyle = (TextStyleSpec) resolvedValue;
                boolean fontChanged = state.changed(fontResolver) | state.changed(resolvedStyle);
                Object typefaceValue = state.rememberedValue();
                if (fontChanged || typefaceValue == empty) {
                    SpanStyleSpec spanStyle = resolvedStyle.spanStyle;
                    FontFamilyRef fontFamily = spanStyle.fontFamily;
                    FontWeightValue weight = spanStyle.fontWeight;
                    // Missing span values fall back to defaults: a null weight becomes
                    // FontWeightValue.DEFAULT, a null style becomes 0 and a null synthesis becomes
                    // 1.
                    FontWeightValue fontWeight = weight == null ? FontWeightValue.DEFAULT : weight;
                    FontStyleValue fontStyle = spanStyle.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : defaultSynthesis;
                    // The remembered typeface is an observable state from the resolver, read
                    // through getValue below so a change in it is noticed.
                    typefaceValue = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, styleValue,
                            synthesisValue);
                    state.updateRememberedValue(typefaceValue);
                }
                ObservableState typefaceState = (ObservableState) typefaceValue;
                Object cached = state.rememberedValue();
                // The size state is created once, on the first pass, with its inputs recorded and
                // its minimum size computed from them.
                if (cached == empty) {
                    Object typeface = typefaceState.getValue();
                    TextMinSizeState created = new TextMinSizeState();
                    cached = created;
                    created.layoutDirection = layoutDirection;
                    created.density = density;
                    created.fontResolver = fontResolver;
                    created.style = style;
                    created.typeface = typeface;
                    created.minSize = MinSizeCalculator.compute(style, density, fontResolver);
                    state.updateRememberedValue(cached);
                }
                TextMinSizeState sizeState = (TextMinSizeState) cached;
                Object typeface = typefaceState.getValue();
                // On later passes the inputs are compared with the stored ones, the layout
                // direction by reference and the rest by equality. Any difference refreshes all
                // the fields and recomputes minSize from the resolved style.
                if (layoutDirection != sizeState.layoutDirection || !CoreHelpers.areEqual(density, sizeState.density)
                        || !CoreHelpers.areEqual(fontResolver, sizeState.fontResolver)
                        || !CoreHelpers.areEqual(resolvedStyle, sizeState.style)
                        || !CoreHelpers.areEqual(typeface, sizeState.typeface)) {
                    sizeState.layoutDirection = layoutDirection;
                    sizeState.density = density;
                    sizeState.fontResolver = fontResolver;
                    sizeState.style = resolvedStyle;
                    sizeState.typeface = typeface;
                    sizeState.minSize = MinSizeCalculator.compute(resolvedStyle, density, fontResolver);
                }
                ModifierRoot root = ModifierRoot.INSTANCE;
                boolean sizeStateChanged = state.changedInstance(sizeState);
                Object measureBlock = state.rememberedValue();
                // Because the size state is updated in place, the kind-6 measure block built here
                // stays valid. It is replaced only when a different size state instance is
                // remembered.
                if (sizeStateChanged || measureBlock == empty) {
                    measureBlock = new ComposeLambdaWrapper3(sizeState, 6);
                    state.updateRememberedValue(measureBlock);
                }
                // The layout modifier is built on the empty ModifierRoot with the remembered
                // measure block.
                UiModifier result = androidx.compose.ui.layout.LayoutModifierKt.layout(root, (TriFunction) measureBlock);
                state.endGroup(false);
                return result;
            }
            case 8: {
                UiModifier modifier = (UiModifier) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                ((Number) p3).intValue();
                ComposerState state = (ComposerState) composer;
                state.startGroup(-1608161351);
                Function1 callback = (Function1) payload;
                // The CallbackModifier is kept across passes and rebuilt only when the callback
                // changes or the slot is empty.
                boolean changed = state.changed(callback);
                Object value = state.rememberedValue();
                if (changed || value == empty) {
                    value = new CallbackModifier(callback);
                    state.updateRememberedValue(value);
                }
                CallbackModifier callbackModifier = (CallbackModifier) value;
                state.endGroup(false);
                return callbackModifier;
            }
            default: {
                UiModifier modifier = (UiModifier) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                ((Number) p3).intValue();
                ComposerState state = (ComposerState) composer;
                state.startGroup(-1415685722);
                ConnectionSpec connection = (ConnectionSpec) payload;
                // The ConnectionModifier follows the same pattern and is rebuilt only when the
                // connection spec changes.
                boolean changed = state.changed(connection);
                Object value = state.rememberedValue();
                if (changed || value == empty) {
                    value = new ConnectionModifier(connection);
                    state.updateRememberedValue(value);
                }
                ConnectionModifier connectionModifier = (ConnectionModifier) value;
                state.endGroup(false);
                return connectionModifier;
            }
        }
    }
}
