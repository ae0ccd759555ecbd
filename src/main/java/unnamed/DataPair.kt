package unnamed

/** The libraries and the licences that AboutLibraries' parser reads from the JSON, as one pair. */
class DataPair(@JvmField val first: Any?, @JvmField val second: Any?) {
    /** The pair as a Kotlin Pair; it never suspends. */
    suspend fun collect(): kotlin.Pair<Any?, Any?> = kotlin.Pair(first, second)
}
