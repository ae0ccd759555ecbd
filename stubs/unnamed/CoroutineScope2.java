// Stands in for kotlinx.coroutines.CoroutineScope under the tree's name (DispatchLambda kind 0): AboutContent hands
// the composition's scope on as one.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScope2 extends CoroutineScope {
}
