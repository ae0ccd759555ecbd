// Stands in for foundation ScrollingLogic (Kotlin-internal there): a scrollable's state, orientation, fling and
// nested fling dispatch, with the conversions between packed offsets and the scroll axis.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class ScrollLogic(
    @JvmField var scrollableState: ScrollableState,
    @JvmField var flingBehavior: DefaultFlingBehavior,
    @JvmField var orientation: Orientation,
    @JvmField var reverseDirection: Boolean,
    @JvmField val nestedDispatcher: NestedFlingDispatcher,
) {
    @JvmField var isFlinging = false

    /** The scope of the scroll in progress (ScrollingLogic's outerStateScope). */
    lateinit var scope: ScrollScope

    /** The nested scroll scope that scroll blocks receive. */
    @JvmField val session = ScrollingScope(this)

    /** ScrollingLogic's members under the other names the tree reads them by. */
    val c: DefaultFlingBehavior
        get() = flingBehavior

    val d: Orientation
        get() = orientation

    fun e(value: Float): Float = reverseIfNeeded(value)

    var nestedScope: ScrollScope
        get() = scope
        set(value) {
            scope = value
        }

    fun axisValue(offset: Long): Float = toFloat(offset)

    fun toScrollDelta(offset: Long): Float = toFloat(offset)

    fun toOffset(value: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    fun toFloat(offset: Long): Float = if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffsetIfNeeded(offset: Long): Long = if (reverseDirection) (-Offset(offset)).packedValue else offset

    /** Scrolls [scope] by the axis part of [offset]; returns the consumed offset. */
    fun performScroll(scope: ScrollScope, offset: Long, source: Int): Long =
        toOffset(reverseIfNeeded(scope.scrollBy(reverseIfNeeded(toFloat(offset)))))

    /** Scrolls by [delta] along the axis through [scope]; returns the delta consumed. */
    fun dispatchScroll(scope: ScrollingScope, delta: Float): Float =
        reverseIfNeeded(toFloat(scope.scrollBy(toOffset(reverseIfNeeded(delta)), 1)))

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollingScope.() -> Unit) {
        scrollableState.scroll(priority) {
            scope = this
            session.block()
        }
    }

    /** Flings by [available] (its axis part) and returns the velocity left over. */
    suspend fun doFlingAnimation(available: Long): Velocity {
        var left = available
        scroll(MutatePriority.Default) {
            val onDelta = ReverseScrollScope(this@ScrollLogic, this)
            val rest = withContext(flingBehavior.motionDurationScale) {
                FlingDecayBlock(reverseIfNeeded(toFloat(available)), flingBehavior, onDelta, null).fling()
            }
            val consumed = reverseIfNeeded(rest)
            left = if (orientation == Orientation.Horizontal) Velocity.copy(available, consumed, 0f, 2) else Velocity.copy(available, 0f, consumed, 1)
        }
        return Velocity(left)
    }

    /** doFlingAnimation with the continuation passed explicitly. */
    fun fling(available: Long, completion: Continuation<Any?>): Any? =
        suspend { PackedVector(doFlingAnimation(available).packedValue) }.startCoroutineUninterceptedOrReturn(completion)
}
