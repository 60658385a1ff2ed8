/*
 * Holds one occasion read by Gson from JSON; each @field: annotation sets the snake_case key on
 * the backing field Gson reads, and the nullable header and image fields allow absent keys.
 */
package au.com.peltenor.giftreminders.model

import com.google.gson.annotations.SerializedName as JsonField
data class OccasionsDto(
    @field:JsonField("uid") val uid: String,
    @field:JsonField("title") val title: String,
    @field:JsonField("notification_header") val notificationHeader: String?,
    @field:JsonField("thumb_image") val thumbImage: String?,
    @field:JsonField("hover_image") val hoverImage: String?,
    @field:JsonField("icon_image") val iconImage: String?,
    @field:JsonField("calendar_dot_colour") val calenderDotColor: String?,
    @field:JsonField("hidden") val hidden: Boolean
)
