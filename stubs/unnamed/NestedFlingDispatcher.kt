// Stands in for compose-ui NestedScrollDispatcher's fling dispatch in the form OffsetSumTask calls it: packed
// velocities and the continuation passed explicitly; hands on to the real dispatcher.
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity as UiVelocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NestedFlingDispatcher(@JvmField val dispatcher: NestedScrollDispatcher) {
    fun dispatchPreFling(available: Long, completion: Continuation<Any?>): Any? =
        suspend { packed(dispatcher.dispatchPreFling(real(available))) }.startCoroutineUninterceptedOrReturn(completion)

    fun dispatchPostFling(consumed: Long, available: Long, completion: Continuation<Any?>): Any? =
        suspend { packed(dispatcher.dispatchPostFling(real(consumed), real(available))) }
            .startCoroutineUninterceptedOrReturn(completion)

    private fun real(velocity: Long) = UiVelocity(Velocity.x(velocity), Velocity.y(velocity))

    private fun packed(velocity: UiVelocity) = PackedVector(Velocity.of(velocity.x, velocity.y))
}
