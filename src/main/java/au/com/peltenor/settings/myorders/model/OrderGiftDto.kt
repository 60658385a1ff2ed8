/*
 * Gson maps a gift order's JSON fields onto this class. Two computed properties turn the raw
 * status label and failure code strings into enum values. Both are recomputed on every access
 * rather than stored, so they always follow the current field values.
 */
package au.com.peltenor.settings.myorders.model

import au.com.peltenor.browser.data.design.model.GiftMediaVideoDto
import au.com.peltenor.model.GiftThemeDto
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderGiftDto(
    @SerializedName(value = "recipient_name") val recipientName: String,
    @SerializedName(value = "recipient_email") val recipientEmail: String,
    @SerializedName(value = "recipient_phone") val recipientPhone: String,
    @SerializedName(value = "scheduled_delivery_at") val scheduledDeliveryAt: Date?,
    @SerializedName(value = "recipient_timezone") val recipientTimezone: String?,
    @SerializedName(value = "gift_status_label") val giftStatusLabel: String?,
    @SerializedName(value = "message") val message: String?,
    @SerializedName(value = "resend_gift_notification_url") val resendGiftUrl: String?,
    @SerializedName(value = "update_gift_scheduled_delivery_url") val updateGiftUrl: String?,
    @SerializedName(value = "theme") val theme: GiftThemeDto?,
    @SerializedName(value = "media") val media: List<GiftMediaVideoDto>?,
    @SerializedName(value = "gift_failed_delivery") val failedDelivery:List<String>
){
    /**
     * A missing label, or one that names no constant, yields null instead of throwing, so callers
     * must handle an unknown status.
     */
    val giftDeliveryStatus: GiftDeliveryStatus? get() = try {
        // Uppercasing makes the match case-insensitive, so a lowercase label still finds its
        // uppercase constant name.
        GiftDeliveryStatus.valueOf(giftStatusLabel?.uppercase() ?: "")
    }catch (e:Exception) {
        null
    }

    // Unknown failure codes are skipped
    val giftFailedDelivery: List<GiftFailedDelivery> get(){
        val listFailDelivery = mutableListOf<GiftFailedDelivery>()
        // Codes keep the order the server sent them in, and duplicates are not removed.
        failedDelivery.forEach {
            val item = try {
                GiftFailedDelivery.valueOf(it.uppercase())
            } catch (e: Exception) {
                null
            }
            if(item != null){
                listFailDelivery.add(item)
            }
        }
        return listFailDelivery
    }
}
