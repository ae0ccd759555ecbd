package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the system's animation duration scale each time [channel] receives a
 * change notification. [observer] stays registered on [uri] while the flow is
 * collected.
 */
fun observeAnimationDurationScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    channel: Channel<Unit>,
    context: Context,
): Flow<Float> = flow {
    // Registered before the loop so no change notification between subscription and first receive
    // is missed. Nothing is emitted until the first notification.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (notification in channel) {
            emit(
                Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f),
            )
        }
    } finally {
        // Runs on normal end and on cancellation of the collector, so the observer never outlives
        // the flow.
        resolver.unregisterContentObserver(observer)
    }
}
