/*
 * Fetches the reminder occasions list from the creator's API when invoked.
 */
package app.sdk

class ReminderFetcher(
    private val creator: ReminderCreator
) {

    suspend operator fun invoke(): Any? {
        return creator.api.getRemindersOccasionsList()
    }
}
