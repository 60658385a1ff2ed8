/*
 * Gift delivery states; getGiftStatus matches upper-cased labels to these constant names, so
 * renaming one changes parsing.
 */
package com.peltenor.flowdata.settings.myorder.order.model;

public enum GiftDeliveryStatus {
    FAILED,
    OPENED,
    SCHEDULED,
    DELIVERED,
    CANCELLED,
    PENDING,
    RESENDING
}
