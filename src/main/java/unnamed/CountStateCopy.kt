package unnamed

import android.graphics.Bitmap

/** Kotlin's named copy of a CountState (a Java class): each argument left out keeps the state's own value. */
fun CountState.copy(
    bitmap: Bitmap? = this.bitmap,
    crop: Area? = this.crop,
    countedArea: Area? = this.countedArea,
    exemplar: Area? = this.exemplar,
    points: List<*>? = this.points,
    uncertain: Set<*> = this.uncertain,
    heatmap: Heatmap? = this.heatmap,
    counting: Boolean = this.counting,
    loadingPhoto: Boolean = this.loadingPhoto,
    error: CountError? = this.error,
): CountState = CountState(bitmap, crop, countedArea, exemplar, points, uncertain, heatmap, counting, loadingPhoto, error)
