// Stands in for a library listener interface that LayerListener extends (none of its members is used).
package unnamed;

public interface NodeCallbacks {
}
