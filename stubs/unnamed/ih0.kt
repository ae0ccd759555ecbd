// Stands in for a merged holder of library helpers, as a Kotlin object so that Kotlin callers
// get its suspend members; Java calls the @JvmStatic ones. t = the counting animations' frame loop (runUntilDone),
// W = kotlinx.coroutines.withContext, S = kotlin.math.roundToInt. Others append their members here.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

object ih0 {
    @JvmStatic
    suspend fun t(seconds: Float, block: (Float) -> Unit) = runUntilDone(seconds, block)

    @JvmStatic
    @JvmName("withContextSuspending")
    suspend fun <T> W(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @JvmStatic
    fun S(value: Float): Int = value.roundToInt()

    /** withContext with the continuation passed explicitly (g4). */
    @JvmStatic
    fun W(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        CoroutineBuilders.withContext(context, block, continuation)

    /** CoroutineScope.launch(context, block = block) (BuildersKt.launch$default; mask 3: default context and start). */
    @JvmStatic
    fun M(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
