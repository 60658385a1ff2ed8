/*
 * Returns a coroutine block that passes every store state emission to a StateCollector.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

internal fun collectEvents(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.store.state.collect(StateCollector(viewModel, 15))
}
