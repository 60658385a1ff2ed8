package app.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A wallet card's balance: the amount as the backend writes it (a decimal string) and its ISO currency. */
@Serializable
data class WalletCardBalanceDto(
    @JvmField val amount: String? = null,
    @JvmField @SerialName("currency_code") val currencyCode: String? = null,
)

/** A wallet card's barcode: its value and symbology. */
@Serializable
data class WalletCardBarcodeDto(
    val value: String? = null,
    val format: String? = null,
)

/** A wallet card's numbers for use in store and online. */
@Serializable
data class WalletCardNumbersDto(
    @SerialName("instore_number") val instoreNumber: String? = null,
    @SerialName("online_number") val onlineNumber: String? = null,
)

/** A wallet card's look: its theme style (image or colour name) and colours. */
@Serializable
data class WalletCardThemeDto(
    @JvmField val style: String? = null,
    @SerialName("key_colour") val keyColour: String? = null,
    @SerialName("text_colour") val textColour: String? = null,
)

/** A wallet card's links: where to redeem it and where to check its balance. */
@Serializable
data class WalletCardUrlsDto(
    @SerialName("redemption_url") val redemptionUrl: String? = null,
    @SerialName("balance_check_url") val balanceCheckUrl: String? = null,
    @SerialName("pdf_url") val pdfUrl: String? = null,
)

/** What a wallet card is: its name and the description the gift screens show. */
@Serializable
data class CardMetadataDto(
    @JvmField val name: String? = null,
    @JvmField val description: String? = null,
)

/** The kind of product a card is. */
@Serializable
enum class ProductType {
    /**
     * Only the SerialName strings are read and written. Renaming a constant keeps the format, but
     * changing a string changes what is read or sent.
     */
    @SerialName("gift_card") GIFT_CARD,
    @SerialName("layer_card") LAYER_CARD,
    @SerialName("scheme_card") SCHEME_CARD,
}

/** The card's sub-kind within its product type. */
@Serializable
enum class CardSubtype {
    /**
     * Decoding matches these strings exactly. By default a string not listed here is not decoded
     * into this enum.
     */
    @SerialName("standard") STANDARD,
    @SerialName("donation") DONATION,
}
