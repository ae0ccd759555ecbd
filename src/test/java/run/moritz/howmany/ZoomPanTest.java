/*
 * Opens the counting screen through Touch, pans and then zooms the photo with two-finger pinches,
 * and measures the photo afresh with photoBounds after each.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Two fingers pan and zoom the photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomPanTest {
    @Test
    public void twoFingersPanAndZoomThePhoto() throws Exception {
        Touch touch = new Touch();
        try {
            RectF fitted = touch.photo;
            // The fingers stay 60 dp apart while moving 40 dp right, so this is a pan alone with
            // no zoom.
            touch.pinch(fitted.centerX(), fitted.centerY(), 60 * touch.dp, 60 * touch.dp, 40 * touch.dp, 0);
            RectF panned = Touch.photoBounds(touch.screenshot());
            assertEquals(fitted.left + 40 * touch.dp, panned.left, 2);
            assertEquals(fitted.top, panned.top, 2);

            // 1.5 times about a point 20 dp inside the left edge, on the middle row
            touch.pinch(panned.left + 20 * touch.dp, fitted.centerY(), 40 * touch.dp, 60 * touch.dp, 0, 0);
            RectF zoomed = Touch.photoBounds(touch.screenshot());
            // Zooming 1.5 times about a fixed point puts the edge 20 dp x 1.5 = 30 dp left of that
            // point, which is 10 dp left of where it was.
            assertEquals(panned.left - 10 * touch.dp, zoomed.left, 3);
            assertEquals(fitted.centerY() - 1.5f * (fitted.centerY() - panned.top), zoomed.top, 3);
        } finally {
            touch.close();
        }
    }
}
