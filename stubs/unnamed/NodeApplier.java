// Stands in for androidx.compose.runtime.Applier as the change-list copies call it, in the recording form that
// RecordingApplier implements (codes 6 and 5 replay as insertTopDown and insertBottomUp).
package unnamed;

public interface NodeApplier {
    Object getRoot();

    void recordClear();

    void recordEnd();

    void recordMove(int from, int to, int count);

    void recordPush(Object node);

    void recordReplace(int index, Object node);

    void recordSwap(int index, int count);

    void recordTypedValue(SuspendFunction2 block, Object value);

    void recordUpdate(int index, Object node);

    default void insertTopDown(int index, Object node) {
        recordReplace(index, node);
    }

    default void insertBottomUp(int index, Object node) {
        recordUpdate(index, node);
    }

    default void moveUp() {
        throw new UnsupportedOperationException("up is not recorded");
    }
}
