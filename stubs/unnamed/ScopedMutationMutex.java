// Stands in for a second copy of foundation MutatorMutex; claim is its tryMutateOrCancel.
package unnamed;

public final class ScopedMutationMutex extends MutationMutex {
}
