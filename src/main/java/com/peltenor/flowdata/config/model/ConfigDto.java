/*
 * Holds feature switches and purchase-flow settings read from JSON, with each field's JSON key
 * given by its Gson @SerializedName annotation. The no-argument constructor gives every field a
 * default. Gson builds the object through that constructor and then sets fields reflectively, so
 * any key missing from the payload keeps its default. Some fields have getters, and instances act
 * as value objects: equals, hashCode and toString each walk the same twenty-five fields in
 * declaration order.
 */
package com.peltenor.flowdata.config.model;

import app.sdk.ArrayUtils;
import app.sdk.Bits;
import app.sdk.BuilderUtils;
import kotlin.collections.EmptyList;
import app.sdk.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;
import app.sdk.TextAppender;

import java.math.BigDecimal;
import java.util.List;

/**
 * All fields are final and no method here writes them, so once built an instance is read-only to
 * ordinary code.
 */
public final class ConfigDto {
    @SerializedName("feature_scheduled_delivery")
    private final boolean featureScheduledDelivery;

    @SerializedName("feature_partial_balance_enabled")
    private final boolean featurePartialBalanceEnabled;

    /**
     * Stored as BigDecimal, so its scale takes part in equals and hashCode: 100.00 and 100 are
     * unequal.
     */
    @SerializedName("default_denomination")
    private final BigDecimal defaultDenomination;

    @SerializedName("max_items_per_swap_order")
    private final int maxItemsPerSwapOrder;

    @SerializedName("feature_braintree_payment_option_guest")
    private final boolean featureBraintreePaymentOptionGuest;

    @SerializedName("feature_braintree_payment_option_member")
    private final boolean featureBraintreePaymentOptionMember;

    @SerializedName("feature_stripe_billing_address")
    private final boolean featureStripeBillingAddress;

    /**
     * Defaults to a non-null empty list, so getGiftSenderAliases returns a list rather than null
     * when the key is absent.
     */
    @SerializedName("gift_sender_aliases")
    private final List<String> giftSenderAliases;

    @SerializedName("gift_sender_title")
    private final String giftSenderTitle;

    @SerializedName("gift_sender_subtitle")
    private final String giftSenderSubtitle;

    @SerializedName("feature_guest_checkout")
    private final boolean featureGuestCheckout;

    /**
     * Although the name begins with "feature", this is a String, not a boolean. It defaults to
     * null and is compared and hashed as text.
     */
    @SerializedName("feature_classic_multi_purchase_toggle")
    private final String featureClassicMultiPurchaseToggle;

    /**
     * Unlike maxItemsPerSwapOrder, which defaults to 0, this count has a nonzero default of 3.
     */
    @SerializedName("classic_multi_purchase_max_recipient")
    private final int classicMultiPurchaseMaxRecipient;

    @SerializedName("default_pc_purchase_flow")
    private final String defaultPcPurchaseFlow;

    @SerializedName("feature_classic_switch_for_gif")
    private final boolean featureClassicSwitchForGif;

    @SerializedName("unwrapping_auth_flow_v2")
    private final boolean unwrappingAuthFlowV2;

    @SerializedName("feature_bff_newsletter")
    private final boolean featureBffNewsletter;

    @SerializedName("feature_layer")
    private final boolean featureLayer;

    @SerializedName("feature_layer_for_classic")
    private final boolean featureLayerForClassic;

    @SerializedName("feature_enhanced_wallet_web")
    private final boolean featureEnhancedWalletWeb;

    @SerializedName("feature_enhanced_wallet_mobile")
    private final boolean featureEnhancedWalletMobile;

    @SerializedName("default_giphy_search_term")
    private final String defaultGiphySearchTerm;

    @SerializedName("feature_sms_delivery")
    private final boolean featureSmsDelivery;

    @SerializedName("feature_refer_a_friend")
    private final boolean featureReferAFriend;

    @SerializedName("feature_refer_a_friend_banner")
    private final boolean featureReferAFriendBanner;

