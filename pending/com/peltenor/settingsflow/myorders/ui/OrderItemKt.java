/*
 * Renders one order-history entry as a card. OrderItem opens an outer column and places a card in
 * it. The card's content lambda lays out an optional theme image, the product name, the value and
 * date, a status chip, the recipient block and one of three action-button composables chosen by
 * the gift delivery status. Each of the four composables opens a restart group, records whether
 * each parameter changed, skips its body when nothing changed and the composer is skipping, and
 * otherwise emits nodes. After the group ends, a restart block is stored on the returned scope;
 * the restart* methods re-enter the matching composable through its lambda$ helper with the
 * changed flags plus bit 1.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.flowdata.settings.myorder.order.model.GiftFailedDelivery;
import com.peltenor.peltenor.R;

import app.sdk.BinaryFunction;
import app.sdk.ButtonPadding;
import app.sdk.Buttons;
import app.sdk.Callback;
import app.sdk.Cards;
import app.sdk.ChangedFlags;
import app.sdk.Checks;
import app.sdk.ColumnPolicies;
import app.sdk.ContactRows;
import app.sdk.Dimens;
import app.sdk.Dividers;
import app.sdk.DualCallbackLambda;
import app.sdk.EmptyModifier;
import app.sdk.FilledButtonStyle;
import app.sdk.HorizontalAlignment;
import app.sdk.IconPadding;
import app.sdk.IconPainter;
import app.sdk.KeyHashSetter;
import app.sdk.LayoutPolicy;
import app.sdk.LocalValueMap;
import app.sdk.ModifierMaterializer;
import app.sdk.NodeApplier;
import app.sdk.NodeFactory;
import app.sdk.NodeOperations;
import app.sdk.NodeUpdater;
import app.sdk.PaddingFactory;
import app.sdk.Painters;
import app.sdk.Palette;
import app.sdk.RemoteImages;
import app.sdk.RestartScope;
import app.sdk.RoundedShape;
import app.sdk.RoundedShapes;
import app.sdk.SingleCallbackLambda;
import app.sdk.Spacing;
import app.sdk.SpacingLocals;
import app.sdk.SpacingTheme;
import app.sdk.StringResources;
import app.sdk.TextAlignment;
import app.sdk.TextButtonStyle;
import app.sdk.TextConcat;
import app.sdk.TextStyleSpec;
import app.sdk.TextViews;
import app.sdk.TripleCallbackLambda;
import app.sdk.TypographyTheme;
import app.sdk.UiComposer;
import app.sdk.UiComposerImpl;
import app.sdk.UiModifier;
import app.sdk.UiNode;
import app.sdk.UnitResult;
import app.sdk.Alignments;
import app.sdk.Arrangements;

import unnamed.KeyHashUpdater;

/**
 * Holds only static methods and no fields, so any state kept between recompositions lives in the
 * composer.
 */
public final class OrderItemKt {

