/*
 * Checks the count itself: count shares a photo to MainActivity, sets a crop and an exemplar box
 * over the first disc, runs the count and waits until it stops, and assertCounted compares the
 * resulting points with the centres in Photos.DISCS that fall inside the crop. The tests vary the
 * crop, count a right half that ends in CountFailed, draw their own photo with a cut disc to get
 * an uncertain point, and finally drive the count button on screen while an earlier job is still
 * pending.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.Area;
import unnamed.CountError;
import unnamed.CountPoint;
import unnamed.CountStage;
import unnamed.CountState;
import unnamed.CountingViewModel;

/** Counting finds every copy of the exemplar inside the crop, at its place, and nothing else. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountObjectsTest {
    /** Opens the made photo, sets the crop and the exemplar box around the first disc, counts, and waits. */
    private static CountState count(Area crop) throws Exception {
        return count(Photos.discs(ApplicationProvider.getApplicationContext()), crop);
    }

    private static CountState count(Uri photo, Area crop) throws Exception {
        // Hands the photo over as ACTION_SEND with EXTRA_STREAM, the way another app would share
        // it.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, photo);
        // Only create() is run; the photo is then awaited through the view model's state.
        CountingViewModel viewModel = Photos.viewModel(Robolectric.buildActivity(MainActivity.class, intent).create().get());
        Photos.await(() -> viewModel.uiState.getValue().bitmap != null);
        viewModel.adjustCrop(crop);
        viewModel.markExemplar(new Area(28, 28, 52, 52));
        // With a photo, a crop and an exemplar set, the stage must be Ready before count is
        // called.
        assertEquals(CountStage.Ready, viewModel.uiState.getValue().getState());
        viewModel.count();
        // counting is false again when the count ends, whether with points or with an error.
        Photos.await(() -> !viewModel.uiState.getValue().counting);
        return viewModel.uiState.getValue();
    }

    /** The discs whose centres lie inside the crop, in the order of the count's points. */
    private static void assertCounted(CountState state, Area crop) {
        List<float[]> expected = new ArrayList<>();
        for (float[] disc : Photos.DISCS) {
            // A disc is expected only if its centre lies in the crop by Area.contains.
            if (crop.contains(new CountPoint(disc[0], disc[1]))) {
                expected.add(disc);
            }
        }
        assertEquals(CountStage.Counted, state.getState());
        assertEquals(expected.size(), state.points.size());
        for (float[] disc : expected) {
            boolean found = false;
            for (Object point : state.points) {
                // A point within 3 pixels of the centre counts as found; with the sizes already
                // equal, this also rules out stray points unless two discs share one.
                found |= Math.hypot(((CountPoint) point).x - disc[0], ((CountPoint) point).y - disc[1]) <= 3;
            }
            assertTrue("no point at " + disc[0] + ", " + disc[1] + " in " + state.points, found);
        }
    }

    @Test
    public void countsEveryCopyAndNothingElse() throws Exception {
        Area crop = new Area(0, 0, 320, 240);
        CountState state = count(crop);
        assertCounted(state, crop);
        assertTrue(state.uncertain.isEmpty());
        // countedArea records the crop the count ran on.
        assertEquals(crop, state.countedArea);
    }

    @Test
    public void countsOnlyInsideTheCrop() throws Exception {
        Area crop = new Area(0, 0, 160, 240);
        assertCounted(count(crop), crop);
    }

    @Test
    public void aFailureInTheModelEndsInCountFailed() throws Exception {
        // The right half, x 160 to 320, does not contain the exemplar box from 28 to 52, and the
        // count ends in CountFailed with no points and no counted area.
        CountState state = count(new Area(160, 0, 320, 240));
        assertEquals(CountError.CountFailed, state.error);
        assertFalse(state.counting);
        assertNull(state.points);
        assertNull(state.countedArea);
    }

    @Test
    public void aCopyLessLikeTheExemplarIsUncertain() throws Exception {
        // The exemplar disc, a copy of it, and a disc with a quarter cut away.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Three discs of radius 10; the exemplar box 28 to 52 surrounds the first one at (40, 40).
        for (float[] disc : new float[][] {{40, 40}, {120, 60}, {150, 200}}) {
            canvas.drawCircle(disc[0], disc[1], 10, paint);
        }
        paint.setColor(Color.WHITE);
        // Whitens the square from (150, 190) to (160, 200), the upper-right quarter of the disc at
        // (150, 200).
        canvas.drawRect(150, 190, 160, 200, paint);
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CountState state = count(Uri.fromFile(file), new Area(0, 0, 320, 240));
        // All three discs are counted, and only the cut one, within 5 pixels of its centre, is
        // marked uncertain.
        assertEquals(3, state.points.size());
        assertEquals(1, state.uncertain.size());
        CountPoint uncertain = (CountPoint) state.uncertain.iterator().next();
        assertTrue(state.uncertain.toString(), Math.hypot(uncertain.x - 150, uncertain.y - 200) < 5);
    }

    @Test
    public void theCountButtonCountsAfterThePreviousCountAndShowsTheNearestPointsFirst() throws Exception {
        // Frames at 16 ms intervals: the glow and the spinner animate for as long as the count waits.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        Touch touch = new Touch();
        try {
            CountingViewModel viewModel = Photos.viewModel(touch.activity);
            viewModel.markExemplar(new Area(28, 28, 52, 52));
            // A job left incomplete stands for a previous count still running, which the button's
            // count must wait for.
            CompletableJob previous = JobKt.Job(null);
            viewModel.setPendingJob(previous);
            touch.settle(300);
            assertTrue(Touch.click(touch.node(touch.activity.getString(R.string.count_description))));
            touch.settle(500);
            // While that job is pending the screen says counting and there are no points yet.
            assertTrue(touch.texts().contains(touch.activity.getString(R.string.counting)));
            assertNull(viewModel.uiState.getValue().points);

            // Completing the job lets the new count go ahead.
            previous.complete();
            touch.await(() -> viewModel.uiState.getValue().getState() == CountStage.Counted);
            touch.settle(150);
            // 150 ms into the reveal the point at (40, 40), next to the exemplar, is already
            // bright while the one at (250, 180) is still dark; 2 s later it is bright too, so
            // nearer points appear first.
            Bitmap entering = touch.screenshot();
            assertTrue(touch.brightness(entering, 40, 40) > 200);
            assertTrue(touch.brightness(entering, 250, 180) < 60);
            touch.settle(2000);
            assertTrue(touch.brightness(touch.screenshot(), 250, 180) > 200);
            assertTrue(touch.texts().toString(), touch.texts().containsAll(List.of(touch.activity.getString(R.string.correct), "5")));
            // Export is enabled once counted: its node has no Disabled property.
            assertFalse(touch.node(touch.activity.getString(R.string.export)).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        } finally {
            touch.close();
        }
    }
}