    public ConfigDto() {
        // Built from the string "100.00", so the default has scale 2. A JSON value of 100 would
        // deserialize with scale 0 and not equal this default.
        BigDecimal decimal = new BigDecimal("100.00");
        // Kotlin's shared immutable empty list, so the default list cannot be added to.
        EmptyList emptyList = EmptyList.INSTANCE;
        featureScheduledDelivery = false;
        featurePartialBalanceEnabled = false;
        defaultDenomination = decimal;
        maxItemsPerSwapOrder = 0;
        featureBraintreePaymentOptionGuest = false;
        featureBraintreePaymentOptionMember = false;
        featureStripeBillingAddress = false;
        giftSenderAliases = emptyList;
        giftSenderTitle = null;
        giftSenderSubtitle = null;
        // The only boolean that defaults to true, so guest checkout stays on unless the payload
        // turns it off.
        featureGuestCheckout = true;
        featureClassicMultiPurchaseToggle = null;
        classicMultiPurchaseMaxRecipient = 3;
        defaultPcPurchaseFlow = null;
        featureClassicSwitchForGif = false;
        unwrappingAuthFlowV2 = false;
        featureBffNewsletter = false;
        featureLayer = false;
        featureLayerForClassic = false;
        featureEnhancedWalletWeb = false;
        featureEnhancedWalletMobile = false;
        defaultGiphySearchTerm = null;
        featureSmsDelivery = false;
        featureReferAFriend = false;
        featureReferAFriendBanner = false;
    }

    public final BigDecimal getDefaultDenomination() {
        return defaultDenomination;
    }

    public final boolean getFeatureGuestCheckout() {
        return featureGuestCheckout;
    }

    public final boolean getFeatureClassicSwitchForGif() {
        return featureClassicSwitchForGif;
    }

    public final boolean getFeaturePartialBalanceEnabled() {
        return featurePartialBalanceEnabled;
    }

    public final boolean getFeatureScheduledDelivery() {
        return featureScheduledDelivery;
    }

    public final boolean getFeatureSmsDelivery() {
        return featureSmsDelivery;
    }

    public final boolean getFeatureStripeBillingAddress() {
        return featureStripeBillingAddress;
    }

    /**
     * Returns the stored list with a raw List type, so callers see its elements as Object unless
     * they cast.
     */
    public final List getGiftSenderAliases() {
        return giftSenderAliases;
    }

