package app.sdk

/** What kind of failure an [ErrorDetails] reports. */
enum class ErrorType { UNKNOWN }

/** A failed call that the server did not explain: its kind and the exception's message. */
data class ErrorDetails(val type: ErrorType, override val message: String?) : ErrorBody()
