// Stands in for androidx.compose.ui.text.style.TextAlign boxed (value = the TextAlign value, 3 = Center).
package unnamed

class TextAlignValue(@JvmField val value: Int)
