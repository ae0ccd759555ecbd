/*
 * Holds shared constants and small wrappers for the About screen.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import org.json.JSONObject;

/** Small helpers of the About screen. */
public final class Util {
    /** The colour of the About screen's item icons (a packed Color: the theme's primary). */
    public static final long accent = ColorKt.Color(0xFFD0BCFF);

    /** The string at name, or null when it is missing or JSON null. */
    public static String optString(JSONObject json, String name) {
        // isNull is true for a missing key and for JSON null alike, so neither reaches optString,
        // which would turn JSON null into the text "null".
        return json.isNull(name) ? null : json.optString(name);
    }

    /** kotlin.io's closeFinally: closes the stream, keeping cause as the primary error. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        // If closing throws while cause is set, that error is added to cause as suppressed.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
