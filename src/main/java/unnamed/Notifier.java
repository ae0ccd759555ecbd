/*
 * Shows a long toast with the save_failed text in the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import run.moritz.howmany.R;

/** Tells the user that the export could not be saved. */
public final class Notifier {
    public final Context context;

    public Notifier(Context context) {
        this.context = context;
    }

    /**
     * Toast.makeText needs a thread with a Looper, so call this from the main thread.
     */
    public final void showError() {
        Toast.makeText(this.context, R.string.save_failed, Toast.LENGTH_LONG).show();
    }
}
