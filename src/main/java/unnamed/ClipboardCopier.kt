/*
 * Copies an integer as plain text to the platform clipboard under the given label, then shows a
 * short toast with the message on older Android versions.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.ui.platform.Clipboard

internal class ClipboardCopier(
    private val source: Clipboard,
    private val label: String,
    private val value: Int,
    private val context: Context,
    private val message: String,
) {
    suspend fun copy() {
        val clip = ClipData.newPlainText(label, value.toString())
        // The platform clipboard behind Compose's clipboard.
        val clipboard: ClipboardManager = source.nativeClipboard

        clipboard.setPrimaryClip(clip)

        if (Build.VERSION.SDK_INT < 33) {
            // A duration of 0 is Toast.LENGTH_SHORT, and from API level 33 the system shows its
            // own copy confirmation.
            Toast.makeText(context, message, 0).show()
        }
    }
}
