// Stands in for kotlinx.coroutines' launch in the tree's form: start is launch's default-argument mask
// (bit 0: context left out), the block a suspend lambda object.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun launchScoped(scope: CoroutineScope, context: CoroutineContext?, action: Function2<*, *, *>, start: Int): Job =
    CoroutineBuilders.launch(scope, context, action, start)
