/*
 * Builds each activity through Robolectric with an explicit intent, lets the main looper run, then
 * draws the decor view into a bitmap saved as PNG; start calls show for MainActivity first, then
 * for AboutActivity.
 */
package run.moritz.howmany;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of README.md: launches the app under Robolectric (MainActivity, with the image
 * file of -Dimage sent as a SEND intent when given, then AboutActivity) and writes a screenshot of
 * each window to target/. It drives nothing else. Not a test: surefire runs it only with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized window at a phone's density: at Robolectric's default 320 dp the bottom bar leaves the count no room.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN);
        // Unset reads as empty and keeps the MAIN intent; a given path is made absolute before it
        // becomes a file URI.
        String image = System.getProperty("image", "");
        if (!image.isEmpty()) {
            main = new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image).getAbsoluteFile()));
        }
        show(MainActivity.class, main, "target/start-main.png");
        show(AboutActivity.class, new Intent(), "target/start-about.png");
    }

    private static void show(Class<? extends Activity> type, Intent intent, String png) throws Exception {
        String name = type.getSimpleName();
        // setClass only adds the target, so the SEND intent from start keeps its action, type and
        // stream.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Let the photo load and the frames settle.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The 20 rounds move the looper clock 2 s in all and wait 1 s of real time, so work on
            // other threads can post back.
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG ignores the quality value; target/ must exist under the working directory, or
            // opening the stream throws first.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": " + new File(png).getAbsolutePath());
    }
}
