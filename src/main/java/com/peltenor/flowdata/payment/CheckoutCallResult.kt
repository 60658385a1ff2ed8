package com.peltenor.flowdata.payment

import app.sdk.ProblemDetails

/*
 * The outcome of one checkout call (CheckoutRepository, CheckoutViewModel): the answer's data, or
 * the backend's problem. app.sdk's FailureResult and SuccessResult are other things (an exception
 * holder and an image painter state), so these live with the repository.
 */
sealed class CheckoutCallResult<out T>

data class SuccessResult<out T>(val data: T) : CheckoutCallResult<T>()

/**
 * Typed as Nothing, so a FailureResult fits a call result of any data type.
 */
data class FailureResult(val error: ProblemDetails) : CheckoutCallResult<Nothing>()
