// Stands in for androidx.compose.ui.semantics.Role in its boxed, obfuscated form (a = the Role value, 0 = Button).
package unnamed

import androidx.compose.ui.semantics.Role

class vz0(@JvmField val a: Int) {
    val role: Role
        get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[a]
}
