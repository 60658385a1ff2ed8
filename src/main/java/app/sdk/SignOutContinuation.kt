package app.sdk

/**
 * Signs [token] out through [api] and returns the API's result.
 */
private suspend fun ApiHolder.signOut(token: String) = api.signOut(token)
