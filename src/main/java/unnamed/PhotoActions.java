/*
 * Bundles the counting screen's photo callbacks and the camera-app list into one CaptureController
 * value, so they are passed around together rather than one by one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The photo sources of the counting screen: the bottom bar's take-photo button (a tap takes a
 * photo with the default camera, a long press chooses the camera app), its pick-photo button, and
 * the camera-app sheet (pendingPhoto holds the listed camera apps while the sheet is open).
 */
public final class PhotoActions implements CaptureController {
    public final Function0 onTakePhoto;
    public final Function0 onChooseCamera;
    public final Function0 onPickPhoto;
    /**
     * QuadLambda puts the list of camera apps into this state, and that list is what the sheet
     * shows.
     */
    public final MutableState pendingPhoto;
    public final Function1 retakePhoto;
    public final Function0 clearPending;

    public PhotoActions(Function0 onTakePhoto, Function0 onChooseCamera, Function0 onPickPhoto,
            MutableState pendingPhoto, Function1 retakePhoto, Function0 clearPending) {
        this.onTakePhoto = onTakePhoto;
        this.onChooseCamera = onChooseCamera;
        this.onPickPhoto = onPickPhoto;
        this.pendingPhoto = pendingPhoto;
        this.retakePhoto = retakePhoto;
        this.clearPending = clearPending;
    }
}
