/*
 * Holds the registration reply, a single access token, readable as JSON key "token" or protobuf
 * field 1.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class RegisterUserResponseDto(
    @ProtoNumber(1) @SerialName("token") val token: AccessTokenDto
)
