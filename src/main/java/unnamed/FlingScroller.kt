/*
 * Smooth scrolling driven by pointer scroll events. `shouldConsumeDrag` sums the scroll deltas of
 * an event, scales them by the platform scroll factors, and queues a `ScrollDelta` on `channel`
 * when the content can move that way. `fling` then drains `channel`, feeds both axis velocity
 * trackers, and runs an animation toward the accumulated target. It finishes by passing a release
 * velocity to `onScrollStopped`. While the animation runs, `awaitTargetUpdate`/`awaitNextDelta`
 * and `pollTargetUpdate` fold newly queued deltas into the shared `deltaRef`/`targetRef` holders,
 * so the running animation follows the new target.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D as AxisVelocityTracker
import androidx.compose.ui.unit.Density as Dp
import kotlinx.coroutines.Job as FlingMotion
import unnamed.MouseWheelScrollState as ScopedFlowTask
import unnamed.VelocityHelpers as Helpers

class FlingScroller(
    scrollState: ScrollState,
    config: ScrollConfig,
    onScrollStopped: ExportRequests,
    dp: Dp,
) : ScopedFlowTask(scrollState, onScrollStopped, dp) {

    @JvmField
    var flingMotion: FlingMotion? = null

    @JvmField
    val view: ScrollConfig = config

    /**
     * The queue between the event side (`shouldConsumeDrag`, which calls `trySend`) and the
     * animation side (`drainChannel` and the await and poll helpers).
     */
    @JvmField
    val channel: Channel = Channels.create(Int.MAX_VALUE, 6, null)

    /**
     * Moves `f` along the axis, reversed if needed, as an offset. It performs that scroll through
     * the target's nested scope with source 1 and converts the consumed offset back to a reversed
     * axis float.
     */
    fun convertVelocity(a: ScrollingScope, f: Float): Float {
        val logic = scope
        val offset = logic.toOffset(logic.reverseIfNeeded(f))
        val target = a.logic
        return logic.toFloat(logic.reverseOffsetIfNeeded(target.performScroll(target.nestedScope, offset, 1)))
    }

    /**
     * `f` reaches the animation as its max step and `i` as its step divisor. `i` also caps the
     * fallback speed below. Nothing is reported to `onScrollStopped` if the merged delta is
     * negligible.
     */
    suspend fun fling(scrollState: ScrollState, delta: ScrollDelta, f: Float, i: Float) {
        val trackers = velocityTrackers
        val deltaRef = ObjectRef()
        deltaRef.element = delta
        val time = delta.timeMillis
        // `value` holds x in its high 32 bits and y in its low 32 bits. The first tracker records
        // x and the second records y, both at the delta's time.
        val value = delta.value
        (trackers.first as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value shr 32).toInt()))
        (trackers.second as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
        // Deltas queued since this one was sent are merged in, so the animation starts toward
        // their combined target.
        val pending = drainChannel(channel)
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingValue = pending.value
            (trackers.first as AxisVelocityTracker).addDataPoint(pendingTime, Float.fromBits((pendingValue shr 32).toInt()))
            (trackers.second as AxisVelocityTracker).addDataPoint(pendingTime, Float.fromBits((pendingValue and 0xffffffffL).toInt()))
            deltaRef.element = (deltaRef.element as ScrollDelta).plus(pending)
        }
        val targetRef = FloatRef()
        // Axis component of the merged delta after reversal. For example, a vertical delta of (0,
        // 120) gives 120, or -120 when reversed.
        targetRef.element = scrollState.toFloat(scrollState.reverseOffsetIfNeeded((deltaRef.element as ScrollDelta).value))
        if (Utils.isNegligible(targetRef.element)) {
            return
        }
        val animationRef = ObjectRef()
        // Kept in a holder so the animation and `awaitNextDelta` can swap in fresh animation state
        // for a new target.
        animationRef.element = CoroutineUtils.animationState(0.0f, 30)
        // Suspends until the animation block ends. The block reads and updates `targetRef`,
        // `deltaRef` and `animationRef` while it runs.
        runScroll(AnimateDeltaLambda(targetRef, animationRef, deltaRef, f, this, i, scrollState, null))
        // Velocity uncapped (`Float.MAX_VALUE`) from both trackers, packed as x and y.
        var velocity = Helpers.velocity(
            (trackers.first as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (trackers.second as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped by [i].
            val speed = Math.min(Math.abs(targetRef.element) / 100.0f, i)
            val axisVelocity = scrollState.reverseIfNeeded(Math.signum(targetRef.element)) * speed * 1000.0f
            // A zero target gives a zero speed, so the release velocity stays 0.
            if (axisVelocity == 0.0f) {
                velocity = 0L
            } else {
                // Puts the derived speed on the scroll's own axis and leaves the other component
                // at 0.
                velocity = if (scrollState.orientation == Orientation.Horizontal) {
                    Helpers.velocity(axisVelocity, 0.0f)
                } else {
                    Helpers.velocity(0.0f, axisVelocity)
                }
            }
        }
        onScrollStopped.invoke(Velocity(velocity))
    }

    fun shouldConsumeDrag(event: PointerEvent): Boolean {
        val configuration = view.viewConfiguration as ViewConfiguration
        // Both factors are negated, so a wheel delta of 1 with a factor of 64 becomes a scroll
        // offset of -64 on that axis.
        val verticalFactor = -configuration.scaledVerticalScrollFactor
        val horizontalFactor = -configuration.scaledHorizontalScrollFactor
        val changes = event.changes
        var sum = Offset(0L)
        val size = changes.size
        var consume = false
        var index = 0
        var packed: Long
        // `packed` is read before the bounds check, so after the loop it holds the full sum. With
        // no changes it stays the zero offset.
        while (true) {
            packed = sum.packedValue
            if (index >= size) {
                break
            }
            val next = Offset.plus(packed, (changes[index] as PointerChange).scrollDelta)
            sum = Offset(next)
            index++
        }
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x and y as an offset in the same high/low layout.
        val scrollDelta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = scope
        val axisDelta = logic.axisValue(logic.reverseOffsetIfNeeded(scrollDelta))
        // A zero axis delta leaves `consume` false, so nothing is queued and the result falls back
        // to `isScrolling`.
        if (axisDelta != 0.0f) {
            val state = logic.scrollableState
            // Positive deltas need room to scroll forward and negative ones room to scroll
            // backward. At either edge the event is not consumed.
            consume = if (axisDelta > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (consume) {
            // Stamped with the first change's uptime and queued with `immediate` set to false.
            val delta = ScrollDelta(scrollDelta, (CollectionUtils.first(event.changes) as PointerChange).uptimeMillis, false)
            // Consumed only if the delta was accepted by `channel`.
            return channel.trySend(delta).isSuccess
        }
        // Not consumed here, so the answer is whether a scroll is still running.
        return isScrolling
    }

    /** awaitNextDelta on this scroller, in the form offsetAnimationCoroutine calls it. */
    suspend fun awaitTargetUpdate(deltaRef: ObjectRef, targetRef: FloatRef, scrollState: ScrollState, animationRef: ObjectRef, timeoutMillis: Long): Boolean =
        awaitNextDelta(this, deltaRef, targetRef, scrollState, animationRef, timeoutMillis)

    /**
     * Adds the deltas queued meanwhile to the running scroll and retargets it; returns whether any
     * arrived.
     */
    fun pollTargetUpdate(deltaRef: ObjectRef, targetRef: FloatRef, logic: ScrollState): Boolean {
        // The non-suspending counterpart of `awaitNextDelta`. With nothing queued, it returns
        // false without touching the holders.
        val next = drainChannel(channel) ?: return false
        velocityTrackers.first.addDataPoint(next.timeMillis, Float.fromBits((next.value shr 32).toInt()))
        velocityTrackers.second.addDataPoint(next.timeMillis, Float.fromBits((next.value and 0xffffffffL).toInt()))
        // Adds to the running delta rather than replacing it, so the target keeps growing with
        // each wheel step.
        val delta = (deltaRef.element as ScrollDelta).plus(next)
        deltaRef.element = delta
        targetRef.element = logic.toFloat(logic.reverseOffsetIfNeeded(delta.value))
        return true
    }

    companion object {
        /**
         * Waits up to `timeoutMillis` for the next queued delta. It then starts a new segment: the
         * delta and target are replaced, the animation state is reset and the trackers are fed. It
         * returns whether that new target is worth animating.
         */
        @JvmStatic
        suspend fun awaitNextDelta(
            logic: FlingScroller,
            deltaRef: ObjectRef,
            targetRef: FloatRef,
            scrollState: ScrollState,
            animationRef: ObjectRef,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once, without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            // Runs `SuspendLambda2` variant 8, which reads from this scroller's channel. A timeout
            // yields null.
            val next = Utils.withTimeoutOrNull(timeoutMillis, SuspendLambda2(logic, null, 8)) as ScrollDelta?
            val hasTarget: Boolean
            if (next != null) {
                val immediate = (deltaRef.element as ScrollDelta).immediate
                val value = next.value
                val timeMillis = next.timeMillis
                // Replaces the delta instead of adding to it, but keeps the previous delta's
                // `immediate` flag.
                deltaRef.element = ScrollDelta(value, timeMillis, immediate)
                targetRef.element = scrollState.axisValue(scrollState.reverseOffsetIfNeeded(value))
                // A fresh animation state so the animation restarts toward the new target.
                animationRef.element = CoroutineUtils.animationState(0.0f, 30)
                val trackers = logic.velocityTrackers
                val time = next.timeMillis
                val offset = next.value
                (trackers.first as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset shr 32).toInt()))
                (trackers.second as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
                // A negligible new target counts as no target, even though the holders have
                // already been updated.
                hasTarget = !Utils.isNegligible(targetRef.element)
            } else {
                hasTarget = false
            }
            return hasTarget
        }

        /** Sums up all deltas already waiting in [channel], or returns null if there are none. */
        @JvmStatic
        fun drainChannel(channel: Channel): ScrollDelta? {
            // Polls without waiting, so the loop below sees only deltas already queued.
            val poller = ChannelPoller(channel, 0)
            var total: ScrollDelta? = null
            val iterator = CoroutineBuilders.iterator(SequenceBuilderLambda(poller, null))
            while (iterator.hasNext()) {
                var delta = iterator.next() as ScrollDelta
                // Folds the deltas in arrival order with `plus`. For example, (0, 10) then (0, 5)
                // are combined into one delta, and a single delta is returned as is.
                if (total != null) {
                    delta = total.plus(delta)
                }
                total = delta
            }
            return total
        }
    }
}

/** MouseWheelScrollingLogic's animation block of a fling: offsetAnimationCoroutine in the scroll's scope. */
fun AnimateDeltaLambda(
    targetRef: FloatRef,
    animationRef: ObjectRef,
    deltaRef: ObjectRef,
    maxStep: Float,
    scroller: FlingScroller,
    stepDivisor: Float,
    logic: ScrollLogic,
    completion: Any?,
): suspend ScrollingScope.() -> Unit = {
    offsetAnimationCoroutine(this, targetRef, animationRef, deltaRef, maxStep, scroller, stepDivisor, logic)
}
