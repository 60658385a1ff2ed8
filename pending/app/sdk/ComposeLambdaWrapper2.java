/*
 * Dispatches a two-argument composable call to one of six renderers chosen by variant, casting
 * target to the type that renderer takes. Variants 0, 1 and 4 and the default set bit 1 on the
 * stored flags, pass them through ErrorKeys.updateChangedFlags and return UnitValue. Variants 2
 * and 3 pass the stored flags and the incoming int unchanged to a static helper and return its
 * result.
 */
package app.sdk;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.peltenor.di.gift.PinActivity;
import com.peltenor.settingsflow.myorders.ui.OrderStatusChipKt;

public final class ComposeLambdaWrapper2 implements ContentLambda2 {
    public final int variant;
    /**
     * Its runtime type must match the variant; a wrong pairing fails with ClassCastException
     * inside invoke.
     */
    public final Object target;
    /**
     * Stored bits forwarded on each call; four of the variants use them in place of the incoming
     * int.
     */
    public final int flags;

    public ComposeLambdaWrapper2(Object target, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                Marker18 giftComposer = (Marker18) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before the flags are rewritten, e.g. flags 6
                // becomes 7 here.
                intValue = ErrorKeys.updateChangedFlags(this.flags | 1);
                IntRangeFactory.renderGift((AnonymousGiftUiModel) this.target, giftComposer, intValue);
                return UnitValue.INSTANCE;
            case 1:
                Marker18 contentComposer = (Marker18) obj;
                ((Integer) obj2).intValue();
                intValue = ErrorKeys.updateChangedFlags(this.flags | 1);
                Collections2.renderContent((ContentLambda2) this.target, contentComposer, intValue);
                return UnitValue.INSTANCE;
            case 2:
                return OrderStatusChipKt.orderStatusChipContent((GiftDeliveryStatus) this.target, this.flags, (Marker18) obj, ((Integer) obj2).intValue());
            case 3:
                return PinActivity.invokeClaimGift((PinActivity) this.target, this.flags, (Marker18) obj, ((Integer) obj2).intValue());
            case 4:
                Marker18 themeComposer = (Marker18) obj;
                ((Integer) obj2).intValue();
                intValue = ErrorKeys.updateChangedFlags(this.flags | 1);
                ThemeRenderer.render((ThemeState) this.target, themeComposer, intValue);
                return UnitValue.INSTANCE;
            default:
                Marker18 settingsComposer = (Marker18) obj;
                ((Integer) obj2).intValue();
                intValue = ErrorKeys.updateChangedFlags(this.flags | 1);
                LineBreakUtil.render((RemoteSettingsViewModel) this.target, settingsComposer, intValue);
                return UnitValue.INSTANCE;
        }
    }
}
