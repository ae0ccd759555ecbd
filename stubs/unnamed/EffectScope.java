// Stands in for androidx.compose.runtime.DisposableEffectScope, the receiver of DispatchLambda kinds 1 and 2 (copies
// of activity-compose's and compose-ui's DisposableEffect bodies that nothing in the tree builds). The real class is
// final, so this is the type only.
package unnamed;

public final class EffectScope {
}
