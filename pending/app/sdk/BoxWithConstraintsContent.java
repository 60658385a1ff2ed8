/*
 * Renders one of two composable bodies chosen by the variant field. Variant 0 draws a
 * payment-option entry through ContentRenderer, with a click action remembered per option. Any
 * other variant lays out a box-with-constraints dialog: a column holding a surface card and a body
 * text, plus a badge surface when content is non-empty. The dialog's sizes are derived once from
 * the box's maximum width and cached in remembered slots; they then set the card offset and the
 * badge size. Composer groups and nodes are opened and closed in matching pairs, which keeps the
 * slot table in step across recompositions.
 */
package app.sdk;

public final class BoxWithConstraintsContent implements Lambda3 {
    /**
     * 0 selects the payment-option body; every other value selects the dialog layout.
     */
    public final int variant;
    public final String content;
    public final String contentDescription;
    /**
     * Cast to OptionsModel in variant 0 but to ColorStyle in every other variant, as are
     * onPaymentError and onOptionClick. A caller must pass objects of the type its variant casts
     * to, or invoke throws ClassCastException.
     */
    public final Object paymentOptions;
    public final ErrorCallback onPaymentError;
    public final ClickCallback onOptionClick;

    public BoxWithConstraintsContent(String str, String str2, Object obj, ErrorCallback errorCallback, ClickCallback clickCallback, int i) {
        this.variant = i;
        this.content = str;
        this.contentDescription = str2;
        this.paymentOptions = obj;
        this.onPaymentError = errorCallback;
        this.onOptionClick = clickCallback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) first;
                Marker18 composable = (Marker18) second;
                ((Number) third).intValue();
                NullChecks.checkParameter(paymentOption, "it");
                ComposeState composer = (ComposeState) composable;
                composer.startGroup(1155600611);
                // The click action is rebuilt when the option differs from the last composition or
                // a different callback instance arrives; otherwise the remembered action is handed
                // on unchanged.
                boolean optionChanged = composer.changed(paymentOption);
                Action0 onClick = (Action0) this.onOptionClick;
                boolean changed = optionChanged | composer.changedInstance(onClick);
                Object remembered = composer.rememberedValue();
                // The empty sentinel marks a slot never written, so the action is also created on
                // first composition.
                if (changed || remembered == ComposerConstants.empty) {
                    remembered = new CheckoutAction(29, paymentOption, onClick);
                    composer.updateRememberedValue(remembered);
                }
                Action0 onPayClick = (Action0) remembered;
                composer.endGroup(false);
                ContentRenderer.render(this.content, contentDescription, (OptionsModel) this.paymentOptions, null, this.onPaymentError, onPayClick, null, composer, 0, 72);
                return VoidResult.instance;
            default:
                SizedBoxScope boxScope = (SizedBoxScope) first;
                Marker18 composable2 = (Marker18) second;
                int intValue = ((Number) third).intValue();
                NullChecks.checkParameter(boxScope, "$this$BoxWithConstraints");
                ComposeState composer3;
                // Skip check on the changed-bits mask. When bits 6 are clear, the scope's own
                // change state is added: 4 if changed, 2 if not. The group is skipped only if the
                // masked result equals 18 and the composer allows skipping. Example: intValue 16
                // with an unchanged scope gives 16|2 = 18, and 18 & 19 = 18, so the body is
                // skipped; intValue 0 gives 2, which never matches.
                if ((((intValue & 6) == 0 ? intValue | (((ComposeState) composable2).changedInstance(boxScope) ? 4 : 2) : intValue) & 19) == 18
                        && (composer3 = (ComposeState) composable2).isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeState composer4 = (ComposeState) composable2;
                    composer4.startGroup(589726823);
                    Object remembered2 = composer4.rememberedValue();
                    TypeTag empty = ComposerConstants.empty;
                    // Sixty percent of the maximum width is stored on first composition only, so
                    // later changes to the box's maximum width leave it as it was. Example:
                    // maxWidth 400 gives 240.
                    if (remembered2 == empty) {
                        float dialogMaxWidth = ((SizedBoxScopeImpl) boxScope).getMaxWidth() * 0.6f;
                        remembered2 = new DpValue(dialogMaxWidth);
                        composer4.updateRememberedValue(remembered2);
                    }
                    float f = ((DpValue) remembered2).value;
                    float f2 = 300;
                    // Each following size has its own group and slot, filled only while empty, so
                    // it too is fixed after the first composition.
                    Object widthHolder = Bits.nextGroup(composer4, false, 589728778);
                    if (widthHolder == empty) {
                        // Caps the width at 300: a remembered 240 stays 240, while 600 × 0.6 = 360
                        // becomes 300.
                        if (Float.compare(f, f2) <= 0) {
                            f2 = f;
                        }
                        widthHolder = new DpValue(f2);
                        composer4.updateRememberedValue(widthHolder);
                    }
                    float f3 = ((DpValue) widthHolder).value;
                    Object heightHolder = Bits.nextGroup(composer4, false, 589732805);
                    if (heightHolder == empty) {
                        // Height keeps a 280:452 ratio to the width; width 300 gives 300 × 280 /
                        // 452 ≈ 185.8.
                        DpValue height = new DpValue((float) 280 / 452 * f3);
                        composer4.updateRememberedValue(height);
                        heightHolder = height;
                    }
                    float f4 = ((DpValue) heightHolder).value;
                    Object offsetHolder = Bits.nextGroup(composer4, false, 589735766);
                    if (offsetHolder == empty) {
                        // Half the height, about 92.9 in the example above; it offsets the card in
                        // the column and is passed to the card body.
                        DpValue offset = new DpValue(f4 / 2);
                        composer4.updateRememberedValue(offset);
                        offsetHolder = offset;
                    }
                    float f5 = ((DpValue) offsetHolder).value;
                    composer4.endGroup(false);
                    BaseModifier baseModifier = BaseModifier.instance;
                    // Outer box node, with a background color and the default shape, measured by
                    // the policy for the box alignment.
                    ModifierChain background = androidx.compose.foundation.a.b(baseModifier, LongValue2.backgroundColor, NullChecks.defaultShape);
                    LayoutPolicy boxPolicy = StyleCache.styleFor(CardMapper.boxAlignment, false);
                    int i2 = composer4.compoundKeyHash;
                    LocalValues locals = composer4.currentLocals();
                    ModifierChain boxModifier = ThrowableHelper.materialize(composer4, background);
                    NodeFactory.instance.getClass();
                    NodeConstructor nodeConstructor = NodeOps.constructor;
                    composer4.startNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and its properties are set again below.
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    LongSentinel.set(boxPolicy, composer4, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    LongSentinel.set(locals, composer4, setLocalMap);
                    KeyHashSetter setKeyHash = NodeOps.setCompositeKeyHash;
                    // The compound key hash is written only for a new node or when the stored
                    // value differs from the current hash.
                    if (composer4.inserting || !NullChecks.areEqual(composer4.rememberedValue(), Integer.valueOf(i2))) {
                        ComposeHelpers.updateKeyed(i2, composer4, i2, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    LongSentinel.set(boxModifier, composer4, setModifier);
                    androidx.compose.foundation.layout.b boxScopeInstance = androidx.compose.foundation.layout.b.a;
                    // Inner column node, built the same way as the box, using the vertical
                    // arrangement and the column alignment.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.verticalArrangement, CardMapper.columnAlignment, composer4, 0);
                    int i3 = composer4.compoundKeyHash;
                    LocalValues locals2 = composer4.currentLocals();
                    ModifierChain columnModifier = ThrowableHelper.materialize(composer4, baseModifier);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    LongSentinel.set(columnPolicy, composer4, setMeasurePolicy);
                    LongSentinel.set(locals2, composer4, setLocalMap);
                    if (composer4.inserting || !NullChecks.areEqual(composer4.rememberedValue(), Integer.valueOf(i3))) {
                        ComposeHelpers.updateKeyed(i3, composer4, i3, setKeyHash);
                    }
                    LongSentinel.set(columnModifier, composer4, setModifier);
                    long containerColor = ColorPalette.containerColor;
                    // Fills the width with fraction 1.0 and passes 1.0 to a second layout call. f5
                    // is the only argument supplied to the four-float call; mask 13 (bits 0, 2 and
                    // 3) leaves the other three at their defaults.
                    ModifierChain cardModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(ColumnModifiers.withFraction(baseModifier, 1.0f), 1.0f), 0.0f, f5, 0.0f, 0.0f, 13);
                    ColorStyle colorStyle = (ColorStyle) this.onPaymentError;
                    ColorStyle colorStyle2 = (ColorStyle) this.onOptionClick;
                    ColorStyle colorStyle3 = (ColorStyle) this.paymentOptions;
                    // The card body receives the three ColorStyle values and the offset f5.
                    SurfaceCard.render(cardModifier, null, containerColor, 0L, null, 10, LambdaFactory.create(-336091205, new CardBodyLambda(colorStyle3, f5, colorStyle, colorStyle2), composer4), composer4, 1769472, 26);
                    composer4.startGroup(1054536091);
                    // Padding comes from the nearest provided Spacing composition local.
                    Spacing spacing = (Spacing) composer4.consume(SpacingLocals.local);
                    composer4.endGroup(false);
                    ModifierChain textModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.k(baseModifier, spacing.contentPadding), 1.0f);
                    composer4.startGroup(-832289280);
                    ConfigOptions configOptions = TypographyHolder.current;
                    composer4.endGroup(false);
                    // Copies the body style with the text color and a size of 22 text units; the
                    // default mask keeps every other property of the source style.
                    TextStyleSpec textStyle = TextStyleSpec.copy(configOptions.bodyStyle, ColorPalette.textColor, 0L, null, null, null, 0L, null, 0, LongSentinel.textUnit(22), null, null, 16646142);
                    TextRenderer.text(textModifier, contentDescription, 0, 0L, 3, textStyle, 2, 0.0f, composer4, 1572864, 140);
                    // true closes the column node; the box node stays open for the badge.
                    composer4.endGroup(true);
                    composer4.startGroup(1764282028);
                    String content = this.content;
                    // The badge is drawn only when content is neither null nor empty. It is
                    // aligned in the box, sized by the width f3, given a 1-unit border in the
                    // border color, and receives the content and the height f4.
                    if (content != null && content.length() != 0) {
                        SurfaceCard.render(androidx.compose.foundation.layout.c.o(androidx.compose.foundation.layout.c.q(boxScopeInstance.a(baseModifier, CardMapper.imageAlignment), null, false, 3), f3), SurfaceCard.roundShape, 0L, 0L, EmptySerializers.border(ColorPalette.borderColor, 1), 0, LambdaFactory.create(1354448438, new BadgeLambda(content, f4), composer4), composer4, 1769472, 12);
                    }
                    composer4.endGroup(false);
                    // Closes the outer box node opened above.
                    composer4.endGroup(true);
                }
                return VoidResult.instance;
        }
    }
}
