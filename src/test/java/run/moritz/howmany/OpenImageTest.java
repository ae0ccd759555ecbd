/*
 * Starts MainActivity with SEND or VIEW intents carrying the made photo and checks the view
 * model's CountState once loading ends. A good photo gives a 320 by 240 bitmap with the crop over
 * all of it, the Marking stage, and a single PNG kept in the photo store, which replaces any older
 * one. The failure cases are an unwritable bitmap passed to ImageStore.save, a file that is not an
 * image, and intents with another action or a non-image type, which leave the state at its
 * defaults.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountError;
import unnamed.CountStage;
import unnamed.CountState;
import unnamed.CountingViewModel;
import unnamed.ImageStore;

/** An image sent to or viewed with the app opens, with the crop over the whole photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenImageTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * SEND carries the Uri as EXTRA_STREAM, while any other action gets it as data. setDataAndType
     * keeps the type, which setData alone would clear.
     */
    private static Intent intent(String action, String type, Uri uri) {
        Intent intent = new Intent(action).setType(type);
        return Intent.ACTION_SEND.equals(action) ? intent.putExtra(Intent.EXTRA_STREAM, uri) : intent.setDataAndType(uri, type);
    }

    /**
     * Returns the state at the moment loading ends, whether the load succeeded or failed.
     */
    private static CountState opened(CountingViewModel viewModel) throws InterruptedException {
        Photos.await(() -> !viewModel.uiState.getValue().loadingPhoto);
        return viewModel.uiState.getValue();
    }

    @Test
    public void sentImageOpensAndIsKept() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                intent(Intent.ACTION_SEND, "image/png", Photos.discs(context))).create().get();
        CountingViewModel viewModel = Photos.viewModel(activity);
        CountState state = opened(viewModel);
        assertEquals(320, state.bitmap.getWidth());
        assertEquals(new Area(0, 0, 320, 240), state.crop);
        assertEquals(CountStage.Marking, state.getState());
        // Saving the photo runs as its own job after loading, so the store is checked only once
        // that job has completed.
        Photos.await(() -> viewModel.getSavePhotoJob() != null && viewModel.getSavePhotoJob().isCompleted());
        assertEquals(1, Objects.requireNonNull(viewModel.getPhotoStore().directory.list()).length);
    }

    @Test
    public void aPhotoThatCannotBeWrittenFailsAndLeavesTheKeptOne() throws Exception {
        CountingViewModel viewModel = Photos.viewModel(Robolectric.buildActivity(MainActivity.class,
                intent(Intent.ACTION_SEND, "image/png", Photos.discs(context))).create().get());
        // Lets the sent photo be kept first, so the store already holds a good photo when the
        // failing save is tried.
        Photos.await(() -> viewModel.getSavePhotoJob() != null && viewModel.getSavePhotoJob().isCompleted());
        ImageStore store = viewModel.getPhotoStore();
        // PNG takes no ALPHA_8 bitmap: compress gives false.
        Bitmap unwritable = Bitmap.createBitmap(8, 8, Bitmap.Config.ALPHA_8);
        // save is a suspend function. runBlocking with the raw Continuation calls it from Java and
        // rethrows its IllegalStateException.
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> store.save(unwritable, (Continuation) c)));
        // After the failed save, load still returns the earlier 320-wide photo.
        assertEquals(320, store.load().getWidth());
    }

    @Test
    public void viewedImageOpensThroughNewIntentAndReplacesTheKeptPhoto() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        CountingViewModel viewModel = Photos.viewModel(controller.get());
        File store = viewModel.getPhotoStore().directory;
        // A stale old.png is planted before the viewed image arrives.
        store.mkdirs();
        assertTrue(new File(store, "old.png").createNewFile());
        // The activity was created without an intent, so the image arrives through onNewIntent.
        controller.newIntent(intent(Intent.ACTION_VIEW, "image/png", Photos.discs(context)));
        CountState state = opened(viewModel);
        assertEquals(new Area(0, 0, 320, 240), state.crop);
        assertEquals(CountStage.Marking, state.getState());
        Photos.await(() -> viewModel.getSavePhotoJob() != null && viewModel.getSavePhotoJob().isCompleted());
        String[] kept = Objects.requireNonNull(store.list());
        assertEquals(1, kept.length);
        // The new photo replaced old.png instead of being added beside it: there is one file,
        // under another name, still ending in .png.
        assertNotEquals("old.png", kept[0]);
        assertTrue(kept[0].endsWith(".png"));
    }

    @Test
    public void unreadableImageGivesAnError() throws Exception {
        File file = new File(context.getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Text bytes under a .png name, so decoding fails.
            out.write("not an image".getBytes());
        }
        Uri uri = Uri.fromFile(file);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                intent(Intent.ACTION_SEND, "image/png", uri)).create().get();
        CountState state = opened(Photos.viewModel(activity));
        // A failed decode sets PhotoUnreadable and leaves no bitmap.
        assertEquals(CountError.PhotoUnreadable, state.error);
        assertNull(state.bitmap);
    }

    @Test
    public void otherActionsAndTypesOpenNothing() throws Exception {
        Uri uri = Photos.discs(context);
        // With the same Uri, EDIT is not an action the activity opens, and text/plain is not a
        // type it opens.
        for (Intent intent : new Intent[] {intent(Intent.ACTION_EDIT, "image/png", uri), intent(Intent.ACTION_SEND, "text/plain", uri)}) {
            // The state is read at once, without waiting, since nothing starts loading.
            CountState state = Photos.viewModel(Robolectric.buildActivity(MainActivity.class, intent).create().get()).uiState.getValue();
            assertFalse(state.loadingPhoto);
            // The state equals a freshly made default CountState.
            assertEquals(new CountState(), state);
        }
    }
}
