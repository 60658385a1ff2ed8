/*
 * Protobuf-serializable request carrying a single code string as field number 1.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SecurityCodeValidateRequestDto(
    @ProtoNumber(1)
    val code: String
)
