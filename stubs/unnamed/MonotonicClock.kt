// Stands in for kotlin.time.TimeSource.Monotonic.markNow() as Java sees it: the mark is the monotonic clock's
// reading in nanoseconds (System.nanoTime, what that time source reads on the JVM), as a Long.
package unnamed

object MonotonicClock {
    /**
     * This is the raw System.nanoTime reading, while the real mark subtracts the time source's
     * first reading, so only differences between marks agree.
     */
    @JvmStatic
    fun markNow(): Long = System.nanoTime()
}
