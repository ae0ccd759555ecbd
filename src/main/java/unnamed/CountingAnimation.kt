/*
 * Drives the counting animations frame by frame and prepares their inputs. runUntilDone feeds
 * elapsed seconds to per-frame actions: AnimationTask pushes time into the glow animator and ticks
 * haptics once per ring, and TargetAction eases the view back to the fitted photo. EntrySnapshot
 * turns a heatmap, exemplar and crop into normalised wave delays, and ContourMeasureTask samples a
 * bitmap's luma gradients to choose the contour shader's thresholds. The type aliases give these
 * types the names other files use.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RuntimeShader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

/**
 * The frame loop of the counting animations: calls [block] once a frame with the seconds since the
 * first frame, and a last time with [seconds] once they have passed. With an infinite limit it runs
 * until it is cancelled.
 */
suspend fun runUntilDone(seconds: Float, block: (Float) -> Unit) {
    // The first frame's timestamp is the zero point, so block first sees exactly 0 and later calls
    // see time since that frame.
    val start = withFrameNanos { it }
    var elapsed = 0f
    while (elapsed < seconds) {
        block(elapsed)
        // Each step suspends until the next frame. A 1.0 s limit with 16 ms frames calls block
        // about 63 times below 1 and then once more with exactly 1.0, so the end state is always
        // drawn.
        elapsed = withFrameNanos { (it - start) / 1e9f }
    }
    block(seconds)
}

/**
 * One frame of the counting glow (kind 3, the only kind): the elapsed seconds become the animator's
 * pendingState, and [signal] ticks each time the contour shader sends off a new ring of light (every
 * 1.8 s, its period).
 */
class AnimationTask(
    private val source: ContourGlowAnimator,
    private val counter: Counter,
    private val signal: ProgressHandler,
    private val kind: Byte,
) : (Float) -> Unit {
    override fun invoke(elapsed: Float) {
        source.pendingState.value = elapsed
        // Ring n starts at n * 1.8 s, so the first frame past 3.6 s raises the counter to 2 and
        // ticks once. Frames within the same ring do nothing, and a frame that jumps two rings
        // ticks only once.
        val ring = (elapsed / 1.8f).toInt()
        if (ring > counter.count) {
            counter.count = ring
            signal.trigger()
        }
    }
}

/** The haptic feedback of the counting: kind 0 a light tick while the glow runs, kind 1 the confirmation when the points appear. */
class ProgressHandler(private val haptics: HapticFeedback, private val kind: Byte) {
    fun trigger() {
        haptics.performHapticFeedback(if (kind.toInt() == 0) HapticFeedbackType.SegmentTick else HapticFeedbackType.Confirm)
    }
}

/** One frame of the view's way back to the fitted photo (kind 11, the only kind): from [start], eased out over the first second. */
class TargetAction(
    private val start: ViewTransform,
    private val state: MutableState<ViewTransform?>,
    private val kind: Byte,
) : (Float) -> Unit {
    override fun invoke(elapsed: Float) {
        // left is the unfinished share of the first second, and 1 - left cubed eases out: at 0.5 s
        // the view is 1 - 0.125 = 0.875 of the way, and past 1 s it stays at the fit.
        val left = 1f - elapsed.coerceIn(0f, 1f)
        state.value = start.towardsFit(1f - left * left * left)
    }
}

/** What the glow of a count is drawn from: the heatmap of the count, the exemplar and the crop (image pixels). */
class GlowInput(@JvmField val heatmap: Heatmap, @JvmField val exemplar: Area, @JvmField val crop: Area)

/** The grid of a heatmap: [rows] x [columns] cells stretched over [payload] (a [TrackedElement], image pixels). */
class SizedEntry(@JvmField val rows: Int, @JvmField val columns: Int, @JvmField val payload: Any)

/**
 * The distance field (DistanceField to ContourGlowAnimator): how far the wave from the exemplar has to
 * run to each place, as a fraction (0..1) of the way to the crop's farthest corner (the reach of the
 * shaders): [delays] for the centre of each cell of the heatmap grid [entry] (row by row), [distanceTo]
 * for any point (image pixels).
 */
class EntrySnapshot(@JvmField val input: GlowInput) {
    private val heatmap: Heatmap = input.heatmap
    /**
     * One grid row per heatmap row and one column per heatmap column, stretched over the heatmap's
     * bounds.
     */
    @JvmField val entry = SizedEntry(heatmap.height, heatmap.width, TrackedElement(heatmap.bounds))
    private val reach: Float
    @JvmField val delays: FloatArray

    init {
        val crop = input.crop
        // The reach is the distance from the exemplar to the crop's farthest corner. It is floored
        // at 1e-6 so the divisions below never divide by zero when the exemplar covers the whole
        // crop.
        reach = max(
            max(fromExemplar(crop.left, crop.top), fromExemplar(crop.right, crop.top)),
            max(fromExemplar(crop.left, crop.bottom), fromExemplar(crop.right, crop.bottom)),
        ).coerceAtLeast(1e-6f)
        val bounds = heatmap.bounds
        val cellWidth = (bounds.right - bounds.left) / heatmap.width
        val cellHeight = (bounds.bottom - bounds.top) / heatmap.height
        // A cell's delay is its centre's distance from the exemplar over the reach, clamped to
        // 0..1: a cell 30 pixels away with a reach of 300 waits 0.1 of the wave. Cells outside the
        // crop clamp to 1.
        delays = FloatArray(heatmap.width * heatmap.height) { i ->
            fromExemplar(bounds.left + (i % heatmap.width + 0.5f) * cellWidth, bounds.top + (i / heatmap.width + 0.5f) * cellHeight)
                .div(reach).coerceIn(0f, 1f)
        }
    }

