package unnamed

/** What the export's caption says: the number counted and its text in the user's language. */
class CountDetails(@JvmField val count: Int, @JvmField val text: String)
