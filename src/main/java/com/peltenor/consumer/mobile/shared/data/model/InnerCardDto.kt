/*
 * Defines one serializable card record with twelve optional parts; protobuf reads them by field
 * number, and name-based formats read them by property name or serial name.
 */
package com.peltenor.consumer.mobile.shared.data.model

import app.sdk.CardFeaturesDto
import app.sdk.CardMetadataDto
import app.sdk.ProductType
import app.sdk.WalletCardBalanceDto
import app.sdk.WalletCardBarcodeDto
import app.sdk.WalletCardNumbersDto
import app.sdk.WalletCardPinDto
import app.sdk.WalletCardThemeDto
import app.sdk.WalletCardUrlsDto
import app.sdk.CardSubtype
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Every field defaults to null, so a message missing any tag still decodes. Field numbers, not
 * declaration order, match protobuf fields, so changing one breaks reading of existing data. The
 * pin and features serializers are looked up in the serializers module, which must register them
 * before encoding or decoding.
 */
@Serializable
data class InnerCardDto(
    @ProtoNumber(1) val uid: String? = null,
    @ProtoNumber(2) @Contextual val pin: WalletCardPinDto? = null,
    @ProtoNumber(3) val numbers: WalletCardNumbersDto? = null,
    @ProtoNumber(4) val barcode: WalletCardBarcodeDto? = null,
    @ProtoNumber(5) val urls: WalletCardUrlsDto? = null,
    @ProtoNumber(6) val theme: WalletCardThemeDto? = null,
    @ProtoNumber(7) @SerialName("balance_data") val balanceData: WalletCardBalanceDto? = null,
    @ProtoNumber(8) @Contextual val features: CardFeaturesDto? = null,
    @ProtoNumber(9) val metadata: CardMetadataDto? = null,
    @ProtoNumber(10) val subtype: CardSubtype? = null,
    @ProtoNumber(11) val gift: String? = null,
    @ProtoNumber(12) @SerialName("product_type") val productType: ProductType? = null
)
