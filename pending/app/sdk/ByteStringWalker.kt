/*
 * Each 64-bit metadata word covers eight element slots, one byte per slot, and elements whose byte
 * has its high bit clear are yielded in slot order.
 */
package app.sdk

class ByteStringWalker(private val source: ElementSetWrapper) {
    // Yields every element whose metadata byte marks a full slot, one 8-slot group at a time.
    suspend fun SequenceScope<Any?>.walk() {
        val bytestring = source.backing
        val ps = bytestring.elements
        val leaves = bytestring.metadata
        val count = leaves.size - 2
        if (count < 0) return
        var index = 0
        while (true) {
            var word = leaves[index]
            // The whole word is skipped when every byte has its high bit set and its low bit
            // clear.
            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // This is 8 except on the last group. For index 3 and count 3, 0.inv() ushr 31 is
                // 1, so only 7 slots are scanned.
                val destIdx = 8 - ((index - count).inv() ushr 31)
                var i = 0
                while (i < destIdx) {
                    if ((word and 0xFFL) < 128) {
                        yield(ps[(index shl 3) + i])
                    }
                    word = word shr 8
                    i++
                }
                if (destIdx != 8) return
            }

            if (index == count) return
            index++
        }
    }
}
