/*
 * Converts a promo code response into the domain PromoCode, turning each discount and bonus card
 * entry into a typed PromoCodeDetail tagged with its kind.
 */
package com.peltenor.flowdata.payment.promocode.model;

import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto;
import com.peltenor.flowcore.buyingflow.promocode.model.PromoDetailDto;
import com.peltenor.flowcore.common.model.SKUTheme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class PromoCodeKt {
    public static final PromoCode toPromoCode(PromoCodeDto promoCodeDto) {
        Intrinsics.checkNotNullParameter(promoCodeDto, "<this>");
        // Discount entries are added first and bonus card entries after, each keeping its list
        // order; a null list adds nothing, so a response with neither yields an empty list.
        ArrayList details = new ArrayList();
        List<PromoDetailDto> discounts = promoCodeDto.getDiscounts();
        if (discounts != null) {
            Iterator<PromoDetailDto> it = discounts.iterator();
            while (it.hasNext()) {
                details.add(toPromoCodeDetail(it.next(), PromoCodeType.DISCOUNT));
            }
        }
        List<PromoDetailDto> bonusCards = promoCodeDto.getBonusCards();
        if (bonusCards != null) {
            Iterator<PromoDetailDto> it = bonusCards.iterator();
            while (it.hasNext()) {
                details.add(toPromoCodeDetail(it.next(), PromoCodeType.BONUS_CARD));
            }
        }
        // The third argument is always passed as false; the other values are copied unchanged from
        // the response.
        return new PromoCode(details, promoCodeDto.getPromoCode(), false, promoCodeDto.getDenomination(), promoCodeDto.getDenominationCurrency(), promoCodeDto.getTotalPrice(), promoCodeDto.getTotalPriceCurrency());
    }

    public static final PromoCodeDetail toPromoCodeDetail(PromoDetailDto promoDetailDto, PromoCodeType promoCodeType) {
        String image;
        SKUTheme theme;
        String name = promoDetailDto.getName();
        // Parsing throws if the value is not a decimal string such as abc, while 10.50 becomes a
        // BigDecimal of 10.50 with scale two.
        BigDecimal bigDecimal = new BigDecimal(promoDetailDto.getValue());
        // The code must be a known ISO 4217 currency such as EUR, or Currency.getInstance throws.
        Currency instance = Currency.getInstance(promoDetailDto.getValueCurrency());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // Only bonus cards carry a theme image
        if (promoCodeType == PromoCodeType.DISCOUNT || (theme = promoDetailDto.getTheme()) == null) {
            image = null;
        } else {
            image = theme.image;
        }
        return new PromoCodeDetail(name, bigDecimal, instance, promoCodeType, image);
    }
}
