// Stands in for androidx.compose.runtime.internal.IntRef (Kotlin-internal) under a second tree name.
package unnamed;

public final class IndexHolder extends IntHolder {
}
