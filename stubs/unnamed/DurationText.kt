// Stands in for kotlin.time.Duration.toString() as Java sees it: a duration given in nanoseconds, as Kotlin writes it.
package unnamed

import kotlin.time.Duration.Companion.nanoseconds

object DurationText {
    @JvmStatic
    fun format(nanoseconds: Long): String = nanoseconds.nanoseconds.toString()
}
