/*
 * Names the two places an export goes: a fixed file in the app's cache for sharing, and a folder
 * under Pictures for gallery copies.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the export is written before it is shared, and where a saved copy goes in the gallery. */
public final class ExportPaths {
    /** The gallery folder of saved exports (MediaStore's relative_path). */
    public static final String relativePath = Environment.DIRECTORY_PICTURES + "/how many";

    /** The one export file; each export overwrites it. It lies under cache/, which the FileProvider shares. */
    public static File exportFile(Context context) {
        // Resolves to exports/how-many.jpg inside the app's cache directory.
        return new File(context.getCacheDir(), "exports/" + ExportDefaults.DEFAULT_NAME);
    }
}
