package com.peltenor.flowcore.buyingflow.promocode.model

import com.peltenor.flowcore.common.model.SKUTheme

import com.google.gson.annotations.SerializedName as m29
/**
 * Represents a promotional detail item returned from the promo code API.
 *
 * This DTO is used for both discounts and bonus cards. Each item contains:
 * - [name]: The name of the promo/discount.
 * - [value]: The value of the promo/discount.
 * - [valueCurrency]: The currency associated with the [value].
 * - [theme]: Optional theme configuration.
 *
 * Usage:
 * - Mapped from `PromoCodeDto.discounts` and `PromoCodeDto.bonusCards`.
 */
data class PromoDetailDto(
    val name: String,
    val value: String,
    @m29("value_currency") val valueCurrency: String,
    val theme: SKUTheme?
)
