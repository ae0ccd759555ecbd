/*
 * An immutable record of one camera app that the sheet can list: the component naming its
 * activity, its icon already as a bitmap, and its label.
 */
package unnamed;

import android.content.ComponentName;

/** An installed camera app as the camera-app sheet lists it: its activity, icon and label. */
public final class CameraApp {
    public final ComponentName component;
    public final BitmapImage icon;
    public final String label;

    public CameraApp(ComponentName component, BitmapImage icon, String label) {
        this.component = component;
        this.icon = icon;
        this.label = label;
    }
}
