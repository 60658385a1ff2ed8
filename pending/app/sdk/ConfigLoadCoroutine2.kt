/*
 * Suspends while the view model's repository fetches config, passing null as the argument.
 */
package app.sdk

internal suspend fun ConfigRepositoryViewModel.loadConfig() {
    repository.fetchConfig(null)
}
