// Stands in for kotlin.Unit.INSTANCE under the tree's holder name (read as INSTANCE and as instance).
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
