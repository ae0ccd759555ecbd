// Stands in for kotlin.time's ValueTimeMark.elapsedNow() as Java sees it: the nanoseconds since a MonotonicClock mark.
package unnamed

object ElapsedTime {
    @JvmStatic
    fun since(mark: Long): Long = System.nanoTime() - mark
}
