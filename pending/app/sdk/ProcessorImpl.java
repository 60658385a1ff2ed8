/*
 * Implements a dozen small interfaces in one class, and some of its behavior branches on an
 * integer tag fixed at construction. Many overrides do nothing or return a constant. The ones with
 * logic stand alone: padding fill and check, fixed-width encoding and decoding of an integer pair
 * bounded by an order, SQL text written through an EncodingWriter's builder, insertion of a
 * pipeline phase before a handler is registered, and a composable that animates a text field
 * between input states. The only state is the final tag and one public static mutable field.
 */
package app.sdk;

import android.app.Activity;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProcessorImpl implements ResultCallback, ContextListener, SizeProvider, ReferenceSink, MenuCloser, ByteTransformer, PaddingCodec, ShapeSource, ObjectWriter, ItemWriter, SurfaceGuard, TaskRunner {
    /**
     * Shared instances for tags 1 through 7. Since none carries tag 0, 9, 18 or 28, equals and
     * hashCode use identity on them, and toString and write take their default branches.
     */
    public static final ProcessorImpl typeOne = new ProcessorImpl(1);
    public static final ProcessorImpl typeTwo = new ProcessorImpl(2);
    public static final ProcessorImpl typeThree = new ProcessorImpl(3);
    public static final ProcessorImpl typeFour = new ProcessorImpl(4);
    public static final ProcessorImpl typeFive = new ProcessorImpl(5);
    public static final ProcessorImpl typeSix = new ProcessorImpl(6);
    public static final ProcessorImpl typeSeven = new ProcessorImpl(7);

    /**
     * Static and mutable, so every instance and every caller sees the same value.
     */
    public static ScrollbarSaver sharedRegistry;
    /**
     * Chooses the branch taken in equals, hashCode, toString and write.
     */
    public final int type;

    public ProcessorImpl(int type) {
        this.type = type;
    }

    /**
     * Maps i through ArrayUtils.toIndex and then EnumOrdinalMap.ordinalMap. Only result 1 yields a
     * MapHolder, which gets an empty HashMap after RegistryInitializer.initialize() runs. Every
     * other result, including 2, yields a fresh PayloadHolder.
     */
    public static DataStore createByKind(int i) {
        int t = ArrayUtils.toIndex(i);
        switch (EnumOrdinalMap.ordinalMap[t]) {
            case 1: {
                MapHolder marker18 = new MapHolder(0);
                RegistryInitializer.initialize();
                marker18.map = new HashMap<>();
                return marker18;
            }
            case 2: {
                return new PayloadHolder();
            }
            default: {
                return new PayloadHolder();
            }
        }
    }

    /**
     * Subtracts the start from maxCheckDuration, or returns -1 when no start was recorded; e.g.
     * 500 and 200 give 300.
     */
    public static final long elapsedSince(long maxCheckDuration, Long startTimeNs) {
        return startTimeNs != null ? maxCheckDuration - startTimeNs.longValue() : -1L;
    }

    /**
     * Accepts every map without looking at it.
     */
    @Override
    public boolean isValid(LinkedHashMap eventProperties) {
        return true;
    }

    @Override
    public void apply(RenderTarget node, RenderOptions layer, boolean primaryInBounds) {
    }

    /**
     * The Activity cast runs first, so any non-Activity argument fails with ClassCastException,
     * while null passes the cast and reaches the parameter check.
     */
    @Override
    public void accept(Object component) {
        Intrinsics.checkNotNullParameter((Activity) component, "component");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void clear() {
    }

    /**
     * Divides size by otherSize in float and packs the same ratio twice, giving equal scale on
     * both axes; e.g. otherSize 200 and size 50 give 0.25 for each. A zero otherSize yields
     * infinity or NaN rather than an exception.
     */
    @Override
    public long scaleRatio(long otherSize, long size) {
        final float ratioWidth = FloatConverter.toFloat(size) / FloatConverter.toFloat(otherSize);
        return Collections2.packFloats(ratioWidth, ratioWidth);
    }

    @Override
    public BitmapReference getReference() {
        return null;
    }

    /**
     * With tag 0, this instance equals any ProcessorImpl whatever its tag, because only the
     * runtime class is compared. Every other tag falls back to identity.
     */
    @Override
    public boolean equals(Object other) {
        switch (this.type) {
            case 0: {
                return this == other || Intrinsics.areEqual(other != null ? other.getClass() : null, ProcessorImpl.class);
            }
            default: {
                return super.equals(other);
            }
        }
    }

    @Override
    public ShapeData getShape() {
        return null;
    }

    @Override
    public BitmapReference getPlaceholder() {
        return null;
    }

    /**
     * Writes the count of bytes from offset to the end into each of those bytes and returns that
     * count; e.g. a 16-byte block with offset 13 gets three bytes of 3 and returns 3.
     * removePadding checks this layout.
     */
    @Override
    public int fillPadding(int offset, byte[] block) {
        final byte v = (byte) (block.length - offset);
        for (int i = offset; i < block.length; i++) {
            block[i] = v;
        }
        return v;
    }

    /**
     * Kept in step with equals: tag 0 hashes by class, so all such instances share one code, and
     * other tags use the identity hash.
     */
    @Override
    public int hashCode() {
        switch (this.type) {
            case 0: {
                return ProcessorImpl.class.hashCode();
            }
            default: {
                return super.hashCode();
            }
        }
    }

    /**
     * Only checks the argument and stores nothing, so releaseReference and getItem have no state
     * to act on.
     */
    @Override
    public void setReference(int index, BitmapReference bitmapReference) {
        Intrinsics.checkNotNullParameter(bitmapReference, "bitmapReference");
    }

    /**
     * Takes the plain text from the layout's content and packs into one long the start and end
     * that StoreDispatcher finds around startOffset.
     */
    @Override
    public long getTextRange(Canvas2 canvas2, int startOffset) {
        String text = ((TextLayoutInfo) canvas2.layout).content.text.value;
        return MiscUtils.packTextRange(StoreDispatcher.getStart(startOffset, text), StoreDispatcher.getEnd(startOffset, text));
    }

    /**
     * Only the two height arrays reach Arrangement.placeItems; the constraint system, the total
     * height and the constraints are ignored.
     */
    @Override
    public void layoutChildren(ConstraintSystem vertical, int totalHeight, int[] heights, Constraints constraints, int[] heights2) {
        Arrangement.placeItems(heights, heights2, false);
    }

    /**
     * Reads the last byte as an unsigned count. It checks that the count lies between 1 and the
     * block length and that every byte in that tail equals it; e.g. a block ending 3,3,3 returns
     * 3, while one ending 2,3,3 throws.
     */
    @Override
    public int removePadding(byte[] block) throws PaddingException {
        // An empty block makes the index below -1 and throws ArrayIndexOutOfBoundsException.
        int len = block.length;
        int pad = ((int) block[len - 1]) & 255;
        byte pb = (byte) pad;
        boolean bad = pad == 0 | (pad > block.length);
        // Every byte is visited and the flags are combined with non-short-circuit operators, so
        // the loop does not stop early at the first mismatch.
        for (int i = 0; i < block.length; i++) {
            bad |= (block.length - i <= pad) & (block[i] != pb);
        }
        if (bad) {
            throw new PaddingException("pad block corrupted");
        }
        return pad;
    }

    @Override
    public void releaseReference(int index, BitmapReference bitmapReference) {
        Intrinsics.checkNotNullParameter(bitmapReference, "bitmapReference");
    }

    /**
     * Splits input of exactly twice the order's byte length into two unsigned big-endian halves,
     * and rejects either half if it is not below the order; e.g. a 32-byte order needs 64 input
     * bytes. encodeSignaturePair produces this layout.
     */
    @Override
    public BigInteger[] decodeSignaturePair(BigInteger order, byte[] encoded) {
        int n = RandomBigIntegers.getByteLength(order);
        int i = encoded.length;
        if (i != n*2) {
            throw new IllegalArgumentException("Encoding has incorrect length");
        }

        int o = 0;
        // Arguments evaluate left to right, so the first is the old o. Then o+=n both supplies the
        // end and moves o to the start of the second half.
        byte[] buf = ArrayCopier.copyRange(o, o+=n, encoded);
        BigInteger R = new BigInteger(1, buf);
        if (R.signum() < 0 || R.compareTo(order) >= 0) {
            throw new IllegalArgumentException("Value out of range");
        }

        buf = ArrayCopier.copyRange(o, o+=n, encoded);
        BigInteger S = new BigInteger(1, buf);
        if (S.signum() < 0 || S.compareTo(order) >= 0) {
            throw new IllegalArgumentException("Value out of range");
        }

        return (BigInteger[])(new BigInteger[]{R, S});
    }

    @Override
    public void seed(SecureRandom random) {
    }

    @Override
    public void onCloseMenu(MenuHolder menuHolder, boolean byKeyboard) {
    }

    /**
     * Tag 18 writes a MERGE for a map of column values. Every other tag writes a SELECT list for a
     * QueryModel and then hands over to encodingWriter.finish().
     */
    @Override
    public void write(EncodingWriter encodingWriter, Object _item) {

        switch (type) {
            case 18:{
                Map<ColumnExpr, ?> values = (Map<ColumnExpr, ?>) _item;
                SqlBuilder b = encodingWriter.builder;

                // Only the first key is inspected for the table, and it must be a ColumnMeta; an
                // empty map throws NoSuchElementException.
                ColumnMeta ref = (ColumnMeta) values.keySet().iterator().next();
                TableMeta table = ref.table;

                Set<ColumnExpr> cols = table.keys;
                // Uses fallbackKeys when the table declares no keys; the KEY clause below lists
                // whichever set is chosen.
                Set<ColumnExpr> keyCols = cols.isEmpty() ? table.fallbackKeys : cols;
                b.keyword(SqlKeyword.MERGE);
                b.keyword(SqlKeyword.INTO);
                b.columns(values.keySet());
                b.space();
                b.values(values.keySet());
                b.closeParen();
                b.newLine();

                b.keyword(SqlKeyword.KEY);
                b.space();
                b.list((Collection) keyCols, new ScopeProvider(25));
                b.closeParen();
                b.newLine();

                b.keyword(SqlKeyword.SELECT);
                // The SELECT list writes each map entry through MapEntryWriter over the same key
                // set as the column list, and FROM DUAL then closes the statement.
                MapEntryWriter writer = new MapEntryWriter(encodingWriter, values, 0);
                b.list((Collection) values.keySet(), writer);
                b.newLine();

                b.keyword(SqlKeyword.FROM);
                b.text("DUAL", false);

                break;
            }
            default: {
                QueryModel model = (QueryModel) _item;
                SqlBuilder b = encodingWriter.builder;

                b.keyword(SqlKeyword.SELECT);

                Set<Projection> columns = model.columns;
                // A null or empty column set produces SELECT *.
                if (columns != null && !columns.isEmpty()) {
                    int i = 0;

                    for (Projection element : columns) {
                        // Counter i puts a comma before every projection except the first.
                        if (i > 0) {
                            b.comma();
                        }

                        String columnName = null;

                        Projection col = element;
                        // Only an AliasedProjection supplies an alias, and a null or empty alias
                        // adds no AS clause.
                        if (col instanceof AliasedProjection) {
                            columnName = ((AliasedProjection) col).alias();
                        }

                        // With useColumnRef, a column expression is prefixed by its table name as
                        // resolved by exprWriter, and any other projection is written wholly by
                        // exprWriter. Without it, kind index 3 is written as an expression, and
                        // any other kind is written as its bare name followed by a newline.
                        if (encodingWriter.useColumnRef) {
                            if (col instanceof ColumnExpr) {
                                b.append(encodingWriter.exprWriter.resolve(((ColumnMeta) col).table.name), (ColumnExpr) col);
                            } else {
                                encodingWriter.exprWriter.write(b, col);
                            }
                        } else if (ArrayUtils.toIndex(col.kind()) != 3) {
                            b.text(col.getName(), false);
                            b.newLine();
                        } else {
                            b.expr((ColumnExpr) col);
                        }

                        if (columnName != null && columnName.length() > 0) {
                            b.keyword(SqlKeyword.AS);
                            b.text(columnName, false);
                            b.newLine();
                        }
                        i++;
                    }
                } else {
                    b.text("*", false);
                }

                b.keyword(SqlKeyword.FROM);

                encodingWriter.finish();
                break;
            }
        }
    }

    @Override
    public void reject(Object component) {
        Intrinsics.checkNotNullParameter((Activity) component, "component");
    }

    @Override
    public boolean isPresent(int index) {
        return false;
    }

    @Override
    public boolean matches(MenuHolder menuHolder) {
        return false;
    }

    @Override
    public BitmapReference getItem(int index) {
        return null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 9: {
                return "AbsoluteArrangement#Left";
            }
            case 28: {
                return "ReusedSlotId";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void bindClient(ServiceClient registry, PhaseBlock block) {
        try {
            // A block that is not a Function3 fails this cast, and that error too passes through
            // the catch below.
            Function3 eo = (Function3) block;
            Intrinsics.checkNotNullParameter(registry, "client");

            Phase p = new Phase("ObservableContent", 3);
            PhaseRegistry r = registry.registry;
            Phase target = PhaseNames.target;
            Intrinsics.checkNotNullParameter(target, "reference");
            if (!r.hasPhase(p)) {
                int index = r.indexOfPhase(target);
                // A missing target phase aborts before anything is inserted.
                if (index == -1) {
                    throw new PhaseException("Phase " + target + " was not registered for this pipeline");
                }
                // Insert behind the last phase that is already placed after the target.
                List phases = r.phases;
                int last = ListUtils.lastIndex(phases);
                // Stops at the first item that is not a PhaseEntry or that has no relation, and
                // skips entries placed after other phases; e.g. target, X after target, Y after
                // another phase, Z after target puts the new phase after Z.
                for (int i = index + 1; i <= last; i++) {
                    Object item = phases.get(i);
                    PhaseEntry entry = item instanceof PhaseEntry ? (PhaseEntry) item : null;
                    if (entry == null) {
                        break;
                    }
                    PhaseRelation relation = entry.relation;
                    if (relation == null) {
                        break;
                    }
                    AfterRelation after = relation instanceof AfterRelation ? (AfterRelation) relation : null;
                    if (after != null) {
                        Phase reference = after.reference;
                        if (reference != null && reference.equals(target)) {
                            index = i;
                        }
                    }
                }
                phases.add(index + 1, new PhaseEntry(p, new AfterRelation(target)));
            }
            r.register(p, new TransformCoroutine(eo, null, 0));
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Writes r and s big-endian into two halves of n bytes each, n being the order's byte length,
     * with zero padding on the left. Each value must lie in [0, order).
     */
    @Override
    public byte[] encodeSignaturePair(BigInteger order, BigInteger r, BigInteger s) {
        int n = RandomBigIntegers.getByteLength(order);
        byte[] encoded = new byte[n * 2];

        if (r.signum() < 0 || r.compareTo(order) >= 0) {
            throw new IllegalArgumentException("Value out of range");
        }
        // toByteArray can carry a leading sign byte, so rStart skips any bytes beyond the last n
        // and rOffset shifts a shorter value right; e.g. with n 32, a 33-byte array gives rStart 1
        // and offset 0, and a 30-byte array gives rStart 0 and offset 2.
        byte[] rBytes = r.toByteArray();
        int rStart = Math.max(0, rBytes.length - n);
        int rLength = rBytes.length - rStart;
        int rOffset = n - rLength;
        Arrays.fill(encoded, 0, rOffset, (byte) 0);
        System.arraycopy(rBytes, rStart, encoded, rOffset, rLength);

        if (s.signum() < 0 || s.compareTo(order) >= 0) {
            throw new IllegalArgumentException("Value out of range");
        }
        byte[] sBytes = s.toByteArray();
        int sStart = Math.max(0, sBytes.length - n);
        int sLength = sBytes.length - sStart;
        // Same computation shifted by n so that s lands in the second half; e.g. with n 32, a
        // 30-byte s starts at index 34.
        int sOffset = n - sLength + n;
        Arrays.fill(encoded, n, sOffset, (byte) 0);
        System.arraycopy(sBytes, sStart, encoded, sOffset, sLength);

        return encoded;
    }

    @Override
    public void onContext(DatadogContext datadogContext, boolean value, TaskLambda task) {
        Intrinsics.checkNotNullParameter(datadogContext, "datadogContext");
    }

    /**
     * Composable that animates four values between the current and target InputState: a progress
     * value, a fade value, a color and a caller-computed color. It passes all four to renderer,
     * inside a restart group so the composition can skip the body or run it again.
     */
    public void renderTextField(InputState inputState, long bgColor, long textColor, LongValueProvider computeValueChange, boolean computeClickHandler, ColorStyle renderer, Marker18 composer, int changed) {
        ComposeState startRestartGroup = (ComposeState) composer;
        startRestartGroup.startRestartGroup(1988729962);
        int newFlags = changed;
        // Each parameter has a bit pair, and the pairs are spaced three bits apart starting at bit
        // 1. When the caller left a pair empty, the composer is asked and the pair gets its
        // changed bit (4, 32, 256, 2048, 16384, 131072) or its unchanged bit (2, 16, 128, 1024,
        // 8192, 65536).
        if ((changed & 6) == 0) {
            newFlags = changed | (startRestartGroup.changed(inputState) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            newFlags |= startRestartGroup.changedLong(bgColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            newFlags |= startRestartGroup.changedLong(textColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            newFlags |= startRestartGroup.changedInstance(computeValueChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            newFlags |= startRestartGroup.changedBoolean(computeClickHandler) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            newFlags |= startRestartGroup.changedInstance(renderer) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged bits and 74899 adds bit 0. The body is therefore
        // skipped only when every parameter reported unchanged, bit 0 is clear and the composer
        // allows skipping.
        if ((74899 & newFlags) == 74898 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            StateHolder transitionState = ComposeAnimationUtils.rememberStateHolder(inputState, "TextFieldInputState", startRestartGroup, newFlags & 14 | 48, 0);
            FunctionPair2 floatConverter = AnimationDefaults.spec;

            InputState currentState = (InputState) transitionState.getCurrentState();
            // Each startReplaceableGroup here is closed by its endReplaceableGroup before the next
            // group opens, and that pairing must be kept.
            startRestartGroup.startReplaceableGroup(-1158004136);
            int currentOrdinal = currentState.ordinal();
            float progressStartValue;
            // Ordinals 0 and 2 map to 1 and ordinal 1 maps to 0. The target state below uses the
            // same table, and an unknown ordinal throws UnmatchedBranchException.
            if (currentOrdinal == 0) {
                progressStartValue = 1.0f;
            } else if (currentOrdinal == 1) {
                progressStartValue = 0.0f;
            } else if (currentOrdinal == 2) {
                progressStartValue = 1.0f;
            } else {
                throw new UnmatchedBranchException();
            }
            startRestartGroup.endReplaceableGroup(false);
            Float progressStart = progressStartValue;

            MutableState targetState = transitionState.targetState;
            InputState targetInput = (InputState) targetState.getValue();
            startRestartGroup.startReplaceableGroup(-1158004136);
            int targetOrdinal = targetInput.ordinal();
            float progressEndValue;
            if (targetOrdinal == 0) {
                progressEndValue = 1.0f;
            } else if (targetOrdinal == 1) {
                progressEndValue = 0.0f;
            } else if (targetOrdinal == 2) {
                progressEndValue = 1.0f;
            } else {
                throw new UnmatchedBranchException();
            }
            startRestartGroup.endReplaceableGroup(false);
            Float progressEnd = progressEndValue;

            transitionState.getSegment();
            startRestartGroup.startReplaceableGroup(-611722692);
            // Progress, color and value each get a tween built from the same arguments, while fade
            // takes its spec from fadeSpecFactory for the current segment.
            AmountSink progressSpec = DispatcherFactory.tweenSpec(150, 0, null, 6);
            startRestartGroup.endReplaceableGroup(false);
            AnimatedFloat progress = ComposeAnimationUtils.rememberTransition(transitionState, progressStart, progressEnd, progressSpec, floatConverter, startRestartGroup, 196608);
            ComposableLambdaImpl fadeSpecFactory = ComposableLambdaImpl.INSTANCE;

            InputState fadeStartState = (InputState) transitionState.getCurrentState();
            startRestartGroup.startReplaceableGroup(-1376159017);
            int fadeStartOrdinal = fadeStartState.ordinal();
            float fadeStartValue;
            // Fade is 1 for ordinal 0 and 0 for ordinal 2, and ordinal 1 gives 1 only when
            // computeClickHandler is false. The target computation below starts at 0 and raises it
            // the same way.
            if (fadeStartOrdinal == 0) {
                fadeStartValue = 1.0f;
            } else if (fadeStartOrdinal == 1) {
                fadeStartValue = !computeClickHandler ? 1.0f : 0.0f;
            } else if (fadeStartOrdinal == 2) {
                fadeStartValue = 0.0f;
            } else {
                throw new UnmatchedBranchException();
            }
            startRestartGroup.endReplaceableGroup(false);
            Float fadeStart = fadeStartValue;

            InputState fadeEndState = (InputState) targetState.getValue();
            startRestartGroup.startReplaceableGroup(-1376159017);
            int fadeEndOrdinal = fadeEndState.ordinal();
            float fadeEnd = 0.0f;
            if (fadeEndOrdinal == 0) {
                fadeEnd = 1.0f;
            } else if (fadeEndOrdinal == 1) {
                if (!computeClickHandler) {
                    fadeEnd = 1.0f;
                }
            } else if (fadeEndOrdinal != 2) {
                throw new UnmatchedBranchException();
            }
            startRestartGroup.endReplaceableGroup(false);
            AnimatedFloat fade = ComposeAnimationUtils.rememberTransition(transitionState, fadeStart, fadeEnd, (AnimationSpec) fadeSpecFactory.invoke(transitionState.getSegment(), startRestartGroup, 0), floatConverter, startRestartGroup, 196608);

            InputState colorTargetState = (InputState) targetState.getValue();
            startRestartGroup.startReplaceableGroup(-1490209928);
            int[] switchMap = TextFieldWhenMappings.$SwitchMap$mdi$sdk$InputState;
            long targetColor;
            // A switchMap result of 1 selects bgColor and any other result selects textColor; the
            // start and end colors below use the same choice.
            switch (switchMap[colorTargetState.ordinal()]) {
                case 1:
                    targetColor = bgColor;
                    break;
                default:
                    targetColor = textColor;
                    break;
            }
            startRestartGroup.endReplaceableGroup(false);
            ColorSpace colorSpace = Color.getColorSpace(targetColor);
            boolean colorSpaceChanged = startRestartGroup.changed(colorSpace);
            Object colorConverter = startRestartGroup.rememberedValue();
            MappingFunction mapping = MappingFunction.INSTANCE;
            EmptyValue empty = Composer.EMPTY;
            // The color converter is remembered across compositions. It is rebuilt only when the
            // target color's color space changes or when nothing has been remembered yet.
            if (colorSpaceChanged || colorConverter == empty) {
                DispatchLambda3 factory = new DispatchLambda3(colorSpace, 18);
                FunctionPair2 converter = new FunctionPair2(mapping, factory);
                startRestartGroup.updateRememberedValue(converter);
                colorConverter = converter;
            }

            InputState colorStartState = (InputState) transitionState.getCurrentState();
            startRestartGroup.startReplaceableGroup(-1490209928);
            long startColorValue;
            switch (switchMap[colorStartState.ordinal()]) {
                case 1:
                    startColorValue = bgColor;
                    break;
                default:
                    startColorValue = textColor;
                    break;
            }
            startRestartGroup.endReplaceableGroup(false);
            Color startColor = new Color(startColorValue);

            InputState colorEndState = (InputState) targetState.getValue();
            startRestartGroup.startReplaceableGroup(-1490209928);
            long endColorValue;
            switch (switchMap[colorEndState.ordinal()]) {
                case 1:
                    endColorValue = bgColor;
                    break;
                default:
                    endColorValue = textColor;
                    break;
            }
            startRestartGroup.endReplaceableGroup(false);
            Color endColor = new Color(endColorValue);

            transitionState.getSegment();
            startRestartGroup.startReplaceableGroup(-130058045);
            AmountSink colorSpec = DispatcherFactory.tweenSpec(150, 0, null, 6);
            startRestartGroup.endReplaceableGroup(false);
            AnimatedFloat colorTransition = ComposeAnimationUtils.rememberTransition(transitionState, startColor, endColor, colorSpec, (FunctionPair2) colorConverter, startRestartGroup, 196608);

            // valueFlags keeps computeValueChange's bits (7168), and >> 6 & 112 moves them into
            // 16..64 for the first invoke. valueInvokeFlags reaches the same bits by another
            // route; e.g. 1024 becomes 16 in both.
            int valueFlags = newFlags & 7168 | 384;
            ColorSpace valueColorSpace = Color.getColorSpace(((Color) computeValueChange.invoke(targetState.getValue(), startRestartGroup, valueFlags >> 6 & 112)).value);
            boolean valueColorSpaceChanged = startRestartGroup.changed(valueColorSpace);
            Object valueConverter = startRestartGroup.rememberedValue();
            if (valueColorSpaceChanged || valueConverter == empty) {
                DispatchLambda3 factory = new DispatchLambda3(valueColorSpace, 18);
                valueConverter = new FunctionPair2(mapping, factory);
                startRestartGroup.updateRememberedValue(valueConverter);
            }

            Object currentValue = transitionState.getCurrentState();
            int valueInvokeFlags = (valueFlags << 3 & 57344 | 3072) >> 9 & 112;
            Object startValue = computeValueChange.invoke(currentValue, startRestartGroup, valueInvokeFlags);
            Object endValue = computeValueChange.invoke(targetState.getValue(), startRestartGroup, valueInvokeFlags);
            transitionState.getSegment();
            startRestartGroup.startReplaceableGroup(-32667848);
            AmountSink valueSpec = DispatcherFactory.tweenSpec(150, 0, null, 6);
            startRestartGroup.endReplaceableGroup(false);
            AnimatedFloat valueTransition = ComposeAnimationUtils.rememberTransition(transitionState, startValue, endValue, valueSpec, (FunctionPair2) valueConverter, startRestartGroup, 196608);

            // Reads the four animated values as they stand now and passes renderer its own bits
            // from newFlags shifted down three places; e.g. 65536 becomes 8192.
            Float progressValue = ((Number) progress.valueState.getValue()).floatValue();
            long colorValue = ((Color) colorTransition.valueState.getValue()).value;
            Color color = new Color(colorValue);
            long textValue = ((Color) valueTransition.valueState.getValue()).value;
            renderer.invoke(progressValue, color, new Color(textValue), Float.valueOf(((Number) fade.valueState.getValue()).floatValue()), startRestartGroup,
                    Integer.valueOf(newFlags >> 3 & 57344));
        }
        // When a restart scope exists, it keeps the original arguments and changed flags so this
        // method can be invoked again with them.
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RenderUpdate(this, inputState, bgColor, textColor, computeValueChange, computeClickHandler, renderer, changed);
        }
    }

    /**
     * Because T is erased, the cast is not checked and the original throwable is thrown as it is.
     * The RuntimeException return type only lets callers write throw; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
