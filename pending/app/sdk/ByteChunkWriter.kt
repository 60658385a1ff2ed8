/*
 * Writes the first length bytes of the held array to the sink.
 */
package app.sdk

internal class ByteChunkWriter(
    private val sink: ByteSink,
    private val bytes: ByteArray,
    private val length: Int
) {
    suspend fun write() {
        sink.writeBytes(bytes, 0, length)
    }
}
