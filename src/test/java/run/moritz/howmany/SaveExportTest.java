/*
 * Covers MainActivity started with the save-export intent, which is taken from the chooser that
 * createExportIntent builds. Robolectric's ShadowContentResolver records the MediaStore insert and
 * captures the bytes written to a registered item Uri. Success shows a toast and leaves a
 * three-byte copy with a how-many- name, the JPEG type and the Pictures/how many path. Failure,
 * with no export file, shows the save_failed toast and logs a line.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.service.chooser.ChooserAction;
import androidx.test.core.app.ApplicationProvider;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import unnamed.CountExportKt;
import unnamed.ExportPaths;

/** The share sheet's "save" action reaches MainActivity, which copies the export into the gallery. */
@RunWith(RobolectricTestRunner.class)
public class SaveExportTest {
    @Test
    public void saveCopiesTheExportIntoTheGallery() throws Exception {
        Photos.forgetFileProviderRoots();
        Context context = ApplicationProvider.getApplicationContext();
        File export = ExportPaths.exportFile(context);
        export.getParentFile().mkdirs();
        // Three bytes whose count is checked on the copy below. Their content is never decoded.
        Files.write(export.toPath(), new byte[] {1, 2, 3});
        Intent chooser = CountExportKt.createExportIntent(context);
        ChooserAction[] actions = chooser.getParcelableArrayExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, ChooserAction.class);
        Intent save = shadowOf(actions[0].getAction()).getSavedIntent();
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // The test relies on the insert yielding this first MediaStore item Uri, so whatever the
        // activity writes there lands in copy.
        resolver.registerOutputStream(android.net.Uri.parse("content://media/external_primary/images/media/1"), copy);

        // toastAfter creates the activity with the save intent, so the copy has run by the time
        // the toast appears.
        assertEquals("Saved to the gallery", toastAfter(save));
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertTrue(values.getAsString("_display_name").startsWith("how-many-"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        assertEquals(Environment.DIRECTORY_PICTURES + "/how many", values.getAsString("relative_path"));
        assertEquals(3, copy.size());
    }

    @Test
    public void aFailedSaveIsLoggedAndSaysSo() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // No export has been written.
        assertEquals(context.getString(R.string.save_failed), toastAfter(new Intent(CountExportKt.SAVE_EXPORT).setClass(context, MainActivity.class)));
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("Cannot save the export")));
    }

    /** Starts MainActivity with [intent] and waits for its toast. */
    private static String toastAfter(Intent intent) throws InterruptedException {
        // Only create is run, so the save and its toast must start from onCreate.
        Robolectric.buildActivity(MainActivity.class, intent).create();
        // Polls up to 1000 times, idling the main looper and sleeping 10 ms each time, until a
        // toast shows. If none shows, the result is null.
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
