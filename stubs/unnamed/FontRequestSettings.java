// Stands in for androidx.compose.ui.text.font.PlatformResolveInterceptor (Kotlin-internal; on Android
// AndroidFontResolveInterceptor with the system's font weight adjustment).
package unnamed;

public final class FontRequestSettings {
    public final int weightAdjustment;

    public FontRequestSettings(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
