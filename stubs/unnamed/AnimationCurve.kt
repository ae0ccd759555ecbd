// Stands in for animation-core FiniteAnimationSpec of a Float.
package unnamed

typealias AnimationCurve = androidx.compose.animation.core.FiniteAnimationSpec<Float>
