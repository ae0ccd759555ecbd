// Stands in for the shared holder of compose-ui/foundation constants under this name: ComposeUiNode's four
// node-property setters, Arrangement.Top and ContentScale.Crop.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiConstants {
    public static final NodeSetter setModifier = of(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter setKeyHash = of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setLocals = of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setPolicy = of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
    public static final ScaleMode cropScale = new ScaleMode(ContentScale.Companion.getCrop());

    private UiConstants() {
    }

    private static NodeSetter of(Function2 setter) {
        return (node, value) -> {
            setter.invoke(node, value);
            return Unit.INSTANCE;
        };
    }
}
