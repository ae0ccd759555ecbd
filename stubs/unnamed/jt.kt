// Stands in for compose-runtime's frame clock lookup in its obfuscated form: p = CoroutineContext.monotonicFrameClock,
// c = MonotonicFrameClock.withFrameNanos.
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

object jt {
    @JvmStatic
    fun p(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

suspend fun <R> MonotonicFrameClock.c(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
