/*
 * Supplies RandomBase with the Random held by randomHolder, fetching it anew on every impl call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final LocalInstance randomHolder = new LocalInstance((byte) 1);

    @Override
    public final Random impl() {
        Object obj = this.randomHolder.get();
        return (Random) obj;
    }
}
