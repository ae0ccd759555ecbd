/*
 * Runs the bring-into-view animation as a default-priority scroll of the controller's scrollLogic,
 * with animating set meanwhile. runScroll animates the remaining distance to zero and cancels the
 * launching job when a frame's scroll is not fully consumed. On success the request source is
 * finished, and in every case it is then closed.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.foundation.gestures.BringIntoViewSpec as ScrollHandler
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend fun runWithJobCoroutine(
	coroutineScope: CoroutineScope,
	controller: Controller,
	request: ZeroAnimator,
	handler: ScrollHandler,
	timeoutMillis: Long
) {
	val flowSource = controller.requests
	val job = coroutineScope.coroutineContext.job
	// Stays null on normal completion, so close gets a cause only when the scroll was cancelled.
	var cause: CancellationException? = null
	try {
		controller.animating = true
		controller.scrollLogic.scroll(ScrollPriority.Default) {
			runScroll(request, controller, handler, timeoutMillis, job)
		}
		flowSource.finish()
	} catch (e: CancellationException) {
		cause = e
		throw e
	} finally {
		// Runs even on cancellation, so both flags are reset and the request source is closed
		// whatever the outcome.
		controller.animating = false
		flowSource.close(cause)
		controller.other = false
	}
}

/**
 * The scroll of the bring-into-view animation: animates the distance to the requested bounds down
 * to zero, scrolling by each frame's part. A frame whose scroll is not fully consumed cancels [job].
 */
private suspend fun ScrollingScope.runScroll(
	request: ZeroAnimator,
	controller: Controller,
	handler: ScrollHandler,
	timeoutMillis: Long,
	job: Job
) {
	val logic = controller.scrollLogic
	request.currentValue = controller.calculateScrollDelta()
	request.animateToZero({ delta ->
		val reverse = if (logic.reverseDirection) 1f else -1f
		val consumed = reverse * logic.toFloat(scrollBy(logic.toOffset(reverse * delta), 1))
		if (abs(consumed) < abs(delta)) {
			job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed (${abs(consumed)} < ${abs(delta)})"))
		}
	}, {
		request.currentValue = controller.calculateScrollDelta()
	})
}

/** Starts the bring-into-view scroll animation of this container (ContentInViewNode.launchAnimation). */
internal fun Controller.launchAnimation(timeoutMillis: Long) {
	val request = ZeroAnimator(spec.scrollAnimationSpec)
	scope.launch(start = CoroutineStart.UNDISPATCHED) {
		runWithJobCoroutine(this, this@launchAnimation, request, spec, timeoutMillis)
	}
}
