package app.sdk

import java.nio.charset.Charset

import kotlinx.serialization.KSerializer

class FormatDecoder(
    private val format: JsonFormat,
) {
    /**
     * One DecodeState per charset, created on first use and kept for the decoder's lifetime.
     */
    private val state = linkedMapOf<Charset, DecodeState>()

    /**
     * Writes the prefix bytes for [charset] to [stream], hands every element of [source]
     * to a [DecodeCollector] and then writes the suffix bytes. Prefix and suffix are kept per charset.
     */
    suspend fun decodeFrom(
        source: dj0<*>,
        strategy: KSerializer<*>,
        charset: Charset,
        stream: dw,
    ) {
        val streamState = state.getOrPut(charset) { DecodeState(charset) }
        stream.writeBytes(streamState.prefix, 0, streamState.prefix.size)
        // If collecting throws, the suffix is never written.
        source.collect(DecodeCollector(stream, streamState, this, strategy, charset))
        stream.writeBytes(streamState.suffix, 0, streamState.suffix.size)
    }

    suspend fun decodeWithHandler(charset: Charset, e: BufferState2, content: ResponseSource): Any? {
        // Only UTF-8 input whose kind is jL1 is handled; anything else returns null.
        if (charset != JsonCharsets.UTF8) return null
        if (e.kind != jL1::class) return null
        return try {
            runWithContext(AppDispatchers.background, DecodeBlock(content, e, format, null))
        } catch (cause: Throwable) {
            throw IllegalInputException("Illegal input: ${cause.message}", cause)
        }
    }
}
