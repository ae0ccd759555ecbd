// Stands in for compose-ui's composition locals: LocalDensity, LocalLayoutDirection, LocalHapticFeedback and
// LocalFontFamilyResolver (the "platform service" the export draws its text with).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class UiLocals {
    public static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LOCAL_LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal LOCAL_FEEDBACK_SERVICE = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal LOCAL_PLATFORM_SERVICE = CompositionLocalsKt.getLocalFontFamilyResolver();

    private UiLocals() {
    }
}
