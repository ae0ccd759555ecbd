// Stands in for compose-ui's node-property setters (ComposeUiNode.SetModifier, SetMeasurePolicy ..., a Function2 of
// the node and the value) under the tree's type name; UiConstants holds them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Unit> {
}
