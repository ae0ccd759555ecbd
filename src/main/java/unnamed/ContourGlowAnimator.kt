package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlin.time.TimedValue

/**
 * Holds the state for the contour glow: the entrance, the counting shrink, and the per-contour
 * glow alpha and color arrays.
 */
class ContourGlowAnimator {
    @JvmField
    val contours = nu.v(ContourSet.EMPTY)
    @JvmField
    val pendingState = nu.v<Float?>(null)
    @JvmField
    val entranceProgress = nu.v<Float?>(null)
    val scaleProgress = nu.v<Float?>(null)
    @JvmField
    val activeState = nu.v<CountState?>(null)
    val scaleSpring = yq0(1f)
    @JvmField
    val easingCurve = nu.v<DistanceField?>(null)

    @JvmField
    var shader: BitmapShader? = null
    @JvmField
    var delays: FloatArray? = null

    @JvmField
    var alphaValues = IntArray(0)
    @JvmField
    var colorValues = IntArray(0)
    @JvmField
    var strokePaint: rs? = null
    @JvmField
    var fillPaint: rs? = null

    /**
     * Starts counting [balance]: stores the largest point distance as the scale
     * and resets the counting progress.
     */
    fun updateMaximum(balance: CountState) {
        val points = balance.getPointsInCrop() ?: return
        val scaling = easingCurve.value ?: return
        val maxDist = points.maxOfOrNull { collection ->
            scaling.distanceTo(collection)
        }

        // An empty crop has no maximum, so the previous scale and active state stay unchanged.
        if (maxDist == null) return

        // The maximum is used as a divisor later, so keep it above zero
        val safeDist = if (maxDist < 1e-6f) 1e-6f else maxDist

        scaleSpring.i(safeDist)

        // runAnimation compares this instance by identity before clearing, so a newer call here
        // keeps its own state.
        activeState.value = balance
        scaleProgress.value = 0f
    }

    /**
     * Runs the counting animation for [balance] and clears the counting state afterwards.
     */
    suspend fun runAnimation(balance: CountState) {
        try {
            ih0.t(0.5f) { scaleProgress.value = it }
        } finally {
            // Only clear if we haven't started another animation in the meantime
            if (activeState.value === balance) {
                scaleProgress.value = null
                activeState.value = null
            }
        }
    }

    /**
     * Measures the contours from the bitmap and updates the [contours] state.
     */
    suspend fun measureContours(
        bitmap: Bitmap,
        matte: ContourParams,
        bytesPerPixel: Float
    ) {
        val measured = ih0.W(Dispatchers.Default, ContourMeasureTask(bitmap, matte, bytesPerPixel, null)) as TimedValue<*>
        val result = measured.value as ContourSet
        val duration = measured.duration.toString()

        Log.d("CountingAnimation", "Contours glow from $result, measured in $duration")
        contours.value = result
    }

    /**
     * Returns the scale of [point] for the current entrance or counting progress.
     */
    fun computeScale(point: CountPoint): Float {
        // While a pending state is set, every point is hidden at scale 0.
        if (pendingState.value == null) {
            val maxDim = scaleProgress.value

            if (maxDim == null) {
                val entrance = entranceProgress.value
                if (entrance != null) {
                    val scaling = easingCurve.value
                    if (scaling != null) {
                        // Entrance: nearer points start first, each with an ease-out-back curve
                        val start = (entrance
                                - (1f - sqrt(1f - ns.o(scaling.distanceTo(point), 0f, 1f))) * 0.9f) / 0.3f
                        // The point has not started its entrance yet.
                        if (start <= 0f) {
                            return 0f
                        }
                        // start is capped at 1, so shifted is in [-1, 0]. Example: start 0 gives
                        // 0, start 1 gives 1, and start 0.5 (shifted -0.5) gives about 1.088,
                        // which overshoots before settling.
                        val shifted = (if (start > 1f) 1f else start) - 1f
                        return 1.70158f * shifted * shifted + (2.70158f * shifted * shifted * shifted + 1f)
                    }
                }
                // With no entrance and no counting progress, points show at full size.
                return 1f
            }

            val scaling = easingCurve.value
            if (scaling != null) {
                // Counting: a point shrinks away once the progress passes its relative distance
                val localGrowth = 1f - ns.o(
                    (maxDim - ns.o(1f - scaling.distanceTo(point) / scaleSpring.h(), 0f, 1f) * 0.3f) / 0.2f,
                    0f,
                    1f
                )
                return localGrowth * localGrowth
            }
        }
        // Reached with a pending state, or while counting before easingCurve is set.
        return 0f
    }

    /**
     * Fills [alphaValues] and [colorValues] with the per-contour alpha and glow color for [progress].
     */
    fun applyGlow(glow: ContourGlow, progress: Float, color: Long) {
        // Without delays, every breakpoint is 0. Precondition: intensities must be at least as
        // long as the breakpoints.
        val breakpoints = delays ?: FloatArray(glow.intensities.size)
        // The arrays are replaced only when the count changes. Otherwise they are overwritten in
        // place.
        if (alphaValues.size != breakpoints.size) {
            alphaValues = IntArray(breakpoints.size)
            colorValues = IntArray(breakpoints.size)
        }

        // Ease-out over the first 0.9 of progress. Example: progress 0.45 gives t 0.5, tInv 0.5,
        // tInv1 0.75. Progress 0.9 or more gives tInv1 1.
        val t = progress / 0.9f
        val tClamped = if (t > 1f) 1f else t
        val tInv = 1f - tClamped
        val tInv1 = 1f - tInv * tInv

        val fade = ns.o((progress - 0.9f) / 0.6f, 0f, 1f)

        // When fade is 0, the exponent is 1.5 and the peak is 0.65. When fade is 1, the exponent
        // is 10 and the peak is 0, so the glow is gone.
        val alphaExp = 8.5f * fade + 1.5f
        val alphaMax = (1f - fade) * 0.65f

        // The alpha byte is dropped so that each entry can supply its own alpha in the top 8 bits.
        val baseColor = w70.N(color) and 0xFFFFFF

        for (i in breakpoints.indices) {
            val alphaRatio = ns.o((tInv1 - breakpoints[i]) / 0.15f, 0f, 1f)
            // Only the alpha byte is set here. The color bits stay 0.
            alphaValues[i] = ih0.S((1f - alphaRatio) * 0.3f * 255f) shl 24

            val gOffset = Math.pow(glow.intensities[i].toDouble(), alphaExp.toDouble()).toFloat() * alphaRatio * alphaMax
            colorValues[i] = (ih0.S(gOffset * 255f) shl 24) or baseColor
        }
    }

    /** The state being animated, as the counting screen reads it. */
    @JvmField
    val displayedState = activeState

    /** [measureContours], called with the caller's continuation (a hand-written state machine). */
    fun blur(bitmap: Bitmap, matte: ContourParams, bytesPerPixel: Float, completion: Continuation<Any?>): Any? =
        suspend { measureContours(bitmap, matte, bytesPerPixel) }.startCoroutineUninterceptedOrReturn(completion)

    /** [runAnimation], called with the caller's continuation (a hand-written state machine). */
    fun accept(balance: CountState, completion: Continuation<Any?>): Any? =
        suspend { runAnimation(balance) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Clears the pending state and, when [wasListening] is set, signals [commandJob]
     * and plays the entrance animation before clearing it.
     */
    suspend fun resetWithDelay(wasListening: Boolean, commandJob: StartSignal) {
        pendingState.value = null

        if (wasListening) {
            commandJob.trigger()
            ih0.t(1.5f) { entranceProgress.value = it }
        }

        entranceProgress.value = null
    }
}
