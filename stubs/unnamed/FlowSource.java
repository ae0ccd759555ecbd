// Stands in for kotlinx.coroutines.flow.Flow as the tree's flow operators implement it (collect(collector,
// continuation)).
package unnamed;

public interface FlowSource extends kotlinx.coroutines.flow.Flow<Object> {
}
