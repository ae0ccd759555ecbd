// Stands in for an unidentified composable (state, style, start, end, shape) that ComposableAction's restart
// lambda re-invokes. Nothing in the tree calls it first, so it composes nothing.
package unnamed;

public final class Segments {
    private Segments() {
    }

    public static void segment(SegmentState state, SegmentStyle style, Float start, Float end, SegmentShape shape,
            UiComposer composer, int changed) {
    }
}
