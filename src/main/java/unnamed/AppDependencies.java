package unnamed;

import android.app.Application;

/** The app-wide parts that HowManyApplication.lazyDependencies builds once for the view model. */
public final class AppDependencies {
    public final Application application;

    public AppDependencies(Application application) {
        this.application = application;
    }
}
