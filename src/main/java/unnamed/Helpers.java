/*
 * Gathers small static wrappers around Compose, Kotlin and platform calls, a fitting calculation
 * for showing a bitmap, and text helpers for the diagnostics report.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import androidx.compose.ui.unit.Density;

import java.time.Instant;

/** Small helpers that files of the tree share. */
public final class Helpers {
    /** foundation's Modifier.fillMaxWidth(). */
    public static final SizeModifier fillWidth = new SizeModifier(Modifiers.FILL_MAX_WIDTH);

    private Helpers() {
    }

    /** foundation's Modifier.size(size dp). */
    public static UiModifier size(androidx.compose.ui.Modifier modifier, float size) {
        // Wraps the sized modifier in ModifierWrapper so it can be used where a UiModifier is
        // expected.
        return new ModifierWrapper(Modifiers.size(modifier, size));
    }

    /** foundation's Modifier.verticalScroll(state). */
    public static androidx.compose.ui.Modifier scrollable(androidx.compose.foundation.ScrollState state) {
        // Starts from the empty Modifier, with scrolling enabled, the default fling and no reverse
        // scrolling.
        return androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.ui.Modifier.Companion, state, true, null, false);
    }

    /** foundation's rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * Where a bitmap of bitmapSize (a packed Size) shows when it is fitted into size (a packed IntSize, px)
     * and centred, in dp: factor is how many dp one bitmap pixel takes.
     */
    public static ImageLayout scaleFactor(long size, long bitmapSize, Density density) {
        // The IntSize holds the width in its high 32 bits and the height in its low 32 bits;
        // dividing by the density gives dp. The bitmap's sides are float bits in the same halves.
        float width = (float) (size >> 32) / density.getDensity();
        float height = (float) (int) size / density.getDensity();
        float bitmapWidth = Float.intBitsToFloat((int) (bitmapSize >> 32));
        float bitmapHeight = Float.intBitsToFloat((int) bitmapSize);
        // The smaller ratio fits the whole bitmap. A 1080x1920 px box at density 2 is 540x960 dp,
        // so a 4000x3000 bitmap gets factor 0.135 and takes 540x405 dp, offset 0 across and 277.5
        // down.
        float factor = Math.min(width / bitmapWidth, height / bitmapHeight);
        return new ImageLayout(size, (width - bitmapWidth * factor) / 2.0F, (height - bitmapHeight * factor) / 2.0F, factor);
    }

    /** Starts a section of the diagnostics report: a blank line and the title. */
    public static void appendSection(StringBuilder builder, String title) {
        // For the title Memory, this appends a newline, "== Memory ==" and another newline.
        builder.append("\n== ").append(title).append(" ==\n");
    }

    /** One line about a process exit: when, its reason and status, how important the process was, and why. */
    public static String describeExit(ApplicationExitInfo info) {
        // The timestamp prints as an ISO-8601 instant, while reason and importance stay raw
        // numbers; ": description" is added only when there is one.
        return Instant.ofEpochMilli(info.getTimestamp()) + " reason " + info.getReason() + ", status " + info.getStatus()
                + ", importance " + info.getImportance() + (info.getDescription() == null ? "" : ": " + info.getDescription());
    }

    /** kotlin.io's InputStream.copyTo(out). */
    public static long copy(java.io.InputStream in, java.io.OutputStream out) {
        // Copies through an 8192-byte buffer until the input ends and returns the number of bytes
        // copied; neither stream is closed.
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** kotlinx.coroutines' CoroutineContext.isActive. */
    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** VelocityKt.Velocity(x, y) on the packed form (g4). */
    public static long velocity(float x, float y) {
        return Velocity.of(x, y);
    }
}
