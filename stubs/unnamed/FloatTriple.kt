// Stands in for compose-animation's CubicBezierEasing(a, b, c, d) as the tree builds it: the tree drops the last control
// value, which is 1 in every Material easing (FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn).
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

class FloatTriple(a: Float, b: Float, c: Float) : Easing by CubicBezierEasing(a, b, c, 1.0f)
