/*
 * Simulates process death for the counting screen. An activity opened with a shared PNG gets a
 * crop, an exemplar and a hand-made counted state. It then saves its instance state into a Bundle
 * and is destroyed. A new MainActivity created from that Bundle alone must rebuild a view model
 * whose photo, crop, counted area, exemplar, points and uncertain set equal the old ones.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountPoint;
import unnamed.CountState;
import unnamed.CountingViewModel;

/** A view model made again from the saved state after process death restores the count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeepCountTest {
    @Test
    public void countComesBackAfterProcessDeath() throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Photos.discs(ApplicationProvider.getApplicationContext()));
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, intent).create();
        CountingViewModel before = Photos.viewModel(first.get());
        // Waits for the save-photo job to complete, so the kept photo exists before the activity
        // is torn down.
        Photos.await(() -> before.getSavePhotoJob() != null && before.getSavePhotoJob().isCompleted());
        before.adjustCrop(new Area(10, 10, 300, 230));
        before.markExemplar(new Area(28, 28, 52, 52));
        List<CountPoint> points = Arrays.asList(new CountPoint(40, 40), new CountPoint(120, 60));
        // The counted state is built directly rather than by running a count, so the expected
        // points are known exactly. It holds two points, with the second also marked uncertain.
        CountState counted = CountState.copy(before.uiState.getValue(), null, null, new Area(10, 10, 300, 230), null,
                points, Collections.singleton(points.get(1)), null, false, false, null, 0x0B);
        before.uiState.setValue(counted);
        Bundle saved = new Bundle();
        // Only the saved Bundle reaches the new activity. The first activity is paused, stopped
        // and destroyed, as a killed process would be.
        first.saveInstanceState(saved).pause().stop().destroy();

        CountState after = Photos.viewModel(Robolectric.buildActivity(MainActivity.class).create(saved).get()).uiState.getValue();
        assertTrue(after.bitmap.sameAs(counted.bitmap));
        assertEquals(counted.crop, after.crop);
        assertEquals(counted.countedArea, after.countedArea);
        assertEquals(counted.exemplar, after.exemplar);
        assertEquals(points, after.points);
        // Compared as sets, so the restored uncertain points need not keep the same collection
        // type or order.
        assertEquals(new HashSet<>(counted.uncertain), new HashSet<>(after.uncertain));
    }
}
