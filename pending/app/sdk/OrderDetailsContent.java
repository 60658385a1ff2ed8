/*
 * Composable body that draws one of two screens, chosen by kind when the object is built. With
 * kind 0 it holds ActionDetails and a Function1 change callback, and draws a toggle row through
 * SdkUtils.toggleRow. With kind 1 it holds an OrderItemUiModel and a Function0 invoice action, and
 * draws a padded column with a title, an order number block, a payment block and an optional
 * invoice block. The fields data and onInvoiceClick are reused by both kinds, so their real types
 * depend on kind. invoke casts them to match and throws ClassCastException if they were built the
 * wrong way.
 */
package app.sdk;

import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

import kotlin.jvm.functions.Function1;

public final class OrderDetailsContent implements SuspendFunction2 {
    /**
     * 0 selects the toggle row and 1 selects the order details. invoke treats every other value
     * like 1.
     */
    public final int kind;
    /**
     * ActionDetails when kind is 0, OrderItemUiModel when kind is 1.
     */
    public final Object data;
    /**
     * Holds the Function1 change callback when kind is 0 and the Function0 invoice action when
     * kind is 1.
     */
    public final FunctionBase onInvoiceClick;
    /**
     * For kind 1 this controls whether the invoice block is drawn. For kind 0 it is passed
     * straight to toggleRow as its fifth argument.
     */
    public final boolean showInvoice;

    /**
     * The callback is cast to FunctionBase here, so a Function1 that is not a FunctionBase fails
     * on construction.
     */
    public OrderDetailsContent(ActionDetails actionDetails, Function1 onChange, boolean showInvoice) {
        this.kind = 0;
        this.data = actionDetails;
        this.onInvoiceClick = (FunctionBase) onChange;
        this.showInvoice = showInvoice;
    }

