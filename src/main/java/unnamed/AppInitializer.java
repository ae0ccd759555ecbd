/*
 * One Function0 class stands for several initializer lambdas: kind picks what invoke builds from
 * captured, which must be an Application for kind 6 and a Context for kind 7. Every call builds a
 * new object, so building only once is left to the caller.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/** The app's merged initializer lambdas; kind 6 builds the app-wide dependencies, once, for lazyDependencies; kind 7 MainActivity's export notifier. */
public final class AppInitializer implements Function0<Object> {
    private final Object captured;
    private final byte kind;

    public AppInitializer(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return new AppDependencies((Application) this.captured);
            case 7:
                return new Notifier((android.content.Context) this.captured);
            default:
                throw new IllegalStateException("Unknown initializer " + this.kind);
        }
    }
}
