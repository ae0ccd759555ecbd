// Stand-ins for compose-ui's Modifier under the tree's type names: ModifierWrapper (a UiModifier) and SizeModifier
// hand every call on to the Modifier they wrap; EmptyModifier.instance is the empty Modifier (the Modifier companion).
package unnamed

import androidx.compose.ui.Modifier

open class ModifierWrapper(@JvmField val modifier: Modifier) : UiModifier, Modifier by modifier {
    override fun equals(other: Any?) = other is ModifierWrapper && other.javaClass == javaClass && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()
}

class SizeModifier(modifier: Modifier) : ModifierWrapper(modifier)

/**
 * This is not the companion itself, and Modifier.then skips only the companion, so
 * other.then(instance) still wraps instance.
 */
class EmptyModifier private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val instance = EmptyModifier()
    }
}
