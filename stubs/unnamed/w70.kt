// Stands in for a merged holder of Compose graphics helpers; N = Color.toArgb of a packed
// Compose Color. A Kotlin object: Java calls its @JvmStatic members. Others append.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * F never throws, unlike requireLayoutNode on detached nodes.
 */
object w70 {
    @JvmStatic
    fun N(color: Long): Int = Color(color.toULong()).toArgb()

    /** requireLayoutNode(node) (g4): the pointer-input node stand-in carries its layout node's B itself. */
    @JvmStatic
    fun F(node: PointerInputNode): PointerInputNode = node
}
