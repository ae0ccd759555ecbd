// Stands in for kotlinx.coroutines.channels.ChannelKt.Channel$default under the tree's name: create(capacity, mask,
// onBufferOverflow).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static Channel<Object> create(int capacity, int mask, BufferOverflow overflow) {
        // mask is ignored; Channel$default fills defaults per bit.
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
