/*
 * Wraps the data source's password check in a suspend lambda, which runs only when invoked.
 */
package app.sdk

import au.com.peltenor.core.data.model.ValidatePasswordRequestDto

internal fun ValidatePasswordRepository.validatePassword(request: ValidatePasswordRequestDto) = suspend {
        passwordDataSource.validatePassword(request)
    }
