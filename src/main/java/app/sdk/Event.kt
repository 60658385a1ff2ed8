package app.sdk

/** A value sent once through LiveData: the first reader takes it, later readers get null. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * The first call flips the flag, so every later call returns null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else { hasBeenHandled = true; content }

    fun peekContent(): T = content
}
