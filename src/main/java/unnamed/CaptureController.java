package unnamed;

/** What the camera-app sheet calls back when an app is picked: PhotoActions, the counting screen's photo sources. */
public interface CaptureController {
}
