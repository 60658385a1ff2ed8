/*
 * Fetches blobs for "AU" on the repository config dispatcher. It then runs SyncStep on
 * Dispatchers.IO and suspends until both steps finish.
 */
package app.sdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SyncJob(store: ConfigViewModel, scope: LazyHashInitializer) {
    val repository = store.repository
    val remote = withContext(repository.config.dispatcher) {
        repository.fetchBlobs("AU")
    }
    withContext(Dispatchers.IO) {
        SyncStep(remote, store, scope)
    }
}
