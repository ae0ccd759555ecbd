// Stands in for androidx.compose.runtime.changelist.OperationArgContainer (Kotlin-internal) under a second tree name.
package unnamed;

public interface OpArgs extends OperationArgs {
}
