/*
 * Draws one library row of the About list from its index: the title, a subtitle of developers and
 * summary, and a click that puts the library into selection.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import run.moritz.howmany.R

/** A row of the shown libraries: its name, developers and version; a click selects it (its licences show in a sheet). */
class ItemsRowContent(private val items: List<*>, private val rows: List<*>, private val selection: MutableState<Any?>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val library = items[i] as EntryDetails
        // Labels that are null are dropped, and empty parts are left out. For example, names "A,
        // B" and summary "S" give "A, B · S", and a library with neither gets an empty subtitle.
        val subtitle = listOf(library.tags.mapNotNull { it.label }.joinToString(), EntryDetails.summaryOf(library))
            .filter { it.isNotEmpty() }.joinToString(" · ")
        Widgets.compose(composer as Composer) {
            // The row is i + 1 in a group of rows.size + 1 because the header holds place 0, so
            // the last row gets the round bottom corners.
            Widgets.linkItem(
                library.title, Widgets.itemStyle(i + 1, rows.size + 1), supportingText = subtitle, accent = Util.accent,
                icon = painterResource(R.drawable.ic_open_link), onClick = { selection.value = library },
            )
        }
        return Unit
    }
}
