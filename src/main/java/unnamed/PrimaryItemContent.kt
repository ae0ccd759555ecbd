/*
 * Draws one step of the how-it-works section from its index: its number in the primary colour,
 * then the text of the resource at that index.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** An item of the About list's first section (ListSources.primary, string resources): a numbered step. */
class PrimaryItemContent(private val list: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        Widgets.compose(composer as Composer) {
            Row(Modifier.padding(horizontal = 24.dp, vertical = 6.dp)) {
                // Numbers count from 1, so index 0 shows "1.". The fixed 28 dp width keeps the
                // step texts aligned whatever the width of the number.
                Text("${i + 1}.", Modifier.width(28.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(list[i] as Int), style = MaterialTheme.typography.bodyLarge)
            }
        }
        return Unit
    }
}
