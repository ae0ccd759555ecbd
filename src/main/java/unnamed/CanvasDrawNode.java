/*
 * Draw callback that positions a render layer from several packed integer offsets and then places
 * it through a LayerDrawer. It reads the current offset from offsetSource and adds the fixed
 * offset. It records that sum in the owner's position state when the state is enabled, and adds an
 * aligner result if the owner has one. It then adds drawOffset axis by axis before attaching the
 * layer and placing it with drawScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanvasDrawNode extends Lambda implements Function1 {
    public final LayerOwner owner;
    public final long offset;
    public final long startOffset;
    public final long endOffset;
    public final RenderLayer graphicsLayer;
    public final long drawOffset;
    public final LayerBlock drawScope;
    public final ValueRef offsetSource;

    public CanvasDrawNode(final LayerOwner owner, final MutableValueRef offsetSource, final long offset, final long startOffset, final long endOffset, final RenderLayer graphicsLayer, final long drawOffset, final LayerBlock drawScope) {
        super(1);
        this.owner = owner;
        this.offsetSource = offsetSource;
        this.offset = offset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.graphicsLayer = graphicsLayer;
        this.drawOffset = drawOffset;
        this.drawScope = drawScope;
    }

    @Override
    public final Object invoke(final Object o) {
        final LayerDrawer drawer = (LayerDrawer) o;
        final LayerOwner owner = this.owner;
        final OffsetState state = owner.positionState;
        long alignedOffset = 0L;
        final ValueRef offsetSource = this.offsetSource;
        // A null source contributes zero; otherwise its value is read at each invocation, so the
        // layer follows later changes to the source.
        final long sourceOffset = (offsetSource != null) ? ((IntPoint) offsetSource.getValue()).packed : 0L;
        state.isEnabled();
        state.isEnabled();
        final long offset = IntPoint.add(sourceOffset, this.offset);
        // The recorded offset leaves out the alignment and drawOffset that are added below.
        if (state.isEnabled()) {
            state.offset = offset;
        }
        final Aligner alignment = owner.alignment;
        if (alignment != null) {
            final LayoutDir direction = LayoutDir.Ltr;
            // Alignment always uses left-to-right direction, and with no aligner the aligned part
            // stays zero. Example: aligned (4, 0) plus offset (10, 20) gives a total of (14, 20).
            alignedOffset = alignment.align(this.startOffset, this.endOffset, direction);
        }
        final long total = IntPoint.add(alignedOffset, offset);
        final long drawOffset = this.drawOffset;
        final RenderLayer layer = this.graphicsLayer;
        // The layer is attached to the drawer before it is placed.
        drawer.attach(layer);
        // Adds x (high 32 bits) and y (low 32 bits) of both packed offsets separately
        layer.place(IntPoint.add((long) ((int) (total >> 32) + (int) (drawOffset >> 32)) << 32
                | (int) (total & 0xFFFFFFFFL) + (int) (drawOffset & 0xFFFFFFFFL) & 0xFFFFFFFFL, layer.size), 0.0f, this.drawScope);
        return Unit.INSTANCE;
    }
}
