/*
 * Counts the discs of the made photo through Touch, drags a crop corner from x 316 to x 156, and
 * checks the new crop in image pixels and the smaller count, both in the state and on screen;
 * Touch is closed in finally even when an assertion fails.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountingViewModel;

/** Dragging a corner of the crop adjusts the crop (image pixels), and the points outside it drop out of the count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustCropTest {
    @Test
    public void draggingACornerAdjustsTheCropAndTheCount() throws Exception {
        Touch touch = new Touch();
        try {
            CountingViewModel viewModel = touch.countDiscs();
            assertEquals(5, viewModel.uiState.getValue().getPointsInCrop().size());

            // A 160 pixel drag to the left along y 236 moves the right edge to about 160 while the
            // bottom stays at 240, within a two-pixel tolerance.
            touch.drag(316, 236, 156, 236);
            Area crop = viewModel.uiState.getValue().crop;
            assertEquals(0, crop.left, 0.01f);
            assertEquals(160, crop.right, 2);
            assertEquals(240, crop.bottom, 2);
            assertEquals(3, viewModel.uiState.getValue().getPointsInCrop().size());
            // Lets the screen recompose for 300 ms before the shown texts are read.
            touch.settle(300);
            assertTrue(touch.texts().toString(), touch.texts().contains("3"));
        } finally {
            touch.close();
        }
    }
}
