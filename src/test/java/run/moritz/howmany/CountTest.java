package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountError;
import unnamed.CountPoint;
import unnamed.CountStage;
import unnamed.CountState;
import unnamed.CountingViewModel;

/**
 * J10 through the view model as an activity's default factory makes it: a made photo with discs, the
 * exemplar box on one disc, counts every disc inside the crop at its place, and nothing else.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountTest {
    /** Centres of the discs (radius 10); a black bar lies at 150..210 x 140..146. */
    static final float[][] DISCS = {{40, 40}, {120, 60}, {200, 50}, {80, 170}, {250, 180}};

    /** Opens the made photo, sets the crop and the exemplar box around the first disc, counts, and waits. */
    static CountingViewModel counted(ComponentActivity activity, Area crop) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (float[] disc : DISCS) {
            canvas.drawCircle(disc[0], disc[1], 10, paint);
        }
        canvas.drawRect(150, 140, 210, 146, paint);
        File file = new File(activity.getCacheDir(), "discs.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CountingViewModel viewModel = new ViewModelProvider(activity).get(CountingViewModel.class);
        viewModel.openImage(Uri.fromFile(file));
        await(() -> viewModel.uiState.getValue().bitmap != null);
        viewModel.adjustCrop(crop);
        viewModel.markExemplar(new Area(28, 28, 52, 52));
        assertEquals(CountStage.Ready, viewModel.uiState.getValue().getState());
        viewModel.count();
        await(() -> !viewModel.uiState.getValue().counting);
        return viewModel;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static CountState count(Area crop) throws Exception {
        return counted(Robolectric.buildActivity(ComponentActivity.class).setup().get(), crop).uiState.getValue();
    }

    private static void assertCounted(CountState state, Area crop) {
        assertEquals(CountStage.Counted, state.getState());
        int inside = 0;
        for (float[] disc : DISCS) {
            if (!crop.contains(new CountPoint(disc[0], disc[1]))) {
                continue;
            }
            inside++;
            boolean found = false;
            for (Object point : state.points) {
                found |= Math.hypot(((CountPoint) point).x - disc[0], ((CountPoint) point).y - disc[1]) <= 3;
            }
            assertTrue("no point at " + disc[0] + ", " + disc[1] + " in " + state.points, found);
        }
        assertEquals(state.points.toString(), inside, state.points.size());
    }

    @Test
    public void countsEveryCopyAndNothingElse() throws Exception {
        Area crop = new Area(0, 0, 320, 240);
        CountState state = count(crop);
        assertCounted(state, crop);
        assertTrue(state.uncertain.toString(), state.uncertain.isEmpty());
        assertEquals(crop, state.countedArea);
        assertNull(state.error);
    }

    @Test
    public void countsOnlyInsideTheCrop() throws Exception {
        Area crop = new Area(0, 0, 160, 240);
        assertCounted(count(crop), crop);
    }

    @Test
    public void anExemplarOutsideTheCropEndsInCountFailed() throws Exception {
        CountState state = count(new Area(160, 0, 320, 240));
        assertEquals(CountError.CountFailed, state.error);
        assertFalse(state.counting);
        assertNull(state.points);
        assertNull(state.countedArea);
    }
}
