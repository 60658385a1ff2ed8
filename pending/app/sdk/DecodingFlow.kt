/*
 * A collector that decodes each emitted value with the stored charset, type descriptor and body,
 * then forwards the result upstream. Mode 0 casts the value to ContentDecoder, and any other mode
 * casts it to BodyDecoder.
 */
package app.sdk

import java.nio.charset.Charset

class DecodingFlow(
    private val upstream: Collector,
    private val charset: Charset,
    private val typeInfo: TypeDescriptor,
    private val body: ContentChannel,
    private val mode: Int
) : Collector {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> upstream.emit((value as ContentDecoder).decode(charset, typeInfo, body))
            else -> upstream.emit((value as BodyDecoder).decode(charset, typeInfo, body))
        }
    }
}
