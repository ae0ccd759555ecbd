/*
 * Maps each value through the suspending mapper and adds the result to total; the mapper must
 * return a Number.
 */
package unnamed

public class SuspendingAccumulator(
    @JvmField public val index: Int,
    @JvmField public val mapper: suspend (Float) -> Any?,
) {
    @JvmField public var total: Float = 0f

    public suspend fun accumulate(value: Float) {
        val mapped = mapper(value)
        total += (mapped as Number).toFloat()
    }
}
