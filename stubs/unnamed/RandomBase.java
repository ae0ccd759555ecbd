// Stands in for kotlin.random.AbstractPlatformRandom (getImpl() read as impl()).
package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

public abstract class RandomBase extends AbstractPlatformRandom {
    public abstract Random impl();

    @Override
    public final Random getImpl() {
        return impl();
    }
}
