// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle (sealed: Java can neither extend it nor read a
// Stroke's value-class members): the fill or stroke a text span draws with.
package unnamed;

public abstract class DrawStyle {
}
