/*
 * Carries one reminder in Gson's JSON form, where several JSON keys differ from the property
 * names.
 */
package au.com.peltenor.giftreminders.model

import com.google.gson.annotations.SerializedName as JsonField
data class ReminderDto(
    @field:JsonField("recipient_name") val name: String,
    @field:JsonField("relationship") val relationshipUid: String,
    @field:JsonField("occasion") val occasionUid: String,
    @field:JsonField("occasion_date") val sendAt: String,
    @field:JsonField("send_via_email") val sendViaEmail: Boolean,
    @field:JsonField("send_via_sms") val sendViaSms: Boolean,
    @field:JsonField("order_number") val orderNumber: String?
)
