// Stands in for the bounds provider of a bring-into-view request (Function0 of Rect?).
package unnamed

typealias BoundsSource = () -> androidx.compose.ui.geometry.Rect?
