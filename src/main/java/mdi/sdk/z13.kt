package mdi.sdk

import app.sdk.ApiResult
import app.sdk.ApiSuccess

/** The data layer's short name for the outcome of one backend call: the project's [ApiResult]. */
typealias z13<T> = ApiResult<T>

/** The successful [z13]: the project's [ApiSuccess] holding the decoded body. */
typealias y13<T> = ApiSuccess<T>
