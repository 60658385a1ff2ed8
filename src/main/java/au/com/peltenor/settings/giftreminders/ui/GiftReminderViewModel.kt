package au.com.peltenor.settings.giftreminders.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import au.com.peltenor.settings.screenScope
import au.com.peltenor.giftreminders.data.GiftRemindersService
import au.com.peltenor.giftreminders.model.OccasionsDto
import au.com.peltenor.giftreminders.model.RelationshipsDto
import au.com.peltenor.giftreminders.model.ReminderDto
import au.com.peltenor.giftreminders.model.RemindersListDto
import kotlinx.coroutines.launch

/**
 * The gift reminders screen's state: the occasions and relationships a reminder can name, the
 * user's reminders by month, and the outcome of creating or deleting one.
 */
class GiftReminderViewModel(private val service: GiftRemindersService) : ViewModel() {
    var occasions by mutableStateOf<List<OccasionsDto>>(emptyList())
        private set
    var relationships by mutableStateOf<List<RelationshipsDto>>(emptyList())
        private set
    var reminders by mutableStateOf<List<RemindersListDto>>(emptyList())
        private set
    /** The last error to show, or null. */
    var error by mutableStateOf<String?>(null)
        private set
    var loading by mutableStateOf(false)
        private set

    fun load() {
        screenScope.launch {
            loading = true
            // The three calls run in order. An exception stops the rest, and lists loaded before
            // it stay.
            try {
                // Hidden occasions and relationships are never offered, and a null body gives an
                // empty list.
                occasions = service.getRemindersOccasionsList().body().orEmpty().filter { !it.hidden }
                relationships = service.getRemindersRelationshipsList().body().orEmpty().filter { !it.hidden }
                refreshReminders()
            } catch (e: Exception) {
                // The exception's message is shown, or the generic one when it has none. Nothing
                // in load clears an earlier error.
                error = e.localizedMessage ?: ERROR_GENERIC
            } finally {
                loading = false
            }
        }
    }

    /**
     * Checks the reminder before anything is sent: a name (not blank), an occasion, a relationship
     * and a date are needed. Returns the error, or null when the reminder can be created.
     */
    fun validate(name: String, occasionUid: String?, relationshipUid: String?, date: String?): String? = when {
        // Fields are checked in this order and only the first missing one is reported. A blank
        // name with no date gives ERROR_NAME_EMPTY.
        name.isBlank() -> ERROR_NAME_EMPTY
        occasionUid.isNullOrBlank() -> ERROR_OCCASION_EMPTY
        relationshipUid.isNullOrBlank() -> ERROR_RELATIONSHIP_EMPTY
        // The date is checked only for presence, not for its format.
        date.isNullOrBlank() -> ERROR_DATE_EMPTY
        else -> null
    }

    /** Creates a reminder when it is valid; otherwise only sets the error. Returns whether it was sent. */
    fun createReminder(name: String, occasionUid: String?, relationshipUid: String?, date: String?,
                       viaEmail: Boolean = true, viaSms: Boolean = false): Boolean {
        val invalid = validate(name, occasionUid, relationshipUid, date)
        if (invalid != null) {
            error = invalid
            return false
        }
        // A valid attempt clears the previous error before sending.
        error = null
        // The !! hold because validate has just passed these values. The name is sent trimmed.
        val dto = ReminderDto(name.trim(), relationshipUid!!, occasionUid!!, date!!, viaEmail, viaSms, null)
        screenScope.launch {
            try {
                val response = service.createReminder(dto)
                if (response.isSuccessful) refreshReminders() else error = ERROR_GENERIC
            } catch (e: Exception) {
                error = e.localizedMessage ?: ERROR_GENERIC
            }
        }
        // True means the request was started, not that it succeeded; a later failure only sets
        // error.
        return true
    }

    fun deleteReminder(uid: String) {
        screenScope.launch {
            try {
                val response = service.deleteReminder(uid)
                if (response.isSuccessful) refreshReminders() else error = ERROR_GENERIC
            } catch (e: Exception) {
                error = e.localizedMessage ?: ERROR_GENERIC
            }
        }
    }

    private suspend fun refreshReminders() {
        val response = service.getReminders()
        // An unsuccessful response keeps the old list and sets no error.
        if (response.isSuccessful) reminders = response.body().orEmpty()
    }

    companion object {
        const val ERROR_NAME_EMPTY = "Please enter the recipient's name."
        const val ERROR_OCCASION_EMPTY = "Please choose an occasion."
        const val ERROR_RELATIONSHIP_EMPTY = "Please choose a relationship."
        const val ERROR_DATE_EMPTY = "Please choose a date."
        const val ERROR_GENERIC = "Something went wrong. Please try again."
    }
}
