// Stands in for androidx.compose.ui.text.font.FontVariation.Setting under the tree's member name (key = axisName).
package unnamed;

import androidx.compose.ui.text.font.FontVariation;

public interface SettingEntry extends FontVariation.Setting {
    default String key() {
        return getAxisName();
    }
}
