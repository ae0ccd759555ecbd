// Stands in for the suspend () -> Unit block that the second MutatorMutex copy runs.
package unnamed

typealias MutationBlock = suspend () -> Unit
