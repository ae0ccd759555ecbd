// Stands in for compose-ui's BitmapPainter(image, srcSize) as foundation's Image(bitmap) builds it; `filtered` picks
// FilterQuality.Low (true) or None (false).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class ImagePainter(image: ImageBitmap, srcSize: Long) : Painter() {
    private val painter = BitmapPainter(image, IntOffset.Zero, IntSize((srcSize shr 32).toInt(), srcSize.toInt()))

    constructor(image: BitmapImage, srcSize: Long) : this(image.bitmap.asImageBitmap(), srcSize)

    /**
     * Defaults to false, so drawing uses FilterQuality.None, while BitmapPainter alone defaults to
     * FilterQuality.Low.
     */
    @JvmField var filtered = false

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        painter.filterQuality = if (filtered) FilterQuality.Low else FilterQuality.None
        with(painter) { draw(size) }
    }
}
