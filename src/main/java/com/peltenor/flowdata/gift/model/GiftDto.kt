/*
 * Describes one gift as Gson reads it from JSON, with each property tied to the key in its
 * SerializedName annotation, and as Android passes it between components through the Parcelable
 * code that Parcelize generates. Every parameter has a default, so keys missing from the JSON keep
 * these defaults.
 */
package com.peltenor.flowdata.gift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.peltenor.flowdata.card.model.MediaDto
import kotlinx.parcelize.Parcelize

/**
 * The sender name and email default to EMPTY rather than null. The exchange history holds further
 * GiftDto values, so one gift can carry a nested chain of earlier gifts.
 */
@Parcelize
data class GiftDto(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("recipient_name") val recipientName: String? = null,
    @SerializedName("recipient_email") val recipientEmail: String? = null,
    @SerializedName("sender_name") val senderName: String?=EMPTY,
    @SerializedName("sender_email") val senderEmail: String?=EMPTY,
    @SerializedName("sender_logo_url") val senderLogoURL: String? = null,
    @SerializedName("sender_type") val senderType: String? = null,
    @SerializedName("card") val giftInnerCardDto: GiftInnerCardDto? = null,
    @SerializedName("theme") val theme: GiftThemeDto = GiftThemeDto(),
    @SerializedName("media") val media: List<MediaDto> = emptyList(),
    @SerializedName("order_number")  val orderNumber: String? = null,
    @SerializedName("giphy_id")val giphyId: String? = null,
    @SerializedName("giphy_url") val giphyUrl: String? = null,
    @SerializedName("pin_status") val pinStatus: String? = null,
    @SerializedName("can_add_to_wallet") val canAddToWallet: Boolean = false,
    @SerializedName("is_sender_deleted") val isSenderDeleted: Boolean = false,
    @SerializedName("exchange_history") val exchangeHistory: List<GiftDto>? = null,
    @SerializedName("related_gifting_occasions") val relatedGiftingOccasions: List<String>? = null
) : Parcelable

/**
 * Marked internal, so code elsewhere in the module can use this default too.
 */
internal const val EMPTY = ""
