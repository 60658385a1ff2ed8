/*
 * Groups one month's reminders; the JSON key reminders maps to remindersList.
 */
package au.com.peltenor.giftreminders.model

import com.google.gson.annotations.SerializedName as JsonField
data class RemindersListDto(
    @field:JsonField("month") val month: String,
    @field:JsonField("reminders") val remindersList: List<ReminderItemDto>
)
