/*
 * Layout modifier that insets its child by padding. It resolves the four sides for the layout
 * direction and rejects any negative side. It then measures the child under constraints shrunk by
 * the total padding, sizes itself to child plus padding within the original constraints, and
 * places the child offset by left and top.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public final class PaddingModifierNode extends ModifierNode implements LayoutModifier {
    public PaddingInsets padding;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        MeasureResult result;
        float leftPad = this.padding.leftPadding(scope.getLayoutDirection());
        float topPad = this.padding.topPadding();
        float rightPad = this.padding.rightPadding(scope.getLayoutDirection());
        float bottomPad = this.padding.bottomPadding();
        // Each side yields 1 when non-negative, so the bitwise and is 0 as soon as any side is
        // negative.
        if (((Dimensions.compare(leftPad, 0.0f) >= 0 ? 1 : 0) & (Dimensions.compare(topPad, 0.0f) >= 0 ? 1 : 0)
                & (Dimensions.compare(rightPad, 0.0f) >= 0 ? 1 : 0) & (Dimensions.compare(bottomPad, 0.0f) >= 0 ? 1 : 0)) == 0) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        int left = scope.roundToPx(leftPad);
        // Each side is rounded to pixels on its own before summing, so horizontal is a sum of
        // whole pixels.
        int horizontal = scope.roundToPx(rightPad) + left;
        int top = scope.roundToPx(topPad);
        int vertical = scope.roundToPx(bottomPad) + top;
        Placeable placeable = measurable.measure(ConstraintMath.offset(constraints, -horizontal, -vertical));
        // Clamped into the incoming constraints, so the result can be smaller than child plus
        // padding.
        int width = ConstraintMath.constrainWidth(constraints, placeable.width + horizontal);
        int height = ConstraintMath.constrainHeight(constraints, placeable.height + vertical);
        result = scope.layout(width, height, LayoutDefaults.NO_ALIGNMENT_LINES, new PlacementBlock(placeable, left, top, (byte) 2));
        return result;
    }

}
