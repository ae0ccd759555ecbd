package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(t: t9) {
    val scope: lf1 = t.a(ij1.J)

    var isRunning = false
    var currentValue = 0f
    var lastFrameTime = Long.MIN_VALUE
    var animatedValue = ZERO

    suspend fun animateToZero(
        onFrame: vc,
        afterFrame: ub
    ) {
        if (isRunning) {
            h60.c("animateToZero called while previous animation is running")
        }

        // Without a duration scale element in the context, the rate is 1.
        val durationScale = coroutineContext[p2.T] as cj0?
        val adjustmentRate = durationScale?.u() ?: 1f

        isRunning = true
        try {
            do {
                // Values within 0.01 of zero stop the per-frame loop.
                if (abs(currentValue) < 0.01f) {
                    break
                }
                jt.p(coroutineContext).c(we1(this, adjustmentRate, onFrame))
                afterFrame.a()
            } while (adjustmentRate != 0f)

            // One last frame to settle exactly on zero
            if (abs(currentValue) != 0f) {
                jt.p(coroutineContext).c(zd1(this, onFrame, 1))
                afterFrame.a()
            }
        } finally {
            // These are reset even on cancellation or failure, so a later call does not see a
            // stale running state.
            lastFrameTime = Long.MIN_VALUE
            animatedValue = ZERO
            isRunning = false
        }
    }

    companion object {
        val ZERO = v9(0f)
    }
}
