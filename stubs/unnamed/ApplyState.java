// Stands in for the Compose runtime's RememberManager (Kotlin-internal) under a second tree name.
package unnamed;

public final class ApplyState extends RememberManager {
}
