// Stands in for androidx.compose.animation.core.Easing in its obfuscated form.
package unnamed;

import androidx.compose.animation.core.Easing;

public interface wu extends Easing {
}
