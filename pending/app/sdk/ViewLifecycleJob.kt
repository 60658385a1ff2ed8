package app.sdk

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine body: while [viewState] runs, keeps the controller held in [controllerRef] fed from the
 * application context's state; afterwards cancels that job and removes [observer] from [lifecycleOwner].
 */
private suspend fun CoroutineScope.viewLifecycleJob(
    controllerRef: Ref.ObjectRef<BrightnessController?>,
    viewState: ViewState3,
    lifecycleOwner: LifecycleOwner,
    observer: ViewLifecycleObserver,
    view: View,
) {
    var brightnessJob: Job? = null
    try {
        val controller = controllerRef.element
        if (controller != null) {
            val state = view.context.applicationContext.brightnessState()
            // Seeds the level with the current value before syncing starts, so the controller
            // never shows a stale level.
            controller.level.floatValue = (state.value as Number).toFloat()
            brightnessJob = launch {
                state.brightnessSyncer(controller)
            }
        }
        // Read from the outer coroutine context before switching, so the loader gets this
        // coroutine's frame source.
        val frameSource = currentCoroutineContext().frameSource()
        withContext(viewState.context) {
            viewState.viewStateLoader(frameSource)
        }
    } finally {
        // Cleanup runs on cancellation too, so the sync job and observer never outlive the view
        // state loader.
        brightnessJob?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
