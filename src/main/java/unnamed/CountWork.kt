/*
 * Turns a cropped photo and an exemplar box into counted objects. invoke shifts the exemplar into
 * the bitmap's pixel frame, asks the similarity model for a heatmap over the crop's bounds, and
 * times the whole run with measureTimedValue. objects then keeps the local maxima at or above the
 * threshold, strongest first. It drops any peak within the exemplar's half size of a stronger kept
 * one and gives each kept peak an exemplar-sized box centred on its cell.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.max
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineScope

/** CountTask's names for the rectangle in image pixels and for the view model. */
typealias CountRegion = Area
typealias CountViewModel = CountingViewModel

/** One counted object: its region in image pixels and how sure the count is of it (0..1). */
data class CountObject(val region: Area, val confidence: Float)

/** The objects found, and the model's similarity map they were found in. */
data class CountResult(val objects: List<CountObject>, val mode: Heatmap)

/**
 * Counts the objects of [croppedBitmap] (the photo cut to [crop]) that look like [exemplar]: one object, at the
 * exemplar's size, per peak of the model's similarity map above [THRESHOLD]. Rectangles are in image pixels.
 * The call site writes it in the lambda-class shape; [completion] and [kind] (always 0) carry nothing.
 */
class CountWork(
    private val model: SimilarityModel,
    private val croppedBitmap: Bitmap,
    private val exemplar: Area,
    private val crop: Area,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> TimedValue<CountResult> {

    override suspend fun invoke(scope: CoroutineScope): TimedValue<CountResult> = measureTimedValue {
        // The cropped bitmap starts at the crop's first whole pixel inside the image.
        val left = max(0, crop.left.toInt()).toFloat()
        val top = max(0, crop.top.toInt()).toFloat()
        // bounds places the heatmap in image pixels: a crop starting at (12.7, 30.2) with a 200 x
        // 100 bitmap gives 12,30 to 212,130.
        val bounds = Area(left, top, left + croppedBitmap.width, top + croppedBitmap.height)
        // The model sees the exemplar relative to the bitmap's top-left, so an exemplar at left 52
        // becomes 40 here.
        val inCrop = Area(exemplar.left - left, exemplar.top - top, exemplar.right - left, exemplar.bottom - top)
        val heatmap = model.heatmap(croppedBitmap, inCrop, bounds)
        CountResult(objects(heatmap), heatmap)
    }

    private fun objects(map: Heatmap): List<CountObject> {
        val w = map.width
        val values = map.intensities
        // Image pixels per heatmap cell: a 200-pixel-wide bounds over a 50-wide map gives 4.
        val cellWidth = (map.bounds.right - map.bounds.left) / w
        val cellHeight = (map.bounds.bottom - map.bounds.top) / map.height
        val halfWidth = (exemplar.right - exemplar.left) / 2
        val halfHeight = (exemplar.bottom - exemplar.top) / 2
        // Two peaks closer than half the exemplar's size are one object.
        val reachX = max(1f, halfWidth / cellWidth)
        // Reach is in cells and floored at one. A 20-pixel-wide exemplar with 4-pixel cells gives
        // reachX 2.5, so peaks two columns apart merge and peaks three apart stay separate.
        val reachY = max(1f, halfHeight / cellHeight)
        // Index i is cell (i % w, i / w), row by row. Sorting by value first makes the greedy pass
        // below keep the stronger of two nearby peaks.
        val peaks = values.indices.filter { values[it] >= THRESHOLD && isLocalMaximum(map, it % w, it / w) }
            .sortedByDescending { values[it] }
        val kept = ArrayList<Int>()
        for (peak in peaks) {
            // The check runs only against peaks already kept, and a peak is dropped only when it
            // is within reach on both axes at once, so a dropped peak suppresses nothing.
            if (kept.none { abs(it % w - peak % w) < reachX && abs(it / w - peak / w) < reachY }) kept += peak
        }
        return kept.map {
            // The centre is the cell's centre in image pixels: column 3 with 4-pixel cells from
            // left 12 gives 12 + 3.5 * 4 = 26.
            val x = map.bounds.left + (it % w + 0.5f) * cellWidth
            val y = map.bounds.top + (it / w + 0.5f) * cellHeight
            // Confidence 0.5 at a similarity of 0.8, 1 at a perfect match.
            val confidence = ((values[it] - THRESHOLD) / (1 - THRESHOLD)).coerceIn(0f, 1f)
            // Every box has the exemplar's size and is not clamped, so it can extend past the
            // crop's bounds.
            CountObject(Area(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight), confidence)
        }
    }

    private fun isLocalMaximum(map: Heatmap, x: Int, y: Int): Boolean {
        val value = map.intensities[y * map.width + x]
        // Neighbours are clamped to the map's edges, so border cells compare with fewer cells.
        // Equal neighbours do not disqualify a cell, so a flat plateau yields several maxima.
        for (j in max(0, y - 1)..minOf(map.height - 1, y + 1)) for (i in max(0, x - 1)..minOf(map.width - 1, x + 1)) {
            if (map.intensities[j * map.width + i] > value) return false
        }
        return true
    }

    private companion object {
        /**
         * Similarities below this are never peaks, and the value is also the zero point of the
         * confidence scale.
         */
        const val THRESHOLD = 0.6f
    }
}
