package app.sdk

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/** Times each call from start to end and logs how long it took, or why it failed. */
class MetricsEventListenerFactory : EventListener.Factory {
    /**
     * One listener per call, so start is never shared between concurrent calls.
     */
    override fun create(call: Call): EventListener = object : EventListener() {
        private var start = 0L
        override fun callStart(call: Call) { start = System.nanoTime() }
        override fun callEnd(call: Call) = log(call, "done")
        override fun callFailed(call: Call, ioe: IOException) = log(call, "failed: ${ioe.message}")
        private fun log(call: Call, what: String) =
            Log.v("Metrics", "${call.request().url.encodedPath} $what in ${(System.nanoTime() - start) / 1_000_000} ms").let { }
    }
}
