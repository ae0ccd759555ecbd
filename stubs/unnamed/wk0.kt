// Stands in for androidx.compose.runtime.State in its obfuscated name (Kotlin only: a type alias).
package unnamed

typealias wk0<T> = androidx.compose.runtime.State<T>
