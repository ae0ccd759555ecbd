/*
 * Keeps the counting screen in one MutableStateFlow of CountState and turns each user step into an
 * update of it. Picking a photo decodes it in a coroutine, and the crop and exemplar are set
 * directly. count() cuts the crop out of the photo and hands it to a background CountTask, after
 * which taps toggle single points. The repository keeps its data in the saved-state handle, and
 * pendingJob chains each count to the last so that clear and back can stop it.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.math.ceil
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import run.moritz.howmany.HowManyApplication

/** The counting screen's state and every step the user takes on it (log tag CountViewModel). */
class CountingViewModel(application: Application, handle: SavedStateHandle) : AndroidViewModel(application) {
    @JvmField val application: Application = application
    /**
     * The Application must be a HowManyApplication whose dependencies are an AppDependencies, or
     * the cast throws while the view model is created.
     */
    private val dependencies = (application as HowManyApplication).lazyDependencies.value as AppDependencies
    @JvmField val uiState = MutableStateFlow(CountState())
    val photoStore: ImageStore = dependencies.photoStore
    val modelStore: ModelStore = dependencies.modelStore
    val store = CountRepository(FloatStorage(handle), photoStore)
    /** What DebugText describes before and after each count. */
    val debugInfo: Context get() = application
    /** The running count: a new photo cancels it, and the next count waits for it. */
    var pendingJob: Job? = null
    var savePhotoJob: Job? = null

    init {
        // Restore first, so that the saver never writes the empty first state over the saved count.
        viewModelScope.launch {
            restoreCountCoroutine(this@CountingViewModel, 1)
            restoreCountCoroutine(this@CountingViewModel, 0)
        }
    }

    /** Opens the image of a SEND or VIEW intent. */
    fun openImage(uri: Uri) = pickPhoto(uri)

    /** Decodes the photo at [uri] in the background (SuspendTask label 7); the old state stays until it is read. */
    @Suppress("UNCHECKED_CAST")
    fun pickPhoto(uri: Uri) {
        // Set before the decode starts, so the empty screen shows its indicator and ignores taps
        // at once; any earlier error is cleared as well.
        uiState.update { it.copy(loadingPhoto = true, error = null) }
        viewModelScope.launch(block = SuspendTask(uri, this, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    fun noCamera() = uiState.update { it.copy(error = CountError.NoCamera) }

    fun exportFailed() = uiState.update { it.copy(error = CountError.ExportFailed) }

    fun adjustCrop(crop: Area) = uiState.update { it.copy(crop = crop, error = null) }

    fun markExemplar(exemplar: Area) = uiState.update { it.copy(exemplar = exemplar, error = null) }

    /** Removes the point nearest the tap within [radius] (image pixels), or else adds one at the tap. */
    fun toggle(point: CountPoint, radius: Float) = uiState.update { state ->
        val points = state.points ?: return@update state
        // The nearest point within radius wins. A tap at (10, 10) with radius 5, near points (12,
        // 10) and (10, 14) at distances 2 and 4, removes (12, 10). With no point in reach, the tap
        // is added.
        val hit = points.filterIsInstance<CountPoint>().filter { hypot(it.x - point.x, it.y - point.y) <= radius }
            .minByOrNull { hypot(it.x - point.x, it.y - point.y) }
        // A removed point is taken out of uncertain too, so it is not flagged after it is gone.
        if (hit != null) state.copy(points = points - hit, uncertain = state.uncertain - hit) else state.copy(points = points + point)
    }

    /** Counts the objects like the exemplar inside the crop (phase Ready) in the background (CountTask). */
    fun count() {
        val state = uiState.value
        val photo = state.bitmap ?: return
        val crop = state.crop ?: return
        val exemplar = state.exemplar ?: return
        if (state.getState() != CountStage.Ready) return
        // Crop edges snap outward to whole pixels and stay inside the photo, at least one pixel
        // wide and high. On a 100x200 photo, a crop from (-3.5, 20.7) to (110.2, 220.1) becomes 0,
        // 20, 100, 200, a 100x180 cut.
        val left = crop.left.toInt().coerceIn(0, photo.width - 1)
        val top = crop.top.toInt().coerceIn(0, photo.height - 1)
        val right = ceil(crop.right).toInt().coerceIn(left + 1, photo.width)
        val bottom = ceil(crop.bottom).toInt().coerceIn(top + 1, photo.height)
        val croppedBitmap = Bitmap.createBitmap(photo, left, top, right - left, bottom - top)
        uiState.value = state.copy(countedArea = crop, counting = true, error = null)
        // The previous job is handed to CountTask, and the new job takes its place in pendingJob.
        pendingJob = viewModelScope.launch(block = CountTask(pendingJob, crop, exemplar, this, croppedBitmap))
    }

    /** Clear: drops the count and the exemplar, or else the crop (CountState.reset). */
    fun clear() {
        pendingJob?.cancel()
        uiState.update { it.reset() }
    }

    /** Back: the same step as clear while it changes anything, else closes the photo. */
    fun back() {
        pendingJob?.cancel()
        uiState.update {
            val reset = it.reset()
            // When reset would change nothing (no exemplar and the same crop), the state starts
            // over empty, which closes the photo. Otherwise the reset is applied.
            if (it.exemplar != null || it.crop != reset.crop) reset else CountState()
        }
    }
}
