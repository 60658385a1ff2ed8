package app.sdk

/** The backend answered, but with nothing in it. */
object EmptyResponseError : ErrorBody() {
    /**
     * A getter over a fixed text: every read gives the same message.
     */
    override val message: String get() = "The response was empty."
}
