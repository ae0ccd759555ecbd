/*
 * Writes a count export off the main thread, then starts the activity from createExportIntent; any
 * failure other than cancellation is logged and reported through onError.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.State
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportCountCoroutine(
    private val context: Context,
    private val bitmap: Bitmap,
    private val details: CountDetails,
    private val images: ArrayList<Bitmap>,
    private val state: CountState,
    private val timestamp: Long,
    private val options: ExportOptions,
    private val locale: Locale,
    private val onError: State<() -> Unit>
) {
    suspend fun export() {
        try {
            // The activity is started only after this write returns, back on the caller's context.
            withContext(Dispatchers.Default) {
                writeCountExport(bitmap, details, images, state, timestamp, options, locale, context)
            }

            context.startActivity(createExportIntent(context))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not treated as an export failure.
            throw e
        } catch (e: Exception) {
            Log.e("Export", "Cannot export the count", e)

            // The callback is read from the State at call time, so its latest value runs.
            onError.value()
        }
    }
}
