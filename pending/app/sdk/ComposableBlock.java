/*
 * Packs one of many composable calls into a single Invocable2. switchId picks the target, first,
 * second and third hold its three arguments, and flags holds the change flags given at creation.
 * invoke takes the composer as p1 and an Integer as p2, casts the stored arguments to the target's
 * parameter types and makes the call. In every case except 21, p2 is unboxed and ignored, flags |
 * 1 passes through ErrorKeys.updateChangedFlags, and UnitValue.INSTANCE is returned. Case 21
 * passes flags and p2 as given and returns whatever orderItemContent returns.
 */
package app.sdk;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.settingsflow.myorders.ui.OrderItemKt;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableBlock implements Invocable2 {
    /**
     * Selects the branch in invoke. Values 0 to 26 each have their own case, and every other value
     * falls to the SwapReviewFragment branch.
     */
    public final int switchId;
    public final int flags;
    /**
     * The expected types of these three slots depend on switchId. A non-null value of the wrong
     * type makes invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The switch id comes last, after the three arguments and the flags.
     */
    public ComposableBlock(Object first, Object second, Object third, int flags, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Marker18 and p2 an Integer; unboxing a null p2 throws NullPointerException.
        switch (switchId) {
            case 0: {
                Marker18 composer = (Marker18) p1;
                ((Integer) p2).intValue();
                // In the composables of this document, bit 0 of a change mask asks the callee to
                // keep defaults that are still valid, so every call made this way carries that
                // request.
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                // A block built with switchId 0 must carry a RemoteSettingsViewModel, a
                // CheckoutAction and a LazyHashInitializer, in that order.
                SdkUtils2.RemoteSettingsContent((RemoteSettingsViewModel) first, (CheckoutAction) second, (LazyHashInitializer) third, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Marker18 composer = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                // Both ColorStyle arguments are passed in slot order, second before third.
                TextComponents.StyledLabel((String) first, (ColorStyle) second, (ColorStyle) third, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Marker18 composer = (Marker18) p1;
                ((Integer) p2).intValue();
                int nzDoubles = ErrorKeys.updateChangedFlags(this.flags | 1);
                BoundsChecker.StateCard((CoroutineContextElement) first, (CardState) second, (Action0) third, composer, nzDoubles);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Marker18 dateRange = (Marker18) p1;
                ((Integer) p2).intValue();
                int depth = ErrorKeys.updateChangedFlags(this.flags | 1);
                // third must be a Function1, which is cast without checking its parameter types.
                SdkUtils.CardActionsSection((CoroutineContextElement) first, (CardInfo) second, (Function1) third, dateRange, depth);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Marker18 value = (Marker18) p1;
                ((Integer) p2).intValue();
                int indexCount = ErrorKeys.updateChangedFlags(this.flags | 1);
                SdkUtils.CardDetailsColumn((CardInfo) first, (Function1) second, (ColorStyle) third, value, indexCount);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Marker18 runtime = (Marker18) p1;
                ((Integer) p2).intValue();
                int checksum = ErrorKeys.updateChangedFlags(this.flags | 1);
                String startId = (String) second;
                TitleStyle ts = (TitleStyle) third;
                // The two locals are cast before the call, so a mistyped slot fails before
                // TitleText runs.
                SdkUtils.TitleText((CoroutineContextElement) first, startId, ts, runtime, checksum);
                return UnitValue.INSTANCE;
            }
            case 6: {
                Marker18 contentType = (Marker18) p1;
                ((Integer) p2).intValue();
                int keyPrefix = ErrorKeys.updateChangedFlags(this.flags | 1);
                // Unlike most cases, first here is a WindowSize rather than a
                // CoroutineContextElement.
                FieldElement.WalletFrontScreen((WindowSize) first, (FlowHandler) second, (CardListViewModel) third, contentType, keyPrefix);
                return UnitValue.INSTANCE;
            }
            case 7: {
                Marker18 length = (Marker18) p1;
                ((Integer) p2).intValue();
                int formatId = ErrorKeys.updateChangedFlags(this.flags | 1);
                ErrorKeys.CheckBalanceSection((CoroutineContextElement) first, (CheckBalanceUiModel) second, (Action0) third, length, formatId);
                return UnitValue.INSTANCE;
            }
            case 8: {
                Marker18 composer = (Marker18) p1;
                ((Integer) p2).intValue();
                int key = ErrorKeys.updateChangedFlags(this.flags | 1);
                String expr = (String) third;
                ArrayCopier.GiftCardHeader((CoroutineContextElement) first, (ThemeUiModel) second, expr, composer, key);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Marker18 token = (Marker18) p1;
                ((Integer) p2).intValue();
                int lineCount = ErrorKeys.updateChangedFlags(this.flags | 1);
                String key = (String) second;
                GiftClaimViewModel vm = (GiftClaimViewModel) third;
                // first is a NavigationController, and the String key sits in the second slot.
                EmptySerializers.pinInputScreen((NavigationController) first, key, vm, token, lineCount);
                return UnitValue.INSTANCE;
            }
            case 10: {
                Marker18 colorScheme = (Marker18) p1;
                ((Integer) p2).intValue();
                int dpi = ErrorKeys.updateChangedFlags(this.flags | 1);
                Action0 onCheckedChange = (Action0) second;
                Action0 onAlternativeClaim = (Action0) third;
                CoreUtils.ClaimOptions((CoroutineContextElement) first, onCheckedChange, onAlternativeClaim, colorScheme, dpi);
                return UnitValue.INSTANCE;
            }
            case 11: {
                Marker18 tvElement = (Marker18) p1;
                ((Integer) p2).intValue();
                int errorCount = ErrorKeys.updateChangedFlags(this.flags | 1);
                // first must be an ArrayList; any other List implementation fails the cast.
                BackgroundExecutors.ItemList((ArrayList) first, (LambdaDispatcher) second, (Function1) third, tvElement, errorCount);
                return UnitValue.INSTANCE;
            }
            case 12: {
                Marker18 depthWidthKey = (Marker18) p1;
                ((Integer) p2).intValue();
                int content = ErrorKeys.updateChangedFlags(this.flags | 1);
                SerializationExceptions.ActionBanner((CoroutineContextElement) first, (BannerModel) second, (Function1) third, depthWidthKey, content);
                return UnitValue.INSTANCE;
            }
            case 13: {
                Marker18 colorScheme = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                IntRangeFactory.ColorPreview((ColorStyle) first, (ColorStyle) second, (ColorStyle) third, colorScheme, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 14: {
                Marker18 event = (Marker18) p1;
                ((Integer) p2).intValue();
                int seed = ErrorKeys.updateChangedFlags(this.flags | 1);
                // Both callbacks are raw Function1 values, taken second and then third.
                ApiCallKt.SelectableList((ArrayList) first, (Function1) second, (Function1) third, event, seed);
                return UnitValue.INSTANCE;
            }
            case 15: {
                Marker18 damage = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                SuccessState card = (SuccessState) second;
                Action0 sendGiftMessage = (Action0) third;
                ArrayCopier.GiftSuccessContent((CoroutineContextElement) first, card, sendGiftMessage, damage, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 16: {
                Marker18 composer = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                GiftMessageModel activity = (GiftMessageModel) second;
                Action0 onBack = (Action0) third;
                ArrayCopier.GiftMessageContent((CoroutineContextElement) first, activity, onBack, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 17: {
                Marker18 cornerRadius = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                CoroutineContextElement tag = (CoroutineContextElement) second;
                Function1 action = (Function1) third;
                // The String comes first here and the element second, the reverse of the cases
                // that lead with a CoroutineContextElement.
                EmptySerializers.titledCheckbox((String) first, tag, action, cornerRadius, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 18: {
                Marker18 scrollState = (Marker18) p1;
                ((Integer) p2).intValue();
                int errorCode = ErrorKeys.updateChangedFlags(this.flags | 1);
                // first only needs to be a List, unlike cases 11, 14 and 19, which require an
                // ArrayList.
                PluginRegistry3.OccasionList((List) first, (OccasionItem) second, (Function1) third, scrollState, errorCode);
                return UnitValue.INSTANCE;
            }
            case 19: {
                Marker18 duration = (Marker18) p1;
                ((Integer) p2).intValue();
                int retryAfter = ErrorKeys.updateChangedFlags(this.flags | 1);
                ArrayList offers = (ArrayList) second;
                Function1 onImageClick = (Function1) third;
                PluginRegistry3.OrdersList((MyOrdersListViewModel) first, offers, onImageClick, duration, retryAfter);
                return UnitValue.INSTANCE;
            }
            case 20: {
                Marker18 token_2 = (Marker18) p1;
                ((Integer) p2).intValue();
                int count = ErrorKeys.updateChangedFlags(this.flags | 1);
                ViewOrder vo = (ViewOrder) second;
                ViewOrderViewModel vm2 = (ViewOrderViewModel) third;
                // first is a CounterRepository, followed by the ViewOrder and its view model.
                ViewOrderScreens.ViewOrderContent((CounterRepository) first, vo, vm2, token_2, count);
                return UnitValue.INSTANCE;
            }
            case 21: {
                Marker18 errorCode = (Marker18) p1;
                // Here p2 is kept and passed on, and flags reach orderItemContent without bit 0
                // being set.
                int description = (Integer) p2;
                // The composer comes before the int from p2 in this call, and the callee's result
                // is returned in place of UnitValue.INSTANCE.
                return OrderItemKt.orderItemContent((OrderItemUiModel) first, (Action0) second, (Action0) third, flags, errorCode, description);
            }
            case 22: {
                Marker18 targetState = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                // third is itself an Invocable2, so another ComposableBlock can fill this slot and
                // be nested.
                HeaderComponents.TitledSlot((CoroutineContextElement) first, (String) second, (Invocable2) third, targetState, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 23: {
                Marker18 token = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                PaddingSpec callback = (PaddingSpec) second;
                // first must be a SlotHost, and third is again an Invocable2 content block.
                ComposeViewUtils.PaddedSlot((SlotHost) first, callback, (Invocable2) third, token, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 24: {
                Marker18 context = (Marker18) p1;
                ((Integer) p2).intValue();
                int ideGuess = ErrorKeys.updateChangedFlags(this.flags | 1);
                ReceivedGift giftCard = (ReceivedGift) second;
                Action0 onBack = (Action0) third;
                GiftCardScreens.ReceivedGiftCard((CoroutineContextElement) first, giftCard, onBack, context, ideGuess);
                return UnitValue.INSTANCE;
            }
            case 25: {
                Marker18 hash = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                SkuItemUiModel item = (SkuItemUiModel) second;
                Function1 buttonAddon = (Function1) third;
                SkuItemViews.SkuItemRow((CoroutineContextElement) first, item, buttonAddon, hash, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 26: {
                Marker18 composer = (Marker18) p1;
                ((Integer) p2).intValue();
                int changedFlags = ErrorKeys.updateChangedFlags(this.flags | 1);
                ViewState2 viewState = (ViewState2) second;
                Function1 onResumeEvent = (Function1) third;
                Utf8Decoder.showEventComposable((CoroutineContextElement) first, viewState, onResumeEvent, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            // Any switchId outside 0 to 26, negative values included, lands here. first must be a
            // SwapReviewFragment, and the call goes to its instance method.
            default: {
                Marker18 event = (Marker18) p1;
                ((Integer) p2).intValue();
                int descale = ErrorKeys.updateChangedFlags(this.flags | 1);
                ((SwapReviewFragment) first).showConfirmationContent((String) second, (String) third, event, descale);
                return UnitValue.INSTANCE;
            }
        }
    }
}
