/*
 * Draws one link row of the About list: kind picks the title, supporting text, place in the list
 * and intent, and a tap starts that intent. The place and the total of four go to
 * Widgets.itemStyle, which styles the row for where it stands.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import run.moritz.howmany.R

/**
 * The About list's link actions (item 0, 1 and 3 of the four; item 2 shares the diagnostics): kind 0 opens the
 * counting screen, kind 1 the app's settings page, kind 2 the app's "open by default" settings.
 */
class ContextItemContent(private val context: Context, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A package URI naming this app, which the two settings pages use to open its own entry;
        // kind 0 does not use it.
        val app = Uri.fromParts("package", context.packageName, null)
        val title: Int
        val text: Int
        val position: Int
        val intent: Intent
        when (kind.toInt()) {
            0 -> {
                title = R.string.about_count
                text = R.string.about_count_text
                position = 0
                // The launcher intent, limited to this package, brings back the counting screen.
                // CLEAR_TOP with SINGLE_TOP reuses a running instance and closes the activities
                // above it rather than stacking a new one.
                intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            1 -> {
                title = R.string.about_app_info
                text = R.string.about_app_info_text
                position = 1
                intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app)
            }
            else -> {
                title = R.string.about_open_by_default
                text = R.string.about_open_by_default_text
                position = 3
                intent = Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, app)
            }
        }
        Widgets.compose(composer as Composer) {
            Widgets.linkItem(
                stringResource(title), Widgets.itemStyle(position, 4), supportingText = stringResource(text), accent = Util.accent,
                icon = painterResource(R.drawable.ic_open_link), onClick = { context.startActivity(intent) },
            )
        }
        return Unit
    }
}
