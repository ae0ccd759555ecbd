// Stands in for androidx.compose.animation.core.Easing under its short name.
package unnamed;

import androidx.compose.animation.core.Easing;

public interface wu extends Easing {
}
