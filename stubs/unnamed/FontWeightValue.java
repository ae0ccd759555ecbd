// Stands in for androidx.compose.ui.text.font.FontWeight (final, so the tree's other names for it cannot extend
// it): the weight 1..1000, equal by it.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public class FontWeightValue {
    public final int weight;

    /**
     * Unlike FontWeight, there is no 1..1000 check here, so a weight out of range fails only in
     * toFontWeight.
     */
    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    public FontWeight toFontWeight() {
        return new FontWeight(weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
