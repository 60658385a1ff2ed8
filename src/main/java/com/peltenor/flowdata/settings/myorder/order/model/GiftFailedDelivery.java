/*
 * Delivery channels; getFailedDeliveries keeps only upper-cased entries equal to these names.
 */
package com.peltenor.flowdata.settings.myorder.order.model;

public enum GiftFailedDelivery {
    EMAIL,
    PHONE
}
