package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

class AxisFlingAnimator(
    val scope: c31,
    val targetAnimatable: vx0,
    val initialVelocity: Long,
    vm1: vm?
) : d91(2, vm1), v10 {
    lateinit var flingState: c31
    lateinit var push: vx0
    var offset = 0L
    var started = false
    var animatable: Any? = null

    override fun e(o: Any?, o1: Any?): Any? {
        val receiver = o as a31
        return (l(o1 as vm, receiver) as AxisFlingAnimator).o(Unit)
    }

    /**
     * The receiver passed as l is kept in animatable and cast to a31 on the first call to o.
     */
    override fun l(vm1: vm, l: Any?): vm {
        val copy = AxisFlingAnimator(scope, targetAnimatable, initialVelocity, vm1)
        copy.animatable = l
        return copy
    }

    override fun o(result: Any?): Any? {
        val horizontal = up0.Horizontal
        var outcome = result
        val start: Long
        val target: vx0
        val state: c31
        val logic: c31
        // This is a resumption after the fling suspended. The locals are restored from the fields
        // saved before it.
        if (started) {
            start = offset
            target = push
            state = flingState
            logic = animatable as c31
            ns.j0(result)
        } else {
            ns.j0(result)
            val receiver = animatable as a31
            state = scope
            val onDelta = y21(state, receiver)
            val flinger = state.c
            target = targetAnimatable
            start = target.d
            val orientation = state.d
            val velocity = initialVelocity
            // Velocity along the scroll axis
            val available = state.e(if (orientation == horizontal) tf1.b(velocity) else tf1.c(velocity))
            // These values are saved before the suspending call because the locals do not survive
            // the suspension.
            animatable = state
            flingState = state
            push = target
            offset = start
            started = true
            outcome = ih0.W(flinger.b, vp(available, flinger, onDelta, null), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            logic = state
        }
        val consumed = logic.e((outcome as Number).toFloat())
        // Horizontal puts consumed in the first slot of the result, and otherwise in the second.
        // start supplies the rest.
        target.d = if (state.d == horizontal) tf1.a(start, consumed, 0f, 2) else tf1.a(start, 0f, consumed, 1)
        return Unit
    }
}
