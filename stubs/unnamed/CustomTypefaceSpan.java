// Stands in for ui-text's TypefaceSpan (kind 1): a span that draws its text in the given typeface.
package unnamed;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final byte kind;

    public CustomTypefaceSpan(Typeface typeface, byte kind) {
        super(typeface);
        this.kind = kind;
    }
}
