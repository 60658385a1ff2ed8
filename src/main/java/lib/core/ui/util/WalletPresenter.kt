package lib.core.ui.util

import android.os.Handler
import android.os.Looper

/**
 * Runs taps on the main thread after the current frame, at most one per key at a time, so a
 * double tap on a card does not start two selections.
 */
class WalletPresenter {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashSet<String>()

    fun addCallback(key: String, callback: Runnable) {
        // A key already waiting is dropped, not queued.
        if (!pending.add(key)) return
        handler.post {
            // Removed before running, so the callback may post the same key again.
            pending.remove(key)
            callback.run()
        }
    }
}
