// Stands in for the layer node handed to LayerListener.onSchedule (R8 removed its members).
package unnamed;

public class LayerNode {
}
