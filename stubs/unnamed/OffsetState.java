// Stands in for the position state that CanvasDrawNode's placement updates (unidentified library type): the last
// offset, kept while enabled.
package unnamed;

public final class OffsetState {
    public boolean enabled;
    public long offset;

    public boolean isEnabled() {
        return enabled;
    }
}
