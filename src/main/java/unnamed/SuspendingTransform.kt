@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

// Runs the transform against the given coordinator and returns its result.
class SuspendingTransform(
    private val transform: TransformSource,
) {
    suspend operator fun invoke(input: ScrollCoordinator): Any? {
        // The coordinator is passed through unchanged; this class adds no logic.
        return transformValue(input, transform)
    }
}