    /** How far [point] (a CountPoint) lies from the exemplar's nearest edge, as a fraction of the reach; 0 inside it. */
    fun distanceTo(point: Any?): Float = (fromExemplar((point as CountPoint).x, point.y) / reach).coerceIn(0f, 1f)

    private fun fromExemplar(x: Float, y: Float): Float {
        val exemplar = input.exemplar
        // Each axis contributes how far the point lies outside the box on that side, or 0 within
        // its span. A point 3 pixels right of the box and 4 below it is therefore 5 away.
        return hypot(max(max(exemplar.left - x, x - exemplar.right), 0f), max(max(exemplar.top - y, y - exemplar.bottom), 0f))
    }
}

/**
 * The contour set (ContourSet to ContourGlowAnimator): the brightness changes (luma difference across
 * twice the spacing) from which on the contour shader lets a pixel glow ([first]) and fully ([second]).
 */
class ContourSpec(@JvmField val first: Float, @JvmField val second: Float) {
    override fun toString() = "ContourSet(first=$first, second=$second)"

    companion object {
        /** Before anything is measured: above any change that luma in 0..1 can make, so nothing glows. */
        @JvmField val EMPTY = ContourSpec(2f, 3f)
    }
}

/** Which share of the photo's brightness changes glows: from quantile [start] on, fully from quantile [full]. */
class ContourParams(@JvmField val start: Float, @JvmField val full: Float)

/**
 * Measures the [ContourSet] of [bitmap] as the contour shader sees it: the luma change across one
 * spacing on either side (1 / [spacingsPerPixel] image pixels) on a grid of about 40 000 places, and
 * the [params] quantiles of it; timed. The tree hands it a null completion, which it needs not.
 */
class ContourMeasureTask(
    private val bitmap: Bitmap,
    private val params: ContourParams,
    private val spacingsPerPixel: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> TimedValue<ContourSet> {
    override suspend fun invoke(scope: CoroutineScope): TimedValue<ContourSet> = measureTimedValue {
        // spacingsPerPixel 0.25 gives a spacing of 4 pixels. The spacing is floored at 1, so the
        // samples on either side never coincide.
        val spacing = max(1, (1f / spacingsPerPixel).roundToInt())
        val width = bitmap.width
        val height = bitmap.height
        // The step keeps roughly 40 000 samples: a 4000 x 3000 photo gives sqrt(300), cut to 17,
        // so about 235 x 176 places.
        val step = max(1, sqrt(width.toDouble() * height / 40000.0).toInt())
        val changes = ArrayList<Float>()
        // Both loops skip a spacing-wide border so the central differences never read outside the
        // bitmap. A bitmap no bigger than twice the spacing yields no samples.
        for (y in spacing until height - spacing step step) {
            for (x in spacing until width - spacing step step) {
                val gx = luma(x + spacing, y) - luma(x - spacing, y)
                val gy = luma(x, y + spacing) - luma(x, y - spacing)
                // Each component lies in -1..1, so the magnitude is at most sqrt(2), below EMPTY's
                // thresholds.
                changes.add(hypot(gx, gy))
            }
        }
        if (changes.isEmpty()) {
            ContourSet.EMPTY
        } else {
            changes.sort()
            // Quantiles are read by index into the sorted list: with 40 000 samples and start 0.8,
            // first is element 31 999.
            val first = changes[((changes.size - 1) * params.start).toInt()]
            // The full threshold stays at least 1e-3 above the first, so the shader's ramp between
            // them has width even on a flat photo.
            ContourSet(first, max(changes[((changes.size - 1) * params.full).toInt()], first + 1e-3f))
        }
    }

    private fun luma(x: Int, y: Int): Float {
        val color = bitmap.getPixel(x, y)
        // Rec. 601 luma weights on 0..255 channels, scaled to 0..1.
        return (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f
    }
}

/** A RuntimeShader kept across frames (API 33+): kind 1 the contour shader of the counting glow, kind 0 the ripple of the entrance. */
class ShaderHolder(kind: Byte) {
    /**
     * Any kind other than 1 builds the ripple shader. It is created once in the constructor, so
     * the holder keeps the same shader object for its life.
     */
    @JvmField val builder: RuntimeShader = if (kind.toInt() == 1) ShaderFactory.createContourShader() else ShaderFactory.createRippleShader()
}

/** The Kotlin files' names for the types above and for what they stand for. */
typealias DistanceField = EntrySnapshot
typealias ContourSet = ContourSpec
typealias rs = ShaderHolder
typealias StartSignal = ProgressHandler
typealias StateConsumer = ContourGlowAnimator
/**
 * ContourGlow and GlowExtra both name Heatmap, so values under either name are interchangeable.
 */
typealias ContourGlow = Heatmap
typealias GlowExtra = Heatmap
typealias TargetItem = ViewTransform
typealias BooleanStateRef = MutableState<Boolean>
typealias HandlerCallback = HapticFeedback

/** The frame loop [runUntilDone] under ToggleCoroutine's name for it. */
object Effects {
    /**
     * Only forwards the call, so the final call at the limit and the cancellation behave as in
     * runUntilDone.
     */
    suspend fun run(seconds: Float, block: (Float) -> Unit) = runUntilDone(seconds, block)
}
