// Stands in for a state read by getValue() (androidx.compose.runtime.State in CanvasDrawNode).
package unnamed;

public class ValueRef {
    public Object value;

    public Object getValue() {
        return value;
    }
}
