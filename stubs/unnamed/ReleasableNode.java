// Stands in for androidx.compose.runtime.ComposeNodeLifecycleCallback as RecordingApplier calls it (release = onDeactivate).
package unnamed;

public interface ReleasableNode {
    void release();
}
