// Stands in for androidx.compose.runtime.MutableState under the tree's name (a ValueRef that is also written).
package unnamed;

public class MutableValueRef extends ValueRef {
}
