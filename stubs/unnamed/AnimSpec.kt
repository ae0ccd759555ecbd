// Stands in for animation-core FiniteAnimationSpec of an IntOffset (a lazy item's placement animation spec).
package unnamed

typealias AnimSpec = androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>
