// Stands in for kotlinx.coroutines' ChannelFlowTransformLatest (internal there): the upstream flow and the transform
// (a suspend (collector, value) function).
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

public final class TransformLatest {
    public final Flow flow;
    public final Function3 transform;

    public TransformLatest(Flow flow, Function3 transform) {
        this.flow = flow;
        this.transform = transform;
    }
}
