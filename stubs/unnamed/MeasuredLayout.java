// Stands in for androidx.compose.ui.layout.MeasureResult under the tree's member names (applyPlacement =
// placeChildren, getPlaceBlock = getRulers), handing the real members on to them.
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public interface MeasuredLayout extends MeasureResult {
    void applyPlacement();

    OneArgFunction getPlaceBlock();

    @Override
    default void placeChildren() {
        applyPlacement();
    }

    @Override
    default OneArgFunction getRulers() {
        return getPlaceBlock();
    }
}
