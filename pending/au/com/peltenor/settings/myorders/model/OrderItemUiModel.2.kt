package au.com.peltenor.settings.myorders.model

import au.com.peltenor.browser.data.design.model.GiftMediaVideoDto

import formatting.CurrencyFormatter

import giftinfo.GiftInfoUiModel
import giftinfo.GiftVideoUiModel

import java.text.DateFormat

import util.LocaleProvider

/**
 * Returns null when no amount is set, so callers can hide the value instead of showing a zero; the
 * currency comes from the order and the locale only shapes the formatting.
 */
fun OrderItemUiModel.value() = amount?.let {
    CurrencyFormatter.format(it, LocaleProvider.locale(), amountCurrency)
}

/**
 * Builds the date label from the delivery status; any other status, including a null one, shows
 * the bare creation date.
 */
fun OrderItemUiModel.creationDate(): String {
    return when (giftDeliveryStatus) {
        GiftDeliveryStatus.SCHEDULED ->
            "Scheduled for ${DateFormat.getDateInstance().format(scheduledDate ?: "")}"
        GiftDeliveryStatus.CANCELLED ->
            "Cancelled at ${DateFormat.getDateInstance().format(createdAt)}"
        GiftDeliveryStatus.PENDING ->
            "Pending from ${DateFormat.getDateInstance().format(createdAt)}"
        else -> DateFormat.getDateInstance().format(createdAt)
    }
}

/**
 * Only the provider's account, policy key and video id are kept for playback.
 */
fun GiftMediaVideoDto.toUiModel(): GiftVideoUiModel {
    return GiftVideoUiModel(
        providerDetails.accountId,
        providerDetails.playerPolicyKey,
        providerDetails.videoId
    )
}

/**
 * Gift fields stay null for orders bought for the buyer themselves, since they all read through
 * the nullable gift.
 */
fun OrderDto.toUiModel(): OrderItemUiModel {
    return OrderItemUiModel(
        uid = uid,
        skuSlug = this.card.skuSlug,
        themeImage = this.card.themeImage,
        number = this.number,
        amount = this.amount,
        amountCurrency = this.amountCurrency,
        createdAt = this.createdAt,
        scheduledDate = this.card.gift?.scheduledDeliveryAt,
        recipientTimezone = this.card.gift?.recipientTimezone,
        giftDeliveryStatus = this.card.gift?.giftDeliveryStatus,
        isBuyForThemselves = this.isBuyForYourSelf,
        invoiceUrl = this.invoiceUrl,
        paymentMethod = this.paymentMethod,
        name = this.card.skuDisplayName,
        recipientName = this.card.gift?.recipientName,
        recipientEmail = this.card.gift?.recipientEmail,
        recipientPhone = this.card.gift?.recipientPhone,
        resendGiftUrl = this.card.gift?.resendGiftUrl,
        giftInfo = GiftInfoUiModel(
            themeImage = card.gift?.theme?.thumbImage,
            messageText = card.gift?.message,
            media_video = card.gift?.media?.firstOrNull()?.toUiModel()
        ),
        giftFailedDelivery = this.card.gift?.giftFailedDelivery
    )
}
