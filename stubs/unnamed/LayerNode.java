// Stands in for the layer node handed to LayerListener.onSchedule (none of its members is used).
package unnamed;

public class LayerNode {
}
