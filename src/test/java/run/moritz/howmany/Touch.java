/*
 * Tests build one of these to get MainActivity open on the photo from Photos.discs: the
 * constructor waits for the view model's bitmap, lets frames run and finds the photo's rectangle
 * in a screenshot. That rectangle maps pixels of the 320 x 240 photo to screen pixels for the
 * touch and pixel helpers, while texts and node walk the Compose semantics trees under the decor.
 * Time moves only when these methods idle the main looper; each instance must end with close, as
 * ZoomPanTest does in finally.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.ContinuationInterceptor;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.Area;
import unnamed.CountStage;
import unnamed.CountingViewModel;

/** The counting screen with the made photo open, touched and looked at as a user would. */
final class Touch {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final View decor;
    final float dp;
    /** Where the photo shows on the screen, found in a screenshot (the made photo is white, the screen black). */
    RectF photo;

    Touch() throws Exception {
        // Called before the activity is built, because setup composes through the dispatcher that
        // an earlier test may have left waiting.
        restartComposeDispatcher();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Photos.discs(ApplicationProvider.getApplicationContext()));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        decor = activity.getWindow().getDecorView();
        dp = activity.getResources().getDisplayMetrics().density;
        // The bitmap arrives asynchronously; until it does, no white area is drawn and photoBounds
        // would return an inverted rectangle.
        await(() -> Photos.viewModel(activity).uiState.getValue().bitmap != null);
        settle(500);
        photo = photoBounds(screenshot());
    }

    /**
     * Robolectric drops the main looper's messages between tests. If an earlier test ended while Compose's main
     * dispatcher (one for all tests) waited for its message, it would wait for ever and nothing would recompose:
     * its dispatch callback is run here as that message would have run it.
     */
    static void restartComposeDispatcher() throws Exception {
        // The interceptor element of the main context is the dispatcher that owns the callback;
        // the field is private, so it is read by reflection.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field field = dispatcher.getClass().getDeclaredField("dispatchCallback");
        field.setAccessible(true);
        // The one callback object is both the posted message and the choreographer frame callback,
        // so both are run, with the current time as the frame time.
        Object callback = field.get(dispatcher);
        ((Runnable) callback).run();
        ((Choreographer.FrameCallback) callback).doFrame(System.nanoTime());
    }

    /**
     * Closes the activity and runs the UI work it leaves behind: Robolectric drops the main looper's messages between
     * tests, and Compose's main dispatcher, which every test shares, would then wait for them for ever.
     */
    void close() throws InterruptedException {
        controller.pause().stop().destroy();
        settle(1000);
    }

    /** Runs the app's frames for about [millis] ms of its clock. */
    void settle(int millis) throws InterruptedException {
        // The last step may pass millis: settle(500) runs 32 steps, 512 ms; only the looper clock
        // moves by that, and the 1 ms sleep just lets other threads run.
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(1);
        }
    }

    /** Runs the app's frames until [done], for at most 10 s. */
    void await(BooleanSupplier done) throws InterruptedException {
        // The condition is tested before each round; 600 rounds of one 16 ms step give 9.6 s of
        // looper time, plus 6 s of real sleep.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            settle(16);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Counts the made photo with the first disc as the exemplar and lets the points pop in. */
    CountingViewModel countDiscs() throws InterruptedException {
        CountingViewModel viewModel = Photos.viewModel(activity);
        viewModel.markExemplar(new Area(28, 28, 52, 52));
        viewModel.count();
        // Counting finishes asynchronously, so the stage is polled; the 2 s after it is for the
        // points.
        await(() -> viewModel.uiState.getValue().getState() == CountStage.Counted);
        settle(2000);
        return viewModel;
    }

    /** The screen x of image pixel x of the photo (320 x 240). */
    float x(float x) {
        // A linear map onto the photo rectangle: with left 0 and width 1280, image x 160 lands at
        // 640. It holds only while photo matches the screen, so after a pan or zoom, tests measure
        // again with photoBounds.
        return photo.left + x * photo.width() / 320;
    }

    /**
     * The same for the 240 image rows: top 100 and height 960 put image y 60 at 340.
     */
    float y(float y) {
        return photo.top + y * photo.height() / 240;
    }

    Bitmap screenshot() {
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        return shot;
    }

    /** The brightness (0..255) of [shot] at image pixel (x, y). */
    int brightness(Bitmap shot, float x, float y) {
        // Rounds the mapped point to a pixel; a point outside the bitmap makes getPixel throw.
        int color = shot.getPixel(Math.round(x(x)), Math.round(y(y)));
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    /** The darkest brightness of [shot] within 4 screen pixels of image pixel (x, y), along its row. */
    int darkest(Bitmap shot, float x, float y) {
        int darkest = 255;
        // Nine pixels on one row; the span is in screen pixels, so it stays nine wide at any zoom.
        for (int dx = -4; dx <= 4; dx++) {
            int color = shot.getPixel(Math.round(x(x)) + dx, Math.round(y(y)));
            darkest = Math.min(darkest, (Color.red(color) + Color.green(color) + Color.blue(color)) / 3);
        }
        return darkest;
    }

    /** Every text that the screen shows (its Compose semantics). */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(decor, out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The bounds of the bright pixels on the middle row and column of [shot]. */
    static RectF photoBounds(Bitmap shot) {
        // Starts inverted, left at the width and right at -1, so the first bright pixel sets both;
        // with none found it stays inverted.
        RectF bounds = new RectF(shot.getWidth(), shot.getHeight(), -1, -1);
        for (int x = 0; x < shot.getWidth(); x++) {
            if (bright(shot.getPixel(x, shot.getHeight() / 2))) {
                // Taking the outermost bright pixels means dark marks inside the photo don't
                // shrink the bounds; right and bottom are exclusive.
                bounds.left = Math.min(bounds.left, x);
                bounds.right = Math.max(bounds.right, x + 1);
            }
        }
        // The column scanned is the middle of the run on the middle row: bright pixels 100..899
        // give right 900 and column 500.
        int middle = (int) (bounds.left + bounds.right) / 2;
        for (int y = 0; y < shot.getHeight(); y++) {
            if (bright(shot.getPixel(middle, y))) {
                bounds.top = Math.min(bounds.top, y);
                bounds.bottom = Math.max(bounds.bottom, y + 1);
            }
        }
        return bounds;
    }

    private static boolean bright(int color) {
        return Color.red(color) > 180 && Color.green(color) > 180 && Color.blue(color) > 180;
    }

    /** The first clickable node (merged semantics) described as [description], or null. */
    SemanticsNode node(String description) {
        return node(decor, description);
    }

    private static SemanticsNode node(View view, String description) {
        // The merged tree is searched, where a clickable node carries the descriptions of the
        // children merged into it.
        SemanticsNode found = view instanceof ViewRootForTest ? node(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), description) : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = node(((ViewGroup) view).getChildAt(i), description);
        }
        return found;
    }

    private static SemanticsNode node(SemanticsNode node, String description) {
        // Needs an onClick action and a content description list holding an entry equal to
        // description; getOrElseNullable comes first because get throws when the key is missing.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null) != null
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
            return node;
        }
        SemanticsNode found = null;
        for (int i = 0; found == null && i < node.getChildren().size(); i++) {
            found = node(node.getChildren().get(i), description);
        }
        return found;
    }

    /** Clicks [node] as a user's tap would, if it is enabled; true if it was. */
    static boolean click(SemanticsNode node) {
        // Runs the onClick semantics action directly instead of sending touches, so nothing drawn
        // over the node can take the tap; a disabled node gives false and is not clicked.
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
                && node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** One finger from image pixel (x0, y0) to (x1, y1). */
    void drag(float x0, float y0, float x1, float y1) throws InterruptedException {
        // Every event of the gesture shares this down time, while send moves the event time on 16
        // ms with each call.
        long down = SystemClock.uptimeMillis();
        send(down, MotionEvent.ACTION_DOWN, new float[]{x(x0), y(y0)});
        // Ten equal steps: from (0, 0) to (100, 50), the fifth move is at image (50, 25).
        for (int i = 1; i <= 10; i++) {
            send(down, MotionEvent.ACTION_MOVE, new float[]{x(x0 + (x1 - x0) * i / 10), y(y0 + (y1 - y0) * i / 10)});
        }
        send(down, MotionEvent.ACTION_UP, new float[]{x(x1), y(y1)});
        settle(300);
    }

    /** One finger down and up at image pixel (x, y). */
    void tap(float x, float y) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        send(down, MotionEvent.ACTION_DOWN, new float[]{x(x), y(y)});
        send(down, MotionEvent.ACTION_UP, new float[]{x(x), y(y)});
        settle(300);
    }

    /** Two fingers at screen (x, y), [from] apart horizontally, moving [to] apart and by (dx, dy). */
    void pinch(float x, float y, float from, float to, float dx, float dy) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        send(down, MotionEvent.ACTION_DOWN, new float[]{x - from / 2, y});
        send(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{x - from / 2, y, x + from / 2, y});
        float half = from / 2;
        for (int i = 1; i <= 10; i++) {
            // The gap goes linearly from [from] to [to]: from 120 to 180, step 5 has the fingers
            // 150 apart, 75 on each side of the centre.
            half = (from + (to - from) * i / 10) / 2;
            float cx = x + dx * i / 10;
            float cy = y + dy * i / 10;
            send(down, MotionEvent.ACTION_MOVE, new float[]{cx - half, cy, cx + half, cy});
        }
        // half keeps its last value, [to]/2, so the fingers lift where the last move left them;
        // the second finger lifts first, then the first alone.
        send(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{x + dx - half, y + dy, x + dx + half, y + dy});
        send(down, MotionEvent.ACTION_UP, new float[]{x + dx - half, y + dy});
        settle(300);
    }

    /** A touch event with one pointer per (x, y) pair of [xy], 16 ms after the previous one. */
    private void send(long down, int action, float[] xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Idling 16 ms first spaces the events like frames and lets the app draw between them;
        // uptimeMillis follows the looper clock, so the event time moves too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        decor.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
