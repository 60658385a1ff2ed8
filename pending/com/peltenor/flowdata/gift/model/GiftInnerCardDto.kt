/*
 * Converts a gift's inner card DTO into two other card models. One is a CardDto, copied field for
 * field, with an optional parent gift attached. The other is a GiftInnerCard, created empty and
 * then filled in through its setters. The second conversion also turns DTO product-type and
 * barcode-format values into domain enums by comparing their underlying values, and rebuilds the
 * balance-check autocomplete selectors as a new object. Neither function keeps state, and each
 * call returns a new result.
 */
package com.peltenor.flowdata.gift.model

import com.peltenor.flowcore.common.model.CardBarcodeFormat
import com.peltenor.flowcore.settings.wallet.data.CheckBalanceAutoCompleteDto
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.flowdata.card.model.SKUProductType
import com.peltenor.flowdata.common.model.BarcodeFormatDto
import com.peltenor.flowdata.common.model.SKUProductTypeDto

/**
 * Every argument comes from the receiver except gift, which is null unless the caller passes the
 * parent gift in.
 */
fun GiftInnerCardDto.toCardDto(gift: GiftDto? = null) = CardDto(
    uid = uid,
    productType = productType,
    cardLabel = cardLabel,
    barcodeNumber = barcodeNumber,
    barcodeLabel = barcodeLabel,
    instoreNumber = instoreNumber,
    onlineNumber = onlineNumber,
    pinFieldName = pinFieldName,
    pin = pin,
    cardLogo = cardLogo,
    cardBarcodeFormat = cardBarcodeFormat,
    themeUid = themeUid,
    themeImage = themeImage,
    themeKeyColour = themeKeyColour,
    themeTextColour = themeTextColour,
    value = value,
    balance = balance,
    originalBalance = originalBalance,
    valueCurrency = valueCurrency,
    originalBalanceCurrency = originalBalanceCurrency,
    balanceCurrency = balanceCurrency,
    donation = donation,
    isExpired = isExpired,
    isSwapCard = isSwapCard,
    supportsRegift = supportsRegift,
    supportsBalanceCheck = supportsBalanceCheck,
    supportsAppleWalletExport = supportsAppleWalletExport,
    expiry = expiry,
    createdAt = createdAt,
    updatedAt = updatedAt,
    balanceUpdatedAt = balanceUpdatedAt,
    status = status,
    redemptionUrl = redemptionUrl,
    balanceCheckUrl = balanceCheckUrl,
    balanceCheckUrlAutoComplete = balanceCheckUrlAutoComplete,
    receiptText = receiptText,
    receiptLogoTop = receiptLogoTop,
    howToUse = howToUse,
    gift = gift,
    merchantTerms = merchantTerms,
    notes = notes,
    skuUid = skuUid,
    skuDisplayName = skuDisplayName,
    defaultProductCode = defaultProductCode,
    defaultProductThemeCode = defaultProductThemeCode,
    supportsTransactionHistory = supportsTransactionHistory,
    isSchemeCard = isSchemeCard
)

/**
 * The result is built with a no-argument constructor and then filled by assignment, so any
 * property not set below keeps the default from GiftInnerCard's constructor.
 */
fun GiftInnerCardDto.toGiftInnerCard(): GiftInnerCard {
    val card = GiftInnerCard()
    card.uid = uid
    // The match is on the raw value rather than the DTO enum itself. A null type stays null. A
    // non-null type whose value matches neither GIFT_CARD nor VOUCHER becomes VOUCHER.
    card.product_type = when (productType?.value) {
        SKUProductTypeDto.GIFT_CARD.value -> SKUProductType.GIFT_CARD
        SKUProductTypeDto.VOUCHER.value -> SKUProductType.VOUCHER
        else -> if (productType != null) SKUProductType.VOUCHER else null
    }
    card.cardLabel = cardLabel
    card.barcodeNumber = barcodeNumber
    card.inStoreNumber = instoreNumber
    card.onlineNumber = onlineNumber
    card.pinFieldName = pinFieldName
    card.pin = pin
    card.cardLogo = cardLogo
    // This follows the same rule as the product type: null stays null, and a non-null format whose
    // value matches none of the six listed formats becomes NONE instead of failing.
    card.cardBarcodeFormat = when (cardBarcodeFormat?.value) {
        BarcodeFormatDto.CODE128.value -> CardBarcodeFormat.CODE128
        BarcodeFormatDto.PDF417.value -> CardBarcodeFormat.PDF417
        BarcodeFormatDto.QR.value -> CardBarcodeFormat.QR
        BarcodeFormatDto.CODE39.value -> CardBarcodeFormat.CODE39
        BarcodeFormatDto.EAN13.value -> CardBarcodeFormat.EAN13
        BarcodeFormatDto.NONE.value -> CardBarcodeFormat.NONE
        else -> if (cardBarcodeFormat != null) CardBarcodeFormat.NONE else null
    }
    card.themeImage = themeImage
    card.themeKeyColour = themeKeyColour
    card.themeTextColour = themeTextColour
    card.value = value
    card.balance = balance
    card.originalBalance = originalBalance
    card.valueCurrency = valueCurrency
    card.originalBalanceCurrency = originalBalanceCurrency
    card.balanceCurrency = balanceCurrency
    card.donation = donation
    // Several target properties use snake_case names, so each source field is assigned to its
    // renamed property by hand here.
    card.swap_card = isSwapCard
    card.expiry = expiry
    card.supports_regift = supportsRegift
    card.supports_balance_check = supportsBalanceCheck
    card.created_at = createdAt
    card.updated_at = updatedAt
    card.balance_updated_at = balanceUpdatedAt
    card.status = status
    card.redemption_url = redemptionUrl
    card.balanceCheckURL = balanceCheckUrl
    // A null source gives a null result. Otherwise only the card-number and PIN selectors are
    // copied into a new CheckBalanceAutoCompleteDto.
    card.balanceCheckUrlAutoComplete = balanceCheckUrlAutoComplete?.let {
        CheckBalanceAutoCompleteDto(
            cardNumberSelector = it.cardNumberSelector,
            pinNumberSelector = it.pinNumberSelector
        )
    }
    card.receipt_text = receiptText
    card.receipt_logo_top = receiptLogoTop
    card.how_to_use = howToUse
    card.merchantTerms = merchantTerms
    card.notes = notes
    // The display name is taken from skuDisplayName, while cardLabel is kept in its own property
    // above.
    card.cardDisplayName = skuDisplayName
    return card
}
