// Stands in for androidx.compose.ui.node.LookaheadCapablePlaceable (Kotlin-internal), the measure scope that owns a
// placement scope.
package unnamed;

public final class LayoutMeasureScope {
    public LayoutPlacementScope placementScope;
}
