/*
 * Counts the disc photo through Touch, then taps on a counted point to remove it and on a blank
 * spot to add one, checking after each tap both the points in the crop and the number on screen;
 * Touch is closed in finally whatever the outcome.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CountPoint;
import unnamed.CountingViewModel;

/** In Counted, a tap on a point removes it, a tap elsewhere adds one there, and the number follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CorrectCountTest {
    @Test
    public void tapsRemoveAndAddPoints() throws Exception {
        Touch touch = new Touch();
        try {
            CountingViewModel viewModel = touch.countDiscs();
            assertEquals(5, viewModel.uiState.getValue().getPointsInCrop().size());

            // This tap lands on a counted point, so the count drops from 5 to 4 instead of rising.
            touch.tap(121, 61);
            assertEquals(4, viewModel.uiState.getValue().getPointsInCrop().size());
            assertTrue(touch.texts().toString(), touch.texts().contains("4"));

            touch.tap(160, 110);
            List<?> points = viewModel.uiState.getValue().getPointsInCrop();
            assertEquals(5, points.size());
            boolean added = false;
            for (Object point : points) {
                // The added point must lie within 2 pixels of the tap at (160, 110), so the tap
                // position and image coordinates line up here.
                added |= Math.hypot(((CountPoint) point).x - 160, ((CountPoint) point).y - 110) < 2;
            }
            assertTrue(points.toString(), added);
            assertTrue(touch.texts().toString(), touch.texts().contains("5"));
        } finally {
            touch.close();
        }
    }
}
