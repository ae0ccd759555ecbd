// Stands in for the Density part of compose-ui AwaitPointerEventScope: b = density,
// l = fontScale, t/o0 = Dp to px and back, L = roundToPx(Dp), m0 = toDp(Int), E/X = TextUnit toPx/toDp,
// h0/q = toSp(Dp/Float), S/r = DpSize to Size and back (packed Longs).
package unnamed

interface PointerDensity {
    fun E(value: Long): Float

    fun L(value: Float): Int

    fun S(value: Long): Long

    fun X(value: Long): Float

    fun b(): Float

    fun h0(value: Float): Long

    fun l(): Float

    fun m0(value: Int): Float

    fun o0(value: Float): Float

    fun q(value: Float): Long

    fun r(value: Long): Long

    fun t(value: Float): Float
}
