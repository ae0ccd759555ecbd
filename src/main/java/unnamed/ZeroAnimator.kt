/*
 * Moves currentValue toward zero one frame at a time, using an AnimationSpec vectorized to one
 * dimension. Each frame reports the change through onFrame and then calls afterFrame. Callers set
 * currentValue before calling animateToZero, and isRunning rejects overlapping runs. Play time is
 * divided by the MotionDurationScale factor found in the coroutine context. When the magnitude
 * drops below 0.01, a last frame snaps the value to zero. The finally block resets the frame time,
 * velocity and flag.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class ZeroAnimator(t: AnimationSpec<Float>) {
    /**
     * Vectorized once, so every frame reuses the same spec.
     */
    val scope: VectorizedAnimationSpec<AnimationVector1D> = t.vectorize(Float.VectorConverter)

    var isRunning = false
    var currentValue = 0f
    /**
     * Long.MIN_VALUE means no frame has been seen, so the first frame uses its own time and gets a
     * play time of 0.
     */
    var lastFrameTime = Long.MIN_VALUE
    /**
     * Velocity carried from frame to frame, starting at zero.
     */
    var animatedValue = ZERO

    suspend fun animateToZero(
        onFrame: (Float) -> Unit,
        afterFrame: () -> Unit
    ) {
        if (isRunning) {
            Errors.illegalState("animateToZero called while previous animation is running")
        }

        val durationScale = coroutineContext[MotionDurationScale]
        val adjustmentRate = durationScale?.scaleFactor ?: 1f

        isRunning = true
        try {
            do {
                if (abs(currentValue) < 0.01f) {
                    break
                }
                withFrameNanos { frameTime ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        lastFrameTime = frameTime
                    }
                    val vectorizedValue = AnimationVector1D(currentValue)
                    // Elapsed since the previous frame; for example, frames 16_000_000 ns apart at
                    // a scale of 2 give 8_000_000.
                    val playTime = ((frameTime - lastFrameTime) / adjustmentRate).roundToLong()
                    // Each frame restarts the spec from currentValue, so play time counts only
                    // since the last frame.
                    val newValue = scope.getValueFromNanos(playTime, vectorizedValue, ZERO, animatedValue).value
                    animatedValue = scope.getVelocityFromNanos(playTime, vectorizedValue, ZERO, animatedValue)
                    lastFrameTime = frameTime
                    // For example, moving from 10 to 7 reports a delta of 3.
                    val delta = currentValue - newValue
                    currentValue = newValue
                    onFrame(delta)
                }
                // With a scale factor of 0 the loop runs once, and then the settle frame follows.
                afterFrame()
            } while (adjustmentRate != 0f)

            // One last frame to settle exactly on zero
            if (abs(currentValue) != 0f) {
                // Hands the whole remainder to onFrame so the total reported change equals the
                // starting value.
                withFrameNanos {
                    onFrame(currentValue)
                    currentValue = 0f
                }
                afterFrame()
            }
        } finally {
            // Runs on cancellation too, so a later call starts with no stale time or velocity.
            lastFrameTime = Long.MIN_VALUE
            animatedValue = ZERO
            isRunning = false
        }
    }

    companion object {
        val ZERO = AnimationVector1D(0f)
    }
}
