// Stands in for a merged holder of static library helpers; systemProp = kotlinx.coroutines' systemProp
// (default, min, max, name). Others append theirs.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class Commons {
    private Commons() {
    }

    public static long systemProp(long defaultValue, long minValue, long maxValue, String propertyName) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /** foundation's Image(painter, null, modifier, alignment, contentScale, alpha). */
    public static void image(ImagePainter painter, androidx.compose.ui.Modifier modifier, ScaleMode scale, androidx.compose.ui.Alignment alignment,
            float alpha, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier, alignment, scale.scale, alpha, null, composer, 0, 0);
    }
}
