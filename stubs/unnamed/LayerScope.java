// Stands in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope as a graphicsLayer block sets its clip
// (its changed-field bits are Kotlin-internal): the clip and the changed bits (0x4000 = clip).
package unnamed;

public final class LayerScope {
    public boolean clip;
    public int changedFlags;
}
