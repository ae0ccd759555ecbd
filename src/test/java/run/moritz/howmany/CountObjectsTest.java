package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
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

/** J10: counting finds every copy of the exemplar inside the crop, at its place, and nothing else. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountObjectsTest {
    /** Opens the made photo, sets the crop and the exemplar box around the first disc, counts, and waits. */
    private static CountState count(Area crop) throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Photos.discs(ApplicationProvider.getApplicationContext()));
        CountingViewModel viewModel = Photos.viewModel(Robolectric.buildActivity(MainActivity.class, intent).create().get());
        Photos.await(() -> viewModel.uiState.getValue().bitmap != null);
        viewModel.adjustCrop(crop);
        viewModel.markExemplar(new Area(28, 28, 52, 52));
        assertEquals(CountStage.Ready, viewModel.uiState.getValue().getState());
        viewModel.count();
        Photos.await(() -> !viewModel.uiState.getValue().counting);
        return viewModel.uiState.getValue();
    }

    /** The discs whose centres lie inside the crop, in the order of the count's points. */
    private static void assertCounted(CountState state, Area crop) {
        List<float[]> expected = new ArrayList<>();
        for (float[] disc : Photos.DISCS) {
            if (crop.contains(new CountPoint(disc[0], disc[1]))) {
                expected.add(disc);
            }
        }
        assertEquals(CountStage.Counted, state.getState());
        assertEquals(expected.size(), state.points.size());
        for (float[] disc : expected) {
            boolean found = false;
            for (Object point : state.points) {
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
        assertEquals(crop, state.countedArea);
    }

    @Test
    public void countsOnlyInsideTheCrop() throws Exception {
        Area crop = new Area(0, 0, 160, 240);
        assertCounted(count(crop), crop);
    }

    @Test
    public void aFailureInTheModelEndsInCountFailed() throws Exception {
        CountState state = count(new Area(160, 0, 320, 240));
        assertEquals(CountError.CountFailed, state.error);
        assertFalse(state.counting);
        assertNull(state.points);
        assertNull(state.countedArea);
    }
}
