// Stands in for androidx.compose.ui.text.font.FontFamily (sealed, so the tree's other names for it cannot extend
// it): holds the real family, equal by it.
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public class TypefaceFamily {
    public final FontFamily family;

    public TypefaceFamily(FontFamily family) {
        this.family = family;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceFamily && family.equals(((TypefaceFamily) other).family);
    }

    @Override
    public int hashCode() {
        return family.hashCode();
    }
}
