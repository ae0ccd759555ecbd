// Stands in for androidx.compose.ui.text.font.FontFamily.Resolver, whose resolve Java can neither call nor
// implement (mangled name): the same resolve over the tree's family and weight stand-ins, FontStyle and
// FontSynthesis as ints; the second form takes the real family and weight.
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public interface FontResolver {
    LoadedTypeface resolve(TypefaceFamily family, FontWeightValue weight, int style, int synthesis);

    default LoadedTypeface resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        return resolve(family == null ? null : new TypefaceFamily(family), new FontWeightValue(weight.getWeight()), style, synthesis);
    }
}
