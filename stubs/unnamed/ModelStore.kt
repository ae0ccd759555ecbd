// Stands in for the counting model, which the code never names (no model file, format or runtime): a plain
// similarity map. It scores how much each place of the cropped photo looks like the exemplar by normalised
// cross-correlation of a grey, downscaled exemplar over the grey, downscaled crop.
package unnamed

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class ModelStore {
    val loader = ModelLoader()
}

class ModelLoader {
    val modelSource = ModelSource()
}

class ModelSource {
    fun load(): SimilarityModel = SimilarityModel
}

object SimilarityModel {
    /** The exemplar's longer side in cells, and the longest side of the grid. */
    private const val EXEMPLAR_CELLS = 12f
    private const val MAX_CELLS = 400f

    /**
     * The similarity (0..1) of every place of [photo] to [exemplar] (in [photo]'s pixels), one cell per
     * place; the grid covers [photo], whose pixels lie at [bounds] in the image.
     */
    fun heatmap(photo: Bitmap, exemplar: Area, bounds: Area): Heatmap {
        val ex = Area(max(exemplar.left, 0f), max(exemplar.top, 0f), min(exemplar.right, photo.width.toFloat()), min(exemplar.bottom, photo.height.toFloat()))
        require(ex.right - ex.left >= 1f && ex.bottom - ex.top >= 1f) { "The exemplar $exemplar is outside the photo" }
        val scale = min(1f, min(EXEMPLAR_CELLS / max(ex.right - ex.left, ex.bottom - ex.top), MAX_CELLS / max(photo.width, photo.height)))
        val w = max(1, (photo.width * scale).roundToInt())
        val h = max(1, (photo.height * scale).roundToInt())
        val grey = grey(photo, w, h)
        val sx = w.toFloat() / photo.width
        val sy = h.toFloat() / photo.height
        val tx = (ex.left * sx).toInt().coerceIn(0, w - 1)
        val ty = (ex.top * sy).toInt().coerceIn(0, h - 1)
        val tw = max(1, min((ex.right * sx).roundToInt(), w) - tx)
        val th = max(1, min((ex.bottom * sy).roundToInt(), h) - ty)
        val n = tw * th
        // The exemplar minus its mean, and its spread.
        val template = FloatArray(n) { grey[(ty + it / tw) * w + tx + it % tw] }
        val mean = template.average().toFloat()
        for (i in 0 until n) template[i] -= mean
        val templateNorm = sqrt(template.sumOf { (it * it).toDouble() })
        // Window sums of the grey values and their squares, from summed-area tables.
        val sum = DoubleArray((w + 1) * (h + 1))
        val sumSq = DoubleArray((w + 1) * (h + 1))
        for (y in 0 until h) for (x in 0 until w) {
            val v = grey[y * w + x].toDouble()
            val i = (y + 1) * (w + 1) + x + 1
            sum[i] = v + sum[i - 1] + sum[i - w - 1] - sum[i - w - 2]
            sumSq[i] = v * v + sumSq[i - 1] + sumSq[i - w - 1] - sumSq[i - w - 2]
        }
        fun window(table: DoubleArray, x: Int, y: Int) =
            table[(y + th) * (w + 1) + x + tw] - table[y * (w + 1) + x + tw] - table[(y + th) * (w + 1) + x] + table[y * (w + 1) + x]
        val intensities = FloatArray(w * h)
        if (templateNorm > 1e-3) {
            for (y in 0..h - th) for (x in 0..w - tw) {
                var cross = 0.0
                for (j in 0 until th) {
                    val row = (y + j) * w + x
                    for (i in 0 until tw) cross += grey[row + i] * template[j * tw + i]
                }
                val s = window(sum, x, y)
                val spread = sqrt(max(0.0, window(sumSq, x, y) - s * s / n))
                // The score belongs to the cell at the window's centre.
                if (spread > 1e-3) intensities[(y + th / 2) * w + x + tw / 2] = max(0.0, cross / (spread * templateNorm)).toFloat().coerceAtMost(1f)
            }
        }
        return Heatmap(intensities, w, h, bounds)
    }

    /** The photo's luminance (0..1), averaged over the pixels of each of w x h cells. */
    private fun grey(photo: Bitmap, w: Int, h: Int): FloatArray {
        val pixels = IntArray(photo.width * photo.height)
        photo.getPixels(pixels, 0, photo.width, 0, 0, photo.width, photo.height)
        val total = FloatArray(w * h)
        val count = IntArray(w * h)
        for (y in 0 until photo.height) {
            val row = y * h / photo.height * w
            for (x in 0 until photo.width) {
                val p = pixels[y * photo.width + x]
                val cell = row + x * w / photo.width
                total[cell] += (0.299f * (p shr 16 and 0xFF) + 0.587f * (p shr 8 and 0xFF) + 0.114f * (p and 0xFF)) / 255f
                count[cell]++
            }
        }
        for (i in total.indices) total[i] /= max(1, count[i])
        return total
    }
}
