package unnamed

internal suspend fun SequenceScope<Any?>.indexScanCoroutine(
	source: OutputSource, cursor: EntryCursor
) {
	val table: IntertwinedTable = source.table

	val tableBits = table.bits
	var index = table.index

	// Int.MAX_VALUE ends the chain.
	while (index != Int.MAX_VALUE) {
		// The next index is stored in the upper bits of each entry
		val nextIndex = (tableBits[index] shr 31 and 0x7fffffffL).toInt()
		// Set before yield so the consumer sees the matching index.
		cursor.index = index
		yield(source.table.values[index])
		index = nextIndex
	}

}
