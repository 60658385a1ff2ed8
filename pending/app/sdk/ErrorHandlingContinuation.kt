package app.sdk

// Unwraps the thrown error, passes it to the handlers and returns the unwrapped error.
suspend fun errorCollector(
    handlers: List<suspend (Throwable, ErrorCollector) -> Unit>,
    errors: ErrorCollector,
    thrown: Throwable,
): Throwable {
    // Handlers and the caller both get the unwrapped error, not the wrapper.
    val trueThrown = thrown.unwrapCause()
    handlers.handleException(trueThrown, errors)
    return trueThrown
}
