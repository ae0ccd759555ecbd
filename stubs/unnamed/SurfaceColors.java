// Stands in for the colours object of ContentTask's composable (unidentified, a ChipColors-like class); Surfaces.surface
// takes it as it is.
package unnamed;

public final class SurfaceColors {
}
