/*
 * Configuration values read from the API, with getters that give fixed defaults when a value is
 * absent. Each Boolean flag reads true only when it is non-null and true, and a missing default
 * denomination reads as 0.00. SerializedName maps the two fields whose JSON keys differ from their
 * names.
 */
package com.peltenor.peltenor.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;
public class APIConfig extends AbstractPeltenorModel {
    private BigDecimal default_denomination;
    private Boolean default_newsletter_optin;
    @SerializedName("feature_partial_balance_enabled")
    private Boolean feature_partial_balance;
    private Boolean feature_sms_delivery;
    private Boolean feature_scheduled_delivery;
    @SerializedName("max_items_per_swap_order")
    private Integer maxItemsPerSwapOrder;

    public boolean defaultNewsletterOptin() {
        return Boolean.TRUE.equals(default_newsletter_optin);
    }

    public boolean featurePartialBalance() {
        return Boolean.TRUE.equals(feature_partial_balance);
    }

    public boolean featureSMSDelivery() {
        return Boolean.TRUE.equals(feature_sms_delivery);
    }

    public boolean featureScheduledDelivery() {
        return Boolean.TRUE.equals(feature_scheduled_delivery);
    }


    public BigDecimal getDefaultDenomination() {
        return default_denomination == null ? (new BigDecimal("0.00")) : default_denomination;
    }

    public Integer maxItemsPerSwapOrder() {
        // This can be null when the key is absent; unlike the other getters it has no default.
        return maxItemsPerSwapOrder;
    }


}
