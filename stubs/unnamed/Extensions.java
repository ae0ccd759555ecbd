// Stands in for R8's shared static holder of library extension functions under this name (each member says which).
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class Extensions {
    /** kotlinx.serialization's KSerializer.nullable. */
    public static ValueSerializer nullable(ValueSerializer serializer) {
        return new ValueSerializer(BuiltinSerializersKt.getNullable(serializer.serializer));
    }
}
