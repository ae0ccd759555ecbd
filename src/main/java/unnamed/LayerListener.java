/*
 * Node callbacks plus a scheduling hook per layer node and an optional reset hook.
 */
package unnamed;

public interface LayerListener extends NodeCallbacks {

    void onSchedule(LayerNode node);

    default void onReset() {
    }
}
