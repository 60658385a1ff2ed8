/*
 * Sends a ReminderDto to GiftRemindersService and rewraps apiCall's result, keeping the error
 * value on failure.
 */
package app.sdk

import au.com.peltenor.giftreminders.data.GiftRemindersService
import au.com.peltenor.giftreminders.model.ReminderDto
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

class ReminderCreator(val api: GiftRemindersService) {

    /**
     * apiCall receives the request, an empty JSON object body typed application/json, and the
     * message for failures.
     */
    suspend fun createReminder(dto: ReminderDto) = when (
        val result = apiCall(
            { api.createReminder(dto) },
            "{}".toResponseBody("application/json".toMediaTypeOrNull()),
            "Error creating reminder"
        )
    ) {
        is ApiError -> ApiError(result.value)
        // The response body is discarded; a successful call yields Unit
        is ApiSuccess -> ApiSuccess(Unit)
    }
}
