// Stands in for androidx.compose.ui.semantics.Role boxed (value = the Role value, 0 = Button).
package unnamed

import androidx.compose.ui.semantics.Role

class RoleValue(@JvmField val value: Int) {
    val role: Role
        get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
