// Stands in for androidx.compose.runtime.changelist.OperationErrorContext (Kotlin-internal in the Compose runtime).
package unnamed;

public interface ErrorSink {
}
