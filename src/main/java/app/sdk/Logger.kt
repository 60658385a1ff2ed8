package app.sdk

import android.util.Log

/** The data layer's log: Android's log with a tag. */
object Logger {
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun d(tag: String = "Peltenor", message: () -> String) {
        Log.d(tag, message())
    }
}
