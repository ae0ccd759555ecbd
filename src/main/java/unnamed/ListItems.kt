/*
 * Provides the About list's fixed items as composable lambdas over LazyItemScope. Each item is a
 * stored value, so the same lambda instance is passed on every composition. @JvmField makes each
 * one a static field that the Java code can read directly.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import run.moritz.howmany.R

/** The fixed items of the About list: room for the system bars, the title with the version, the section headers and a spacer. */
object ListItems {
    /**
     * The spacer is as tall as the status bar, so the title starts below the bar instead of under
     * it.
     */
    @JvmField
    val top: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars)) }

    @JvmField
    val title: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 8.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.displaySmall)
            // The version string is formatted into about_version, so the line follows that
            // resource's wording and placeholder.
            Text(
                stringResource(R.string.about_version, stringResource(R.string.version)),
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    /**
     * The headers of the how-it-works, privacy and more sections all share Header's padding,
     * colour and type style.
     */
    @JvmField
    val primaryHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.about_how_it_works) }

    @JvmField
    val secondaryHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.about_privacy) }

    @JvmField
    val actionsHeader: @Composable LazyItemScope.() -> Unit = { Header(R.string.about_more) }

    /**
     * A fixed 8 dp gap below a group of items.
     */
    @JvmField
    val itemsSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    /**
     * The padding comes before the inset height, so the spacer is 16 dp plus the navigation-bar
     * height, which keeps the last item clear of the bar.
     */
    @JvmField
    val bottom: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(bottom = 16.dp).windowInsetsBottomHeight(WindowInsets.navigationBars))
    }

    @Composable
    private fun Header(title: Int) {
        // The 24 dp start and end padding matches the title's, so headers line up with the title
        // text.
        Text(
            stringResource(title), Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall,
        )
    }
}
