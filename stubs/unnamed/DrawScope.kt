// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope, DrawContext, DrawTransform and the inlined
// clip-and-restore tail, in the form ShaderBrushDrawer calls them (the library's own calls are mangled for Java):
// each wraps the real one and hands on. DrawContext also stands for its canvas (save, restore, clipPath).
// The draw calls' masks leave every argument but those given below at the library default.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun drawContext() = DrawContext(scope.drawContext)

    companion object {
        /** The image, drawn into [dstOffset] and [dstSize] (two ints packed in a long each). */
        @JvmStatic
        fun drawImage(s: DrawScope, image: ImageHandle, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
            // srcOffset, srcSize, alpha, style and blendMode are never passed on, so the whole
            // bitmap fills the destination at full alpha, where the library crops to the source
            // rectangle.
            s.scope.drawImage(image.bitmap, dstOffset = IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()), dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()))
        }

        /** A rectangle of [color] (a Compose Color's value) at [topLeft] of [size] (packed Offset and Size). */
        @JvmStatic
        fun drawRect(s: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            // alpha is never passed on, unlike the library's drawRect, which applies it.
            s.scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size))
        }

        /** A rounded rectangle of [color] at [topLeft] of [size] with [cornerRadius] (packed Offset, Size, CornerRadius) in [style]. */
        @JvmStatic
        fun drawRoundRect(s: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) {
            s.scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), androidx.compose.ui.geometry.CornerRadius(cornerRadius), style = style)
        }

        /** A rectangle filled with [brush] at [topLeft] of [size] (packed Offset and Size). */
        @JvmStatic
        fun drawBrushRect(s: DrawScope, brush: ShaderPaint, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            // Here too alpha and style are dropped, so the brush always fills at full alpha.
            s.scope.drawRect(brush.brush, Offset(topLeft), Size(size))
        }
    }
}

class DrawContext(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val transform = DrawTransform(this)

    fun getSize(): Long = context.size.packedValue

    fun setSize(size: Long) {
        context.size = Size(size)
    }

    fun canvas() = this

    fun save() = context.canvas.save()

    fun restore() = context.canvas.restore()

    /** Clips to [path]: op 0 is ClipOp.Difference, 1 ClipOp.Intersect. */
    fun clipPath(path: PathHandle, op: Int) = context.canvas.clipPath(path.path, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

class DrawTransform(@JvmField val drawContext: DrawContext)

object DrawContextUtils {
    /** The end of an inlined clip block: the canvas restored and the size set back. */
    @JvmStatic
    fun restore(context: DrawContext, size: Long) {
        context.restore()
        context.setSize(size)
    }
}
