// Stands in for foundation DefaultScrollableState (private there): whether it scrolls, its mutation lock, and the
// scroll scope its scroll blocks receive.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.mutableStateOf

class ScrollableStateImpl(@JvmField val scrollScope: ScrollScope) {
    @JvmField val scrollInProgress = mutableStateOf(false)

    @JvmField val mutex = MutationMutex()
}
