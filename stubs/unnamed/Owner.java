// Stands in for an unidentified library owner whose context holds two awaitable handles (runner, waiter),
// each a kotlinx.coroutines.Deferred.
package unnamed;

import kotlinx.coroutines.Deferred;

public final class Owner {
    public final Context context;

    public Owner(Context context) {
        this.context = context;
    }

    public static final class Context {
        public final Deferred runner;
        public final Deferred waiter;

        public Context(Deferred runner, Deferred waiter) {
            this.runner = runner;
            this.waiter = waiter;
        }
    }
}
