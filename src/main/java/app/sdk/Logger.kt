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

    fun v(tag: String = "Peltenor", message: () -> String) {
        Log.v(tag, message())
    }

    fun e(tag: String = "Peltenor", message: () -> String) {
        Log.e(tag, message())
    }

    /** One line at the given level; the tag defaults to the app's. */
    fun log(level: LogLevel, tag: String?, throwable: Throwable?, message: String) {
        val t = tag ?: "Peltenor"
        when (level) {
            LogLevel.VERBOSE -> Log.v(t, message, throwable)
            LogLevel.DEBUG -> Log.d(t, message, throwable)
            LogLevel.INFO -> Log.i(t, message, throwable)
            LogLevel.WARNING -> Log.w(t, message, throwable)
            LogLevel.ERROR, LogLevel.ASSERT -> Log.e(t, message, throwable)
        }
    }
}
