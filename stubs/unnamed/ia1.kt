// Stands in for androidx.compose.ui.text.style.TextAlign in its boxed, obfuscated form (a = the TextAlign value, 3 = Center).
package unnamed

class ia1(@JvmField val a: Int)
