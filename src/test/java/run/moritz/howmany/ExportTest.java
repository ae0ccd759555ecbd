package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.service.chooser.ChooserAction;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.Area;
import unnamed.CountStage;
import unnamed.CountingViewModel;
import unnamed.ExportPaths;

/** J14: after a count, the export button writes the marked photo as a JPEG and opens the share sheet with "save". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    @Test
    public void exportWritesTheMarkedPhotoAndSharesIt() throws Exception {
        Photos.forgetFileProviderRoots();
        Touch touch = new Touch();
        CountingViewModel viewModel = Photos.viewModel(touch.activity);
        viewModel.markExemplar(new Area(28, 28, 52, 52));
        viewModel.count();
        touch.await(() -> viewModel.uiState.getValue().getState() == CountStage.Counted);
        touch.settle(2000);
        assertTrue(click(touch.decor, touch.activity.getString(R.string.export)));
        touch.await(() -> shadowOf(touch.activity).peekNextStartedActivity() != null);

        Bitmap export = BitmapFactory.decodeFile(ExportPaths.exportFile(touch.activity).getPath());
        assertEquals(320, export.getWidth());
        assertTrue(export.getHeight() > 240);
        // A disc is black around its centre in the photo; in the export a white-ringed mark sits on it.
        float brightest = 0;
        for (int dx = -6; dx <= 6; dx++) {
            brightest = Math.max(brightest, Color.luminance(export.getPixel(40 + dx, 40)));
        }
        assertTrue(brightest > 0.6f);
        assertTrue(Integer.toHexString(export.getPixel(140, 200)), Color.luminance(export.getPixel(140, 200)) > 0.8f);

        Intent chooser = shadowOf(touch.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("run.moritz.howmany.files", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getAuthority());
        ChooserAction[] actions = chooser.getParcelableArrayExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, ChooserAction.class);
        Intent save = shadowOf(actions[0].getAction()).getSavedIntent();
        assertEquals("run.moritz.howmany.action.SAVE_EXPORT", save.getAction());
        assertEquals(MainActivity.class.getName(), save.getComponent().getClassName());
    }

    /** Clicks the first clickable node (merged semantics) described as [description]. */
    private static boolean click(View view, String description) {
        if (view instanceof ViewRootForTest && click(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), description)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), description)) {
                return true;
            }
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String description) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null) != null
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
            return node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, description)) {
                return true;
            }
        }
        return false;
    }
}
