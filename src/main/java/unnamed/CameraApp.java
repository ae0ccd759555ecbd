package unnamed;

import android.content.ComponentName;

import androidx.compose.ui.graphics.ImageBitmap;

/** An installed camera app as the camera-app sheet lists it: its activity, icon and label. */
public final class CameraApp {
    public final ComponentName component;
    public final ImageBitmap icon;
    public final String label;

    public CameraApp(ComponentName component, ImageBitmap icon, String label) {
        this.component = component;
        this.icon = icon;
        this.label = label;
    }
}
