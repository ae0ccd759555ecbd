// Stands in for ActivityResultRegistry.generateRandomNumber's seed lambda (DispatchLambda kind 1): a random request
// code from 0x10000 up to Int.MAX_VALUE.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class SeedSupplier implements Function0<Object> {
    public final byte kind;

    public SeedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}
