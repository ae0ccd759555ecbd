/*
 * Immutable measure result holding the measured width, height and alignment lines, and two lambdas
 * that take a placement scope. It also holds the measure scope whose placementScope is used when
 * placement runs.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult implements MeasuredLayout {
   public final Map alignmentLines;
   public final int height;
   public final OneArgFunction measureBlock;
   public final LayoutMeasureScope owner;
   public final OneArgFunction placeBlock;
   public final int width;

   public MeasureResult(int width, int height, Map alignmentLines, OneArgFunction placeBlock, OneArgFunction measureBlock, LayoutMeasureScope owner) {
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.placeBlock = placeBlock;
      this.measureBlock = measureBlock;
      this.owner = owner;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public final void applyPlacement() {
      // Runs measureBlock, not placeBlock, with the owner's placementScope. placeBlock is only
      // handed out through getPlaceBlock.
      LayoutPlacementScope scope = this.owner.placementScope;
      this.measureBlock.invoke(scope);
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final OneArgFunction getPlaceBlock() {
      return this.placeBlock;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }
}
