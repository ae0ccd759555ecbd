/*
 * Handles a take-photo request. false hands straight to launchCamera, and true builds the list of
 * camera apps for the user to choose from. onNoCamera is a State, so the handler that runs is the
 * latest one when no app is found.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.graphics.drawable.DrawableKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Take a photo (kind 5): with false it launches the default camera; with true it lists the
 * installed camera apps into pendingPhoto, which opens the camera-app sheet, or reports noCamera
 * when there is none.
 */
public final class QuadLambda implements Function1 {
    public final Context context;
    public final Function1 launchCamera;
    public final MutableState pendingPhoto;
    public final State onNoCamera;
    public final byte kind;

    public QuadLambda(Context context, Function1 launchCamera, MutableState pendingPhoto, State onNoCamera, byte kind) {
        this.context = context;
        this.launchCamera = launchCamera;
        this.pendingPhoto = pendingPhoto;
        this.onNoCamera = onNoCamera;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object choose) {
        if (!(Boolean) choose) {
            // null tells launchCamera to use the default camera rather than a chosen app.
            return launchCamera.invoke(null);
        }
        PackageManager packageManager = context.getPackageManager();
        ArrayList<CameraApp> apps = new ArrayList<>();
        // Every activity that answers ACTION_IMAGE_CAPTURE counts as a camera app.
        for (ResolveInfo info : packageManager.queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)) {
            ActivityInfo activity = info.activityInfo;
            // Each icon is drawn into a bitmap at its intrinsic width and height.
            Drawable icon = info.loadIcon(packageManager);
            // The component is built from the package and the activity name, so a later launch
            // targets exactly this activity.
            apps.add(new CameraApp(new ComponentName(activity.packageName, activity.name),
                    new BitmapImage(DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null)),
                    info.loadLabel(packageManager).toString()));
        }
        // With no match the no-camera handler runs and pendingPhoto keeps its value, so no sheet
        // opens.
        if (apps.isEmpty()) {
            ((Function0) onNoCamera.getValue()).invoke();
        } else {
            pendingPhoto.setValue(apps);
        }
        return Unit.INSTANCE;
    }
}
