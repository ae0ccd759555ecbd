// Stands in for the thread-local java.util.Random of kotlin.random.FallbackThreadLocalRandom (kind 1).
package unnamed;

import java.util.Random;

public final class LocalInstance extends ThreadLocal {
    public final byte kind;

    public LocalInstance(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
