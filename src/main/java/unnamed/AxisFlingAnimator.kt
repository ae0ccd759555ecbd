/*
 * Runs a fling along the scroll axis of a ScrollLogic as a two-argument suspend block that can be
 * resumed. invoke builds a fresh copy through create and runs its invokeSuspend. On the first
 * pass, the start is read from targetAnimatable.d. The orientation-dependent tf1 result of
 * initialVelocity goes through state.e, and ih0.W is started with a FlingDecayBlock driving a
 * ReverseScrollScope. Whether that finishes at once or resumes later, its result goes through
 * logic.e and is written back into target.d together with the saved start.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

class AxisFlingAnimator(
    val scope: ScrollLogic,
    val targetAnimatable: Ref.LongRef,
    val initialVelocity: Long,
    completion: Continuation?
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * flingState, push and offset keep the state, target ref and start value across a suspension,
     * because locals are lost when COROUTINE_SUSPENDED is returned.
     */
    lateinit var flingState: ScrollLogic
    lateinit var push: Ref.LongRef
    var offset = 0L
    /**
     * Set before ih0.W is called, so a resumed call takes the first branch and does not start the
     * fling a second time.
     */
    var started = false
    /**
     * Before the first run this holds the ScrollingScope receiver. After that it holds the
     * ScrollLogic state, which the resumed branch casts back.
     */
    var animatable: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val receiver = o as ScrollingScope
        // Each invoke runs a new copy, so this instance's saved fields are never shared between
        // runs.
        return (create(o1 as Continuation, receiver) as AxisFlingAnimator).invokeSuspend(Unit)
    }

    /**
     * The receiver passed to create is kept in animatable and cast to ScrollingScope on the first call to invokeSuspend.
     */
    override fun create(completion: Continuation?, receiver: Any?): Continuation {
        val copy = AxisFlingAnimator(scope, targetAnimatable, initialVelocity, completion)
        copy.animatable = receiver
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val horizontal = Orientation.Horizontal
        var outcome = result
        val start: Long
        val target: Ref.LongRef
        val state: ScrollLogic
        val logic: ScrollLogic
        if (started) {
            start = offset
            target = push
            state = flingState
            logic = animatable as ScrollLogic
            ns.j0(result)
        } else {
            ns.j0(result)
            val receiver = animatable as ScrollingScope
            state = scope
            val onDelta = ReverseScrollScope(state, receiver)
            val flinger = state.c
            target = targetAnimatable
            // Captured before the fling so the final write can combine it with the consumed
            // amount.
            start = target.d
            val orientation = state.d
            val velocity = initialVelocity
            // Velocity along the scroll axis
            val available = state.e(if (orientation == horizontal) tf1.b(velocity) else tf1.c(velocity))
            // All of these are stored before ih0.W, which may return COROUTINE_SUSPENDED; the
            // started branch reads them back on resumption.
            animatable = state
            flingState = state
            push = target
            offset = start
            started = true
            outcome = ih0.W(flinger.b, FlingDecayBlock(available, flinger, onDelta, null), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            logic = state
        }
        // Whichever path got here, the fling outcome must be a Number.
        val consumed = logic.e((outcome as Number).toFloat())
        // Horizontal passes consumed as tf1.a's second argument with 0f third, vertical the
        // reverse, each with its own final flag.
        target.d = if (state.d == horizontal) tf1.a(start, consumed, 0f, 2) else tf1.a(start, 0f, consumed, 1)
        return Unit
    }
}
