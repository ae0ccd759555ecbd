// Stands in for the accumulated pointer change of a drag step (DispatchLambda kind 3, a copy of foundation's drag
// internals that nothing in the tree builds): its uptime and packed position (x high, y low 32 bits); plus(change)
// adds the other change's position and takes its uptime.
package unnamed;

public final class PointerChange {
    public final long uptime;
    public final long position;

    public PointerChange(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }

    public PointerChange plus(PointerChange other) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (other.position >> 32));
        float y = Float.intBitsToFloat((int) position) + Float.intBitsToFloat((int) other.position);
        return new PointerChange(other.uptime, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
