/*
 * Each call returns source.createScope(target, 1), always with that fixed second argument.
 */
package app.sdk

class ReminderSyncJob(
    private val source: ScopeFactory,
    private val target: SyncAction
) {
    suspend operator fun invoke() = source.createScope(target, 1)
}
