/*
 * Loads the stored count into uiState, using a fresh CountState when restoring fails or returns
 * null.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

internal suspend fun restoreCountCoroutine(
	model: CountingViewModel, mode: Byte
): Any? {
	if (mode == 0.toByte()) {
		model.uiState.collect(CountStateSaver(model.store))
	}
	val restoredState = try {
		model.store.restore()
	} catch (e: CancellationException) {
		// Rethrown so that cancellation is not logged as a restore failure.
		throw e
	} catch (e: Exception) {
		Log.e("CountViewModel", "Cannot restore the count", e)
		null
	}
	if (restoredState != null) Log.i("CountViewModel", "Restored the count")
	model.uiState.value = restoredState ?: CountState()
	return Unit
}
