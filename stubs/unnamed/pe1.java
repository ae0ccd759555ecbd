// Stands in for kotlin.Unit in its obfuscated form (a = INSTANCE).
package unnamed;

import kotlin.Unit;

public final class pe1 {
    public static final Unit a = Unit.INSTANCE;

    private pe1() {
    }
}
