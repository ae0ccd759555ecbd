// Stands in for kotlinx.coroutines.channels.ProducerCoroutine (final and Kotlin-internal there): the coroutine of
// produce {}, a channel that closes when its block ends.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerJob extends ChannelCoroutine<Object> implements ProducerScope<Object> {
    public ProducerJob(CoroutineContext context, Channel<Object> channel) {
        super(context, channel, true, true);
    }

    @Override
    protected void onCompleted(Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        // The handled flag is ignored here, while ProducerCoroutine reports the cause to the
        // exception handler when close fails and handled is false.
        get_channel().close(cause);
    }
}