    public final String getGiftSenderSubtitle() {
        return giftSenderSubtitle;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts the 31-multiplier chain. For a default instance the first term is
        // Boolean.hashCode(false), which is 1237, times 31, giving 38347, and the helper then
        // mixes in the second flag.
        int combined = HashCombiner.combineBoolean(Boolean.hashCode(this.featureScheduledDelivery) * 31, 31, this.featurePartialBalanceEnabled);
        // Adds the denomination's hash and then multiplies by 31 for the next field. BigDecimal's
        // hash depends on scale, which keeps it consistent with equals.
        int withDenomination = (this.defaultDenomination.hashCode() + combined) * 31;
        int withFlags = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Bits.combineInt(this.maxItemsPerSwapOrder, withDenomination, 31), 31, this.featureBraintreePaymentOptionGuest), 31,
                this.featureBraintreePaymentOptionMember), 31, this.featureStripeBillingAddress);
        // From here the list, the strings and the remaining flags are folded in the same order
        // that equals compares them.
        int withAliases = HashCombiner.combineObject(this.giftSenderAliases, withFlags, 31);
        String giftSenderTitle = this.giftSenderTitle;
        // A null string adds 0 before the multiply. For example, with giftSenderTitle null,
        // withTitle is just withAliases times 31.
        int withTitle = (withAliases + (giftSenderTitle == null ? 0 : giftSenderTitle.hashCode())) * 31;
        String giftSenderSubtitle = this.giftSenderSubtitle;
        int withGuestCheckout = HashCombiner.combineBoolean((withTitle + (giftSenderSubtitle == null ? 0 : giftSenderSubtitle.hashCode())) * 31, 31,
                this.featureGuestCheckout);
        String featureClassicMultiPurchaseToggle = this.featureClassicMultiPurchaseToggle;
        int withToggle = (withGuestCheckout + (featureClassicMultiPurchaseToggle == null ? 0 : featureClassicMultiPurchaseToggle.hashCode()))
                * 31;
        // Mixes in the recipient count the same way the helper did for maxItemsPerSwapOrder
        // earlier in the chain.
        int withMaxRecipient = Bits.combineInt(this.classicMultiPurchaseMaxRecipient, withToggle, 31);
        String defaultPcPurchaseFlow = this.defaultPcPurchaseFlow;
        // Seven flags are folded in by nesting, innermost first, so featureClassicSwitchForGif
        // enters before featureEnhancedWalletMobile. Changing the nesting order changes every
        // resulting hash.
        int withLayerFlags = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean((withMaxRecipient
                + (defaultPcPurchaseFlow == null ? 0 : defaultPcPurchaseFlow.hashCode())) * 31, 31,
                this.featureClassicSwitchForGif), 31, this.unwrappingAuthFlowV2), 31, this.featureBffNewsletter), 31, this.featureLayer),
                31, this.featureLayerForClassic), 31, this.featureEnhancedWalletWeb), 31, this.featureEnhancedWalletMobile);
        String defaultGiphySearchTerm = this.defaultGiphySearchTerm;
        // Same null-to-0 rule as the other strings, with the test written the other way round.
        int withReferAFriend = HashCombiner.combineBoolean(HashCombiner.combineBoolean((withLayerFlags + (defaultGiphySearchTerm != null ? defaultGiphySearchTerm.hashCode() : 0)) * 31, 31,
                this.featureSmsDelivery), 31, this.featureReferAFriend);
        // The last field is added without a trailing multiply, which closes the chain.
        return Boolean.hashCode(this.featureReferAFriendBanner) + withReferAFriend;
    }

    public final String getGiftSenderTitle() {
        return giftSenderTitle;
    }

    public final int getMaxItemsPerSwapOrder() {
        return maxItemsPerSwapOrder;
    }

    @Override // java.lang.Object
    public final String toString() {
        BigDecimal bigDecimal = this.defaultDenomination;
        List<String> list = this.giftSenderAliases;
        // Output follows declaration order. A default instance begins
        // "ConfigDto(featureScheduledDelivery=false, featurePartialBalanceEnabled=false,
        // defaultDenomination=100.00".
        StringBuilder builder = new StringBuilder("ConfigDto(featureScheduledDelivery=");
        builder.append(this.featureScheduledDelivery);
        builder.append(", featurePartialBalanceEnabled=");
        builder.append(this.featurePartialBalanceEnabled);
        builder.append(", defaultDenomination=");
        builder.append(bigDecimal);
        builder.append(", maxItemsPerSwapOrder=");
        builder.append(this.maxItemsPerSwapOrder);
        builder.append(", featureBraintreePaymentOptionGuest=");
        // Each helper call receives a value, the next label, a value and the following label in
        // the order they print. The label passed last must name the field appended right after the
        // call.
        ArrayUtils.appendBooleanPair(builder, this.featureBraintreePaymentOptionGuest, ", featureBraintreePaymentOptionMember=", this.featureBraintreePaymentOptionMember, ", featureStripeBillingAddress=");
        builder.append(this.featureStripeBillingAddress);
        builder.append(", giftSenderAliases=");
        builder.append(list);
        builder.append(", giftSenderTitle=");
        // The title and subtitle are passed together with their labels, then the guest-checkout
        // label, so the next line must append featureGuestCheckout.
        TextAppender.appendStringPair(builder, this.giftSenderTitle, ", giftSenderSubtitle=", this.giftSenderSubtitle, ", featureGuestCheckout=");
        builder.append(this.featureGuestCheckout);
        builder.append(", featureClassicMultiPurchaseToggle=");
        // StringBuilder prints a null String as the text "null", so the default prints
        // featureClassicMultiPurchaseToggle=null.
        builder.append(this.featureClassicMultiPurchaseToggle);
        builder.append(", classicMultiPurchaseMaxRecipient=");
        // The recipient count and defaultPcPurchaseFlow share one call, which ends with the label
        // for the flag appended next.
        StringUtils3.appendIntAndString(builder, this.classicMultiPurchaseMaxRecipient, ", defaultPcPurchaseFlow=", this.defaultPcPurchaseFlow, ", featureClassicSwitchForGif=");
        ArrayUtils.appendBooleanPair(builder, this.featureClassicSwitchForGif, ", unwrappingAuthFlowV2=", this.unwrappingAuthFlowV2, ", featureBffNewsletter=");
        // The flag pairs chain on from one call to the next. Each call ends with the label whose
        // value opens the following call.
        ArrayUtils.appendBooleanPair(builder, this.featureBffNewsletter, ", featureLayer=", this.featureLayer, ", featureLayerForClassic=");
        ArrayUtils.appendBooleanPair(builder, this.featureLayerForClassic, ", featureEnhancedWalletWeb=", this.featureEnhancedWalletWeb, ", featureEnhancedWalletMobile=");
        builder.append(this.featureEnhancedWalletMobile);
        builder.append(", defaultGiphySearchTerm=");
        builder.append(this.defaultGiphySearchTerm);
        // This label is appended directly, and the call below then starts with the
        // featureSmsDelivery value.
        builder.append(", featureSmsDelivery=");
        ArrayUtils.appendBooleanPair(builder, this.featureSmsDelivery, ", featureReferAFriend=", this.featureReferAFriend, ", featureReferAFriendBanner=");
        // Appends the last flag and the closing parenthesis and returns the finished string.
        return BuilderUtils.finishWithBoolean(builder, this.featureReferAFriendBanner, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Same-reference check, so comparing an instance with itself skips the field-by-field
        // comparison.
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and any other type. Because the class is final, no
        // subclass can make equality asymmetric.
        if (!(obj instanceof ConfigDto)) {
            return false;
        }
        ConfigDto configDto = (ConfigDto) obj;
        // Primitive fields are compared with != and reference fields with Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals. Any single mismatch returns
        // false. A field added to the class has to be added here, in hashCode and in toString to
        // keep the three consistent.
        if (this.featureScheduledDelivery != configDto.featureScheduledDelivery || this.featurePartialBalanceEnabled != configDto.featurePartialBalanceEnabled || !Intrinsics.areEqual(this.defaultDenomination, configDto.defaultDenomination) || this.maxItemsPerSwapOrder != configDto.maxItemsPerSwapOrder || this.featureBraintreePaymentOptionGuest != configDto.featureBraintreePaymentOptionGuest || this.featureBraintreePaymentOptionMember != configDto.featureBraintreePaymentOptionMember || this.featureStripeBillingAddress != configDto.featureStripeBillingAddress || !Intrinsics.areEqual(this.giftSenderAliases, configDto.giftSenderAliases) || !Intrinsics.areEqual(this.giftSenderTitle, configDto.giftSenderTitle) || !Intrinsics.areEqual(this.giftSenderSubtitle, configDto.giftSenderSubtitle) || this.featureGuestCheckout != configDto.featureGuestCheckout || !Intrinsics.areEqual(this.featureClassicMultiPurchaseToggle, configDto.featureClassicMultiPurchaseToggle) || this.classicMultiPurchaseMaxRecipient != configDto.classicMultiPurchaseMaxRecipient || !Intrinsics.areEqual(this.defaultPcPurchaseFlow, configDto.defaultPcPurchaseFlow) || this.featureClassicSwitchForGif != configDto.featureClassicSwitchForGif || this.unwrappingAuthFlowV2 != configDto.unwrappingAuthFlowV2 || this.featureBffNewsletter != configDto.featureBffNewsletter || this.featureLayer != configDto.featureLayer || this.featureLayerForClassic != configDto.featureLayerForClassic || this.featureEnhancedWalletWeb != configDto.featureEnhancedWalletWeb || this.featureEnhancedWalletMobile != configDto.featureEnhancedWalletMobile || !Intrinsics.areEqual(this.defaultGiphySearchTerm, configDto.defaultGiphySearchTerm) || this.featureSmsDelivery != configDto.featureSmsDelivery || this.featureReferAFriend != configDto.featureReferAFriend || this.featureReferAFriendBanner != configDto.featureReferAFriendBanner) {
            return false;
        }
        // Reached only when all twenty-five fields match.
        return true;
    }
}
