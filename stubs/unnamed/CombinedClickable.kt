// Stands in for foundation's CombinedClickableElement (Modifier.combinedClickable) as the tree builds it:
// (onClick, onLongClick, interactionSource, role, onLongClickLabel, useLocalIndication, enabled).
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
class CombinedClickable(
    onClick: () -> Unit, onLongClick: (() -> Unit)?, interactionSource: MutableInteractionSource?, role: RoleValue?,
    onLongClickLabel: String?, useLocalIndication: Boolean, enabled: Boolean,
) : Modifier by (
    if (useLocalIndication) {
        /**
         * interactionSource is dropped here, so interactions never reach the caller's source.
         */
        Modifier.combinedClickable(enabled = enabled, role = role?.role, onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick)
    } else {
        Modifier.combinedClickable(interactionSource, null, enabled = enabled, role = role?.role, onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick)
    }
)
