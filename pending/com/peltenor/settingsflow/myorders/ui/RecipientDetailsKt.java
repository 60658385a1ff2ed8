/*
 * Composes the recipient-details card. RecipientDetailsSection emits a card whose column holds a
 * title row with a status chip, an optional name field, email and phone fields, a send-now row for
 * delivered orders, the schedule editor for scheduled orders, and a save button in edit mode.
 * failedGiftReason decides which contact fields are flagged, and that choice sets the starting
 * values of two remembered validity flags that gate the button. Email and phone text live in
 * remembered state, which the save handler reads at click time and hands to onClickSave. Every
 * composable here gives its restart scope a block that runs it again.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.flowdata.settings.myorder.order.model.GiftFailedDelivery;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Currency;

import app.sdk.Action0;
import app.sdk.Alignments;
import app.sdk.AppColors;
import app.sdk.AppTypography;
import app.sdk.Arrangements;
import app.sdk.ButtonColorFactory;
import app.sdk.ButtonColorSet;
import app.sdk.ButtonSize;
import app.sdk.Cards;
import app.sdk.ChangedFlags;
import app.sdk.Checks;
import app.sdk.ColorValues;
import app.sdk.ColumnLayout;
import app.sdk.ColumnMeasure;
import app.sdk.ComposableLambdaBlock;
import app.sdk.ComposeFunction2;
import app.sdk.ComposeUtils;
import app.sdk.ComposerDefaults;
import app.sdk.CornerShape;
import app.sdk.CornerShapes;
import app.sdk.EmptyValue;
import app.sdk.EqualityPolicy;
import app.sdk.GroupHelpers;
import app.sdk.HorizontalAlign;
import app.sdk.IntRestartLambda;
import app.sdk.KeyHashSetter;
import app.sdk.LabeledFields;
import app.sdk.Lists;
import app.sdk.LocalKey;
import app.sdk.LocalsMap;
import app.sdk.ModifierMaterializer;
import app.sdk.ModifierRoot;
import app.sdk.NodeApplier;
import app.sdk.NodeConstructor;
import app.sdk.NodeSetter;
import app.sdk.NodeSetters;
import app.sdk.NodeUpdates;
import app.sdk.PreviewTheme;
import app.sdk.RestartLambda;
import app.sdk.RestartScope;
import app.sdk.RowLayout;
import app.sdk.RowMeasure;
import app.sdk.Spacing;
import app.sdk.SpacingLocals;
import app.sdk.StateValue;
import app.sdk.States;
import app.sdk.Strings;
import app.sdk.TextStyleSpec;
import app.sdk.Texts;
import app.sdk.TypographyLocals;
import app.sdk.UiComposer;
import app.sdk.UiComposerImpl;
import app.sdk.UiModifier;
import app.sdk.UiNode;
import app.sdk.UnitResult;

import unnamed.KeyHashUpdate;

public final class RecipientDetailsKt {

    /**
     * Fixed sample order, built once when the class loads. Both date arguments are the current
     * time at that moment. It is given status SCHEDULED and a failed-delivery list holding only
     * PHONE.
     */
    static final OrderItemUiModel orderItemUiModel = new OrderItemUiModel(
            "das423",
            "Giftbox",
            "Giftbox_plus",
            "url",
            "2312",
            BigDecimal.TEN,
            Currency.getInstance("AUD"),
            Calendar.getInstance().getTime(),
            Calendar.getInstance().getTime(),
            "Australia/Sydney",
            GiftDeliveryStatus.SCHEDULED,
            true,
            "",
            "VISA **** **** **** 4444",
            "gift-uid",
            "Giftbox",
            "Fake Name",
            "recipient@mail.example",
            "0491570110",
            "fake url",
            null,
            Lists.listOf(GiftFailedDelivery.PHONE)
    );

    /**
     * Draws the recipient section. i6 carries the changed bits from the call site, and i7 is a
     * defaults mask. Bits 4, 8 and 16 of i7 make inProgress, isWarningMessageVisible and
     * onClickSave fall back to false, false and null. order is passed to checkParameterNotNull
     * before any composing starts.
     */
    public static final void RecipientDetailsSection(
            OrderItemUiModel order,
            boolean isEditMode,
            boolean inProgress,
            boolean isWarningMessageVisible,
            ComposeFunction2 onClickSave,
            UiComposer marker,
            int i6,
            int i7
    ) {
        // changed starts from i6 and gains one three-bit slot per parameter: order uses mask 6,
        // isEditMode 48, inProgress 384, isWarningMessageVisible 3072 and onClickSave 24576.
        int changed = i6;
        Checks.checkParameterNotNull(order, "order");
        UiComposerImpl composer = (UiComposerImpl) marker;
        composer.startRestartGroup(520456685);
        // A defaulted parameter fills its whole slot. Otherwise, if i6 left the slot empty, the
        // composer compares the argument with the stored one and sets the higher bit when it
        // changed or the lower bit when it did not. For order that is 4 for changed and 2 for
        // unchanged.
        if ((i7 & 1) != 0) changed |= 6;
        else if ((i6 & 6) == 0) changed |= composer.changed(order) ? 4 : 2;
        if ((i7 & 2) != 0) changed |= 48;
        else if ((i6 & 48) == 0) changed |= composer.changed(isEditMode) ? 32 : 16;
        if ((i7 & 4) != 0) changed |= 384;
        else if ((i6 & 384) == 0) changed |= composer.changed(inProgress) ? 256 : 128;
        if ((i7 & 8) != 0) changed |= 3072;
        else if ((i6 & 3072) == 0) changed |= composer.changed(isWarningMessageVisible) ? 2048 : 1024;
        if ((i7 & 16) != 0) changed |= 24576;
        else if ((i6 & 24576) == 0) changed |= composer.changedInstance(onClickSave) ? 16384 : 8192;

        // Skip recomposition when none of the inputs changed
        if ((changed & 9363) != 9362 || !composer.getSkipping()) {
            // Worked check for the condition above: if all five slots report unchanged, the masked
            // value is 2 + 16 + 128 + 1024 + 8192 = 9362. A defaulted slot such as 6 also masks
            // down to its low bit 2, so it counts as unchanged. This branch therefore runs when
            // some input changed or the composer is not skipping.
            if ((i7 & 4) != 0L) inProgress = false;
            if ((i7 & 8) != 0L) isWarningMessageVisible = false;
            if ((i7 & 16) != 0L) onClickSave = null;

            // These copies exist because the anonymous content class below captures them. The
            // defaulting just above reassigns the parameters, so the parameters themselves cannot
            // be captured.
            final boolean isWarningVisibleFinal = isWarningMessageVisible;

            final boolean inProgressFinal = inProgress;
            final ComposeFunction2 onClickSaveFinal = onClickSave;
            float elevation = 10;
            UiModifier fillModifier = androidx.compose.foundation.layout.c.c(ModifierRoot.INSTANCE, 1.0F);
            float spacing = 16;
            // The card's content is a composable lambda with key -944722257. It reads the five
            // section inputs through the fields copied in when it is built.
            Cards.card(
                    androidx.compose.foundation.layout.a.o(fillModifier, spacing, 0.0f, spacing, spacing, 2),
                    null,
                    0L,
                    0L,
                    null,
                    elevation,
                    ComposeUtils.composableLambda(-944722257, new ComposeFunction2() {
                        // Snapshots of the section inputs, set by the instance initializer from
                        // the enclosing method's final locals and parameters.
                        final OrderItemUiModel $order;
                        final boolean $isEditMode;
                        final boolean $isWarningMessageVisible;
                        final boolean $inProgress;
                        final ComposeFunction2 $onClickSave;

                        {
                            $order = order;
                            $isEditMode = isEditMode;
                            $isWarningMessageVisible = isWarningVisibleFinal;
                            $inProgress = inProgressFinal;
                            $onClickSave = onClickSaveFinal;
                        }

                        // These accessors unwrap or write a StateValue with a cast. The email and
                        // phone text states hold String values and the validity states hold
                        // Boolean values, matching what mutableStateOf stored in invoke.
                        private static String getEmailText(StateValue state) {
                            return (String) state.getValue();
                        }

                        static void setEmailText(StateValue state, String str) {
                            state.setValue(str);
                        }

                        private static String getPhoneText(StateValue state) {
                            return (String) state.getValue();
                        }

                        static void setPhoneText(StateValue state, String str) {
                            state.setValue(str);
                        }

                        // Body of the save click. With a non-null callback, it passes the email
                        // text first and then the phone text, both read from the states at click
                        // time. A null callback, which is the default, makes the click do nothing.
                        private static UnitResult onSaveClick(ComposeFunction2 callback, StateValue emailState, StateValue phoneState) {
                            if (callback != null) {
                                callback.invoke(getEmailText(emailState), getPhoneText(phoneState));
                            }
                            return UnitResult.INSTANCE;
                        }

                        // The validity states must hold a Boolean, because the value is cast and
                        // unboxed here.
                        private static boolean isEmailValid(StateValue state) {
                            return (Boolean) state.getValue();
                        }

                        static void setEmailValid(StateValue state, boolean z10) {
                            state.setValue(z10);
                        }

                        private static boolean isPhoneValid(StateValue state) {
                            return (Boolean) state.getValue();
                        }

                        static void setPhoneValid(StateValue state, boolean z10) {
                            state.setValue(z10);
                        }

                        // Untyped entry point: it unboxes the changed int, forwards to the typed
                        // invoke and always returns the unit result.
                        @Override
                        public Object invoke(Object o1, Object o2) {
                            invoke((UiComposer) o1, ((Number) o2).intValue());
                            return UnitResult.INSTANCE;
                        }

                        // Emits the card body as a column node. Each optional part inside it sits
                        // in its own replace group, so showing or hiding one part does not shift
                        // the groups that follow it.
                        public final void invoke(UiComposer column_marker, int i10) {
                            // The body is skipped only when the low two changed bits equal 2 and
                            // the composer is skipping.
                            if ((i10 & 3) == 2 && ((UiComposerImpl) column_marker).getSkipping()) {
                                ((UiComposerImpl) column_marker).skipToGroupEnd();
                            } else {
                                UiModifier modifier = ModifierRoot.INSTANCE;
                                float spacing = 20;
                                float spacingLarge = 24;
                                UiModifier paddingModifier = androidx.compose.foundation.layout.a.n(modifier, spacing, spacing, spacing, spacingLarge);
                                HorizontalAlign alignment = Alignments.columnAlignment;

                                final OrderItemUiModel model = $order;
                                final boolean isEditMode = $isEditMode;
                                final boolean isWarningMessageVisible = $isWarningMessageVisible;
                                final boolean inProgress = $inProgress;
                                final ComposeFunction2 onClickSave = $onClickSave;

                                // The column measure policy comes from the shared column
                                // arrangement and alignment. It is written into the node together
                                // with the current locals and the materialized padded modifier.
                                ColumnMeasure columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, alignment, column_marker, 48);
                                UiComposerImpl composer2 = (UiComposerImpl) column_marker;
                                int a10 = composer2.compoundKeyHash;
                                LocalsMap currentCompositionLocalMap = composer2.currentLocals();
                                UiModifier materialize = ModifierMaterializer.materialize(column_marker, paddingModifier);
                                UiNode.COMPANION.getClass();
                                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                                NodeApplier applier = composer2.applier;
                                // On first composition (inserting) a new node is built from the
                                // constructor; otherwise the existing node is reused. The setters
                                // that follow must run after this so that they target that node.
                                composer2.startNode();
                                if (composer2.inserting) {
                                    composer2.createNode(constructor);
                                } else {
                                    composer2.useNode();
                                }
                                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                                NodeUpdates.set(columnPolicy, column_marker, setMeasurePolicy);
                                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                                NodeUpdates.set(currentCompositionLocalMap, column_marker, setLocals);
                                KeyHashSetter updaterKeyed = NodeSetters.SET_KEY_HASH;
                                // The compound key hash is written only when inserting or when the
                                // remembered value differs from the current hash, so an unchanged
                                // hash costs no node update.
                                if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), a10)) {
                                    KeyHashUpdate.apply(a10, composer2, a10, updaterKeyed);
                                }
                                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                                NodeUpdates.set(materialize, column_marker, setModifier);

                                // A row node nested in the column holds the title text and the
                                // status chip. It is closed by the endGroup(true) after the chip.
                                RowMeasure rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, column_marker, 0);
                                int a11 = composer2.compoundKeyHash;
                                LocalsMap currentCompositionLocalMap2 = composer2.currentLocals();
                                UiModifier materialize2 = ModifierMaterializer.materialize(column_marker, modifier);
                                composer2.startNode();
                                if (composer2.inserting) {
                                    composer2.createNode(constructor);
                                } else {
                                    composer2.useNode();
                                }
                                NodeUpdates.set(rowPolicy, column_marker, setMeasurePolicy);
                                NodeUpdates.set(currentCompositionLocalMap2, column_marker, setLocals);
                                if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), a11)) {
                                    KeyHashUpdate.apply(a11, composer2, a11, updaterKeyed);
                                }
                                NodeUpdates.set(materialize2, column_marker, setModifier);

                                // The title comes from a string resource, so it follows the
                                // current locale.
                                String detailsTitle = Strings.resource(
                                        column_marker,
                                        R.string.my_account_view_order_details);
                                LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                                // The title style is the heading style from the consumed
                                // typography, with its color replaced by titleColor.
                                TextStyleSpec textStyle = TextStyleSpec.copyWith(
                                        ((AppTypography) composer2.consume(typographyKey)).heading,
                                        AppColors.titleColor,
                                        0L, null, null, null, 0L, null, 0, 0L, null, null,
                                        16777214);
                                // Spacing is read from the composition locals twice, each time in
                                // its own replace group with the same key. The first read supplies
                                // the title's top padding and the second its end padding.
                                composer2.startReplaceGroup(1054536091);
                                LocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
                                Spacing topSpacingValues = (Spacing) composer2.consume(spacingKey);
                                composer2.endGroup(false);
                                float spaceTwo = topSpacingValues.top;

                                composer2.startReplaceGroup(1054536091);
                                Spacing endSpacingValues = (Spacing) composer2.consume(spacingKey);
                                composer2.endGroup(false);

                                Texts.text(
                                        detailsTitle,
                                        androidx.compose.foundation.layout.a.o(modifier, 0.0f, spaceTwo, endSpacingValues.end, 22, 1),
                                        0L,
                                        0L,
                                        null, null, null, 0L, null, null, 0L,
                                        0,
                                        false,
                                        0, 0, null,
                                        textStyle,
                                        column_marker,
                                        0, 0, 65532);

                                // The status chip is drawn only for a non-null delivery status.
                                // The surrounding replace group is opened and closed either way.
                                GiftDeliveryStatus deliveryStatus = model.getGiftDeliveryStatus();
                                composer2.startReplaceGroup(654836515);

                                if (deliveryStatus != null) {
                                    OrderStatusChipKt.OrderStatusChip(
                                            deliveryStatus,
                                            column_marker,
                                            0);
                                }
                                composer2.endGroup(false);
                                // This true-flagged end pairs with the row's startNode and closes
                                // the row.
                                composer2.endGroup(true);

                                String name = model.getName();
                                composer2.startReplaceGroup(-946420506);

                                boolean editMode;
                                // With no name, the name field is not drawn. editMode takes the
                                // value of isEditMode on both branches, and all later fields read
                                // editMode.
                                if (name == null) {
                                    editMode = isEditMode;
                                } else {
                                    String nameLabel = Strings.resource(
                                            column_marker,
                                            R.string.my_account_view_order_name);
                                    composer2.startReplaceGroup(1054536091);
                                    Spacing bottomSpacingValues = (Spacing) composer2.consume(spacingKey);
                                    composer2.endGroup(false);

                                    editMode = isEditMode;
                                    // The name field's body is a separate content class given the
                                    // name and the edit flag; that class negates the flag before
                                    // calling FieldWithBody.
                                    LabeledFields.labeledField(
                                            androidx.compose.foundation.layout.a.o(modifier, 0.0f, 0.0f, 0.0f, bottomSpacingValues.bottom, 7),
                                            nameLabel,
                                            null, 0L,
                                            ComposeUtils.composableLambda(-1868596278,
                                                    new RecipientDetailsKt$RecipientDetailsSection$1$1$2$1(name, editMode),
                                                    column_marker),
                                            column_marker,
                                            24576,
                                            12);
                                }
                                composer2.endGroup(false);

                                // The reason is computed only when the failed-delivery list
                                // exists, and failedGiftReason also returns null for a list
                                // without EMAIL or PHONE. Example: a list holding only PHONE gives
                                // PHONE, so resolvePhone is true and resolveEmail is false.
                                FailedGiftReason failedReason = model.getFailedDelivery() != null ? RecipientDetailsKt.failedGiftReason(model) : null;
                                boolean resolvePhone = (failedReason == FailedGiftReason.PHONE || failedReason == FailedGiftReason.EMAIL_AND_PHONE);
                                boolean resolveEmail = (failedReason == FailedGiftReason.EMAIL || failedReason == FailedGiftReason.EMAIL_AND_PHONE);

                                // Each validity flag starts true when its contact does not need
                                // resolving, and is created only when the slot holds EMPTY. Later
                                // changes in the reason therefore do not reset it. Example: for
                                // reason PHONE, the email flag starts true and the phone flag
                                // starts false, so isValid is 0 and save stays disabled until the
                                // phone flag turns true.
                                composer2.startReplaceGroup(-946395021);
                                Object emailWarnState = composer2.rememberedValue();
                                EmptyValue empty = ComposerDefaults.EMPTY;
                                EqualityPolicy equality = EqualityPolicy.DEFAULT;

                                if (emailWarnState == empty) {
                                    emailWarnState = States.mutableStateOf(!resolveEmail, equality);
                                    composer2.updateRememberedValue(emailWarnState);
                                }
                                StateValue emailWarnMutableState = (StateValue) emailWarnState;

                                // The phone flag is fetched through
                                // GroupHelpers.nextRememberedValue and, like the email flag, is
                                // created only when EMPTY comes back.
                                Object phoneWarnState = GroupHelpers.nextRememberedValue(composer2, false, -946391021);
                                if (phoneWarnState == empty) {
                                    phoneWarnState = States.mutableStateOf(!resolvePhone, equality);
                                    composer2.updateRememberedValue(phoneWarnState);
                                }
                                StateValue phoneWarnMutableState = (StateValue) phoneWarnState;
                                composer2.endGroup(false);

                                // Saving is only possible once both contact fields are valid
                                int isValid = (isEmailValid(emailWarnMutableState) && isPhoneValid(phoneWarnMutableState)) ? 1 : 0;

                                // The email and phone text states both start as empty strings and
                                // are created once. The same objects go to the field content
                                // classes and are captured by the save handler, which reads their
                                // values at click time.
                                composer2.startReplaceGroup(-946384877);
                                Object emailState = composer2.rememberedValue();
                                if (emailState == empty) {
                                    emailState = States.mutableStateOf("", equality);
                                    composer2.updateRememberedValue(emailState);
                                }
                                final StateValue emailMutableState = (StateValue) emailState;

                                Object phoneTextState = GroupHelpers.nextRememberedValue(composer2, false, -946382125);
                                if (phoneTextState == empty) {
                                    phoneTextState = States.mutableStateOf("", equality);
                                    composer2.updateRememberedValue(phoneTextState);
                                }
                                final StateValue phoneTextMutableState = (StateValue) phoneTextState;
                                composer2.endGroup(false);

                                String emailLabel = Strings.resource(
                                        column_marker,
                                        R.string.my_account_view_order_email);
                                float fillWidth = 1.0f;
                                UiModifier padModifier = androidx.compose.foundation.layout.a.o(
                                        androidx.compose.foundation.layout.c.c(modifier, fillWidth), 0.0f, spacingLarge, 0.0f, 0.0f, 13);
                                // The email field content receives the edit flag, the order,
                                // resolveEmail, and the email validity and text states.
                                ComposableLambdaBlock emailLabelComponent = ComposeUtils.composableLambda(
                                        -207216495,
                                        new RecipientDetailsKt$RecipientDetailsSection$1$1$3(
                                                editMode,
                                                model,
                                                resolveEmail,
                                                emailWarnMutableState,
                                                emailMutableState),
                                        column_marker);
                                // resolveEmail is also passed to FieldWithTitle itself, together
                                // with the label and the content above.
                                RecipientDetailFieldsKt.FieldWithTitle(
                                        padModifier,
                                        emailLabel,
                                        resolveEmail,
                                        emailLabelComponent,
                                        column_marker,
                                        3078,
                                        0);

                                String phoneLabel = Strings.resource(
                                        column_marker,
                                        R.string.my_account_view_order_mobile_number);
                                // The phone field follows the email one, but its content also
                                // receives resolveEmail, and its modifier uses spacing 20 where
                                // the email field uses 24.
                                RecipientDetailFieldsKt.FieldWithTitle(
                                        androidx.compose.foundation.layout.a.o(
                                                androidx.compose.foundation.layout.c.c(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13),
                                        phoneLabel,
                                        resolvePhone,
                                        ComposeUtils.composableLambda(-929732294,
                                                new RecipientDetailsKt$RecipientDetailsSection$1$1$4(
                                                        editMode,
                                                        model,
                                                        resolvePhone,
                                                        resolveEmail,
                                                        phoneWarnMutableState,
                                                        phoneTextMutableState),
                                                column_marker),
                                        column_marker,
                                        3078,
                                        0);

                                composer2.startReplaceGroup(-946283076);
                                // The send-now-or-later row appears only for DELIVERED orders. Its
                                // content class chooses between a scheduled-date text and the
                                // send-now string.
                                if (model.getGiftDeliveryStatus() == GiftDeliveryStatus.DELIVERED) {
                                    String sendLabel = Strings.resource(
                                            column_marker,
                                            R.string.my_account_view_order_send_now_or_later);
                                    RecipientDetailFieldsKt.FieldWithTitle(
                                            androidx.compose.foundation.layout.a.o(
                                                    androidx.compose.foundation.layout.c.c(modifier, 1.0F), 0.0F, spacingLarge, 0.0F, 0.0F, 13),
                                            sendLabel,
                                            false,
                                            ComposeUtils.composableLambda(1582357910,
                                                    new RecipientDetailsKt$RecipientDetailsSection$1$1$5(model, editMode),
                                                    column_marker),
                                            column_marker,
                                            3078,
                                            4);
                                }
                                composer2.endGroup(false);

                                composer2.startReplaceGroup(-946257563);
                                GiftDeliveryStatus currentStatus = model.getGiftDeliveryStatus();
                                GiftDeliveryStatus scheduled = GiftDeliveryStatus.SCHEDULED;
                                // The schedule editor appears only for SCHEDULED orders. Passing
                                // defaults mask 2 with a null modifier makes the callee substitute
                                // ModifierRoot.INSTANCE.
                                if (currentStatus == scheduled) {
                                    RecipientDetailsKt.ScheduleDeliveryEditableInformationsView(model, null, column_marker, 0, 2);
                                }
                                composer2.endGroup(false);

                                composer2.startReplaceGroup(-946251411);
                                // This part shows only in edit mode for orders that are not
                                // SCHEDULED, so it never appears together with the schedule editor
                                // above. isWarningMessageVisible and a prebuilt singleton lambda
                                // are passed to the first call.
                                if (editMode && model.getGiftDeliveryStatus() != scheduled) {
                                    androidx.compose.animation.a.d(isWarningMessageVisible, null, null, null, null,
                                            ComposableSingletons$RecipientDetailsKt.INSTANCE.getLambda_2$settings_flow_release(),
                                            column_marker, 1572870);
                                    // Button look is fixed: corners rounded by 10, regular size,
                                    // colors derived from the accent color, and the save string
                                    // resource as its label.
                                    CornerShape shape = CornerShapes.rounded(10);
                                    ButtonSize size = ButtonSize.REGULAR;
                                    ButtonColorSet colors = ButtonColorFactory.from(ColorValues.accent, 0);
                                    String saveLabel = Strings.resource(column_marker, R.string.save);
                                    // The button is enabled only when both validity flags are true
                                    // and no save is in progress. For example, isValid 1 with
                                    // inProgress true still disables it. inProgress is also passed
                                    // to loadingButton.
                                    boolean enabled = isValid != 0 && !inProgress;
                                    long buttonColor = AppColors.saveButtonColor;
                                    UiModifier saveModifier = androidx.compose.foundation.layout.a.o(
                                            androidx.compose.foundation.layout.c.c(modifier, 1.0F), 0.0F, spacingLarge, 0.0F, 0.0F, 13);
                                    composer2.startReplaceGroup(-946231111);
                                    final ComposeFunction2 saveCallback = onClickSave;
                                    // The click handler is remembered and rebuilt only when
                                    // onClickSave changes or nothing is stored yet. It captures
                                    // the state objects, not their values, so a kept handler still
                                    // sends the current text.
                                    boolean callbackChanged = composer2.changed(saveCallback);
                                    Object onClickValue = composer2.rememberedValue();
                                    if (callbackChanged || onClickValue == empty) {
                                        onClickValue = (Action0) () -> onSaveClick(saveCallback, emailMutableState, phoneTextMutableState);
                                        composer2.updateRememberedValue(onClickValue);
                                    }
                                    Action0 onClick = (Action0) onClickValue;
                                    composer2.endGroup(false);
                                    // loadingButton receives both the enabled flag and inProgress,
                                    // along with the shape, colors, size, label and the remembered
                                    // handler.
                                    ComposeUtils.loadingButton(shape, onClick, saveModifier, size, colors, null, enabled, saveLabel,
                                            inProgress, buttonColor, null, column_marker, 24960, 0, 1056);
                                }
                                composer2.endGroup(false);
                                // Closes the column node opened at the top of the body.
                                composer2.endGroup(true);
                            }
                        }
                    }, composer),
                    composer,
                    1769478,
                    30);
        } else {
            // No input changed and the composer is skipping, so the previous output is kept.
            composer.skipToGroupEnd();
        }

        // endRestartGroup gives back a restart scope or null. When a scope is present, its block
        // runs this method again.
        RestartScope gw = composer.endRestartGroup();
        if (gw != null) {
            // These copies are taken after defaulting so the lambda can capture them. The restart
            // still passes the same i6 and i7 this call received.
            final boolean inProgressCopy = inProgress;
            final boolean isWarningCopy = isWarningMessageVisible;
            final ComposeFunction2 onClickSaveCopy = onClickSave;
            // given1 is unboxed from Integer into the int changed bits expected by the restart
            // helper.
            gw.block = (given0, given1) -> restartRecipientDetailsSection(
                    order,
                    isEditMode,
                    inProgressCopy,
                    isWarningCopy,
                    onClickSaveCopy,
                    i6,
                    i7,
                    (UiComposer) given0,
                    (Integer) given1
            );
        }
    }

    /**
     * Restart target: it calls the section again with the same defaults mask, and with the stored
     * changed bits after setting bit 0 and passing them through ChangedFlags.update.
     */
    private static final UnitResult RecipientDetailsSection$lambda$1(OrderItemUiModel order, boolean isEditMode,
            boolean inProgress, boolean isWarningMessageVisible, ComposeFunction2 onClickSave, int i, int i1,
            UiComposer marker, int i2) {
        RecipientDetailsSection(order, isEditMode, inProgress, isWarningMessageVisible, onClickSave, marker,
                ChangedFlags.update(i | 1), i1);
        return UnitResult.INSTANCE;
    }

    /**
     * Preview entry point. Unless dirty is 0 and the composer is skipping, it wraps a prebuilt
     * singleton content lambda in PreviewTheme.
     */
    public static final void RecipientDetailsSectionPreview(UiComposer marker, int dirty) {
        UiComposerImpl composer = (UiComposerImpl) marker;
        composer.startRestartGroup(1298816879);
        if (dirty == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PreviewTheme.wrap(
                    false,
                    false,
                    ComposableSingletons$RecipientDetailsKt.INSTANCE.getLambda_1$settings_flow_release(),
                    composer,
                    384,
                    3);
        }
        // When a restart scope exists, its block is an IntRestartLambda built from the same dirty
        // value.
        RestartScope gw = (RestartScope) composer.endRestartGroup();
        if (gw != null) {
            gw.block = new IntRestartLambda(dirty, 10);
        }
    }

    /**
     * Restart target for the section preview: it sets bit 0 of the stored flags, passes them
     * through ChangedFlags.update and composes the preview again.
     */
    private static final UnitResult RecipientDetailsSectionPreview$lambda$0(int i, UiComposer marker, int i1) {
        RecipientDetailsSectionPreview(marker, ChangedFlags.update(i | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Draws the schedule editor column: a send-now-or-later spinner every time, then timezone,
     * date and time controls, each only when the order has the matching value. Bit 2 of i2 makes
     * modifier optional, and order is passed to checkParameterNotNull first.
     */
    public static final void ScheduleDeliveryEditableInformationsView(
            OrderItemUiModel order,
            UiModifier modifier,
            UiComposer marker,
            int i,
            int i2) {
        int i4;
        Checks.checkParameterNotNull(order, "order");
        UiComposerImpl key = (UiComposerImpl) marker;
        key.startRestartGroup(-1868000755);

        // Slot for order: a defaulted order fills mask 6. Otherwise an empty slot in i is filled
        // by comparing with the stored value (4 for changed, 2 for unchanged) and merged with the
        // bits of i.
        if ((i2 & 1) != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = key.changed(order) ? 4 : 2;
            i4 |= i;
        } else {
            i4 = i;
        }

        // The modifier slot uses mask 48 in the same way, with 32 for changed and 16 for
        // unchanged.
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= key.changed(modifier) ? 32 : 16;
        }

        // The body is skipped only when the masked bits equal 18, that is, bit 0 is clear and both
        // slots report unchanged (2 + 16).
        if ((i4 & 19) != 18 || !key.getSkipping()) {
            // Defaulting happens only on the composing path. On the skip path, modifier keeps the
            // passed value, and the restart block carries that value.
            if ((i2 & 2) != 0) modifier = ModifierRoot.INSTANCE;

            // The column is measured with the shared column arrangement and alignment and the
            // defaulted or passed modifier.
            ColumnMeasure policy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, key, 0);
            int compoundKeyHash = key.compoundKeyHash;
            LocalsMap compositionLocalMap = key.currentLocals();
            UiModifier materializedModifier = ModifierMaterializer.materialize(key, modifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

            // Reuses the existing node, or builds one on first composition, before the setters
            // below write into it.
            key.startNode();
            if (key.inserting) key.createNode(constructor);
            else key.useNode();

            NodeUpdates.set(policy,
                    key,
                    NodeSetters.SET_MEASURE_POLICY);
            NodeUpdates.set(compositionLocalMap,
                    key,
                    NodeSetters.SET_LOCALS);

            KeyHashSetter updaterKeyed = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (key.inserting || !Checks.areEqual(key.rememberedValue(), compoundKeyHash)) {
                KeyHashUpdate.apply(compoundKeyHash, key, compoundKeyHash, updaterKeyed);
            }

            NodeUpdates.set(materializedModifier,
                    key,
                    NodeSetters.SET_MODIFIER);

            EditScheduledDeliveryComponentsKt.SendNowOrDeliverLaterSpinner(key, 0);

            // Each optional control has its own replace group, so a missing timezone, date or hour
            // leaves the group keys of the others unchanged.
            key.startReplaceGroup(1854669633);
            String timezone = order.getRecipientTimezone();
            if (timezone != null) {
                EditScheduledDeliveryComponentsKt.TimezoneSpinner(timezone, key, 0);
            }
            key.endGroup(false);

            key.startReplaceGroup(1854673193);
            // The date getter is called once to test and once to pass, so it must return the same
            // value both times.
            if (order.getScheduledDeliveryWithOffset() != null) {
                DateSpinnerKt.EditableDateSection(order.getScheduledDeliveryWithOffset(), key, 0);
            }
            key.endGroup(false);

            key.startReplaceGroup(1854677979);
            String timeOffset = order.getScheduledDeliveryHourWithOffset();
            if (timeOffset != null) {
                // Only the presence of timeOffset is tested; the spinner gets the hour fetched
                // again from the order.
                EditScheduledDeliveryComponentsKt.TimeSpinner(order.getScheduledDeliveryHourWithOffset(), key, 0);
            }
            key.endGroup(false);

            // Closes the column node started above.
            key.endGroup(true);
        } else {
            key.skipToGroupEnd();
        }

        // When a restart scope exists, its block is a RestartLambda built from the order, the
        // possibly defaulted modifier and the same i and i2.
        RestartScope gw = (RestartScope) key.endRestartGroup();
        if (gw != null) {
            UiModifier modifier2 = modifier;
            gw.block = new RestartLambda(order, modifier2, i, i2, 6);
        }
    }

    /**
     * Restart target for the schedule editor: it sets bit 0 of the stored flags, passes them
     * through ChangedFlags.update and keeps the defaults mask.
     */
    private static final UnitResult ScheduleDeliveryEditableInformationsView$lambda$3(OrderItemUiModel order,
            UiModifier modifier, int i, int i1, UiComposer marker, int i2) {
        ScheduleDeliveryEditableInformationsView(order, modifier, marker, ChangedFlags.update(i | 1), i1);
        return UnitResult.INSTANCE;
    }

    /**
     * Preview of the schedule editor. It is built like the section preview but wraps the third
     * singleton content lambda and restarts through IntRestartLambda.
     */
    public static final void ScheduleDeliveryEditableInformationsViewPreview(UiComposer marker, int i) {
        UiComposerImpl key = (UiComposerImpl) marker;
        key.startRestartGroup(1787602516);
        if (i == 0 && key.getSkipping()) {
            key.skipToGroupEnd();
        } else {
            PreviewTheme.wrap(false, false,
                    ComposableSingletons$RecipientDetailsKt.INSTANCE.getLambda_3$settings_flow_release(), key, 384, 3);
        }
        RestartScope gw = (RestartScope) key.endRestartGroup();
        if (gw != null) {
            gw.block = new IntRestartLambda(i, 9);
        }
    }

    private static final UnitResult ScheduleDeliveryEditableInformationsViewPreview$lambda$4(int i, UiComposer marker,
            int i1) {
        ScheduleDeliveryEditableInformationsViewPreview(marker, ChangedFlags.update(i | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * These restart helpers only forward their arguments to the private lambda targets. The
     * section's own restart block calls restartRecipientDetailsSection.
     */
    public static UnitResult restartScheduleDeliveryView(OrderItemUiModel order, UiModifier modifier, int i, int i1,
            UiComposer marker, int i2) {
        return ScheduleDeliveryEditableInformationsView$lambda$3(order, modifier, i, i1, marker, i2);
    }

    public static UnitResult restartRecipientDetailsSection(OrderItemUiModel order, boolean isEditMode,
            boolean inProgress, boolean isWarningMessageVisible, ComposeFunction2 onClickSave, int i, int i1,
            UiComposer marker, int i2) {
        return RecipientDetailsSection$lambda$1(order, isEditMode, inProgress, isWarningMessageVisible, onClickSave,
                i, i1, marker, i2);
    }

    public static UnitResult restartRecipientDetailsSectionPreview(int i, UiComposer marker, int i1) {
        return RecipientDetailsSectionPreview$lambda$0(i, marker, i1);
    }

    public static UnitResult restartScheduleDeliveryViewPreview(int i, UiComposer marker, int i1) {
        return ScheduleDeliveryEditableInformationsViewPreview$lambda$4(i, marker, i1);
    }

    /**
     * Maps the failed-delivery list to a reason. The combined check must come first, because a
     * list with both EMAIL and PHONE would otherwise stop at EMAIL. Examples: [EMAIL, PHONE] gives
     * EMAIL_AND_PHONE and [PHONE] gives PHONE, while a null list, an empty list, or a list with
     * neither value gives null. The list getter is called again for each check.
     */
    public static final FailedGiftReason failedGiftReason(OrderItemUiModel order) {
        Checks.checkParameterNotNull(order, "order");
        if (order.getFailedDelivery() != null) {
            if (order.getFailedDelivery().contains(GiftFailedDelivery.EMAIL) && order.getFailedDelivery().contains(GiftFailedDelivery.PHONE)) {
                return FailedGiftReason.EMAIL_AND_PHONE;
            }
            if (order.getFailedDelivery().contains(GiftFailedDelivery.EMAIL)) {
                return FailedGiftReason.EMAIL;
            }
            if (order.getFailedDelivery().contains(GiftFailedDelivery.PHONE)) {
                return FailedGiftReason.PHONE;
            }
        }
        return null;
    }
}
