/*
 * Converts between the spaces of the counting canvas: image pixels, canvas pixels and the user's
 * zoom over the fitted photo. ImageLayout maps image pixels onto the canvas and back,
 * CountGeometry and ElementGeometry place image rectangles with it, and ViewTransform keeps the
 * pinch and pan on top. CropHandle and spannedArea turn drags into crops that stay inside the
 * image, and spannedArea orders its two points so that a drag in any direction works. Offsets and
 * sizes travel as packed Longs.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * The first float's raw bits go in the high 32 bits and the second's in the low 32; the mask stops
 * a negative second float's sign from filling the high half.
 */
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

private fun unpackFirst(packed: Long) = Float.fromBits((packed shr 32).toInt())

private fun unpackSecond(packed: Long) = Float.fromBits(packed.toInt())

/** The user's zoom and pan over the fitted photo: a point p of the fitted view shows at p * scale + offset (view pixels). */
class ViewTransform(@JvmField val scale: Float, @JvmField val offsetX: Float, @JvmField val offsetY: Float) {
    /** This transform zoomed by [zoom] about [centroid] and moved by [pan] (packed Offsets, view pixels). */
    fun applyGesture(centroid: Long, pan: Long, zoom: Float): ViewTransform {
        val x = unpackFirst(centroid)
        val y = unpackSecond(centroid)
        // Zooming keeps the centroid fixed on screen. With scale 1, offset 0, centroid x 100 and
        // zoom 2, the result is scale 2 and offsetX -100, so fitted x 100 still shows at 200 - 100
        // = 100; the pan is added after that.
        return ViewTransform(scale * zoom, (offsetX - x) * zoom + x + unpackFirst(pan), (offsetY - y) * zoom + y + unpackSecond(pan))
    }

    /** On the way back to the fitted view: [t] 0 is this transform, 1 the fitted view. */
    fun towardsFit(t: Float) = ViewTransform(scale + (1f - scale) * t, offsetX * (1f - t), offsetY * (1f - t))

    companion object {
        // towardsFit reaches exactly this transform at t 1. From scale 3, t 0.5 gives scale 2 and
        // halves both offsets.
        @JvmField val FIT = ViewTransform(1f, 0f, 0f)
    }
}

/** Where the photo shows: image pixel (x, y) at (left + x * factor, top + y * factor) of the canvas, whose [size] (a packed IntSize) it keeps. */
data class ImageLayout(@JvmField val size: Long, @JvmField val left: Float, @JvmField val top: Float, @JvmField val factor: Float) {
    /**
     * The inverse of the layout: with left 20 and factor 0.5, canvas x 70 maps to image x 100. A
     * zero factor gives infinite or NaN coordinates.
     */
    fun toImage(offset: Offset) = CountPoint((offset.x - left) / factor, (offset.y - top) / factor)
}

/** A rectangle in canvas pixels; [topLeft] and [size] are packed as Compose packs an Offset and a Size. */
class ViewRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun topLeft() = packFloats(left, top)

    fun size() = packFloats(right - left, bottom - top)
}

/**
 * mapToView scales each side by factor and shifts it by left or top, so with factor 0.5 and left
 * 20, image x 100 lands at canvas x 70.
 */
object CountGeometry {
    /** [rect] (image pixels) where [layout] shows it. */
    @JvmStatic
    fun mapToView(rect: Area, layout: ImageLayout) = ViewRect(
        layout.left + rect.left * layout.factor, layout.top + rect.top * layout.factor,
        layout.left + rect.right * layout.factor, layout.top + rect.bottom * layout.factor,
    )

    /** The outline of [rect], to clip [scope]'s drawing to. */
    @JvmStatic
    fun clipPathFor(scope: DrawScope, rect: ViewRect) = PathHandle(Path().apply { addRect(Rect(rect.left, rect.top, rect.right, rect.bottom)) })
}

/** A rectangle of the photo (image pixels) whose place on the canvas the counting effects follow. */
class TrackedElement(@JvmField val area: Area)

/** Where the photo shows (an [ImageLayout]), as the counting effects read it. */
class Coordinates(@JvmField val layout: ImageLayout)

object ElementGeometry {
    /** Where [coordinates] show [element]. */
    @JvmStatic
    fun boundsIn(element: TrackedElement, coordinates: Coordinates) = CountGeometry.mapToView(element.area, coordinates.layout)
}

/** The crop at the start of a crop drag. */
data class CropBounds(@JvmField val area: Area)

/** The photo's layout on the canvas as BitmapBlurLambda reads it. */
typealias ArcMotionState = ImageLayout
typealias PathMotionState = androidx.compose.runtime.State<ImageLayout?>

object ShaderMatrices {
    /** Stretches [shader]'s [columns] x [rows] texels over [bounds]. */
    @JvmStatic
    fun fitToBounds(shader: Shader, columns: Int, rows: Int, bounds: ViewRect) {
        val matrix = Matrix()
        // Each texel spans the bounds' size divided by the texel count, so 4 columns over 200 px
        // make 50 px each. The translation is applied after the scale, so it is not scaled.
        matrix.setScale((bounds.right - bounds.left) / columns, (bounds.bottom - bounds.top) / rows)
        matrix.postTranslate(bounds.left, bounds.top)
        shader.setLocalMatrix(matrix)
    }
}

/** An edit of the photo that a drag on the canvas makes. */
interface ImageEdit

/** A corner of the crop, which a drag moves. */
enum class CropHandle(private val left: Boolean, private val top: Boolean) {
    /**
     * Each corner records which sides it moves. moved clamps a moved side between the image edge
     * and the opposite side less least: TopLeft on (10, 10, 100, 100) with least 5 stops left at 0
     * for dx -20 and at 95 for dx 200.
     */
    TopLeft(true, true), TopRight(false, true), BottomLeft(true, false), BottomRight(false, false);

    /** [from] with this corner moved by ([dx], [dy]) image pixels, inside [width] x [height] and at least [least] wide and high. */
    fun moved(from: Area, dx: Float, dy: Float, width: Float, height: Float, least: Float): Area = Area(
        if (left) (from.left + dx).coerceIn(0f, from.right - least) else from.left,
        if (top) (from.top + dy).coerceIn(0f, from.bottom - least) else from.top,
        if (left) from.right else (from.right + dx).coerceIn(from.left + least, width),
        if (top) from.bottom else (from.bottom + dy).coerceIn(from.top + least, height),
    )

    companion object {
        /** The handle of [crop] that [layout] shows within [reach] canvas pixels of [position], the nearest one; null if none is. */
        @JvmStatic
        fun at(crop: Area, layout: ImageLayout, position: Offset, reach: Float): CropHandle? {
            val rect = CountGeometry.mapToView(crop, layout)
            // A corner qualifies if it lies inside a square of half-side reach around the finger;
            // the nearest by straight-line distance then wins. Ties keep the first corner in
            // declaration order, and no qualifying corner gives null.
            return entries.filter { abs((if (it.left) rect.left else rect.right) - position.x) <= reach && abs((if (it.top) rect.top else rect.bottom) - position.y) <= reach }
                .minByOrNull { hypot((if (it.left) rect.left else rect.right) - position.x, (if (it.top) rect.top else rect.bottom) - position.y) }
        }
    }
}

/** The rectangle spanned by [a] and [b], inside [width] x [height] (image pixels). */
fun spannedArea(a: CountPoint, b: CountPoint, width: Float, height: Float) = Area(
    max(min(a.x, b.x), 0f), max(min(a.y, b.y), 0f), min(max(a.x, b.x), width), min(max(a.y, b.y), height),
)
