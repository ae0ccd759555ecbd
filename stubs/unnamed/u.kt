// Stands in for a merged cancellation lambda under its short name: kind 1 takes a frame callback out of an
// AndroidUiDispatcher's queue (x7), kind 2 removes it from its Choreographer, kind 5 takes a waiting continuation
// out of a Latch (i90).
package unnamed

import android.view.Choreographer

class u(private val first: Any?, private val second: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                val dispatcher = first as x7
                synchronized(dispatcher.h) { dispatcher.j.remove(second) }
            }
            2 -> (first as Choreographer).removeFrameCallback(second as Choreographer.FrameCallback)
            else -> {
                val latch = first as i90
                synchronized(latch.b) { latch.c.remove(second) }
            }
        }
    }
}
