// Stands in for kotlinx.coroutines.DisposableHandle under the tree's name.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
}
