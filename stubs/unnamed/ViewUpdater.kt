// Stands in for the redraw (DrawModifierNode.invalidateDraw) that foundation's debug-indication node asks for after
// its pressed/hovered/focused flags change (ScopedFlowTask kind 1). ViewState stands in for those flags only and
// draws nothing, so there is nothing to redraw.
package unnamed

object ViewUpdater {
    @JvmStatic
    fun apply(state: ViewState) {
    }
}
