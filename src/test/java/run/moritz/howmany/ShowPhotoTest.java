/*
 * Checks screenshots of how the screen draws the made photo at three moments. First, it is fitted
 * with its aspect ratio and centred inside 24 dp padding. After a crop to the left half and an
 * exemplar, the right half is dimmed and the exemplar outline darkens a spot that was white. After
 * counting, marks brighten the disc centres, and an uncertain point is drawn without that bright
 * mark. The probe points match the made photo's pixel positions.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountPoint;
import unnamed.CountState;
import unnamed.CountingViewModel;

/** The photo fitted inside the padding, dimmed outside the crop, the exemplar box and the points drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowPhotoTest {
    @Test
    public void photoShowsFittedWithCropExemplarAndPoints() throws Exception {
        Touch touch = new Touch();
        try {
            RectF photo = touch.photo;
            int width = touch.decor.getWidth();
            // 320/240 is about 1.333. The 2% slack allows for rounding the fitted size to whole
            // pixels.
            assertEquals(320f / 240f, photo.width() / photo.height(), 0.02f);
            assertTrue(photo + " on " + width, photo.left >= 24 * touch.dp - 1 && photo.right <= width - 24 * touch.dp + 1);
            assertEquals(width / 2f, photo.centerX(), 1);
            Bitmap before = touch.screenshot();

            CountingViewModel viewModel = Photos.viewModel(touch.activity);
            viewModel.adjustCrop(new Area(0, 0, 160, 240));
            viewModel.markExemplar(new Area(20, 20, 60, 60));
            touch.settle(300);
            Bitmap marked = touch.screenshot();
            // (100, 120) is white and inside the crop. (240, 120) is white too, but it lies right
            // of the crop edge at 160, so it must read darker.
            assertTrue(touch.brightness(marked, 100, 120) > 220);
            assertTrue(touch.brightness(marked, 240, 120) < 140);
            // (20, 40) is white in the photo, since the first disc spans x 30..50. It must turn
            // dark once the exemplar box, whose left edge is at 20, is drawn.
            assertTrue(touch.darkest(before, 20, 40) > 220 && touch.darkest(marked, 20, 40) < 160);

            viewModel.count();
            touch.await(() -> viewModel.uiState.getValue().getState() == unnamed.CountStage.Counted);
            touch.settle(2000);
            Bitmap counted = touch.screenshot();
            // The disc centres (40, 40) and (120, 60) turn bright under their marks. The disc at
            // (250, 180), right of the crop, stays dark and unmarked.
            assertTrue(touch.brightness(counted, 40, 40) > 200);
            assertTrue(touch.brightness(counted, 120, 60) > 200);
            assertTrue(touch.brightness(counted, 250, 180) < 60);

            CountState state = viewModel.uiState.getValue();
            CountPoint second = null;
            // Finds the counted point within 5 pixels of the disc at (120, 60).
            for (Object point : state.points) {
                if (Math.hypot(((CountPoint) point).x - 120, ((CountPoint) point).y - 60) < 5) {
                    second = (CountPoint) point;
                }
            }
            // Marks only that point as uncertain, by copying the counted state.
            viewModel.uiState.setValue(CountState.copy(state, null, null, null, null, null, Collections.singleton(second), null, false, false, null, 0x3FF & ~0x20));
            touch.settle(300);
            Bitmap uncertain = touch.screenshot();
            assertTrue(touch.brightness(uncertain, 40, 40) > 200);
            // The uncertain point loses the bright mark, while the certain first point keeps it.
            assertTrue(touch.brightness(uncertain, second.x, second.y) < 100);
        } finally {
            touch.close();
        }
    }
}
