/*
 * Draws the header card of the libraries group: the subtitle shows a loading text while items is
 * null, then the count of loaded libraries, and a click flips expanded.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import run.moritz.howmany.R

/**
 * The header of the open-source libraries: how many there are (or that they are still loading); a click shows or
 * hides them (those [shown] follow it as one group).
 */
class ItemsHeaderContent(private val shown: List<*>, private val expanded: MutableState<Boolean>, private val items: State<List<*>?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Widgets.compose(composer as Composer) {
            // items.value is read inside the composable body, so the header recomposes when
            // loading ends.
            val libraries = items.value
            // The header is item 0 of a group made of the shown rows plus itself, so with no rows
            // shown it is both first and last and gets round corners all round. The icon turns 90
            // degrees while expanded.
            Widgets.linkItem(
                stringResource(R.string.about_libraries), Widgets.itemStyle(0, shown.size + 1), Modifier.padding(top = 16.dp),
                if (libraries == null) stringResource(R.string.about_libraries_loading) else stringResource(R.string.about_libraries_count, libraries.size),
                Util.accent, painterResource(R.drawable.ic_open_link), if (expanded.value) 90f else 0f,
                { expanded.value = !expanded.value },
            )
        }
        return Unit
    }
}
