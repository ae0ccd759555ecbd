// Stands in for androidx.compose.ui.Modifier under the tree's name (ContentTask).
package unnamed;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}
