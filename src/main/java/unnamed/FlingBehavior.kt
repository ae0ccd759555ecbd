/*
 * Lets a scroll state take part in nested scrolling while `enabled`. Before a scroll, the
 * available delta goes straight into the scrollable state, unless a scroll is already in progress.
 * Before a fling, it runs the state's fling animation and reports how much velocity was consumed.
 */
package unnamed

class FlingBehavior(@JvmField val scrollState: ScrollState, @JvmField var enabled: Boolean) : NestedScrollHandler {

    override fun onPreScroll(consumed: Long, available: Long, source: Int): Long {
        if (enabled) {
            val state = this.scrollState
            if (!state.scrollableState.isScrollInProgress()) {
                // Turns `available` into an axis float and reverses it if needed before
                // dispatching. The consumed amount is reversed back and packed as an offset, so
                // the caller receives it in its own direction.
                return state.toOffset(
                    state.reverseIfNeeded(
                        state.scrollableState.dispatchRawDelta(state.reverseIfNeeded(state.toFloat(available))),
                    ),
                )
            }
        }
        // When disabled or already scrolling, reports nothing consumed.
        return 0L
    }

    override suspend fun onPreFling(consumed: Long, available: Long): Velocity {
        var left = 0L
        if (enabled) {
            val state = this.scrollState
            if (!state.isFlinging) {
                // Only when no fling is running. While one is, `left` stays 0, so all of
                // `available` is reported as consumed.
                left = state.doFlingAnimation(available).packedValue
            }
            // Consumed velocity is `available` minus what the fling animation left over.
            left = Velocity.minus(available, left)
        }
        return Velocity(left)
    }
}