    /**
     * Draws one order card. changed carries the caller's change bits, two per parameter: 2/4 (mask
     * 6) for order, 16/32 (mask 48) for onSkuClick and 128/256 (mask 384) for onViewOrderClick,
     * plus bit 1, which the restart path ORs in.
     */
    public static final void OrderItem(OrderItemUiModel order, Callback onSkuClick, Callback onViewOrderClick, UiComposer composer, int changed) {
        int dirty;
        Checks.checkParameterNotNull(order, "order");
        Checks.checkParameterNotNull(onSkuClick, "onSkuClick");
        Checks.checkParameterNotNull(onViewOrderClick, "onViewOrderClick");
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the skip path and the emit path; any early return between them would leave it open.
        composerImpl.startRestartGroup(890739272);
        // When the caller left the order slot at 0, the composer compares order with its stored
        // value: 4 means changed, 2 means unchanged. When the caller already set a value there,
        // its bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(order) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callbacks are compared with changedInstance, while order uses changed. A changed
        // onSkuClick adds 32 and an unchanged one adds 16; onViewOrderClick uses 256 and 128 the
        // same way.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onSkuClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onViewOrderClick) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so the test matches 146 only when all three parameters are marked
        // unchanged (2, 16, 128) and bit 1 is clear. For example, changed 0 with equal arguments
        // gives dirty 146, and the body is skipped if the composer is skipping. Any dirty with bit
        // 1 set never matches.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The outer column's modifier starts from the empty modifier with factor 1.0f. It is
            // materialized against the composer below before the node is opened.
            UiModifier fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            HorizontalAlignment start = Alignments.start;
            // The column uses top arrangement and start alignment. It is computed before the node
            // is opened because it is pushed to the node straight after creation or reuse.
            LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, start, composerImpl, 0);
            // The compound key hash and the current local map are read before startReusableNode,
            // and both are written into the node below.
            int keyHash = composerImpl.compoundKeyHash;
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fullWidth);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOperations.factory;
            // Opens the column node, which stays open until end(true) after the card. While
            // inserting, a new node is built from the factory; otherwise the node already at this
            // position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed to the node in this order,
            // each through NodeUpdater.set with its own setter.
            NodeUpdater.set(columnPolicy, composerImpl, NodeOperations.setMeasurePolicy);
            NodeUpdater.set(localMap, composerImpl, NodeOperations.setLocalMap);
            KeyHashSetter keyHashSetter = NodeOperations.setKeyHash;
            // The key hash setter runs only on insertion or when the value remembered in the
            // composer differs from keyHash. An unchanged position therefore does not rewrite it.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            NodeUpdater.set(materialized, composerImpl, NodeOperations.setModifier);
            // These are plain floats. The card modifier receives 20, 10, 20, 20 in that order, and
            // the card itself also receives 10.
            float smallSpacing = 10;
            float largeSpacing = 20;
            UiModifier cardModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), largeSpacing, smallSpacing, largeSpacing, largeSpacing);
            // The card content is a composable lambda registered under its own key with the outer
            // composer. It captures order and both callbacks, so it reads the same values the
            // outer call received.
            BinaryFunction content = Buttons.composableLambda(-1484703472, new BinaryFunction() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Bridges the generic two-argument invoke to the typed overload by unboxing
                    // the change flags, and always returns the unit result.
                    invoke((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitResult.INSTANCE;
                }

                public final void invoke(UiComposer innerComposer, int innerChanged) {
                    // The lambda has a single change slot. When its low two bits equal 2 (no
                    // change, bit 1 clear) and the composer is skipping, the whole card body is
                    // skipped and the method returns at once.
                    if ((innerChanged & 3) == 2) {
                        UiComposerImpl skippingComposer = (UiComposerImpl) innerComposer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    EmptyModifier innerModifier = EmptyModifier.INSTANCE;
                    // The inner column's modifier starts from the empty modifier with 20 and uses
                    // start alignment. Its node is opened below and closed by end(true) after the
                    // action buttons.
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a.k(innerModifier, 20);
                    HorizontalAlignment innerStart = Alignments.start;
                    // The captured model and callbacks are copied into locals before the inner
                    // node is opened, and the rest of the body reads only these locals.
                    OrderItemUiModel orderItemUiModel = order;
                    Callback viewOrderCallback = onViewOrderClick;
                    Callback skuCallback = onSkuClick;
                    LayoutPolicy innerColumnPolicy = ColumnPolicies.column(Arrangements.top, innerStart, innerComposer, 48);
                    UiComposerImpl innerImpl = (UiComposerImpl) innerComposer;
                    int innerKeyHash = innerImpl.compoundKeyHash;
                    LocalValueMap innerLocalMap = innerImpl.currentLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(innerComposer, paddedModifier);
                    UiNode.Companion.getClass();
                    NodeFactory innerNodeFactory = NodeOperations.factory;
                    NodeApplier applier = innerImpl.applier;
                    innerImpl.startReusableNode();
                    if (innerImpl.inserting) {
                        innerImpl.createNode(innerNodeFactory);
                    } else {
                        innerImpl.useNode();
                    }
                    NodeUpdater.set(innerColumnPolicy, innerComposer, NodeOperations.setMeasurePolicy);
                    NodeUpdater.set(innerLocalMap, innerComposer, NodeOperations.setLocalMap);
                    KeyHashSetter innerKeyHashSetter = NodeOperations.setKeyHash;
                    if (innerImpl.inserting || !Checks.areEqual(innerImpl.rememberedValue(), innerKeyHash)) {
                        KeyHashUpdater.update(innerKeyHash, innerImpl, innerKeyHash, innerKeyHashSetter);
                    }
                    NodeUpdater.set(innerMaterialized, innerComposer, NodeOperations.setModifier);
                    // The theme image is optional, and a null URL emits nothing. The replace group
                    // is still opened and closed on both paths.
                    String themeImage = orderItemUiModel.getThemeImage();
                    innerImpl.startReplaceGroup(-1196946279);
                    if (themeImage != null) {
                        // The URL goes in the second argument, and the slot lambda held by
                        // ComposableSingletons$OrderItemKt goes in the third.
                        RemoteImages.image(null, themeImage, ComposableSingletons$OrderItemKt.INSTANCE.getLambda_1$settings_flow_release(), innerComposer, 384);
                    }
                    innerImpl.end(false);
                    // The product name uses the theme's title style, copied with only the colour
                    // overridden to the primary text colour. sectionSpacing (22) is passed into
                    // its modifier.
                    String skuName = orderItemUiModel.getSkuName();
                    TextStyleSpec titleStyle = TypographyTheme.current(innerComposer).title;
                    long textPrimary = Palette.textPrimary;
                    float sectionSpacing = 22;
                    TextViews.text(skuName, androidx.compose.foundation.layout.a.o(innerModifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(titleStyle, textPrimary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), innerComposer, 48, 0, 65532);
                    // Joins the two parts produced by the OrderItemUiModelKt helpers with " | ".
                    // For example, parts A and B give "A | B". Both helpers receive the whole
                    // model.
                    String valueAndDate = TextConcat.concat(OrderItemUiModelKt.value(orderItemUiModel), " | ", OrderItemUiModelKt.creationDate(orderItemUiModel));
                    TextStyleSpec bodyStyle = TypographyTheme.current(innerComposer).body;
                    long textSecondary = Palette.textSecondary;
                    // Uses the body style recoloured to the secondary text colour. The theme's
                    // medium spacing and 17 are passed into the modifier.
                    TextViews.text(valueAndDate, androidx.compose.foundation.layout.a.o(innerModifier, 0.0f, SpacingTheme.current(innerComposer).medium, 0.0f, 17, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(bodyStyle, textSecondary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), innerComposer, 0, 0, 65532);
                    GiftDeliveryStatus giftDeliveryStatus = orderItemUiModel.getGiftDeliveryStatus();
                    // A null delivery status is shown on the chip as DELIVERED. The button choice
                    // below reads the raw status, so for null the chip and the buttons follow
                    // different cases.
                    OrderStatusChipKt.OrderStatusChip(giftDeliveryStatus == null ? GiftDeliveryStatus.DELIVERED : giftDeliveryStatus, innerComposer, 0);
                    // The "sent to" label is shown on every path, whichever recipient branch
                    // follows it.
                    String sentToLabel = StringResources.get(innerComposer, R.string.my_account_order_history_sent_to);
                    TextViews.text(sentToLabel, androidx.compose.foundation.layout.a.o(innerModifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, textSecondary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), innerComposer, 48, 0, 65020);
                    // When buying for oneself, a single label replaces the whole recipient block.
                    // Name, email and phone are not read in that branch.
                    if (orderItemUiModel.isBuyForYourself()) {
                        innerImpl.startReplaceGroup(1550674660);
                        String sentToMyself = StringResources.get(innerComposer, R.string.my_account_order_history_sent_to_myself);
                        // Uses the same modifier values and alignment as the label above, but in
                        // the strong body style and the primary colour.
                        TextViews.text(sentToMyself, androidx.compose.foundation.layout.a.o(innerModifier, 0.0f, 6, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, TextStyleSpec.copy(TypographyTheme.current(innerComposer).bodyStrong, textPrimary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), innerComposer, 48, 0, 65020);
                        innerImpl.end(false);
                    } else {
                        innerImpl.startReplaceGroup(1551207023);
                        // The name, the email row and the phone row each appear only when their
                        // own value is non-null, so any subset of the three can be shown.
                        String name = orderItemUiModel.getName();
                        innerImpl.startReplaceGroup(-1196889597);
                        if (name != null) {
                            TextViews.text(name, androidx.compose.foundation.layout.a.o(innerModifier, 0.0f, 6, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, TextStyleSpec.copy(TypographyTheme.current(innerComposer).bodyStrong, textPrimary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), innerComposer, 48, 0, 65020);
                        }
                        innerImpl.end(false);
                        String email = orderItemUiModel.getEmail();
                        innerImpl.startReplaceGroup(-1196874590);
                        // The email row needs a non-null getEmail(), but its text comes from
                        // getDisplayableEmail().
                        if (email != null) {
                            IconPainter emailIcon;
                            // An empty failed-delivery list is treated the same as null. When
                            // failures are present, only an EMAIL entry switches to the
                            // exclamation icon. For example, failures [PHONE] keep the email icon
                            // here and change only the phone row.
                            if (orderItemUiModel.getFailedDelivery() != null && !orderItemUiModel.getFailedDelivery().isEmpty()) {
                                innerImpl.startReplaceGroup(1555788131);
                                if (orderItemUiModel.getFailedDelivery().contains(GiftFailedDelivery.EMAIL)) {
                                    innerImpl.startReplaceGroup(1555874032);
                                    emailIcon = Painters.fromResource(R.drawable.ic_exclamation_circle, innerComposer, 0);
                                    innerImpl.end(false);
                                } else {
                                    innerImpl.startReplaceGroup(1556029373);
                                    emailIcon = Painters.fromResource(R.drawable.ic_email, innerComposer, 0);
                                    innerImpl.end(false);
                                }
                                innerImpl.end(false);
                            } else {
                                innerImpl.startReplaceGroup(1556201733);
                                emailIcon = Painters.fromResource(R.drawable.ic_email, innerComposer, 0);
                                innerImpl.end(false);
                            }
                            String displayableEmail = orderItemUiModel.getDisplayableEmail();
                            // The email icon padding uses 14 and the theme's medium spacing. The
                            // phone row uses the large spacing and 15 instead.
                            IconPadding emailIconPadding = androidx.compose.foundation.layout.a.b(0.0f, 14, SpacingTheme.current(innerComposer).medium, 9);
                            TextStyleSpec emailStyle;
                            // Repeats the icon's failure test, so the icon and the colour always
                            // agree: the exclamation icon comes with the error colour, and the
                            // email icon with the secondary colour.
                            if (orderItemUiModel.getFailedDelivery() != null && !orderItemUiModel.getFailedDelivery().isEmpty()) {
                                innerImpl.startReplaceGroup(1556736669);
                                if (orderItemUiModel.getFailedDelivery().contains(GiftFailedDelivery.EMAIL)) {
                                    innerImpl.startReplaceGroup(1556823252);
                                    emailStyle = TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, Palette.error, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                    innerImpl.end(false);
                                } else {
                                    innerImpl.startReplaceGroup(1556943315);
                                    emailStyle = TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, textSecondary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                    innerImpl.end(false);
                                }
                                innerImpl.end(false);
                            } else {
                                innerImpl.startReplaceGroup(1557093851);
                                emailStyle = TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, textSecondary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                innerImpl.end(false);
                            }
                            // Draws the icon, its padding, the row modifier built with the medium
                            // spacing, the displayable email and the chosen style as one row.
                            ContactRows.contactRow(emailIcon, emailIconPadding, androidx.compose.foundation.layout.a.b(0.0f, SpacingTheme.current(innerComposer).medium, 0.0f, 13), displayableEmail, emailStyle, innerComposer, 0);
                        }
                        innerImpl.end(false);
                        // The phone row keys on getPhone() but shows getDisplayablePhone(), the
                        // same split as for email.
                        if (orderItemUiModel.getPhone() != null) {
                            IconPainter phoneIcon;
                            // Makes the same choice as the email row, keyed on PHONE. Failures
                            // that contain PHONE give the exclamation icon and the error colour;
                            // other failures, or none, give the mobile icon and the secondary
                            // colour.
                            if (orderItemUiModel.getFailedDelivery() != null && !orderItemUiModel.getFailedDelivery().isEmpty()) {
                                innerImpl.startReplaceGroup(1557574754);
                                if (orderItemUiModel.getFailedDelivery().contains(GiftFailedDelivery.PHONE)) {
                                    innerImpl.startReplaceGroup(1557660624);
                                    phoneIcon = Painters.fromResource(R.drawable.ic_exclamation_circle, innerComposer, 0);
                                    innerImpl.end(false);
                                } else {
                                    innerImpl.startReplaceGroup(1557815996);
                                    phoneIcon = Painters.fromResource(R.drawable.ic_mobile, innerComposer, 0);
                                    innerImpl.end(false);
                                }
                                innerImpl.end(false);
                            } else {
                                innerImpl.startReplaceGroup(1557989348);
                                phoneIcon = Painters.fromResource(R.drawable.ic_mobile, innerComposer, 0);
                                innerImpl.end(false);
                            }
                            String displayablePhone = orderItemUiModel.getDisplayablePhone();
                            float phoneSpacing = 15;
                            IconPadding phoneIconPadding = androidx.compose.foundation.layout.a.b(0.0f, SpacingTheme.current(innerComposer).large, phoneSpacing, 9);
                            TextStyleSpec phoneStyle;
                            if (orderItemUiModel.getFailedDelivery() != null && !orderItemUiModel.getFailedDelivery().isEmpty()) {
                                innerImpl.startReplaceGroup(1558523261);
                                if (orderItemUiModel.getFailedDelivery().contains(GiftFailedDelivery.PHONE)) {
                                    innerImpl.startReplaceGroup(1558609844);
                                    phoneStyle = TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, Palette.error, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                    innerImpl.end(false);
                                } else {
                                    innerImpl.startReplaceGroup(1558729907);
                                    phoneStyle = TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, textSecondary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                    innerImpl.end(false);
                                }
                                innerImpl.end(false);
                            } else {
                                innerImpl.startReplaceGroup(1558880443);
                                phoneStyle = TextStyleSpec.copy(TypographyTheme.current(innerComposer).body, textSecondary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
                                innerImpl.end(false);
                            }
                            // Unlike the email row, this row's modifier receives phoneSpacing (15)
                            // directly, and the call passes 384 as its flags.
                            ContactRows.contactRow(phoneIcon, phoneIconPadding, androidx.compose.foundation.layout.a.b(0.0f, phoneSpacing, 0.0f, 13), displayablePhone, phoneStyle, innerComposer, 384);
                        }
                        innerImpl.end(false);
                    }
                    // The action buttons depend on the delivery status; unknown or missing statuses show only "view order"
                    GiftDeliveryStatus currentStatus = orderItemUiModel.getGiftDeliveryStatus();
                    // FAILED is checked first. onViewOrderClick, not onSkuClick, is the callback
                    // passed to the update-details button.
                    if (currentStatus == GiftDeliveryStatus.FAILED) {
                        innerImpl.startReplaceGroup(1555176635);
                        OrderItemKt.FailedStatusButton(viewOrderCallback, innerComposer, 0);
                        innerImpl.end(false);
                    } else {
                        // DELIVERED and OPENED share one composable that receives both callbacks,
                        // with onSkuClick used as the gift-again action.
                        if (currentStatus == GiftDeliveryStatus.DELIVERED || currentStatus == GiftDeliveryStatus.OPENED) {
                            innerImpl.startReplaceGroup(-1196752924);
                            OrderItemKt.OpenedOrDeliveredStatusButton(skuCallback, viewOrderCallback, innerComposer, 0);
                            innerImpl.end(false);
                        } else {
                            innerImpl.startReplaceGroup(-1196746632);
                            OrderItemKt.ScheduledOrCanceledOrPendingStatusButton(viewOrderCallback, innerComposer, 0);
                            innerImpl.end(false);
                        }
                    }
                    // Closes the inner column node that was opened before the theme image.
                    innerImpl.end(true);
                }
            }, composerImpl);
            // The card receives the modifier built above, 10 and the content lambda. It is emitted
            // inside the outer column, which end(true) then closes.
            Cards.card(cardModifier, null, 0L, 0L, null, smallSpacing, content, composerImpl, 1769478, 30);
            composerImpl.end(true);
        }
        // When a scope is returned, its block stores the original arguments and changed, not
        // dirty. A restart therefore compares the parameters again itself.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleCallbackLambda(order, onSkuClick, onViewOrderClick, changed, 21);
        }
    }

    /**
     * Draws a divider, a filled gift-again button, then a column with centred horizontal alignment
     * that holds the view-order text button. The change slots are 2/4 for onClickGiftAgain and
     * 16/32 for onClickViewOrder.
     */
    public static final void OpenedOrDeliveredStatusButton(Callback onClickGiftAgain, Callback onClickViewOrder, UiComposer composer, int changed) {
        int dirty;
        Checks.checkParameterNotNull(onClickGiftAgain, "onClickGiftAgain");
        Checks.checkParameterNotNull(onClickViewOrder, "onClickViewOrder");
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1704169039);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClickGiftAgain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClickViewOrder) ? 32 : 16;
        }
        // 19 is 1+2+16. The body is skipped only when both callbacks are marked unchanged (2 and
        // 16), bit 1 is clear and the composer is skipping.
        if ((dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long dividerColor = Palette.divider;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The divider uses Palette.divider. 24 is passed into its modifier and 1 as a separate
            // argument; FailedStatusButton and ScheduledOrCanceledOrPendingStatusButton start with
            // the same divider.
            Dividers.horizontal(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13), dividerColor, 1, 0.0f, composerImpl, 390, 8);
            // The shape has radius 10. FailedStatusButton uses the same shape and padding but the
            // failure button style.
            RoundedShape shape = RoundedShapes.withRadius(10);
            FilledButtonStyle style = FilledButtonStyle.primary;
            ButtonPadding padding = PaddingFactory.of(Dimens.buttonPadding, 0);
            String giftAgainLabel = StringResources.get(composerImpl, R.string.my_account_order_history_gift_again);
            // ((dirty << 3) & 112) moves the gift-again slot into the button's second slot. A
            // changed callback gives 4 << 3 = 32, and an unchanged one 2 << 3 = 16. The mask drops
            // the view-order bits, which become 128 or 256 after the shift.
            Buttons.filledButton(shape, onClickGiftAgain, androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 0.0f, 22, 0.0f, 0.0f, 13), style, padding, null, false, giftAgainLabel, false, 0L, null, composerImpl, ((dirty << 3) & 112) | 24960, 0, 1888);
            UiModifier fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            HorizontalAlignment center = Alignments.centerHorizontally;
            // This column centres its children horizontally, unlike the start-aligned columns in
            // OrderItem. It goes through the same open, push and close sequence.
            LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, center, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fullWidth);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOperations.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, NodeOperations.setMeasurePolicy);
            NodeUpdater.set(localMap, composerImpl, NodeOperations.setLocalMap);
            KeyHashSetter keyHashSetter = NodeOperations.setKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            NodeUpdater.set(materialized, composerImpl, NodeOperations.setModifier);
            TextButtonStyle linkStyle = TextButtonStyle.standard;
            String viewOrderLabel = StringResources.get(composerImpl, R.string.my_account_order_history_view_order);
            composerImpl.startReplaceGroup(1054536091);
            // Reads Spacing from SpacingLocals.LOCAL inside its own replace group, which uses the
            // same key in all three button composables. spacing.small is passed into the text
            // button's modifier.
            Spacing spacing = (Spacing) composerImpl.consume(SpacingLocals.LOCAL);
            composerImpl.end(false);
            // ((dirty >> 3) & 14) moves the view-order slot down to the text button's first slot.
            // A changed callback gives 32 >> 3 = 4, and an unchanged one 16 >> 3 = 2.
            Buttons.textButton(onClickViewOrder, androidx.compose.foundation.layout.a.i(baseModifier, 0.0f, spacing.small, 1), linkStyle, true, viewOrderLabel, null, composerImpl, ((dirty >> 3) & 14) | 3072);
            composerImpl.end(true);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The stored block keeps both callbacks and the original changed value, which the
            // restart path needs to call this composable again.
            scope.updateBlock = new DualCallbackLambda(onClickGiftAgain, onClickViewOrder, changed, 11);
        }
    }

    /**
     * Draws a divider and a single filled button in the failure style that calls
     * onClickUpdateDetails. No column node is opened here, so only the restart group needs
     * closing.
     */
    public static final void FailedStatusButton(Callback onClickUpdateDetails, UiComposer composer, int changed) {
        int dirty;
        Checks.checkParameterNotNull(onClickUpdateDetails, "onClickUpdateDetails");
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(664545158);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClickUpdateDetails) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is only one slot. The body is skipped when dirty's low two bits are exactly 2,
        // meaning the callback is unchanged and bit 1 is clear.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long dividerColor = Palette.divider;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Dividers.horizontal(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13), dividerColor, 1, 0.0f, composerImpl, 390, 8);
            RoundedShape shape = RoundedShapes.withRadius(10);
            FilledButtonStyle style = FilledButtonStyle.failure;
            ButtonPadding padding = PaddingFactory.of(Dimens.buttonPadding, 0);
            String updateDetailsLabel = StringResources.get(composerImpl, R.string.my_account_order_history_update_details);
            UiModifier fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            composerImpl.startReplaceGroup(1054536091);
            Spacing spacing = (Spacing) composerImpl.consume(SpacingLocals.LOCAL);
            composerImpl.end(false);
            // As with the gift-again button, (dirty << 3) & 112 moves the callback's 2/4 into the
            // button's 16/32 slot. The theme's large spacing is passed into the modifier.
            Buttons.filledButton(shape, onClickUpdateDetails, androidx.compose.foundation.layout.a.o(fullWidth, 0.0f, spacing.large, 0.0f, 0.0f, 13), style, padding, null, false, updateDetailsLabel, false, 0L, null, composerImpl, ((dirty << 3) & 112) | 24576, 0, 1888);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleCallbackLambda(changed, 3, onClickUpdateDetails);
        }
    }

    /**
     * Draws a divider and a centred column that holds only the view-order text button, with
     * onClickViewOrder in slot 2/4.
     */
    public static final void ScheduledOrCanceledOrPendingStatusButton(Callback onClickViewOrder, UiComposer composer, int changed) {
        int dirty;
        Checks.checkParameterNotNull(onClickViewOrder, "onClickViewOrder");
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(203607636);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClickViewOrder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long dividerColor = Palette.divider;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Dividers.horizontal(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13), dividerColor, 1, 0.0f, composerImpl, 390, 8);
            UiModifier fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            HorizontalAlignment center = Alignments.centerHorizontally;
            LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, center, composerImpl, 48);
            int keyHash = composerImpl.compoundKeyHash;
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fullWidth);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOperations.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, NodeOperations.setMeasurePolicy);
            NodeUpdater.set(localMap, composerImpl, NodeOperations.setLocalMap);
            KeyHashSetter keyHashSetter = NodeOperations.setKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            NodeUpdater.set(materialized, composerImpl, NodeOperations.setModifier);
            TextButtonStyle linkStyle = TextButtonStyle.standard;
            String viewOrderLabel = StringResources.get(composerImpl, R.string.my_account_order_history_view_order);
            composerImpl.startReplaceGroup(1054536091);
            Spacing spacing = (Spacing) composerImpl.consume(SpacingLocals.LOCAL);
            composerImpl.end(false);
            // onClickViewOrder is the first slot of both this composable and the text button, so
            // (dirty & 14) passes 2 or 4 through unchanged.
            Buttons.textButton(onClickViewOrder, androidx.compose.foundation.layout.a.i(baseModifier, 0.0f, spacing.small, 1), linkStyle, true, viewOrderLabel, null, composerImpl, (dirty & 14) | 3072);
            composerImpl.end(true);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleCallbackLambda(changed, 4, onClickViewOrder);
        }
    }

    /**
     * Calls FailedStatusButton again with the stored changed value plus bit 1, passed through
     * ChangedFlags.update, and the composer that is driving the restart.
     */
    private static final UnitResult FailedStatusButton$lambda$2(Callback onClickUpdateDetails, int changed, UiComposer composer, int ignoredFlags) {
        FailedStatusButton(onClickUpdateDetails, composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Calls OpenedOrDeliveredStatusButton again with both stored callbacks and changed | 1, passed
     * through ChangedFlags.update.
     */
    private static final UnitResult OpenedOrDeliveredStatusButton$lambda$4(Callback onClickGiftAgain, Callback onClickViewOrder, int changed, UiComposer composer, int ignoredFlags) {
        OpenedOrDeliveredStatusButton(onClickGiftAgain, onClickViewOrder, composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Calls OrderItem again with the stored order, both callbacks and changed | 1, passed through
     * ChangedFlags.update.
     */
    private static final UnitResult OrderItem$lambda$1(OrderItemUiModel order, Callback onSkuClick, Callback onViewOrderClick, int changed, UiComposer composer, int ignoredFlags) {
        OrderItem(order, onSkuClick, onViewOrderClick, composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Calls ScheduledOrCanceledOrPendingStatusButton again with the stored callback and changed |
     * 1, passed through ChangedFlags.update.
     */
    private static final UnitResult ScheduledOrCanceledOrPendingStatusButton$lambda$6(Callback onClickViewOrder, int changed, UiComposer composer, int ignoredFlags) {
        ScheduledOrCanceledOrPendingStatusButton(onClickViewOrder, composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Public entry points that forward to the private lambda$ helpers in the same argument order:
     * the captured arguments, then changed, then the composer.
     */
    public static UnitResult restartFailedStatusButton(Callback onClickUpdateDetails, int changed, UiComposer composer, int ignoredFlags) {
        return FailedStatusButton$lambda$2(onClickUpdateDetails, changed, composer, ignoredFlags);
    }

    public static UnitResult restartScheduledOrCanceledOrPendingStatusButton(Callback onClickViewOrder, int changed, UiComposer composer, int ignoredFlags) {
        return ScheduledOrCanceledOrPendingStatusButton$lambda$6(onClickViewOrder, changed, composer, ignoredFlags);
    }

    public static UnitResult restartOrderItem(OrderItemUiModel order, Callback onSkuClick, Callback onViewOrderClick, int changed, UiComposer composer, int ignoredFlags) {
        return OrderItem$lambda$1(order, onSkuClick, onViewOrderClick, changed, composer, ignoredFlags);
    }

    public static UnitResult restartOpenedOrDeliveredStatusButton(Callback onClickGiftAgain, Callback onClickViewOrder, int changed, UiComposer composer, int ignoredFlags) {
        return OpenedOrDeliveredStatusButton$lambda$4(onClickGiftAgain, onClickViewOrder, changed, composer, ignoredFlags);
    }
}
