/*
 * Holds four nullable animation fields, three strings and one nested segments object, each tied to
 * a fixed protobuf field number.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class AnimationDto(
    @ProtoNumber(1) val unwrap: String?,
    @ProtoNumber(2) val confetti: String?,
    @ProtoNumber(3) val unwrapSegments: UnwrapSegmentsDto?,
    @ProtoNumber(4) val background: String?,
)
