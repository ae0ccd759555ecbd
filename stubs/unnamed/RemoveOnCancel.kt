// Stands in for a merged cancellation lambda: kind 1 takes a frame callback out of an
// AndroidUiDispatcher's queue (UiDispatcher), kind 2 removes it from its Choreographer, kind 5 takes a waiting continuation
// out of a Latch.
package unnamed

import android.view.Choreographer

class RemoveOnCancel(private val first: Any?, private val second: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val dispatcher = first as UiDispatcher
                synchronized(dispatcher.h) { dispatcher.j.remove(second) }
            }
            2 -> (first as Choreographer).removeFrameCallback(second as Choreographer.FrameCallback)
            else -> {
                val latch = first as Latch
                synchronized(latch.b) { latch.c.remove(second) }
            }
        }
    }
}
