/*
 * Names the single cache file that a camera app writes into, and its content URI, so each new
 * capture overwrites the previous one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The one file that a camera app writes the taken photo into, shared through the app's FileProvider. */
public final class PhotoPaths {
    public static File photoFile(Context context) {
        return new File(context.getCacheDir(), "photo.jpg");
    }

    public static Uri photoUri(Context context) {
        // The authority must match a FileProvider the app declares, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "run.moritz.howmany.files", photoFile(context));
    }
}
