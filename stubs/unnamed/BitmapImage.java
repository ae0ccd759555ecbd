// Stands in for compose-ui's AndroidImageBitmap (an ImageBitmap over an android Bitmap, read as `bitmap`).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
