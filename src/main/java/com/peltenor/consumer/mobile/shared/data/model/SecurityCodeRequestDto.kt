/*
 * Protobuf-serializable request holding a phone number and an email under field numbers 1 and 2.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SecurityCodeRequestDto(
    @ProtoNumber(1)
    val phone: String,
    @ProtoNumber(2)
    val email: String
)
