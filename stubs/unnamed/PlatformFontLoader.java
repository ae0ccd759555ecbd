// Stands in for androidx.compose.ui.text.font.PlatformFontLoader (Kotlin-internal; on Android AndroidFontLoader(context)).
package unnamed;

import android.content.Context;

public final class PlatformFontLoader {
    public final Context context;

    public PlatformFontLoader(Context context) {
        this.context = context;
    }
}
