// Stands in for the stream extra read of androidx.core's IntentCompat: getStream(intent) is
// IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class).
package unnamed;

import android.content.Intent;
import android.net.Uri;
import androidx.core.content.IntentCompat;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Uri getStream(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