    public OrderDetailsContent(boolean showInvoice, OrderItemUiModel orderItemUiModel, Function0 onInvoiceClick) {
        this.kind = 1;
        this.showInvoice = showInvoice;
        this.data = orderItemUiModel;
        this.onInvoiceClick = onInvoiceClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Marker18 composer = (Marker18) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposeState) composer).isSkipping()) {
                    ActionDetails actionDetails = (ActionDetails) this.data;
                    boolean selected = actionDetails.selected;
                    boolean enabled = actionDetails.isEnabled();
                    // True only for DisplayMode.SCHEME. Every other mode draws the row in its
                    // normal style.
                    boolean schemeMode = actionDetails.mode == DisplayMode.SCHEME;
                    ComposeState composeState = (ComposeState) composer;
                    composeState.startReplaceGroup(-517764789);
                    Function1 onChange = (Function1) this.onInvoiceClick;
                    // The bitwise | makes both change checks run on every composition, so each
                    // records its value in the composer.
                    boolean changed = composeState.changedInstance(onChange) | composeState.changed(actionDetails);
                    Object remembered = composeState.rememberedValue();
                    // Builds a new ActionAdapter only when the callback or the details changed, or
                    // when nothing has been remembered yet. Otherwise the remembered adapter is
                    // reused across recompositions.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new ActionAdapter(onChange, actionDetails, 1);
                        composeState.updateRememberedValue(remembered);
                    }
                    Function1 onSelect = (Function1) remembered;
                    // Closes the replace group opened above, before the row is drawn.
                    composeState.end(false);
                    SdkUtils.toggleRow(selected, enabled, schemeMode, onSelect, this.showInvoice, composeState, 0);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Marker18 composer = (Marker18) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposeState) composer).isSkipping()) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // 20 is used for the first three padding values, and the 24 spacing doubles as
                    // the fourth value and as the gap between children.
                    float padding = 20;
                    float spacing = 24;
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, padding, padding, padding, spacing);
                    Callback callback = LayoutDefaults.start;
                    // The outer column spaces its children 24 apart and uses the start alignment
                    // callback. The same callback is reused for every nested column.
                    ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.spacedBy(spacing), callback, composer, 54);
                    ComposeState composeState = (ComposeState) composer;
                    int keyHash = composeState.compoundKeyHash;
                    LocalValuesMap locals = composeState.currentCompositionLocalMap();
                    UiModifier materialized = ThrowableHelper.materialize(composer, paddedModifier);
                    NodeFactory factory = NodeOps.factory;
                    // Node emission follows a fixed order: create the node when inserting or reuse
                    // it otherwise, then set the layout policy, the composition locals, the key
                    // hash and finally the modifier. The nested number, payment and invoice
                    // columns repeat this order, and each is closed by end(true).
                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(factory);
                    } else {
                        composeState.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setPolicy;
                    LongSentinel.set(columnPolicy, composer, setPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    LongSentinel.set(locals, composer, setLocals);
                    KeyHashSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs from the current one, which avoids extra updates on recomposition.
                    if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), keyHash)) {
                        unnamed.ComposeHelpers.updateKeyed(keyHash, composeState, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    LongSentinel.set(materialized, composer, setModifier);
                    String title = JsonHelpers.getString2(composer, R.string.my_account_view_order_order_details);
                    CompositionLocalKey compositionLocalKey = ThemeDefaults2.defaultSpan;
                    ComposeState themeState = (ComposeState) composer;
                    TextStyle titleStyle = ((ConfigOptions) themeState.consume(compositionLocalKey)).titleStyle;
                    long primaryColor = ColorPalette.primary;
                    // Copies the theme's title style and changes only the color argument to the
                    // primary color.
                    TextStyle titleTextStyle = TextStyle.copy(titleStyle, primaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    // The component dispatcher is read inside its own replace group. Its spacing
                    // becomes the second of the four values passed to the title's modifier.
                    themeState.startReplaceGroup(1054536091);
                    ComponentDispatcher componentDispatcher = (ComponentDispatcher) themeState.consume(ComponentDispatchers.local);
                    themeState.end(false);
                    TextViews.text(title, androidx.compose.foundation.layout.a.o(modifier, 0.0F, componentDispatcher.spacing, 0.0F, 0.0F, 13), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 65532);
                    // The number, payment and invoice columns all use this top arrangement with no
                    // spacing flag, unlike the outer column's 24 spacing.
                    VerticalArrangement topArrangement = Arrangements.top;
                    ColumnPolicy numberPolicy = ColumnLayouts.policy(topArrangement, callback, composer, 0);
                    int numberKeyHash = composeState.compoundKeyHash;
                    LocalValuesMap numberLocals = composeState.currentCompositionLocalMap();
                    UiModifier numberModifier = ThrowableHelper.materialize(composer, modifier);
                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(factory);
                    } else {
                        composeState.useNode();
                    }
                    LongSentinel.set(numberPolicy, composer, setPolicy);
                    LongSentinel.set(numberLocals, composer, setLocals);
                    if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), numberKeyHash)) {
                        unnamed.ComposeHelpers.updateKeyed(numberKeyHash, composeState, numberKeyHash, setKeyHash);
                    }
                    LongSentinel.set(numberModifier, composer, setModifier);
                    String numberLabel = JsonHelpers.getString2(composer, R.string.my_account_view_order_order_number);
                    TextStyle bodyStyle = ((ConfigOptions) themeState.consume(compositionLocalKey)).bodyStyle;
                    long secondaryColor = ColorPalette.secondary;
                    TextStyle numberLabelStyle = TextStyle.copy(bodyStyle, secondaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                    // The same value of 10 is used under the order number label and under the
                    // payment label.
                    float labelBottomPadding = 10;
                    TextViews.text(numberLabel, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, 0.0F, labelBottomPadding, 7), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberLabelStyle, composer, 48, 0, 65532);
                    // The cast is valid only for kind 1, which is the only constructor that stores
                    // an OrderItemUiModel.
                    OrderItemUiModel orderItemUiModel = (OrderItemUiModel) this.data;
                    String number = orderItemUiModel.getNumber();
                    // The label text uses the secondary color and the value below it uses the
                    // primary color. The payment block repeats this pairing.
                    TextStyle numberStyle = TextStyle.copy(((ConfigOptions) themeState.consume(compositionLocalKey)).bodyStyle, primaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214);
                    TextViews.text(number, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, 0.0F, 0, 7), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 48, 0, 65532);
                    // Closes the order number column.
                    composeState.end(true);
                    ColumnPolicy paymentPolicy = ColumnLayouts.policy(topArrangement, callback, composer, 0);
                    int paymentKeyHash = composeState.compoundKeyHash;
                    LocalValuesMap paymentLocals = composeState.currentCompositionLocalMap();
                    UiModifier paymentModifier = ThrowableHelper.materialize(composer, modifier);
                    composeState.startReusableNode();
                    if (composeState.inserting) {
                        composeState.createNode(factory);
                    } else {
                        composeState.useNode();
                    }
                    LongSentinel.set(paymentPolicy, composer, setPolicy);
                    LongSentinel.set(paymentLocals, composer, setLocals);
                    if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), paymentKeyHash)) {
                        unnamed.ComposeHelpers.updateKeyed(paymentKeyHash, composeState, paymentKeyHash, setKeyHash);
                    }
                    LongSentinel.set(paymentModifier, composer, setModifier);
                    String paymentLabel = JsonHelpers.getString2(composer, R.string.my_account_view_order_payment_card);
                    TextStyle paymentLabelStyle = TextStyle.copy(((ConfigOptions) themeState.consume(compositionLocalKey)).bodyStyle, secondaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                            16777214);
                    TextViews.text(paymentLabel, androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, 0.0F, labelBottomPadding, 7), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, paymentLabelStyle, composer, 48, 0, 65532);
                    String paymentMethod = orderItemUiModel.getPaymentMethod();
                    // Wrapping the optional text in a replace group keeps the slot layout stable
                    // whether or not a payment method exists.
                    composeState.startReplaceGroup(-874255618);
                    // When there is no payment method, only the payment label is drawn.
                    if (paymentMethod != null) {
                        TextViews.text(paymentMethod, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null,
                                TextStyle.copy(((ConfigOptions) themeState.consume(compositionLocalKey)).bodyStyle, primaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                                16777214), composer, 0, 0, 65534);
                    }
                    composeState.end(false);
                    // Closes the payment column.
                    composeState.end(true);
                    // The invoice block sits in its own replace group so it can appear or
                    // disappear as showInvoice changes.
                    composeState.startReplaceGroup(-1949439220);
                    if (this.showInvoice) {
                        ColumnPolicy invoicePolicy = ColumnLayouts.policy(topArrangement, callback, composer, 0);
                        int invoiceKeyHash = composeState.compoundKeyHash;
                        LocalValuesMap invoiceLocals = composeState.currentCompositionLocalMap();
                        UiModifier invoiceModifier = ThrowableHelper.materialize(composer, modifier);
                        composeState.startReusableNode();
                        if (composeState.inserting) {
                            composeState.createNode(factory);
                        } else {
                            composeState.useNode();
                        }
                        LongSentinel.set(invoicePolicy, composer, setPolicy);
                        LongSentinel.set(invoiceLocals, composer, setLocals);
                        if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), invoiceKeyHash)) {
                            unnamed.ComposeHelpers.updateKeyed(invoiceKeyHash, composeState, invoiceKeyHash, setKeyHash);
                        }
                        LongSentinel.set(invoiceModifier, composer, setModifier);
                        TextViews.text(JsonHelpers.getString2(composer, R.string.my_account_view_order_invoice), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(((ConfigOptions) themeState.consume(compositionLocalKey)).bodyStyle, secondaryColor, 0L, null, null, null, 0L, null, 0, 0L, null, null,
                                16777214), composer, 0, 0, 65534);
                        ShapeStyle shape = ShapeStyle.standard;
                        String viewInvoice = JsonHelpers.getString2(composer, R.string.my_account_order_history_view_invoice);
                        UiModifier buttonModifier = androidx.compose.foundation.layout.a.i(modifier, -7, 0.0F, 2);
                        // Clicking the link calls the stored invoice action, which is cast to
                        // Function0 because kind 1 stored a Function0.
                        Assertions.linkButton((Function0) this.onInvoiceClick, buttonModifier, shape, true, viewInvoice, null, composer, 3120);
                        composeState.end(true);
                    }
                    // Closes the invoice replace group, whether or not the block was drawn.
                    composeState.end(false);
                    // Closes the outer column opened at the start of this branch.
                    composeState.end(true);
                } else {
                    ((ComposeState) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
