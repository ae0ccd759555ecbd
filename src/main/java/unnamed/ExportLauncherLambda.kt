/*
 * Turns a tap on the export button into a background export. On the calling thread it reads the
 * CountState, formats the count, cuts out the exemplar and resolves the typeface and colour. It
 * then starts ExportCountCoroutine in the scope with all of them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import run.moritz.howmany.R

/**
 * The export button's action on the current CountState: in [scope], writes the export (the count's text in the
 * user's language, the exemplar, the points in [color], the caption in the app font that [fontResolver] resolves) and
 * opens the share sheet (ExportCountCoroutine); a failure calls [onExportFailed]'s function.
 */
class ExportLauncherLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val color: Long,
    private val fontResolver: FontFamily.Resolver,
    private val locale: Locale,
    private val onExportFailed: State<() -> Unit>,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val state = p as CountState
        // Without a photo there is nothing to export, so the call returns at once.
        val bitmap = state.bitmap ?: return Unit
        // No count yet counts as 0. The number is formatted for the locale (1234 reads "1,234" in
        // English) and also picks the plural form.
        val count = state.pointsInCrop?.size ?: 0
        val text = context.resources.getQuantityString(R.plurals.counted_objects, count, NumberFormat.getInstance(locale).format(count))
        val images = ArrayList<Bitmap>()
        // images holds the exemplar's cut-out when one is marked and otherwise stays empty.
        state.exemplar?.let { images.add(cut(bitmap, it)) }
        // Resolved here, before the coroutine starts, and cast straight to an Android Typeface.
        val typeface = fontResolver.resolve(FontFamily(Font(R.font.app_font)), FontWeight.Medium).value as Typeface
        // The packed Compose colour becomes an Android ARGB int for drawing.
        val options = ExportOptions(Color(color.toULong()).toArgb(), typeface)
        // Taken at the tap, not when the export finishes.
        val timestamp = System.currentTimeMillis()
        scope.launch {
            ExportCountCoroutine(context, bitmap, CountDetails(count, text), images, state, timestamp, options, locale, onExportFailed).export()
        }
        return Unit
    }
}
