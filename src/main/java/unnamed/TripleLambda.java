/*
 * Kind picks the job, and first, second and third are cast to different types for each kind, so
 * the arguments must match the kind.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 13 launches a camera app to write the photo into PhotoPaths' file: the default camera for
 * null, else the camera app given; with no camera app to launch it reports noCamera. Kind 12 is a pick in the
 * camera-app sheet: it closes the sheet and launches the picked app.
 */
public final class TripleLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object app) {
        // The state is cleared before forwarding, so the sheet closes even if the launch that
        // follows fails.
        if (kind == 12) {
            ((MutableState) first).setValue(null);
            ((Function1) third).invoke(app);
            return Unit.INSTANCE;
        }
        // Both launch paths use this same URI, so the photo always goes to PhotoPaths' single
        // file.
        Uri photo = PhotoPaths.photoUri((Context) second);
        try {
            ((ActivityResultLauncher) first).launch(app == null ? photo : new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photo).setComponent(((CameraApp) app).component));
        } catch (ActivityNotFoundException e) {
            ((Function0) ((State) third).getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
