/*
 * Pairs each error with the string resource id of its message, fixed per constant. Turning the id
 * into text is left to whoever shows the error.
 */
package unnamed;

import run.moritz.howmany.R;

/** An error shown in the hint line instead of the stage's hint. */
public enum CountError {
    PhotoUnreadable(R.string.error_photo_unreadable),
    CountFailed(R.string.error_count_failed),
    NoCamera(R.string.error_no_camera),
    ExportFailed(R.string.error_export_failed);

    public final int messageRes;

    CountError(int messageRes) {
        this.messageRes = messageRes;
    }
}
