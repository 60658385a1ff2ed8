/*
 * Holds one listed reminder: Gson parses occasion_date into a Date and occasion into a nested
 * OccasionsDto.
 */
package au.com.peltenor.giftreminders.model

import com.google.gson.annotations.SerializedName as JsonField
import java.util.Date

data class ReminderItemDto(
    @field:JsonField("uid") val uid: String,
    @field:JsonField("occasion_date") val occasionDate: Date,
    @field:JsonField("heading") val heading: String,
    @field:JsonField("occasion") val occasion: OccasionsDto
)
