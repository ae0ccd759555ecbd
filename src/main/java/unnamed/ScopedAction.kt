package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The caller stays suspended until ca1.b resumes the continuation.
 */
internal class ScopedAction(
    private val scope: ScrollCoordinator,
) {
    // ca1.b takes the continuation explicitly; its result is returned unchanged.
    suspend fun run(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        ca1.b(scope, continuation, 3)
    }
}
