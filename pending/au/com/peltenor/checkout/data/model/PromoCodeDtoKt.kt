/*
 * Builds the domain PromoCode from a promo code response, turning each discount and each bonus
 * card into a PromoDetail tagged with its type.
 */
@file:JvmName("PromoCodeDtoKt")

package au.com.peltenor.checkout.data.model

import au.com.peltenor.checkout.domain.model.PromoCode
import au.com.peltenor.checkout.domain.model.PromoDetail
import java.math.BigDecimal
import java.util.Currency

fun PromoCodeDto.toPromoCode() = PromoCode(
    promoDetails = mutableListOf<PromoDetail>().apply {
        // Discounts go in before bonus cards, so the detail list keeps that order; a null list
        // adds nothing.
        discounts?.forEach { add(it.toPromoDetail(PromoDetail.Type.DISCOUNT)) }
        bonusCards?.forEach { add(it.toPromoDetail(PromoDetail.Type.BONUS_CARD)) }
    },
    code = promoCode
)

/**
 * BigDecimal throws if value is not a number, and Currency.getInstance throws if valueCurrency is
 * not a known ISO 4217 code.
 */
private fun PromoDetailDto.toPromoDetail(type: PromoDetail.Type) = PromoDetail(
    name = name,
    value = BigDecimal(value),
    currency = Currency.getInstance(valueCurrency),
    type = type
)
