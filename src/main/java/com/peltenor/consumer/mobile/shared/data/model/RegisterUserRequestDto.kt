/*
 * Carries the sign-up details sent to register a user, each field bound to a snake_case JSON name
 * and a fixed protobuf field number, so renaming a property leaves both wire formats unchanged.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Security code and claiming gift UID default to empty strings, so callers may leave them out; the
 * other six fields must always be supplied.
 */
@Serializable
data class RegisterUserRequestDto(
    @ProtoNumber(1) @SerialName("first_name") val firstName: String,
    @ProtoNumber(2) @SerialName("last_name") val lastName: String,
    @ProtoNumber(3) @SerialName("email") val email: String,
    @ProtoNumber(4) @SerialName("password") val password: String,
    @ProtoNumber(5) @SerialName("phone") val phone: String,
    @ProtoNumber(6) @SerialName("marketing_optin") val marketingOptIn: Boolean,
    @ProtoNumber(7) @SerialName("security_code") val securityCode: String = "",
    @ProtoNumber(8) @SerialName("claiming_gift_uid") val claimingGiftUid: String = ""
)
