package au.com.peltenor.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * This key keeps the scope, so every read of screenScope returns the same scope.
 */
private const val SCREEN_SCOPE_KEY = "au.com.peltenor.settings.ScreenScope"

private class ClosableScope : CoroutineScope, AutoCloseable {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate starts work
     * at once when already on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
    /**
     * Runs when the view model is cleared and cancels every coroutine still running.
     */
    override fun close() = coroutineContext.cancel()
}

/**
 * The view model's coroutine scope on the main thread, cancelled when the view model is cleared
 * (what viewModelScope gives; the lifecycle-viewmodel-ktx 2.7.0 on the class path shadows the
 * 2.8.7 viewModelScope with one that calls the removed ViewModel.getTag).
 */
val ViewModel.screenScope: CoroutineScope
    get() = getCloseable<ClosableScope>(SCREEN_SCOPE_KEY) ?: ClosableScope().also { addCloseable(SCREEN_SCOPE_KEY, it) }
