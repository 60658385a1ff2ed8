/*
 * Composes one order notification card that slides in or out according to the notification's show
 * flag. The resend status, the failed-order flag and the order's contacts or failure reason choose
 * the card's title, icon, colours and HTML-parsed body. ViewOrderNotification first merges the
 * caller's change bits with its own equality checks into one mask. It then either skips to the
 * group end, or hands AnimatedVisibility spring-driven slide transitions and a keyed content
 * lambda. That lambda switches on the status ordinal, opening and closing one replace group per
 * branch, and uses the nested WhenMappings table to turn a failure reason into a body string. A
 * restart block holding the same arguments is stored at the end, and restartViewOrderNotification
 * and the private lambda re-enter the composable with bit 1 of the change mask set.
 */
package com.peltenor.settingsflow.myorders.ui;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltenor.flowdata.settings.myorder.order.model.GiftFailedDelivery;
import com.peltenor.peltenor.R;

import java.util.List;

import app.sdk.ActionDispatcher;
import app.sdk.AnimationEasing;
import app.sdk.AnimationEasings;
import app.sdk.BaseModifier;
import app.sdk.ColorPalette;
import app.sdk.ColorSet;
import app.sdk.ColorSetHolder;
import app.sdk.ComposableLambdas;
import app.sdk.ComposeSlots;
import app.sdk.ComposeState;
import app.sdk.ComposerHandle;
import app.sdk.CoroutineContextElement;
import app.sdk.DispatchLambda2;
import app.sdk.DispatcherFactory;
import app.sdk.ErrorKeys;
import app.sdk.Function0;
import app.sdk.Function3;
import app.sdk.HtmlParser;
import app.sdk.IllegalSizeException;
import app.sdk.IntRangeFactory;
import app.sdk.IntSize;
import app.sdk.Intrinsics;
import app.sdk.JsonHelpers;
import app.sdk.ModifierOwner;
import app.sdk.RestartScope;
import app.sdk.SdkUtils;
import app.sdk.SelectionState;
import app.sdk.SizeConstraintModifier;
import app.sdk.SlideSpec;
import app.sdk.SpannedText;
import app.sdk.TransitionData;
import app.sdk.Unit;
import app.sdk.ViewOrderNotificationRestart;
import app.sdk.VisibilityScope;

/**
 * Holds only static members: the composable plus two methods that re-enter it with captured
 * arguments, so it keeps no state between calls.
 */
