/*
 * Loads reminders through safeApiCall with the default error mapper, then passes the result to
 * onRemindersLoaded on the io dispatcher.
 */
package app.sdk

import kotlinx.coroutines.withContext

private suspend fun ConfigSyncViewModel.reminderSync() {
        val repository = remindersHolder.delegate as RemindersRepository
        val result: ReminderLoadResult =
            safeApiCall({ repository.getReminders() }, DefaultErrorMapper, "Error getting reminders")
        withContext(dispatcherProvider.io) { onRemindersLoaded(result) }
    }
