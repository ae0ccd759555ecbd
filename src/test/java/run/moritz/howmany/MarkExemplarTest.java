/*
 * Checks how a drag on the photo depends on the view model's stage. In Marking, a drag sets the
 * exemplar to the box between its ends in image pixels and moves the stage to Ready, and the
 * adjust-crop text appears. Once Counted, a drag leaves both the exemplar and the stage as they
 * were.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountStage;
import unnamed.CountingViewModel;

/** Drawing a box on the photo marks the exemplar (image pixels); the screen becomes Ready. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkExemplarTest {
    @Test
    public void drawingABoxMarksTheExemplar() throws Exception {
        Touch touch = new Touch();
        try {
            CountingViewModel viewModel = Photos.viewModel(touch.activity);
            assertEquals(CountStage.Marking, viewModel.uiState.getValue().getState());
            // Drags from (100, 110) up-left to (60, 70). The asserts expect a normalised box, with
            // left and top taking the smaller ends.
            touch.drag(100, 110, 60, 70);
            Area exemplar = viewModel.uiState.getValue().exemplar;
            // The 1.5-pixel slack allows for rounding between screen and image pixels.
            assertEquals(60, exemplar.left, 1.5f);
            assertEquals(70, exemplar.top, 1.5f);
            assertEquals(100, exemplar.right, 1.5f);
            assertEquals(110, exemplar.bottom, 1.5f);
            assertEquals(CountStage.Ready, viewModel.uiState.getValue().getState());
            assertTrue(touch.texts().contains(touch.activity.getString(R.string.adjust_crop)));
        } finally {
            touch.close();
        }
    }

    @Test
    public void aDragOnceCountedMarksNothing() throws Exception {
        Touch touch = new Touch();
        try {
            CountingViewModel viewModel = Photos.viewModel(touch.activity);
            Area exemplar = new Area(28, 28, 52, 52);
            // Marks and counts directly on the view model, so the drag below only comes after
            // Counted is reached.
            viewModel.markExemplar(exemplar);
            viewModel.count();
            touch.await(() -> viewModel.uiState.getValue().getState() == CountStage.Counted);
            touch.drag(100, 110, 60, 70);
            // The same Area as marked, so the drag was ignored.
            assertEquals(exemplar, viewModel.uiState.getValue().exemplar);
            assertEquals(CountStage.Counted, viewModel.uiState.getValue().getState());
        } finally {
            touch.close();
        }
    }
}
