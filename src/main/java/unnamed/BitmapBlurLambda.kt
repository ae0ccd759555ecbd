/*
 * Computes a blur radius for a bitmap and hands the blur to `blurrer`, but only when `enabled` is
 * true and `state` holds an `ArcMotionState`. The radius is the state's size scaled against the
 * bitmap's pixel size and `density`, then divided by `direction`'s value. `invoke` builds a fresh
 * copy through `create`, which carries every captured field over, and runs its body with `Unit`.
 * The body suspends at most once, at `blurrer.blur`. `started` tells a first entry apart from a
 * resumption.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import unnamed.BoxedDp as Dp
import unnamed.ContourParams as Shape
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BitmapBlurLambda(
    @JvmField val enabled: Boolean,
    @JvmField val bitmap: Bitmap,
    @JvmField val density: Density,
    @JvmField val blurrer: ContourGlowAnimator,
    @JvmField val shape: Shape,
    @JvmField val direction: Dp,
    @JvmField val state: PathMotionState,
    completion: Continuation?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Set just before `blur` is called, so that when `blur` resumes this continuation the body
     * only checks the result instead of blurring again.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (create(continuation as Continuation, coroutineScope) as BitmapBlurLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val direction = this.direction
        val state = this.state
        return BitmapBlurLambda(enabled, bitmap, density, blurrer, shape, direction, state, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // A null state or a disabled lambda skips the blur entirely, and the body finishes
            // with `Unit`.
            val value = state.value as ArcMotionState?
            if (enabled && value != null) {
                val size = value.size
                val bitmap = this.bitmap
                val width = bitmap.width.toFloat()
                val height = bitmap.height.toFloat()
                // Packs width and height into one long, width's float bits high and height's low.
                // For example, a 200×100 bitmap packs 200f above 100f, the same layout the other
                // packed sizes and offsets here are read with.
                val bitmapSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                // The scale factor compares the state's size with the bitmap size under `density`.
                // Dividing by `direction.value()` turns it into the radius passed to `blur`.
                val radius = Helpers.scaleFactor(size, bitmapSize, density).factor / direction.value()
                this.started = true
                val outcome = blurrer.blur(bitmap, shape, radius, this)
                val suspended = COROUTINE_SUSPENDED
                // Only a suspended `blur` returns the marker. Otherwise the blur finished in place
                // and the body returns `Unit` at once.
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
