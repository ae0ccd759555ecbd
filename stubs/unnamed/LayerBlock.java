// Stands in for a graphics-layer block, kotlin Function1<GraphicsLayerScope, Unit>, under the tree's name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayerBlock extends Function1 {
}
