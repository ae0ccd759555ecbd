// Stands in for androidx.compose.runtime.changelist.OperationArgContainer (Kotlin-internal in the Compose runtime).
package unnamed;

public interface OperationArgs {
    int getInt(int index);

    Object getObject(int index);
}
