/*
 * Immutable vector-graphics group node: a name, rotation about a pivot, scale, translation, clip
 * path data and a list of child nodes. Equality and hashing cover every field, and iterating the
 * group walks its children through a GroupIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VectorGroup extends VectorNode implements Iterable, ReadOnlyMarker {
   public final float pivotX;
   public final float rotation;
   public final float pivotY;
   public final String name;
   public final float scaleX;
   public final float scaleY;
   public final ArrayList children;
   public final float translationY;
   public final float translationX;
   public final List clipPathData;

   public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translationX = translationX;
      this.translationY = translationY;
      this.clipPathData = clipPathData;
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null && other instanceof VectorGroup) {
            VectorGroup group = (VectorGroup)other;
            // Floats are compared with ==, so 0.0 equals -0.0 and a group with a NaN field equals
            // only itself. Name and clip path use a null-tolerant comparison, and children use
            // list equality.
            if (Intrinsics.areEqual(this.name, group.name) && this.rotation == group.rotation && this.pivotX == group.pivotX && this.pivotY == group.pivotY && this.scaleX == group.scaleX && this.scaleY == group.scaleY && this.translationX == group.translationX && this.translationY == group.translationY && Intrinsics.areEqual(this.clipPathData, group.clipPathData) && this.children.equals(group.children)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the name, then rotation, pivots, scales and translations into a running hash with
      // multiplier 31. It then adds the clip path hash, multiplies by 31 and adds the children
      // hash. name and clipPathData are hashed directly, so both must be non-null.
      return this.children.hashCode() + (Hashing.combineFloat(this.translationY, Hashing.combineFloat(this.translationX, Hashing.combineFloat(this.scaleY, Hashing.combineFloat(this.scaleX, Hashing.combineFloat(this.pivotY, Hashing.combineFloat(this.pivotX, Hashing.combineFloat(this.rotation, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + this.clipPathData.hashCode()) * 31;
   }

   @Override
   public final Iterator iterator() {
      // Each call creates a new GroupIterator over children.
      return new GroupIterator(this.children);
   }
}
