/*
 * Converts values to and from message bodies. Each call is first offered to the extension
 * providers; otherwise it uses a serializer looked up for the target type under format.variant.
 * Both directions branch on whether format is a TextFormat: text formats go through a string in
 * the given charset, and all others go through raw bytes with BinaryDecoder or BinaryEncoder.
 */
package app.sdk

import java.nio.charset.Charset

class BinaryCodec(val format: ButtonStyle) {

    // Each registered provider is visited, but none of them adds an entry.
    val extensions: ArrayList<ExtensionProvider> = ArrayList<ExtensionProvider>().apply {
        for (provider in ExtensionProviders.all as Iterable<ExtensionProvider>) {
            provider.javaClass
        }
    }

    suspend fun decode(charset: Charset, type: BufferState2, content: ContentChannel): Any? {
        val fromExtension = ComposeViewUtils.firstOrNull(
            DecodingFlow2(Flow3(extensions), charset, type, content, 1),
            ContinuationLambda(content, null)
        )
        // An extension result is used only when the list is non-empty and either gave a value or
        // the channel is already closed; otherwise the built-in serializer path runs.
        if (extensions.isNotEmpty() && (fromExtension != null || content.isClosed())) {
            return fromExtension
        }
        // Serializer lookup and reading the channel happen before the try, so their failures
        // propagate unwrapped. Any failure while parsing becomes a ConvertException that keeps the
        // original as its cause.
        val serializer = WindowStyler.forType(format.variant, type)
        val packet = ContentRenderer.readAll(content) as BufferedSource
        try {
            val currentFormat = format
            val result: Any?
            if (currentFormat is TextFormat) {
                // Text formats are decoded from a string read in the given charset, and every
                // other format from the raw bytes of the packet.
                val textCodec = currentFormat as TextCodec
                val text = ViewBinder.readText(packet, charset, 2)
                result = textCodec.decodeFromText(serializer, text)
            } else {
                val bytes = SourceBytes.read(packet, -1)
                val input = ByteArrayInput(bytes, bytes.size)
                result = BinaryDecoder(currentFormat, BinaryReader(input), serializer.descriptor).decodeValue(serializer, null)
            }
            return result
        } catch (e: Throwable) {
            throw ConvertException("Illegal input: " + e.message, e)
        }
    }

    suspend fun encode(contentType: DecoderState, charset: Charset, type: BufferState2, value: Any?): Any {
        // Unlike decode, any non-null extension result is returned whether or not it is empty, and
        // it is cast to OutgoingBody.
        val fromExtension = ComposeViewUtils.firstOrNull(
            EncodingFlow(Flow3(extensions), contentType, charset, type, value),
            EncodingPredicate(2, null)
        ) as OutgoingBody?
        if (fromExtension != null) {
            return fromExtension
        }
        // When no serializer is registered for the type, one is picked from the value itself.
        val serializer = run {
            try {
                WindowStyler.forType(format.variant, type)
            } catch (e: SerializerLookupException) {
                WindowStyler.forValue(value, format.variant)
            }
        }
        if (format is TextFormat) {
            val text = (format as TextCodec).encodeToText(serializer, value)
            // The text body's content type comes from withTextCharset applied to contentType and
            // charset.
            return TextBody(text, BigIntegerMath.withTextCharset(contentType, charset))
        }
        // Binary formats are written into a growable buffer first, and the written bytes are then
        // copied into a fresh array for the body.
        val buffer = GrowableBytes()
        BinaryEncoder(format, BufferWriter(buffer), serializer.descriptor).encodeValue(serializer, value)
        val size = buffer.size
        val bytes = ByteArray(size)
        ArrayCopy.copyInto(buffer.bytes, 0, size, bytes, 2)
        return ByteArrayBody(bytes, contentType)
    }
}
