package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend fun runWithJobCoroutine(
	coroutineScope: CoroutineScope,
	controller: Controller,
	request: ScrollRequest,
	handler: ScrollHandler,
	timeoutMillis: Long
) {
	val flowSource = controller.flowSource
	val job = coroutineScope.coroutineContext.job
	// Stays null on normal completion, so close gets the cancellation cause only.
	var cause: CancellationException? = null
	try {
		controller.flag = true
		controller.scrollLogic.scroll(ScrollPriority.Default) {
			runScroll(request, controller, handler, timeoutMillis, job)
		}
		flowSource.finish()
	} catch (e: CancellationException) {
		cause = e
		throw e
	} finally {
		// Runs even on failure, so flag is true only during the scroll.
		controller.flag = false
		flowSource.close(cause)
		controller.other = false
	}
}
