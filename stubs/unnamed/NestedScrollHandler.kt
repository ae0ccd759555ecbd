// Stands in for compose-ui NestedScrollConnection in the tree's form (packed offsets and velocities): the real
// onPostScroll/onPostFling hand on to the tree's onPreScroll/onPreFling with the same parameter lists.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity as UiVelocity

interface NestedScrollHandler : NestedScrollConnection {
    fun onPreScroll(consumed: Long, available: Long, source: Int): Long

    suspend fun onPreFling(consumed: Long, available: Long): Velocity

    /**
     * NestedScrollConnection's own onPostScroll returns Offset.Zero; this one returns whatever
     * onPreScroll does.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(onPreScroll(consumed.packedValue, available.packedValue, if (source == NestedScrollSource.UserInput) 1 else 2))

    override suspend fun onPostFling(consumed: UiVelocity, available: UiVelocity): UiVelocity {
        val left = onPreFling(Velocity.of(consumed.x, consumed.y), Velocity.of(available.x, available.y)).packedValue
        return UiVelocity(Velocity.x(left), Velocity.y(left))
    }
}
