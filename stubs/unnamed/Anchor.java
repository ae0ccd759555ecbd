// Stands in for androidx.compose.runtime.Anchor (Kotlin-internal in the Compose runtime): a group index in a SlotWriter.
package unnamed;

public final class Anchor {
    public int location;
}
