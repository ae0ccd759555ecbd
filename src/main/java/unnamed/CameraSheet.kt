/*
 * Shows the camera-app sheet only while pendingPhoto holds a list; with null the function returns
 * before composing anything, so the sheet disappears.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The camera-app sheet: while the take-photo button's long press has listed camera apps, a bottom sheet offers them (PhotoShareContent kind 0); a pick takes the photo with that app. */
object CameraSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun HandleLaunchers(actions: PhotoActions) {
        val apps = actions.pendingPhoto.value ?: return
        // Dismissal only calls clearPending; the sheet stays until pendingPhoto turns null.
        ModalBottomSheet(onDismissRequest = { actions.clearPending.invoke() }) {
            PhotoShareContent(apps, actions, 0).invoke(this, UiComposer.of(currentComposer), 0)
        }
    }
}
