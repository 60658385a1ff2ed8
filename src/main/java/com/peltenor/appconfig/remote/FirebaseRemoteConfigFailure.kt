/*
 * Failure type that carries the exception's localized message, or an empty string when there is
 * none.
 */
package com.peltenor.appconfig.remote

import app.sdk.FailureBase

internal data class FirebaseRemoteConfigFailure(val message: String) : FailureBase()
