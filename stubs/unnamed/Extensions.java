// Stands in for the shared static holder of library extension functions under this name (each member says which).
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class Extensions {
    /** kotlinx.serialization's KSerializer.nullable. */
    public static ValueSerializer nullable(ValueSerializer serializer) {
        return new ValueSerializer(BuiltinSerializersKt.getNullable(serializer.serializer));
    }

    /** foundation's Modifier.padding(start, 0, end, bottom), as ModifierHelpers.paddingWithDefaults. */
    public static androidx.compose.ui.Modifier paddingWithDefaults(androidx.compose.ui.Modifier modifier, float start, float end, float bottom, int mask) {
        return ModifierHelpers.paddingWithDefaults(modifier, start, end, bottom, mask);
    }

    /** foundation's Modifier.padding(horizontal, vertical), as ModifierHelpers.symmetricPaddingWithDefaults. */
    public static UiModifier symmetricPaddingWithDefaults(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return new ModifierWrapper(ModifierHelpers.symmetricPaddingWithDefaults(modifier, horizontal, vertical, mask));
    }

    /** foundation's Modifier.padding(horizontal, vertical). */
    public static UiModifier symmetricPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return new ModifierWrapper(ModifierHelpers.symmetricPadding(modifier, horizontal, vertical));
    }

    /** compose-ui's Composer.materializeModifier. */
    public static UiModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new ModifierWrapper(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
