/*
 * A Choreographer frame callback. When a frame arrives, it posts a ProfileInstallTask for the
 * stored context to an asynchronous main-looper Handler, delayed by 5000 ms plus a random jitter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstaller implements Choreographer.FrameCallback {

    public final Context context;

    public DelayedProfileInstaller(final ProfileInstallerInitializer initializer, final Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        final Handler handler = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the total delay falls between
        // 5000 and 5999 ms.
        final int randomDelay = new Random().nextInt(
                Math.max(
                        1000,
                        1));
        handler.postDelayed(new ProfileInstallTask(context, (byte) 0), randomDelay + 5000);
    }
}
