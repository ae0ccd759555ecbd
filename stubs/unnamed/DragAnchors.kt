// Stands in for foundation DraggableAnchors with untyped anchor values.
package unnamed

import androidx.compose.foundation.gestures.DraggableAnchors

typealias DragAnchors = DraggableAnchors<Any?>
