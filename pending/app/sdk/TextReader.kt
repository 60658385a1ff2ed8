/*
 * Reads a response body as text into a sink taken from the body context, then writes the trimmed
 * text and closes the sink.
 */
package app.sdk

class TextReader(private val mode: ReadMode) {
    suspend fun read(response: VA0) {
        if (mode == ReadMode.NONE) return
        // Skipped when the context already holds READ_AS_TEXT.
        if (response.body.context.has(Java21Detector.READ_AS_TEXT)) return
        val sink = response.body.context[Java21Detector.READ_AS_TEXT_TO] as Yz0
        val text = StringBuilder()
        try {
            val charset = ThrowableHelper.parseRequestContentType(response)
            readInto(text, charset, response.headers)
        } catch (e: Throwable) {
            // Whatever was read before the failure is still written below.
        }
        sink.writeText(text.toString().trim())
        sink.close()
    }
}
