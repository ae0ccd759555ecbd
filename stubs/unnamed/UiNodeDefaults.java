// Stands in for compose-ui's ComposeUiNode.Companion under the tree's holder name.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
