@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Yields every element stored in [wrapper]'s set, recording the slot index of
 * each element in [cursor] before handing it out.
 */
fun elementIterator(wrapper: SetWrapper, cursor: SetWrapperIterator): Iterator<Any?> = iterator {
    val metadata = wrapper.set.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skip groups in which every slot is empty or deleted.
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Only the last group may hold fewer than 8 slots.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A slot byte below 0x80 (high bit clear) marks a full slot.
                if ((slot and 0xFFL) < 0x80L) {
                    // Group number times 8 plus the byte position; i = 2, j = 3 gives index 19.
                    val index = (i shl 3) + j
                    // Set before yielding so the cursor names the slot of the element just handed
                    // out.
                    cursor.current = index
                    yield(wrapper.set.elements[index])
                }
                slot = slot shr 8
            }
            // A short group is the last one, so iteration ends.
            if (bitCount != 8) return@iterator
        }
    }
}
