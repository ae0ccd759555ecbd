// Stands in for the layout node state that CanvasDrawNode's placement reads (unidentified library type): its
// position state and its alignment.
package unnamed;

public final class LayerOwner {
    public OffsetState positionState;
    public Aligner alignment;
}
