/*
 * Drives a counted photo through the export button and checks both outcomes. On success, a JPEG
 * export of the marked photo exists, and a chooser is started around a send intent with a custom
 * save action. On failure, an error hint shows, nothing is started, and a line is logged under
 * Export. Both tests start from counted(), which clears FileProvider's root cache first, so the
 * shared content Uri resolves against this test's app directories.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.service.chooser.ChooserAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.ExportPaths;

/** After a count, the export button writes the marked photo as a JPEG and opens the share sheet with "save". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    /** The made photo on the screen, counted with the first disc as the exemplar. */
    private static Touch counted() throws Exception {
        Photos.forgetFileProviderRoots();
        Touch touch = new Touch();
        touch.countDiscs();
        return touch;
    }

    @Test
    public void exportWritesTheMarkedPhotoAndSharesIt() throws Exception {
        Touch touch = counted();
        assertTrue(Touch.click(touch.node(touch.activity.getString(R.string.export))));
        // The export runs off the click. The test reads the file as soon as an activity start is
        // queued, so it relies on the file being written before the chooser starts.
        touch.await(() -> shadowOf(touch.activity).peekNextStartedActivity() != null);

        Bitmap export = BitmapFactory.decodeFile(ExportPaths.exportFile(touch.activity).getPath());
        // The width matches the made photo's 320 pixels, so photo coordinates such as (40, 40) can
        // be probed directly. The height only has to exceed 240.
        assertEquals(320, export.getWidth());
        assertTrue(export.getHeight() > 240);
        // A disc is black around its centre in the photo; in the export a white-ringed mark sits on it.
        float brightest = 0;
        // Scans 13 pixels across the first disc's centre row (x 34..46, y 40). In the plain photo
        // all of them are dark, so any luminance over 0.6 must come from the drawn mark.
        for (int dx = -6; dx <= 6; dx++) {
            brightest = Math.max(brightest, Color.luminance(export.getPixel(40 + dx, 40)));
        }
        assertTrue(brightest > 0.6f);
        // (140, 200) lies clear of every disc and of the bar in the made photo, so it must stay
        // near white. The pixel's hex colour is the failure message.
        assertTrue(Integer.toHexString(export.getPixel(140, 200)), Color.luminance(export.getPixel(140, 200)) > 0.8f);

        Intent chooser = shadowOf(touch.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT. That intent's stream Uri
        // must carry the app's FileProvider authority.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("run.moritz.howmany.files", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getAuthority());
        ChooserAction[] actions = chooser.getParcelableArrayExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, ChooserAction.class);
        // The custom action holds a PendingIntent. Robolectric's shadow exposes the Intent it was
        // made from, which must target MainActivity with the save action.
        Intent save = shadowOf(actions[0].getAction()).getSavedIntent();
        assertEquals("run.moritz.howmany.action.SAVE_EXPORT", save.getAction());
        assertEquals(MainActivity.class.getName(), save.getComponent().getClassName());
        touch.close();
    }

    @Test
    public void aFailedExportIsLoggedAndTheHintSaysSo() throws Exception {
        Touch touch = counted();
        // A folder where the export file goes: the file cannot be written.
        assertTrue(ExportPaths.exportFile(touch.activity).mkdirs());
        assertTrue(Touch.click(touch.node(touch.activity.getString(R.string.export))));
        touch.await(() -> touch.texts().contains(touch.activity.getString(R.string.error_export_failed)));
        // No chooser may be started when writing failed.
        assertNull(shadowOf(touch.activity).peekNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("Export").stream().anyMatch(log -> log.msg.equals("Cannot export the count")));
        touch.close();
    }
}
