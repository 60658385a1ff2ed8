/*
 * Message types the server returns when it checks whether an account can be deleted, mapped by
 * Gson from snake_case JSON strings.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.model;

import com.google.gson.annotations.SerializedName;
public enum DeleteAccountTypeEnumDto {
    @SerializedName("valid_for_deletion")
    VALID_FOR_DELETION,
    @SerializedName("forbidden_due_to_pb_customer")
    FORBIDDEN_DUE_TO_PB_CUSTOMER,
    @SerializedName("scheduled_orders_not_delivered")
    SCHEDULED_ORDERS_NOT_DELIVERED,
    @SerializedName("items_in_wallet_and_scheduled_order_not_delivered")
    ITEMS_IN_WALLET_AND_SCHEDULED_ORDER_NOT_DELIVERED,
    @SerializedName("items_in_wallet")
    ITEMS_IN_WALLET;
}
