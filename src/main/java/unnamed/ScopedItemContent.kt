package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import run.moritz.howmany.R

/**
 * The About list's share-diagnostics action (kind 1; the item that PhotoShareContent kind 1 draws, third of the four
 * actions): a click builds the diagnostics report and shares it (ContextTask), in the list's coroutine scope.
 */
class ScopedItemContent(private val scope: CoroutineScope, private val context: Context, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        Widgets.compose(composer as Composer) {
            Widgets.linkItem(
                stringResource(R.string.share_diagnostics), Widgets.itemStyle(2, 4), supportingText = stringResource(R.string.share_diagnostics_text),
                accent = Util.accent, icon = painterResource(R.drawable.ic_open_link),
                onClick = { scope.launch { ContextTask.INSTANCE.share(context, null) } },
            )
        }
        return Unit
    }
}
