/*
 * Supplies the About screen's content: AboutContent is the function the activity calls with a
 * composer, and it wraps About in the app's theme. About loads the library list on the IO
 * dispatcher, keeps the expanded flag and the selection as states, and hands all three to a list
 * lambda it builds once per context and scope. Setting the selection opens the details sheet, and
 * dismissing the sheet sets the selection back to null.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AboutActivity's content (kind 0): in the app's theme, the About list (DispatchLambda kind 0) with the libraries
 * that load in the background (AppDataCollector mode 0, through ContextTask, as SubComposeLayoutNode kind 0 does), and
 * while a library is selected, a sheet with its details and licences (TaskRunner kind 2).
 */
class AboutContent(private val activity: Context, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.compose(composer as Composer) {
            MaterialTheme(AppTheme.colors, AppTheme.shapes, AppTheme.typography) { About(activity) }
        }
        return Unit
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
private fun About(context: Context) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        val scope = rememberCoroutineScope()
        // Starts as null, so the list first draws without libraries; the load restarts only when
        // the context changes.
        val items = produceState<List<*>?>(null, context) {
            value = withContext(Dispatchers.IO) { (ContextTask(context, null, 0) as suspend CoroutineScope.() -> List<*>?)(this) }
        }
        // Saved across activity recreation, unlike the selection, which starts null again and so
        // closes any open sheet.
        val expanded = rememberSaveable { mutableStateOf(false) }
        val selection = remember { mutableStateOf<Any?>(null) }
        val list = remember(context, scope, items) {
            // Gives the list the composition's scope under the CoroutineScope2 type, so what it
            // launches is cancelled when About leaves the composition.
            val listScope = object : CoroutineScope2, CoroutineScope by scope {}
            DispatchLambda(context, listScope, ObservableValue(items), MutableValue(expanded), MutableValue(selection), 0)
        }
        LazyColumn(Modifier.fillMaxSize()) { (list as (Any?) -> Any?)(ListContentBuilder(this)) }
        val details = selection.value
        if (details != null) {
            ModalBottomSheet(onDismissRequest = { selection.value = null }) {
                (TaskRunner(details, 2) as (Any?, Any?, Any?) -> Any?)(this, UiComposer.of(currentComposer), 0)
            }
        }
    }
}
