// Stands in for androidx.compose.ui.text.font.FontWeight under a second tree name (weight read as `value`).
package unnamed;

public class WeightSpec extends FontWeightValue {
    public static final WeightSpec normal = new WeightSpec(400);

    public final int value;

    public WeightSpec(int weight) {
        super(weight);
        this.value = weight;
    }
}
