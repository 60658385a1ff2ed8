package app.sdk

/** The data layer's log: each line goes on to Logger2's sinks (the Datadog logger, which also writes it to Android's log). */
object Logger {
    /**
     * i takes a ready String and has no default tag.
     */
    fun i(tag: String, message: String) {
        log(LogLevel.INFO, tag, null, message)
    }

    /**
     * The lambda is always invoked here, whatever the level, before Logger2 sees the line.
     */
    fun d(tag: String = "Peltenor", message: () -> String) {
        log(LogLevel.DEBUG, tag, null, message())
    }

    fun v(tag: String = "Peltenor", message: () -> String) {
        log(LogLevel.VERBOSE, tag, null, message())
    }

    fun e(tag: String = "Peltenor", message: () -> String) {
        log(LogLevel.ERROR, tag, null, message())
    }

    /** One line at the given level, with its tag and error. */
    fun log(level: LogLevel, tag: String?, throwable: Throwable?, message: String) {
        Logger2.log(level, tag, throwable, message)
    }
}
