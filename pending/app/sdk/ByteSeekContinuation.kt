package app.sdk

/**
 * Yields every element held in an occupied slot of [set], storing the slot index in
 * [cursor] before the element is yielded.
 *
 * Each metadata word describes eight slots, one byte per slot; a byte below 0x80 marks
 * an occupied slot. The last word only describes seven slots.
 */
internal suspend fun SequenceScope<Any?>.yieldSetElements(set: SlotSet, cursor: SlotCursor) {
    val metadata = set.metadata
    // The final metadata word is never scanned: with 3 words only words 0 and 1 are read, and
    // fewer than 2 yields nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Words in which no slot is occupied are skipped.
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
            // This gives 8 for every word before lastIndex and 7 for lastIndex itself.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until slotCount) {
                // The low byte always holds the slot being checked.
                if ((slot and 0xFFL) < 0x80L) {
                    // Word 2, byte 3 gives slot 19.
                    val index = (i shl 3) + j
                    cursor.current = index
                    yield(set.elements[index])
                }
                slot = slot shr 8
            }
            // The shorter word is the last one scanned.
            if (slotCount != 8) return
        }
    }
}
