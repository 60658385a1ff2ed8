package com.peltenor.flowdata.gift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.peltenor.flowdata.common.model.BalanceCheckUrlAutoCompleteDto
import com.peltenor.flowdata.common.model.BarcodeFormatDto
import com.peltenor.flowdata.common.model.SKUProductTypeDto
import java.math.BigDecimal
import java.util.Currency
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The card inside a gift as the backend sends it (the "card" of a gift); the same fields, under the
 * same JSON names, as the wallet's CardDto. The class was missing; its fields are the ones
 * toCardDto and toGiftInnerCard read.
 */
@Parcelize
data class GiftInnerCardDto(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("product_type") val productType: SKUProductTypeDto? = null,
    @SerializedName("card_label") val cardLabel: String? = null,
    @SerializedName("barcode_number") val barcodeNumber: String? = null,
    @SerializedName("barcode_label") val barcodeLabel: String? = null,
    @SerializedName("instore_number") val instoreNumber: String? = null,
    @SerializedName("online_number") val onlineNumber: String? = null,
    @SerializedName("pin_field_name") val pinFieldName: String? = null,
    @SerializedName("pin") val pin: String? = null,
    @SerializedName("card_logo") val cardLogo: String? = null,
    @SerializedName("card_barcode_format") val cardBarcodeFormat: BarcodeFormatDto? = null,
    @SerializedName("theme_uid") val themeUid: String? = null,
    @SerializedName("theme_image") val themeImage: String? = null,
    @SerializedName("theme_key_colour") val themeKeyColour: String? = null,
    @SerializedName("theme_text_colour") val themeTextColour: String? = null,
    @SerializedName("value") val value: BigDecimal? = null,
    @SerializedName("balance") val balance: BigDecimal? = null,
    @SerializedName("original_balance") val originalBalance: BigDecimal? = null,
    @SerializedName("value_currency") val valueCurrency: Currency? = null,
    @SerializedName("original_balance_currency") val originalBalanceCurrency: Currency? = null,
    @SerializedName("balance_currency") val balanceCurrency: Currency? = null,
    @SerializedName("donation") val donation: Boolean? = null,
    @SerializedName("is_expired") val isExpired: Boolean = false,
    @SerializedName("is_swap_card") val isSwapCard: Boolean? = null,
    @SerializedName("supports_regift") val supportsRegift: Boolean? = null,
    @SerializedName("supports_balance_check") val supportsBalanceCheck: Boolean? = null,
    @SerializedName("supports_apple_wallet_export") val supportsAppleWalletExport: Boolean = false,
    @SerializedName("expiry") val expiry: Date? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("balance_updated_at") val balanceUpdatedAt: Date? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("redemption_url") val redemptionUrl: String? = null,
    @SerializedName("balance_check_url") val balanceCheckUrl: String? = null,
    @SerializedName("balance_check_url_autocomplete") val balanceCheckUrlAutoComplete: BalanceCheckUrlAutoCompleteDto? = null,
    @SerializedName("receipt_text") val receiptText: String? = null,
    @SerializedName("receipt_logo_top") val receiptLogoTop: String? = null,
    @SerializedName("how_to_use") val howToUse: String? = null,
    @SerializedName("merchant_terms") val merchantTerms: String? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("sku_uid") val skuUid: String? = null,
    @SerializedName("sku_display_name") val skuDisplayName: String? = null,
    @SerializedName("default_product_code") val defaultProductCode: String? = null,
    @SerializedName("default_product_theme_code") val defaultProductThemeCode: String? = null,
    @SerializedName("supports_transaction_history") val supportsTransactionHistory: Boolean = false,
    @SerializedName("is_scheme_card") val isSchemeCard: Boolean = false
) : Parcelable
