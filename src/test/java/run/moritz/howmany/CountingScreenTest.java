/*
 * Drives the counting screen of MainActivity through its buttons, hints and texts, and writes the
 * view model's state directly where a test needs a photo or a count without running one.
 * showCounted and the crop test cast uiState to MutableStateFlow, set a CountState, and wait for
 * the screen to recompose; the other tests go through the photo picker's results, the About link
 * and the back dispatcher.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import java.util.ArrayList;
import java.util.HashSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import unnamed.Area;
import unnamed.CountPoint;
import unnamed.CountState;

/** The counting screen of MainActivity, used through its nodes as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountingScreenTest {
    /**
     * Launches MainActivity before each test; every finder and the view model lookups use its
     * activity.
     */
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(rule, text, false, false, false);
    }

    private SemanticsNodeInteraction hint(int id) {
        return text(rule.getActivity().getString(id));
    }

    private SemanticsNodeInteraction button(int id) {
        return FindersKt.onNodeWithContentDescription(rule, rule.getActivity().getString(id), false, false, false);
    }

    /** Shows a counted photo with [count] points (the count itself is the counting issue's). */
    private void showCounted(int count) {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        ArrayList<CountPoint> points = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // i % 160 and i % 60 keep every point inside the 200 by 100 photo, from (20, 20) up to
            // (179, 79); points repeat after 160, but the count is the list size.
            points.add(new CountPoint(20 + i % 160, 20 + i % 60));
        }
        Area all = new Area(0, 0, 200, 100);
        ((MutableStateFlow) Photos.viewModel(rule.getActivity()).uiState).setValue(
                new CountState(photo, all, all, new Area(10, 10, 20, 20), points, new HashSet(), null, false, false, null));
        rule.waitForIdle();
    }

    @Test
    public void startsOnTheEmptyScreenWithTheBottomBar() {
        hint(R.string.empty_text).assertExists(null);
        AssertionsKt.assertIsEnabled(button(R.string.pick_photo));
        AssertionsKt.assertIsEnabled(button(R.string.take_photo));
        AssertionsKt.assertIsNotEnabled(button(R.string.clear));
        AssertionsKt.assertIsNotEnabled(button(R.string.export));
    }

    @Test
    public void aboutOpensFromTheEmptyScreen() {
        ActionsKt.performClick(hint(R.string.about));
        // The About link starts AboutActivity explicitly by class name.
        assertEquals(AboutActivity.class.getName(), shadowOf(rule.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedPhotoOpensAndACancelledPickChangesNothing() throws Exception {
        ShadowActivity activity = shadowOf(rule.getActivity());
        ActionsKt.performClick(button(R.string.pick_photo));
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        // A cancelled pick leaves no bitmap, and the empty hint stays.
        activity.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        rule.waitForIdle();
        assertNull(Photos.viewModel(rule.getActivity()).uiState.getValue().bitmap);
        hint(R.string.empty_text).assertExists(null);

        // The empty screen is itself a tap target that opens the picker again.
        ActionsKt.performClick(FindersKt.onRoot(rule, false)); // a tap on the empty screen
        picker = activity.getNextStartedActivityForResult();
        // RESULT_OK with the disc photo as data; the bitmap is awaited, and the hint then asks for
        // the exemplar.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Photos.discs(rule.getActivity())));
        Photos.await(() -> Photos.viewModel(rule.getActivity()).uiState.getValue().bitmap != null);
        hint(R.string.mark_exemplar).assertExists(null);
    }

    @Test
    public void countShowsLocaleFormattedWithItsSentenceAndTheHintFollowsTheError() {
        showCounted(1234);
        // 1234 is shown with a grouping separator, and the content description is the plural
        // sentence with that formatted number, so both depend on an English-style locale.
        text("1,234").assertExists(null);
        FindersKt.onNodeWithContentDescription(rule, rule.getActivity().getResources()
                .getQuantityString(R.plurals.counted_objects, 1234, "1,234"), false, false, false).assertExists(null);
        hint(R.string.correct).assertExists(null);
        // noCamera sets an error, and the hint line then shows it in place of the correction hint.
        Photos.viewModel(rule.getActivity()).noCamera();
        rule.waitForIdle();
        hint(R.string.error_no_camera).assertExists(null);
    }

    @Test
    public void longPressAndTheAccessibilityActionCopyThePlainCount() {
        showCounted(1234);
        ClipboardManager clipboard = rule.getActivity().getSystemService(ClipboardManager.class);
        ActionsKt.performSemanticsAction(text("1,234"), SemanticsActions.INSTANCE.getOnLongClick());
        rule.waitForIdle();
        ClipData clip = clipboard.getPrimaryClip();
        // The clip holds the digits without grouping and is labelled with the copy_count string.
        assertEquals("1234", clip.getItemAt(0).getText().toString());
        assertEquals(rule.getActivity().getString(R.string.copy_count), clip.getDescription().getLabel().toString());

        clipboard.clearPrimaryClip();
        // The same copy is the first custom accessibility action; the clipboard was cleared first,
        // so this result cannot be left over from the long press.
        CustomAccessibilityAction copy = text("1,234").fetchSemanticsNode(null).getConfig()
                .get(SemanticsActions.INSTANCE.getCustomActions()).get(0);
        assertEquals(rule.getActivity().getString(R.string.copy_count), copy.getLabel());
        copy.getAction().invoke();
        rule.waitForIdle();
        assertEquals("1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aSmallerCropEnablesClearWhichWidensIt() {
        MutableStateFlow state = (MutableStateFlow) Photos.viewModel(rule.getActivity()).uiState;
        // The crop covers only part of the 200 by 100 photo, which is what enables Clear.
        state.setValue(new CountState(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), new Area(10, 10, 100, 50),
                null, null, null, null, 0x20));
        rule.waitForIdle();
        ActionsKt.performClick(button(R.string.clear));
        rule.waitForIdle();
        // Clear widens the crop back to the whole photo, after which Clear is disabled again.
        assertEquals(new Area(0, 0, 200, 100), ((CountState) state.getValue()).crop);
        AssertionsKt.assertIsNotEnabled(button(R.string.clear));
    }

    @Test
    public void clearAndBackStepBackUntilBackLeaves() {
        showCounted(3);
        // From a count, Clear drops the points and returns to marking the exemplar.
        ActionsKt.performClick(button(R.string.clear));
        rule.waitForIdle();
        hint(R.string.mark_exemplar).assertExists(null);
        assertNull(Photos.viewModel(rule.getActivity()).uiState.getValue().points);

        // Back steps from marking the exemplar to the empty screen, and only a back from there
        // finishes the activity.
        rule.getActivity().getOnBackPressedDispatcher().onBackPressed();
        rule.waitForIdle();
        hint(R.string.empty_text).assertExists(null);
        rule.getActivity().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(rule.getActivity().isFinishing());
    }
}
