/*
 * Runs one object count on a cropped bitmap as a coroutine block and publishes the result into the
 * view model's UI state. It waits for the previous count job, loads the model, and runs the
 * counting work on the background dispatcher. It then either records a failure or stores the
 * counted areas, the low-confidence areas and the heatmap. Both paths clear the counting flag.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CountTask(
    private val counter: Job?,
    private val pixelData: CountRegion,
    private val countMode: CountRegion,
    private val countState: CountViewModel,
    private val croppedBitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Let the previous count finish before starting a new one
        counter?.join()
        Log.i("CountViewModel", "Counting in $pixelData like $countMode")
        Log.i("CountViewModel", DebugText.of(countState.debugInfo))

        val timedResult = try {
            val model = countState.modelStore.loader.modelSource.load()
            val countConfig = CountWork(model, croppedBitmap, countMode, pixelData, null, 0.toByte())
            withContext(Dispatch.background, countConfig)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.e("CountViewModel", "Cannot count in $pixelData like $countMode", ex)

            countState.uiState.update { old ->
                old.copy(
                    countedArea = null,
                    counting = false,
                    error = CountError.CountFailed
                )
            }
            // Returning here leaves points, uncertain and heatmap unchanged; only the counted area
            // is cleared.
            return
        }
        val (countResult, duration) = timedResult
        val countObjects = countResult.objects

        Log.i("CountViewModel", "${countObjects.size} objects in $duration")
        Log.i("CountViewModel", DebugText.of(countState.debugInfo))

        // uncertain holds the areas of objects under 0.5 confidence, so objects with equal areas
        // collapse into one entry.
        countState.uiState.update { old ->
            old.copy(
                points = countObjects.map { it.region.area() },
                uncertain = countObjects
                    .filter { it.confidence < 0.5f }
                    .map { it.region.area() }
                    .toSet(),
                heatmap = countResult.mode,
                counting = false,
                error = null
            )
        }
    }

}
