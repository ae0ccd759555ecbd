// Stands in for profileinstaller's delayed install step (kind 0): writes the baseline profile on a background thread
// (ProfileInstaller.writeProfile), as ProfileInstallerInitializer's writeInBackground does.
package unnamed;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executors;

public final class ProfileInstallTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ProfileInstallTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Executors.newSingleThreadExecutor().execute(() -> ProfileInstaller.writeProfile(context));
    }
}