public final class ViewOrderNotificationKt {
    /**
     * Shows one notification card for the resend status inside a slide-in/slide-out animated
     * visibility. The trailing composer and changed parameters carry the Compose change-tracking
     * bits.
     */
    public static final void ViewOrderNotification(final CoroutineContextElement modifier, final ResendingState.Notification notification, final boolean isFailedOrderState, final OrderItemUiModel order, final Function0 onClick, ComposerHandle composer, final int changed) {
        // Combined change mask made of the caller's known slot bits plus those measured below. It
        // decides skipping, and its modifier slot is forwarded to AnimatedVisibility.
        int dirty;
        // Every reference parameter except the composer is checked. The boolean isFailedOrderState
        // needs no check, and notification is reported under the name state.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(notification, "state");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposeState composeState = (ComposeState) composer;
        // The key identifies this call site to the composer. The group opened here is closed by
        // endRestartGroup on both the render path and the skip path.
        composeState.startRestartGroup(-241655162);
        // Each parameter owns a 3-bit slot in changed. If the caller left a slot unknown, it is
        // filled here: 4 or 32-style means changed, 2 or 16-style means the same.
        if ((changed & 6) == 0) {
            // Example: changed 0 with a new modifier gives dirty 4, and the same modifier gives
            // dirty 2. A slot the caller already filled is kept as it is.
            dirty = changed | (composeState.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: a caller passing 32 for the notification slot skips this comparison, and that
        // bit survives in dirty unchanged.
        if ((changed & 48) == 0) {
            dirty |= composeState.changed(notification) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The boolean goes through changedFlag and onClick through changedInstance, while the
            // other parameters use changed. A difference sets the higher of the two codes in that
            // slot.
            dirty |= composeState.changedFlag(isFailedOrderState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composeState.changed(order) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composeState.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 masks the "same" bit of all five slots, and 9362 means every slot reported
        // unchanged. Only then, and only when the composer allows skipping, is the body skipped.
        if ((dirty & 9363) != 9362 || !composeState.getSkipping()) {
            // The context is read from LocalContext once per composition and captured by the
            // content lambda, which uses it for body strings that take format arguments or go
            // through HTML parsing.
            final Context context = (Context) composeState.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // When this flag turns false, AnimatedVisibility plays the exit slide before removing
            // the card. When it turns true, the enter slide runs.
            boolean showNotification = notification.getShowNotification();
            AnimationEasing defaultEasing = AnimationEasings.DEFAULT;
            Object emptySlot = ComposeSlots.EMPTY;
            // Enter and exit use the same 400f spring with a 1x1 visibility threshold, so both
            // directions animate at one speed.
            SizeConstraintModifier enterSpring = DispatcherFactory.spring(400.0f, new IntSize(IntRangeFactory.intSize(1, 1)), 1);
            ActionDispatcher enterOffset = ActionDispatcher.SLIDE_IN;
            // Enter and exit are built the same way and differ only in the offset action and the
            // second DispatchLambda2 argument, 8 for entry and 9 for exit.
            DispatchLambda2 enterSlide = new DispatchLambda2(enterOffset, 8);
            // The trailing 61 is a default-argument bitmask, so only the slide spec given here
            // overrides the defaults.
            ColorSet enterTransition = new ColorSet(new TransitionData(null, new SlideSpec(enterSlide, enterSpring), null, null, false, null, 61));
            // A separate spring instance with the same 400f value and 1x1 threshold as the entry
            // spring.
            SizeConstraintModifier exitSpring = DispatcherFactory.spring(400.0f, new IntSize(IntRangeFactory.intSize(1, 1)), 1);
            ActionDispatcher exitOffset = ActionDispatcher.SLIDE_OUT;
            DispatchLambda2 exitSlide = new DispatchLambda2(exitOffset, 9);
            // The shifted dirty bits forward the modifier slot to AnimatedVisibility as its second
            // parameter. 200064 sets the bits for the constant arguments.
            AnimatedVisibilityKt.AnimatedVisibility(showNotification, modifier, enterTransition,
                    new ColorSetHolder(new TransitionData(null, new SlideSpec(exitSlide, exitSpring), null, null, false, null, 61)), null,
                    ComposableLambdas.rememberLambda(1276038318, new Function3() {
                @Override
                public Object invoke(Object scope, Object composer2, Object changed2) {
                    invoke((VisibilityScope) scope, (ComposerHandle) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }

                // Builds exactly one card per composition. Each case wraps its work in a replace
                // group with its own key, so a status change swaps the whole group rather than
                // reusing another card's slots.
                public final void invoke(VisibilityScope animatedVisibilityScope, ComposerHandle composer2, int changed2) {
                    // These three locals are assigned only in the success branch. The other cases
                    // declare their own locals.
                    String emailText;
                    String bodyText;
                    String phoneText;
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    // The status is read each time the content composes, so a new status while the
                    // card is visible replaces the card in place.
                    ResendingNotification status = notification.getStatus();
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    // Cases use raw ordinals of ResendingNotification, not the WhenMappings table.
                    // Reordering that enum changes which card each status shows.
                    switch (status.ordinal()) {
                        // Ordinal 3 shows the "resending in the queue" card in success colours.
                        case 3: {
                            ComposeState caseComposer = (ComposeState) composer2;
                            // The replace group opened here is closed with end(false) right after
                            // the card, before the break.
                            caseComposer.startReplaceGroup(-89039024);
                            CoroutineContextElement cardModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
                            // Success-coloured cards use ic_checked and error-coloured cards use
                            // ic_cancel.
                            ModifierOwner icon = SdkUtils.painterResource(R.drawable.ic_checked, caseComposer, 0);
                            // Titles go through getString2 with the composer, while bodies come
                            // from context.getString so they can be parsed as HTML.
                            String title = JsonHelpers.getString2(caseComposer, R.string.my_account_resending_card_in_the_queue_title);
                            float baseSize = SpannedText.BASE_SIZE;
                            String body = context.getString(R.string.my_account_resending_card_in_the_queue_body);
                            // The body string is parsed as HTML, so markup in the resource renders
                            // as styled text.
                            Spanned spanned = HtmlParser.fromHtml("" + body, 0);
                            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                            SelectionState inlineContent = SpannedText.fromSpanned(spanned);
                            // Every card receives the same onClick, so a tap on any variant runs
                            // the caller's handler. Only the icon, title, body and palette differ
                            // between cases.
                            IntRangeFactory.notificationCard(cardModifier, 0.0f, icon, null, title, inlineContent, ColorPalette.SUCCESS, onClick, caseComposer, 6);
                            caseComposer.end(false);
                            break;
                        }
                        // Ordinal 1 shows the failed-resend card. Its title and body depend on
                        // isFailedOrderState and the failure reason.
                        case 1: {
                            ComposeState caseComposer = (ComposeState) composer2;
                            caseComposer.startReplaceGroup(-92486875);
                            // The list itself is not read. Only whether it is null decides if a
                            // reason is looked up.
                            List<GiftFailedDelivery> failedDelivery = order.getFailedDelivery();
                            String fallbackBody = "";
                            FailedGiftReason reason;
                            // The reason is looked up only when the order has a failed-delivery
                            // list. Otherwise it stays null and the fallback body is used.
                            if (failedDelivery != null) {
                                // failedGiftReason is given the whole order, not just the list.
                                reason = RecipientDetailsKt.failedGiftReason(order);
                            } else {
                                reason = null;
                            }
                            boolean z = isFailedOrderState;
                            // Example: isFailedOrderState false gives the resending-failed title
                            // and a fixed body. True gives the issue title and a body chosen by
                            // the reason.
                            int titleRes = !z ? R.string.my_account_resending_failed_container_title
                                    : R.string.my_account_failed_container_issue_title;
                            Number bodyRes;
                            if (!z) {
                                bodyRes = R.string.my_account_resending_failed_container_body;
                            } else {
                                int reasonIndex;
                                if (reason == null) {
                                    reasonIndex = -1;
                                } else {
                                    // A reason constant with no entry in the table maps to 0 and,
                                    // like a null reason, falls through to a null body.
                                    reasonIndex = WhenMappings.$EnumSwitchMapping$0[reason.ordinal()];
                                }
                                // Mapped reason 1 is email, 2 is email and phone, 3 is phone. Any
                                // other reason, or a null reason, leaves bodyRes null, so the card
                                // body is the empty fallback string.
                                if (reasonIndex != 1) {
                                    if (reasonIndex != 2) {
                                        if (reasonIndex != 3) {
                                            bodyRes = null;
                                        } else {
                                            bodyRes = R.string.my_account_failed_container_issue_phone_body;
                                        }
                                    } else {
                                        bodyRes = R.string.my_account_failed_container_issue_email_and_phone_body;
                                    }
                                } else {
                                    bodyRes = R.string.my_account_failed_container_issue_email_body;
                                }
                            }
                            CoroutineContextElement cardModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
                            ModifierOwner icon = SdkUtils.painterResource(R.drawable.ic_cancel, caseComposer, 0);
                            String title = JsonHelpers.getString2(caseComposer, titleRes);
                            float baseSize = SpannedText.BASE_SIZE;
                            // A null bodyRes yields the empty fallback, so the error card shows
                            // its title over empty body text. Example: the failed state with a
                            // PHONE reason gives mapped value 3 and the phone issue body.
                            Spanned spanned = HtmlParser.fromHtml(new StringBuilder()
                                    .append(bodyRes != null ? context.getString(bodyRes.intValue()) : fallbackBody).toString(), 0);
                            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                            SelectionState inlineContent = SpannedText.fromSpanned(spanned);
                            IntRangeFactory.notificationCard(cardModifier, 0.0f, icon, null, title, inlineContent, ColorPalette.ERROR, onClick, caseComposer, 6);
                            caseComposer.end(false);
                            break;
                        }
                        // Ordinal 0 is the success card. Empty or null contact values are
                        // normalised to "" before the body is chosen.
                        case 0: {
                            ComposeState caseComposer = (ComposeState) composer2;
                            caseComposer.startReplaceGroup(-88141109);
                            // A null or empty email becomes the empty string, so the length tests
                            // below treat both alike. Phone is handled the same way.
                            String email = order.getEmail();
                            if (email == null || email.length() == 0) {
                                emailText = "";
                            } else {
                                emailText = order.getEmail();
                            }
                            String phone = order.getPhone();
                            if (phone == null || phone.length() == 0) {
                                phoneText = "";
                            } else {
                                phoneText = order.getPhone();
                            }
                            CoroutineContextElement cardModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
                            ModifierOwner icon = SdkUtils.painterResource(R.drawable.ic_checked, caseComposer, 0);
                            // The failed-order state switches both title and body to the
                            // failed-container success strings, so the contact values play no part
                            // there.
                            String title = JsonHelpers.getString2(caseComposer, isFailedOrderState ? R.string.my_account_failed_container_success_title : R.string.my_account_resending_success_container_title);
                            if (isFailedOrderState) {
                                float baseSize = SpannedText.BASE_SIZE;
                                // No format argument is passed, so this body is the plain resource
                                // text.
                                bodyText = "" + context.getString(R.string.my_account_failed_container_success_body);
                                Intrinsics.checkNotNullExpressionValue(bodyText, "toString(...)");
                            } else if (emailText.length() <= 0 || phoneText.length() <= 0 || isFailedOrderState) {
                                float baseSize = SpannedText.BASE_SIZE;
                                bodyText = context.getString(R.string.my_account_resending_success_container_body, emailText.length() > 0 ? emailText : phoneText);
                                Intrinsics.checkNotNullExpressionValue(bodyText, "toString(...)");
                            } else {
                                float baseSize = SpannedText.BASE_SIZE;
                                // With both contacts present, the email body, the joining text and
                                // the mobile text are joined with single spaces. The getters are
                                // non-empty here because emailText and phoneText were.
                                bodyText = context.getString(R.string.my_account_resending_success_container_body, order.getEmail()) + " " + context.getString(R.string.my_account_resending_success_and_text) + " " + context.getString(R.string.my_account_resending_success_and_mobile, order.getPhone());
                                Intrinsics.checkNotNullExpressionValue(bodyText, "toString(...)");
                            }
                            // This branch calls Html.fromHtml directly, while the other cases go
                            // through HtmlParser.
                            Spanned spanned = Html.fromHtml(bodyText, 0);
                            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                            SelectionState inlineContent = SpannedText.fromSpanned(spanned);
                            IntRangeFactory.notificationCard(cardModifier, 0.0f, icon, null, title, inlineContent, ColorPalette.SUCCESS, onClick, caseComposer, 6);
                            caseComposer.end(false);
                            break;
                        }
                        // Ordinal 4 shows the customer-care card in success colours.
                        case 4: {
                            ComposeState caseComposer = (ComposeState) composer2;
                            caseComposer.startReplaceGroup(-89862446);
                            CoroutineContextElement cardModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
                            ModifierOwner icon = SdkUtils.painterResource(R.drawable.ic_checked, caseComposer, 0);
                            String title = JsonHelpers.getString2(caseComposer, R.string.my_account_failed_order_customer_care_title);
                            float baseSize = SpannedText.BASE_SIZE;
                            // As with the queue card, the body resource is read through the
                            // context and parsed as HTML before reaching the card.
                            String body = context.getString(R.string.my_account_failed_order_customer_care_text);
                            Spanned spanned = HtmlParser.fromHtml("" + body, 0);
                            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                            SelectionState inlineContent = SpannedText.fromSpanned(spanned);
                            IntRangeFactory.notificationCard(cardModifier, 0.0f, icon, null, title, inlineContent, ColorPalette.SUCCESS, onClick, caseComposer, 6);
                            caseComposer.end(false);
                            break;
                        }
                        // Ordinal 2 shows the "please try again" card in error colours.
                        case 2: {
                            ComposeState caseComposer = (ComposeState) composer2;
                            caseComposer.startReplaceGroup(-90690766);
                            CoroutineContextElement cardModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
                            ModifierOwner icon = SdkUtils.painterResource(R.drawable.ic_cancel, caseComposer, 0);
                            // This card has a fixed title and body and does not depend on the
                            // order or the failed-order flag.
                            String title = JsonHelpers.getString2(caseComposer, R.string.my_account_resending_failed_container_issue_title);
                            float baseSize = SpannedText.BASE_SIZE;
                            String body = context.getString(R.string.my_account_resending_failed_container_pls_try_again_text);
                            Spanned spanned = HtmlParser.fromHtml("" + body, 0);
                            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                            SelectionState inlineContent = SpannedText.fromSpanned(spanned);
                            IntRangeFactory.notificationCard(cardModifier, 0.0f, icon, null, title, inlineContent, ColorPalette.ERROR, onClick, caseComposer, 6);
                            caseComposer.end(false);
                            break;
                        }
                        // Any other ordinal closes its group first and then throws, so group start
                        // and end stay balanced.
                        default: {
                            ComposeState caseComposer = (ComposeState) composer2;
                            caseComposer.startReplaceGroup(689756389);
                            caseComposer.end(false);
                            throw new IllegalSizeException();
                        }
                    }
                }

                // The NoSuchFieldError guards keep the mappings loading if an enum constant is
                // removed. $EnumSwitchMapping$1 is never read by the switch above.
                public final class WhenMappings {
                    /**
                     * Indexed by FailedGiftReason ordinal. Entries for reasons other than the
                     * three assigned below stay 0, which the body choice treats like no reason.
                     */
                    public static final int[] $EnumSwitchMapping$0;
                    public static final int[] $EnumSwitchMapping$1;

                    static {
                        // Sizing by values().length keeps every ordinal of the enum in range for
                        // the lookups.
                        int[] reasonMapping = new int[FailedGiftReason.values().length];
                        try {
                            // Each assignment has its own guard, so one missing constant leaves
                            // the others mapped.
                            reasonMapping[FailedGiftReason.EMAIL.ordinal()] = 1;
                        } catch (NoSuchFieldError e) {}
                        try {
                            reasonMapping[FailedGiftReason.EMAIL_AND_PHONE.ordinal()] = 2;
                        } catch (NoSuchFieldError e) {}
                        try {
                            reasonMapping[FailedGiftReason.PHONE.ordinal()] = 3;
                        } catch (NoSuchFieldError e) {}
                        $EnumSwitchMapping$0 = reasonMapping;
                        // Codes 1 to 5 for the resend statuses are assigned with the same guarded
                        // pattern as the reason table.
                        int[] notificationMapping = new int[ResendingNotification.values().length];
                        try {
                            notificationMapping[ResendingNotification.RESENDING_ORDER_FAILED.ordinal()] = 1;
                        } catch (NoSuchFieldError e) {}
                        try {
                            notificationMapping[ResendingNotification.RESENDING_ORDER_FALLBACK_ERROR.ordinal()] = 2;
                        } catch (NoSuchFieldError e) {}
                        try {
                            notificationMapping[ResendingNotification.RESENDING_ORDER_CUSTOMER_CARE.ordinal()] = 3;
                        } catch (NoSuchFieldError e) {}
                        try {
                            notificationMapping[ResendingNotification.RESENDING_ORDER_ON_QUEUE.ordinal()] = 4;
                        } catch (NoSuchFieldError e) {}
                        try {
                            notificationMapping[ResendingNotification.RESENDING_ORDER_SUCCESS.ordinal()] = 5;
                        } catch (NoSuchFieldError e) {}
                        $EnumSwitchMapping$1 = notificationMapping;
                    }
                }
            }, composeState), composeState, (dirty << 3) & 112 | 200064, 16);
        } else {
            // Every input is unchanged and skipping is allowed, so the previous output is kept.
            composeState.skipToGroupEnd();
        }
        // A null scope means the composer registered no restart, so no block is attached.
        RestartScope updateScope = composeState.endRestartGroup();
        // The restart block re-invokes this composable with the same arguments when its state is
        // invalidated.
        if (updateScope != null) {
            // The block keeps the caller's original changed value rather than dirty, so a restart
            // measures the parameters again.
            updateScope.updateBlock = new ViewOrderNotificationRestart(modifier, notification, isFailedOrderState, order, onClick, changed);
        }
    }

    /**
     * Re-enters the composable with the captured arguments and the composer supplied at restart
     * time, deriving the new change bits from the captured changed value.
     */
    private static final Unit ViewOrderNotification$lambda$0(CoroutineContextElement modifier, ResendingState.Notification notification, boolean isFailedOrderState, OrderItemUiModel order, Function0 onClick, int changed, ComposerHandle composer, int changed2) {
        // Setting bit 1 marks this call as a forced recompose, so the body is not skipped.
        ViewOrderNotification(modifier, notification, isFailedOrderState, order, onClick, composer, ErrorKeys.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry with the private lambda's signature that delegates to it unchanged and returns
     * its Unit.
     */
    public static Unit restartViewOrderNotification(CoroutineContextElement modifier, ResendingState.Notification notification, boolean isFailedOrderState, OrderItemUiModel order, Function0 onClick, int changed, ComposerHandle composer, int changed2) {
        return ViewOrderNotification$lambda$0(modifier, notification, isFailedOrderState, order, onClick, changed, composer, changed2);
    }
}
