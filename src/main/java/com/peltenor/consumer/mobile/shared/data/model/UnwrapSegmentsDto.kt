/*
 * Protobuf-serializable record of three UnwrapSegmentFrames values, start, readyToUnwrap and exit,
 * bound to field numbers 1, 2 and 3.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class UnwrapSegmentsDto(
    @ProtoNumber(1)
    val start: UnwrapSegmentFrames,
    @ProtoNumber(2)
    val readyToUnwrap: UnwrapSegmentFrames,
    @ProtoNumber(3)
    val exit: UnwrapSegmentFrames,
)
