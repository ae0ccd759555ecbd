// Stands in for androidx.compose.ui.text.font.FontWeight under a third tree name (DEFAULT = FontWeight.Normal).
package unnamed;

public class FontWeightRef extends FontWeightValue {
    public static final FontWeightRef DEFAULT = new FontWeightRef(400);

    public FontWeightRef(int weight) {
        super(weight);
    }
}
