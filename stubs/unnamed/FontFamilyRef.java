// Stands in for androidx.compose.ui.text.font.FontFamily under a second tree name.
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public class FontFamilyRef extends TypefaceFamily {
    public FontFamilyRef(FontFamily family) {
        super(family);
    }
}
