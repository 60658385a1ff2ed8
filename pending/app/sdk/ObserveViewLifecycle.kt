/*
 * Runs a StartedStateBlock, built from the fragment and this scope, each time the fragment's view
 * lifecycle reaches STARTED.
 */
package app.sdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeViewLifecycle(fragment: MyAccountFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        StartedStateBlock(fragment, this@observeViewLifecycle)
    )
}
