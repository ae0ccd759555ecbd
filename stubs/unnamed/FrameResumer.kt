// Stands in for compose-ui AndroidUiFrameClock's frame callback: resumes the waiting
// continuation with the result of onFrame for the frame time (or its failure).
package unnamed

import android.view.Choreographer

class FrameResumer(private val continuation: CancellableCont, private val clock: Any?, private val onFrame: (Any?) -> Any?) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}
