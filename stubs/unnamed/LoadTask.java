// Stands in for the merged lambda class of the font resolver (kind 11: FontFamilyResolverImpl's resolve lambda),
// in its platform half (PlatformFontFamilyTypefaceAdapter on API 28+): the default and the generic font families
// as Android typefaces; other families fail as the real lambda does when no adapter resolves them.
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

public final class LoadTask {
    public final FontResolver owner;
    public final FontRequest request;
    public final byte kind;

    public LoadTask(FontResolver owner, FontRequest request, byte kind) {
        this.owner = owner;
        this.request = request;
        this.kind = kind;
    }

    public Object invoke(Object onAsyncCompletion) {
        FontFamily family = request.fontFamily == null ? null : request.fontFamily.family;
        Typeface base;
        if (family == null || family instanceof DefaultFontFamily) {
            base = Typeface.DEFAULT;
        } else if (family instanceof GenericFontFamily) {
            base = Typeface.create(((GenericFontFamily) family).getName(), Typeface.NORMAL);
        } else {
            // Font-list families always throw here. The real resolve lambda first hands them to
            // its font-list adapter, which loads their fonts, and throws only when that gives
            // nothing too. onAsyncCompletion is never used.
            throw new IllegalStateException("Could not load font");
        }
        return new ImmutableTypeface(Typeface.create(base, request.fontWeight.weight, request.fontStyle == 1), true);
    }
}
