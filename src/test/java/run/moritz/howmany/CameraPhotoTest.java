/*
 * Plays the camera flow of MainActivity with Robolectric: a click on the take-photo button starts
 * an image-capture intent for a result, the test writes the disc photo through the output Uri as a
 * camera app would, and then delivers the result. Other tests check the no-camera hint on click
 * and on long press, and a long press with two registered camera apps that lists them, closes on
 * dismiss and starts the picked one by its component.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;
import java.io.InputStream;
import java.io.OutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Taking the photo with a camera app, played by Robolectric's activity results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPhotoTest {
    /**
     * Launches MainActivity before each test; every lookup and shadow here uses its activity.
     */
    @Rule
    public final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    /**
     * FileProvider keeps the roots of the data folder it first saw in a static cache, but each test has its own
     * folder: it forgets them before and after each test here.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        Photos.forgetFileProviderRoots();
    }

    private SemanticsNodeInteraction node(int id) {
        // Buttons are found by their content description from string resources, so the lookup
        // follows the app's locale.
        return FindersKt.onNodeWithContentDescription(rule, rule.getActivity().getString(id), false, false, false);
    }

    private void installCamera(String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package is derived from the label: "Camera B" becomes com.example.camera.b, with the
        // activity com.example.camera.b.Capture that the last test expects.
        info.activityInfo.packageName = "com.example." + label.toLowerCase().replace(' ', '.');
        info.activityInfo.name = info.activityInfo.packageName + ".Capture";
        info.nonLocalizedLabel = label;
        // Registers the fake activity as an answer to ACTION_IMAGE_CAPTURE in the shadow package
        // manager.
        shadowOf(rule.getActivity().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
    }

    @Test
    public void takenPhotoOpensFromTheAppsOwnFile() throws Exception {
        ActionsKt.performClick(node(R.string.take_photo));
        ShadowActivity activity = shadowOf(rule.getActivity());
        // The button starts the camera for a result; the next such start is taken and inspected.
        ShadowActivity.IntentForResult camera = activity.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The output Uri comes from the app's own FileProvider, so the photo lands in a file the
        // app owns.
        assertEquals("run.moritz.howmany.files", output.getAuthority());
        // The camera app writes its photo through the Uri it was given.
        try (InputStream in = rule.getActivity().getContentResolver().openInputStream(Photos.discs(rule.getActivity()));
                OutputStream out = rule.getActivity().getContentResolver().openOutputStream(output)) {
            in.transferTo(out);
        }
        // RESULT_OK without data: the app has to open the photo from the output Uri it handed out,
        // not from the result intent.
        activity.receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The bitmap is awaited because loading does not finish within the result call; width 320
        // shows the written file was opened.
        Photos.await(() -> Photos.viewModel(rule.getActivity()).uiState.getValue().bitmap != null);
        assertEquals(320, Photos.viewModel(rule.getActivity()).uiState.getValue().bitmap.getWidth());
    }

    @Test
    public void withoutACameraAppTheHintSaysSo() {
        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // resolves, so the capture intent fails as on a device without a camera app.
        shadowOf(rule.getActivity().getApplication()).checkActivities(true);
        ActionsKt.performClick(node(R.string.take_photo));
        rule.waitForIdle();
        FindersKt.onNodeWithText(rule, rule.getActivity().getString(R.string.error_no_camera), false, false, false).assertExists(null);
    }

    @Test
    public void longPressWithoutACameraAppSaysSo() {
        // No camera app is registered in this test, so the long press ends in the same error hint
        // as the click.
        ActionsKt.performSemanticsAction(node(R.string.take_photo), SemanticsActions.INSTANCE.getOnLongClick());
        rule.waitForIdle();
        FindersKt.onNodeWithText(rule, rule.getActivity().getString(R.string.error_no_camera), false, false, false).assertExists(null);
    }

    @Test
    public void longPressListsTheCameraAppsDismissClosesThemAndAPickTakesThePhoto() {
        installCamera("Camera A");
        installCamera("Camera B");
        ActionsKt.performSemanticsAction(node(R.string.take_photo), SemanticsActions.INSTANCE.getOnLongClick());
        rule.waitForIdle();
        SemanticsNodeInteraction title = FindersKt.onNodeWithText(rule, rule.getActivity().getString(R.string.take_photo_with), false, false, false);
        title.assertExists(null);
        // The list is closed through whichever node carries a dismiss action, then its title must
        // be gone.
        ActionsKt.performSemanticsAction(rule.onNode(SemanticsMatcher.Companion.keyIsDefined(SemanticsActions.INSTANCE.getDismiss()), false), SemanticsActions.INSTANCE.getDismiss());
        rule.waitForIdle();
        title.assertDoesNotExist();

        ActionsKt.performSemanticsAction(node(R.string.take_photo), SemanticsActions.INSTANCE.getOnLongClick());
        rule.waitForIdle();
        // Picking an entry starts that app explicitly, keeping the capture action.
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Camera B", false, false, false));
        rule.waitForIdle();
        Intent camera = shadowOf(rule.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(new ComponentName("com.example.camera.b", "com.example.camera.b.Capture"), camera.getComponent());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }
}
