/*
 * Carries one discount or bonus card entry of a promo code response: its name, an amount and a
 * currency code kept as text, and an optional theme. PromoCodeKt.toPromoCodeDetail later parses
 * the amount and the currency and reads the theme image only for bonus cards.
 */
package com.peltenor.flowdata.payment.promocode.model;

import com.peltenor.flowcore.common.model.SKUTheme;

import app.sdk.HashCombiner;
import com.google.gson.annotations.SerializedName;
import app.sdk.StringUtils3;
import kotlin.jvm.internal.Intrinsics;
public final class PromoDetailDto {
    private String name;
    private SKUTheme theme;
    /**
     * Kept as a string and parsed by the BigDecimal constructor during conversion, so it must hold
     * a plain decimal number.
     */
    private String value;
    /**
     * Read from the value_currency key and passed to Currency.getInstance during conversion.
     */
    @SerializedName("value_currency")
    private String valueCurrency;

    public final String getName() {
        return name;
    }

    public final SKUTheme getTheme() {
        return theme;
    }

    public final String getValue() {
        return value;
    }

    public final String getValueCurrency() {
        return valueCurrency;
    }

    @Override
    public final int hashCode() {
        int n = HashCombiner.combine(HashCombiner.combine(name.hashCode() * 31, 31, value), 31, valueCurrency);
        SKUTheme theme = this.theme;
        // A null theme adds zero, after the three strings have been chained through
        // HashCombiner.combine with a factor of 31.
        return n + (theme == null ? 0 : theme.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        String value = this.value;
        String valueCurrency = this.valueCurrency;
        SKUTheme theme = this.theme;
        StringBuilder builder = StringUtils3.builderOf("PromoDetailDto(name=", name, ", value=", value, ", valueCurrency=");
        builder.append(valueCurrency);
        builder.append(", theme=");
        // A null theme prints as null.
        builder.append(theme);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoDetailDto)) {
            return false;
        }
        PromoDetailDto promoDetailDto = (PromoDetailDto) other;
        if (!Intrinsics.areEqual(name, promoDetailDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, promoDetailDto.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(valueCurrency, promoDetailDto.valueCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, promoDetailDto.theme)) {
            return false;
        }
        return true;
    }
}
