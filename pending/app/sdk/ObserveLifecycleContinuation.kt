/*
 * Returns a coroutine block that runs StartedObserver each time the fragment's view lifecycle
 * reaches STARTED. The observer is cancelled whenever the lifecycle drops below STARTED.
 */
package app.sdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal fun observeLifecycle(fragment: DashboardFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        StartedObserver(fragment, null) as suspend CoroutineScope.() -> Unit
    )
}
