/*
 * Wraps the offered Stripe payment methods as a list under protobuf field 1. The file-level
 * annotation routes every StripePaymentMethod in this file through the custom serializer, which
 * turns each element into its value string and back.
 */
@file:UseSerializers(StripePaymentMethodSerializer::class)

package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class AvailablePaymentMethods(
    @ProtoNumber(1)
    val stripe: List<StripePaymentMethod>,
)

/** The Java enum's serial names ("card", ...) for kotlinx, which reads only a Kotlin enum's @SerialName. */
object StripePaymentMethodSerializer : KSerializer<StripePaymentMethod> {
    override val descriptor = PrimitiveSerialDescriptor("StripePaymentMethod", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: StripePaymentMethod) = encoder.encodeString(value.value)
    /**
     * Scans the constants for the one whose value equals the decoded string. An unknown string
     * makes first throw NoSuchElementException, so the whole decode fails.
     */
    override fun deserialize(decoder: Decoder): StripePaymentMethod =
        decoder.decodeString().let { name -> StripePaymentMethod.values().first { it.value == name } }
}
