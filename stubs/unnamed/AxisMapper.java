// Stands in for the orientation helper of foundation's drag internals (DispatchLambda kind 3, which nothing in the
// tree builds): adjust(position) maps a packed offset (for example by reverseDirection), axisValue(position) reads
// the coordinate along the drag axis.
package unnamed;

public interface AxisMapper {
    long adjust(long position);

    float axisValue(long position);
}
