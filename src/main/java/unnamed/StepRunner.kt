/*
 * Maps a kind byte to one of four StepTarget calls, and unknown kinds use e.
 */
package unnamed

internal class StepRunner(
    private val kind: Byte,
    private val action: StepTarget,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> action.e()
            1, 3 -> action.c()
            2, 5 -> action.f()
            4, 6 -> action.b()
            else -> action.e()
        }
    }
}
