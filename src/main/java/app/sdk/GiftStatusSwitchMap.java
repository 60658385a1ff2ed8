/*
 * Lookup tables that turn enum ordinals into dense case numbers for switches over gift delivery
 * status and failed-gift reason. Each table has one slot per enum constant, and unlisted constants
 * keep 0. Every write catches NoSuchFieldError, so a constant missing from the enum at runtime
 * leaves its slot 0 instead of failing class setup.
 */
package app.sdk;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.settingsflow.myorders.ui.FailedGiftReason;

public abstract class GiftStatusSwitchMap {
    public static final int[] $SwitchMap$com$peltenor$flowdata$settings$myorder$order$model$GiftDeliveryStatus;
    public static final int[] $SwitchMap$com$peltenor$settingsflow$myorders$ui$FailedGiftReason;

    static {
        // SCHEDULED through RESENDING map to 1 to 7 in the order written; e.g. FAILED's ordinal
        // holds 4.
        int[] is = new int[GiftDeliveryStatus.values().length];
        try {
            is[GiftDeliveryStatus.SCHEDULED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftDeliveryStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftDeliveryStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftDeliveryStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftDeliveryStatus.OPENED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftDeliveryStatus.DELIVERED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftDeliveryStatus.RESENDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peltenor$flowdata$settings$myorder$order$model$GiftDeliveryStatus = is;
        // EMAIL_AND_PHONE, EMAIL and PHONE map to 1, 2 and 3.
        int[] is1 = new int[FailedGiftReason.values().length];
        try {
            is1[FailedGiftReason.EMAIL_AND_PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FailedGiftReason.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FailedGiftReason.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peltenor$settingsflow$myorders$ui$FailedGiftReason = is1;
    }
}
