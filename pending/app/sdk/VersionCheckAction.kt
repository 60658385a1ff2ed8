/*
 * Stores the current version under key 6 and the new version under key 7.
 */
package app.sdk

suspend fun VersionCheckAction(repository: VersionRepository, currentVersion: String, newVersion: String) {
    val storage = repository.storage
    storage.putString(6, currentVersion)

    val storage2 = repository.storage
    storage2.putString(7, newVersion)
    return
}
