package com.peltenor.flowdata.settings.myorder.order.data

import au.com.peltenor.settings.myorders.model.OrderDto
import au.com.peltenor.settings.myorders.model.OrderResultDto
import com.peltenor.settingsflow.myorders.ui.GiftDetailsUiModel
import com.peltenor.settingsflow.myorders.ui.GiftMediaDetailsUiModel
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel

/** The order history as the screens show it: one item per card of each order, in the answer's order. */
fun OrderResultDto.toDomain(): List<OrderItemUiModel> = results.orEmpty().flatMap { it.toDomain() }

/**
 * One item per card, sharing the order's uid, number, currency and creation date; the card's own
 * value and its gift's recipient, delivery and failed channels. A card with no gift (bought for
 * oneself) has no gift fields.
 */
fun OrderDto.toDomain(): List<OrderItemUiModel> = cards.orEmpty().map { card ->
    val gift = card.gift
    // An order with no cards yields no items. The amount is the card's value when it parses as a
    // decimal, otherwise the order's amount: "25.00" gives 25.00, while "" or null falls back.
    // Only the gift's first media item is used. giftUid and skuDefaultSwap are always null.
    OrderItemUiModel(
        uid = uid,
        slug = card.skuSlug,
        skuDefaultSwap = null,
        themeImage = card.themeImage,
        number = number,
        amount = card.value?.toBigDecimalOrNull() ?: amount,
        amountCurrency = amountCurrency,
        createdAt = createdAt,
        scheduledDate = gift?.scheduledDeliveryAt,
        recipientTimezone = gift?.recipientTimezone,
        giftDeliveryStatus = gift?.giftDeliveryStatus,
        isBuyForYourself = isBuyForYourSelf,
        invoiceUrl = invoiceUrl,
        paymentMethod = paymentMethod,
        giftUid = null,
        skuName = card.skuDisplayName,
        name = gift?.recipientName,
        email = gift?.recipientEmail,
        phone = gift?.recipientPhone,
        resendGiftUrl = gift?.resendGiftUrl,
        giftDetails = GiftDetailsUiModel(
            gift?.theme?.thumbImage,
            gift?.message,
            gift?.media?.firstOrNull()?.providerDetails?.let { GiftMediaDetailsUiModel(it.accountId, it.playerPolicyKey, it.videoId) }
        ),
        failedDelivery = gift?.giftFailedDelivery
    )
}
