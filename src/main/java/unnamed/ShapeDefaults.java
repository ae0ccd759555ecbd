/*
 * Exposes Material 3's shapes composition local under ShapeKey.
 */
package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ShapeDefaults {
   public static final ProvidableCompositionLocal ShapeKey = ShapesKt.getLocalShapes();
}
