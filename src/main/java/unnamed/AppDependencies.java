/*
 * Creates the app-wide objects in its constructor: a photo store on a file named photo in the
 * app's private files directory, and a new model store. Each instance has its own pair.
 */
package unnamed;

import android.app.Application;

import java.io.File;

/** The app-wide parts that HowManyApplication.lazyDependencies builds once for the view model. */
public final class AppDependencies {
    public final Application application;
    /** The photo store: the current photo, kept for a restore after process death. */
    public final ImageStore photoStore;
    /** Where the counting model comes from. */
    public final ModelStore modelStore;

    public AppDependencies(Application application) {
        this.application = application;
        this.photoStore = new ImageStore(new File(application.getFilesDir(), "photo"));
        this.modelStore = new ModelStore();
    }
}
