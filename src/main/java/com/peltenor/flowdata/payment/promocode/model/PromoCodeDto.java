/*
 * Holds the result of applying a promo code to one SKU: the denomination and its currency, the
 * code itself, the discount and bonus card entries, and the final price with its currency. Amounts
 * stay as strings here, and PromoCodeKt.toPromoCode turns each entry into a typed detail with a
 * parsed BigDecimal and Currency. Equality, hashing and the text form take in all eight fields.
 */
package com.peltenor.flowdata.payment.promocode.model;

import java.util.List;

import app.sdk.BuilderAppender;
import app.sdk.HashCombiner;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;
import kotlin.jvm.internal.Intrinsics;
/**
 * Response body of a promo code lookup; annotated fields take their serialized names from SerializedName, the
 * rest use the field name. Instances are only built with the no-argument constructor, so the
 * deserializer is expected to fill the final fields.
 */
public final class PromoCodeDto {
    @SerializedName("sku_uid")
    private final String skuUid;
    private final String denomination;
    @SerializedName("denomination_currency")
    private final String denominationCurrency;
    @SerializedName("promo_code")
    private final String promoCode;
    private final List<PromoDetailDto> discounts;
    @SerializedName("bonus_cards")
    private final List<PromoDetailDto> bonusCards;
    @SerializedName("total_price")
    private final String totalPrice;
    @SerializedName("total_price_currency")
    private final String totalPriceCurrency;

    /**
     * Fields the deserializer leaves unset keep these starting values: an empty string for each
     * text field and null for both lists, which is why the lists are null-checked in hashCode and
     * in the conversion to PromoCode.
     */
    public PromoCodeDto() {
        skuUid = "";
        denomination = "";
        denominationCurrency = "";
        promoCode = "";
        discounts = null;
        bonusCards = null;
        totalPrice = "";
        totalPriceCurrency = "";
    }

    public final List getBonusCards() {
        return bonusCards;
    }

    public final String getDenomination() {
        return denomination;
    }

    public final String getDenominationCurrency() {
        return denominationCurrency;
    }

    public final List getDiscounts() {
        return discounts;
    }

    public final String getPromoCode() {
        return promoCode;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    public final String getTotalPriceCurrency() {
        return totalPriceCurrency;
    }

    @Override
    public final int hashCode() {
        // The four leading strings are folded in declaration order by chaining
        // HashCombiner.combine with a factor of 31, starting from the SKU hash times 31.
        int n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(skuUid.hashCode() * 31, 31, denomination), 31, denominationCurrency), 31, promoCode);
        List<PromoDetailDto> discounts = this.discounts;
        // A null list adds zero, while an empty list adds one because List.hashCode starts from
        // one, so null and empty lists usually hash differently before the running value is
        // multiplied by 31 again.
        int i = (n + (discounts == null ? 0 : discounts.hashCode())) * 31;
        List<PromoDetailDto> bonusCards = this.bonusCards;
        int n1 = HashCombiner.combine((i + (bonusCards != null ? bonusCards.hashCode() : 0)) * 31, 31, totalPrice);
        // The last currency string is added without a further multiplication, closing the chain.
        return totalPriceCurrency.hashCode() + n1;
    }

    @Override
    public final String toString() {
        String skuUid = this.skuUid;
        String denomination = this.denomination;
        String denominationCurrency = this.denominationCurrency;
        String promoCode = this.promoCode;
        List<PromoDetailDto> discounts = this.discounts;
        List<PromoDetailDto> bonusCards = this.bonusCards;
        String totalPrice = this.totalPrice;
        String totalPriceCurrency = this.totalPriceCurrency;
        // Labels appear in declaration order; the lists are appended through
        // StringBuilder.append(Object), so a null list prints as null and a filled one prints its
        // elements through their toString.
        StringBuilder builder = StringUtils3.builderOf("PromoCodeDto(skuUid=", skuUid, ", denomination=", denomination, ", denominationCurrency=");
        BuilderAppender.appendAll(builder, denominationCurrency, ", promoCode=", promoCode, ", discounts=");
        return StringUtils3.appendAndBuild(builder.append(discounts).append(", bonusCards=").append(bonusCards).append(", totalPrice="), totalPrice, ", totalPriceCurrency=", totalPriceCurrency, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoCodeDto)) {
            return false;
        }
        PromoCodeDto promoCodeDto = (PromoCodeDto) other;
        if (!Intrinsics.areEqual(skuUid, promoCodeDto.skuUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(denomination, promoCodeDto.denomination)) {
            return false;
        }
        if (!Intrinsics.areEqual(denominationCurrency, promoCodeDto.denominationCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(promoCode, promoCodeDto.promoCode)) {
            return false;
        }
        // List equality compares element by element in order, so the same entries in another order
        // make two results unequal.
        if (!Intrinsics.areEqual(discounts, promoCodeDto.discounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(bonusCards, promoCodeDto.bonusCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalPrice, promoCodeDto.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalPriceCurrency, promoCodeDto.totalPriceCurrency)) {
            return false;
        }
        return true;
    }
}
