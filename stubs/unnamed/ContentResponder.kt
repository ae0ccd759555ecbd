// Stands in for ContentInViewNode's static isMaxVisible$default under the tree's name (see Controller).
package unnamed

import androidx.compose.ui.geometry.Rect

object ContentResponder {
    /**
     * The size, offset and mask arguments are ignored, so the check always uses the Controller's
     * viewportSize; the library's isMaxVisible measures against the size that is passed in.
     */
    @JvmStatic
    fun isAlreadyVisible(node: Controller, bounds: Rect, size: Long, offset: Long, mask: Int): Boolean = node.isMaxVisible(bounds)
}
