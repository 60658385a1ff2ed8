package app.sdk

/**
 * Maps a Success value to the next Result; a Failure passes through unchanged.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Result.mapSuccess(transform: (T) -> Result): Result =
    if (this is Success) transform(b as T) else this
