// Stands in for a library listener interface that LayerListener extends (R8 removed its members).
package unnamed;

public interface NodeCallbacks {
}
