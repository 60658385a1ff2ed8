/*
 * Builds two lookup tables at class load that turn enum ordinals into small case numbers for
 * switch statements, one for gift delivery statuses and one for resending types. Ordinals with no
 * entry read 0. Each NoSuchFieldError catch lets a missing constant be skipped instead of failing
 * class loading.
 */
package app.sdk;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.settingsflow.myorders.ui.ResendingType;

public abstract class ResendSwitchMaps {
    public static final int[] $SwitchMap$com$peltenor$flowdata$settings$myorder$order$model$GiftDeliveryStatus;
    public static final int[] $SwitchMap$com$peltenor$settingsflow$myorders$ui$ResendingType;

    static {
        // Sized to the enum's constant count so any ordinal is a valid index; for example, FAILED
        // reads 1 and PENDING reads 3.
        int[] statuses = new int[GiftDeliveryStatus.values().length];
        try {
            statuses[GiftDeliveryStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[GiftDeliveryStatus.DELIVERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[GiftDeliveryStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[GiftDeliveryStatus.RESENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$peltenor$flowdata$settings$myorder$order$model$GiftDeliveryStatus = statuses;
        int[] resendingTypes = new int[ResendingType.values().length];
        try {
            resendingTypes[ResendingType.RESEND_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resendingTypes[ResendingType.RESEND_FAILED_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$peltenor$settingsflow$myorders$ui$ResendingType = resendingTypes;
    }
}
