// Stand-ins under the names SuspendLambda2.kt uses: foundation's debug-indication node (EventSource = ViewState, its
// interactions read as events.flow), kotlin.Pair (ObjectPair), a Float Animatable, and CoroutineScope.coroutineContext
// read as a call.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

typealias EventSource = ViewState

typealias ObjectPair = kotlin.Pair<Any?, Any?>

typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

val InteractionSource.flow: Flow<Interaction> get() = interactions

fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext
