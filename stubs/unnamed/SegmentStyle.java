// Stands in for an unidentified parameter type of the composable Segments.segment (ComposableAction's
// restart lambda is its only use; nothing in the tree creates one).
package unnamed;

public final class SegmentStyle {
}
