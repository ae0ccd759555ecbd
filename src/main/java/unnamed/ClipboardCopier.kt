package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

internal class ClipboardCopier(
    private val source: yh,
    private val label: String,
    private val value: Int,
    private val context: Context,
    private val message: String,
) {
    suspend fun copy() {
        // The value is copied as its decimal text.
        val clip = ClipData.newPlainText(label, value.toString())
        val clipboard = run {
            // The clipboard manager is looked up once and cached on the holder.
            val holder = (source as n4).a
            val cached = holder.e as ClipboardManager?
            if (cached != null) {
                cached
            } else {
                val hostContext = holder.d as Context
                // "clipboard" is the Context.CLIPBOARD_SERVICE name.
                val service = hostContext.getSystemService("clipboard") as ClipboardManager
                holder.e = service
                service
            }
        }

        clipboard.setPrimaryClip(clip)

        // From API 33 the system shows its own copy confirmation, so the toast appears only below
        // it.
        if (Build.VERSION.SDK_INT < 33) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, message, 0).show()
        }
    }
}
