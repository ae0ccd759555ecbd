// Stands in for the enabled flag that gates SuspendTask label 3's lock (the holder is not visible in the code).
package unnamed;

public final class InputGate {
    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
