/*
 * Draws one privacy text from its index, formatting the resource with the app's label so that the
 * text names the app.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An item of the About list's second section (ListSources.secondary): a text that names the app by its label. */
class SecondaryItemContent(private val context: Context, private val list: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The text is built with context.getString before composing. A resource with no
        // placeholder ignores the extra label argument.
        val text = context.getString(list[index as Int] as Int, context.applicationInfo.loadLabel(context.packageManager))
        Widgets.compose(composer as Composer) {
            Text(text, Modifier.padding(horizontal = 24.dp, vertical = 6.dp), style = MaterialTheme.typography.bodyLarge)
        }
        return Unit
    }
}
