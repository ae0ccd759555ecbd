// Stands in for androidx.compose.ui.graphics.colorspace.DoubleFunction under the tree's names (transform = invoke).
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface DoubleTransform extends DoubleFunction {
    double transform(double x);

    @Override
    default double invoke(double x) {
        return transform(x);
    }
}
