/*
 * Gives the view-model tests a known photo and a way to wait for background work. The photo is
 * drawn from DISCS and one bar, so tests know which pixels are dark and where a count should put
 * its points. Waiting polls a condition while idling Robolectric's main looper between sleeps.
 * FileProvider's static root cache is cleared by reflection.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import unnamed.CountingViewModel;

/** Made photos and waiting, shared by the view-model tests. */
final class Photos {
    /** Centres of the discs (radius 10) of the made photo; a bar lies at 150..210 x 140..146. */
    static final float[][] DISCS = {{40, 40}, {120, 60}, {200, 50}, {80, 170}, {250, 180}};

    private Photos() {
    }

    /** A 320x240 PNG: black discs and a black bar on white, as a file Uri. */
    static Uri discs(Context context) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Anti-aliasing softens the disc edges, so only the area near each centre is fully black.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        for (float[] disc : DISCS) {
            canvas.drawCircle(disc[0], disc[1], 10, paint);
        }
        canvas.drawRect(150, 140, 210, 146, paint);
        // Each call overwrites the same cache file, so every Uri from one test points at one file.
        File file = new File(context.getCacheDir(), "discs.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so pixel checks see exactly what was
            // drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static CountingViewModel viewModel(MainActivity activity) {
        return (CountingViewModel) activity.viewModel.getValue();
    }

    /** Runs the main looper until done, for at most 10 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 1000 rounds of idling the main looper and sleeping 10 ms, which gives
        // background threads time to post results. The final assert fails the test if done is
        // still false.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Makes FileProvider read its roots again: it keeps them per authority for the whole JVM, while Robolectric
     * gives every test new app directories. Call it before a test's first FileProvider Uri.
     */
    static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider, so it is reached by reflection, and
        // get(null) reads the static value.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
