// Stands in for kotlinx.coroutines' ChannelFlowTransformLatest in its obfuscated form: g = the upstream flow,
// h = the transform (a suspend (collector, value) function).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class bh {
    public final Flow g;
    public final w10 h;

    public bh(Flow g, w10 h) {
        this.g = g;
        this.h = h;
    }
}
