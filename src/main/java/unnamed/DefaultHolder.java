/*
 * Exposes the normal font weight as a shared constant default.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface DefaultHolder {
    FontWeight defaultValue = FontWeight.Companion.getNormal();
}
