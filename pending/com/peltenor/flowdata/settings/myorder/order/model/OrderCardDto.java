/*
 * Holds one card of an order as a value object, with each JsonName annotation binding a field to
 * its snake_case JSON key and gift nesting an OrderGiftDto. No method here assigns a field, so a
 * card keeps the values it was filled with when built; the getters expose only some of them.
 * equals, hashCode and toString all walk the same ten fields in the same order, so equal cards
 * hash alike and the text form lists every field.
 */
package com.peltenor.flowdata.settings.myorder.order.model;

import java.math.BigDecimal;
import java.util.Currency;

import app.sdk.HashCombiner;
import app.sdk.JsonName;
import app.sdk.ProviderFactory;
import app.sdk.ObjectChecks;
import app.sdk.StringUtils3;

public final class OrderCardDto {
    /**
     * Nested gift; its own equals and hashCode take part in this card's, so any difference inside
     * the gift changes this card's equality and hash too.
     */
    private OrderGiftDto gift;
    private String expiry;

    @JsonName("theme_uid")
    private String themeUid;
    @JsonName("theme_image")
    private String themeImage;
    private BigDecimal value;
    /**
     * The amount in value is stored without its currency, which arrives separately under the
     * value_currency key.
     */
    @JsonName("value_currency")
    private Currency currency;
    @JsonName("sku_uid")
    private String skuUid;
    @JsonName("sku_slug")
    private String skuSlug;
    @JsonName("sku_default_swap")
    private String skuDefaultSwap;
    @JsonName("sku_display_name")
    private String skuDisplayName;

    public final OrderGiftDto getGift() {
        return gift;
    }

    public final String getSkuDefaultSwap() {
        return skuDefaultSwap;
    }

    public final String getSkuDisplayName() {
        return skuDisplayName;
    }

    public final String getSkuSlug() {
        return skuSlug;
    }

    public final String getThemeImage() {
        return themeImage;
    }

    public final BigDecimal getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them: each step adds a field's hash, or 0
        // for null, then multiplies by 31. For example themeUid "a" gives 97 * 31 = 3007, and a
        // null themeImage then yields (3007 + 0) * 31 = 93217 before expiry is added.
        String str = themeUid;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = themeImage;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = expiry;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // BigDecimal.hashCode depends on scale, so a value of 1.0 and one of 1.00 give different
        // hashes.
        BigDecimal bigDecimal = value;
        int hashCode4 = (hashCode3 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        // currency must be non-null here, since it is dereferenced directly unlike the
        // null-checked fields around it.
        int combined = HashCombiner.combineString(HashCombiner.combineString((currency.hashCode() + hashCode4) * 31, 31, skuUid), 31, skuSlug);
        String str4 = skuDefaultSwap;
        int combined2 = HashCombiner.combineString((combined + (str4 == null ? 0 : str4.hashCode())) * 31, 31, skuDisplayName);
        OrderGiftDto orderGiftDto = gift;
        return combined2 + (orderGiftDto != null ? orderGiftDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = themeUid;
        String str2 = themeImage;
        String str3 = expiry;
        BigDecimal bigDecimal = value;
        Currency currency = this.currency;
        String str4 = skuUid;
        String str5 = skuSlug;
        String str6 = skuDefaultSwap;
        String str7 = skuDisplayName;
        OrderGiftDto orderGiftDto = gift;
        // Labels and values are passed interleaved in field order, so the text covers the same ten
        // fields as the hash; the last append closes the parenthesis.
        StringBuilder builder = StringUtils3.builderOf("OrderCardDto(themeUid=", str, ", themeImage=", str2, ", expiry=");
        builder.append(str3);
        builder.append(", value=");
        builder.append(bigDecimal);
        builder.append(", currency=");
        builder.append(currency);
        builder.append(", skuUid=");
        builder.append(str4);
        builder.append(", skuSlug=");
        ProviderFactory.appendPairs(builder, str5, ", skuDefaultSwap=", str6, ", skuDisplayName=");
        builder.append(str7);
        builder.append(", gift=");
        builder.append(orderGiftDto);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison one-sided.
        if (!(obj instanceof OrderCardDto)) {
            return false;
        }
        OrderCardDto orderCardDto = (OrderCardDto) obj;
        return ObjectChecks.isEqual(themeUid, orderCardDto.themeUid) && ObjectChecks.isEqual(themeImage, orderCardDto.themeImage) && ObjectChecks.isEqual(expiry, orderCardDto.expiry) && ObjectChecks.isEqual(value, orderCardDto.value) && ObjectChecks.isEqual(currency, orderCardDto.currency) && ObjectChecks.isEqual(skuUid, orderCardDto.skuUid) && ObjectChecks.isEqual(skuSlug, orderCardDto.skuSlug) && ObjectChecks.isEqual(skuDefaultSwap, orderCardDto.skuDefaultSwap) && ObjectChecks.isEqual(skuDisplayName, orderCardDto.skuDisplayName) && ObjectChecks.isEqual(gift, orderCardDto.gift);
    }
}
