/*
 * Describes a message recipient that can be encoded either with named keys or as protobuf, where
 * each field has a fixed tag number.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class RecipientsDto
  /**
   * The opt-in is needed because ProtoNumber is an experimental kotlinx API, and changing these
   * numbers would break reading of existing protobuf-encoded data.
   */
  @OptIn(ExperimentalSerializationApi::class)
  constructor(
    @ProtoNumber(1) @SerialName("name") val name: String,
    @ProtoNumber(2) @SerialName("email") val email: String?,
    @ProtoNumber(3) @SerialName("phone") val phone: String?,
  )
