/*
 * Carries a start and end integer pair, written to protobuf as field numbers 1 and 2.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public data class UnwrapSegmentFrames(
    @ProtoNumber(1)
    val start: Int,
    @ProtoNumber(2)
    val end: Int,
)
