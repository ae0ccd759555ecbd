// Stands in for animation-core's InfiniteTransition as the tree drives it (rememberInfiniteTransition inlined):
// run() runs the transition's frame loop in composition (InfiniteTransition.run, with the tree's (changed, composer) order).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class InfiniteTransitionRunner {
    @JvmField val transition = InfiniteTransition("InfiniteTransition")

    /**
     * changed is ignored, and the content always gets 0 as its changed flags.
     */
    fun run(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { transition.run() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
