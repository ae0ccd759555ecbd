/*
 * Implements two unrelated callbacks selected by kind. Kind 0 is a box placement block: it places
 * each measured placeable with BoxPlacement.placeInBox, pairing it with the measurable at the same
 * index, the box size from two IntHolders and the policy's alignment. Any other kind is a
 * graphics-layer block. It builds a shader-based RenderEffect from a source and a target element's
 * bounds in shared coordinates, driven by a ContourGlowAnimator's pending or entrance progress. It
 * sets that effect on the layer, or null when inputs are missing. Shader holders and the delay
 * texture are cached on the animator between frames.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.Half;

import androidx.compose.ui.graphics.AndroidRenderEffect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class RenderEffectTask implements OneArgFunction {
   /**
    * 0 selects box placement and every other value selects the render-effect block. The six
    * untyped slots are cast differently in each branch.
    */
   public final byte kind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;
   public final Object quinary;
   public final Object senary;

   public RenderEffectTask(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Object senary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.quinary = quinary;
      this.senary = senary;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Object senary = this.senary;
      Object quinary = this.quinary;
      Object quaternary = this.quaternary;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch(kind) {
      case 0: {
         Placeable[] placeables = (Placeable[])primary;
         List measurables = (List)secondary;
         MeasureScope scope = (MeasureScope)tertiary;
         IntHolder boxWidth = (IntHolder)quaternary;
         IntHolder boxHeight = (IntHolder)quinary;
         BoxPolicy policy = (BoxPolicy)senary;
         Placeable.PlacementScope placementScope = (Placeable.PlacementScope)arg;
         int index = 0;

         // placeables and measurables are parallel: index i of one matches index i of the other.
         // measurables must therefore hold at least as many entries as placeables, or get throws.
         for(Placeable placeable : placeables) {
            placeable.getClass();
            Measurable measurable = (Measurable)measurables.get(index);
            // The box size is read from the holders at placement time, so values written to them
            // after this block was built are used.
            BoxPlacement.placeInBox(placementScope, placeable, measurable, scope.getLayoutDirection(), boxWidth.value, boxHeight.value, policy.alignment);
            ++index;
         }

         return unit;
      }
      default: {
         TrackedElement source = (TrackedElement)primary;
         ContourGlowAnimator state = (ContourGlowAnimator)secondary;
         TrackedElement target = (TrackedElement)tertiary;
         SizedEntry entry = (SizedEntry)quaternary;
         DensityScope density = (DensityScope)quinary;
         // Supplies the coordinates that serve as the common frame for all three bounds. While it
         // holds null, the layer's effect is cleared.
         ValueState coordinatesState = (MutableValueState)senary;
         GraphicsLayerScope layer = (GraphicsLayerScope)arg;
         layer.getClass();
         Coordinates coordinates = (Coordinates)coordinatesState.getValue();
         AndroidRenderEffect effect;
         // Both the coordinates and a source element are required. Without either, the layer's
         // effect is set to null.
         if (coordinates != null && source != null) {
            ViewRect sourceBounds = ElementGeometry.boundsIn(source, coordinates);
            float sourceBottom = sourceBounds.bottom;
            float sourceRight = sourceBounds.right;
            float sourceTop = sourceBounds.top;
            float sourceLeft = sourceBounds.left;
            ViewRect targetBounds = ElementGeometry.boundsIn(target, coordinates);
            float targetBottom = targetBounds.bottom;
            float targetRight = targetBounds.right;
            float targetTop = targetBounds.top;
            float targetLeft = targetBounds.left;
            ViewRect entryBounds;
            // The entry's bounds are used only to position the delay texture in the stroke branch.
            if (entry != null) {
               entryBounds = ElementGeometry.boundsIn((TrackedElement)entry.payload, coordinates);
            } else {
               entryBounds = null;
            }

            density.getClass();
            // ShaderFactory effects are built only on API 33 or later. Older devices get a null
            // effect.
            if (Build.VERSION.SDK_INT >= 33) {
               // A non-null pending value selects the fill effect and takes priority over entrance
               // progress. Only when it is null is the stroke path tried.
               Float pending = (Float)state.pendingState.getValue();
               if (pending != null) {
                  float progress = pending.floatValue();
                  ShaderHolder fill = state.fillPaint;
                  // Holders are created once and cached on the animator, so each later frame only
                  // updates the builder's parameters.
                  if (fill == null) {
                     fill = new ShaderHolder((byte)1);
                     state.fillPaint = fill;
                  }

                  float distance = UiUtils.rectDistance(sourceBounds, targetBounds);
                  // fade ramps linearly over the first 0.3 of progress and then stays at 1. For
                  // example, progress 0.15 gives 0.5 and progress 0.6 gives 1. Values below 0 are
                  // not clamped.
                  float scaled = progress / 0.3F;
                  float fade = scaled > 1.0F ? 1.0F : scaled;
                  ContourSpec contours = (ContourSpec)state.contours.getValue();
                  contours.getClass();
                  ShaderFactory.setExemplar(fill.builder, sourceLeft, sourceTop, sourceRight, sourceBottom);
                  ShaderFactory.setCrop(fill.builder, targetLeft, targetTop, targetRight, targetBottom);
                  ShaderFactory.setReach(fill.builder, distance);
                  ShaderFactory.setTime(fill.builder, progress);
                  ShaderFactory.setPeriod(fill.builder);
                  ShaderFactory.setFade(fill.builder, fade);
                  // Sizes are given in dp and converted to pixels with the current density, so the
                  // effect keeps its size across screen densities.
                  ShaderFactory.setAmplitude(fill.builder, density.dpToPx(2.0F));
                  ShaderFactory.setBlob(fill.builder, density.dpToPx(80.0F));
                  ShaderFactory.setSpacing(fill.builder, density.dpToPx(1.0F));
                  ShaderFactory.setContours(fill.builder, contours.first, contours.second);
                  RenderEffect renderEffect = ShaderFactory.createEffect(fill.builder);
                  renderEffect.getClass();
                  effect = new AndroidRenderEffect(renderEffect);
               } else {
                  ShaderHolder stroke = state.strokePaint;
                  if (stroke == null) {
                     stroke = new ShaderHolder((byte)0);
                     state.strokePaint = stroke;
                  }

                  Float entrance = (Float)state.entranceProgress.getValue();
                  // The stroke effect runs only while entrance progress is known and below 0.9. At
                  // 0.9 or above, or when it is null, the layer gets no effect.
                  if (entrance != null && !(entrance >= 0.9F)) {
                     float distance = UiUtils.rectDistance(sourceBounds, targetBounds);
                     float[] delays = state.delays;
                     BitmapShader shader;
                     EntrySnapshot snapshot;
                     SizedEntry grid;
                     // The delay texture needs per-element delays, the entry's bounds and a
                     // snapshot that carries a grid. If any of these is missing, shader stays null
                     // and no effect is set.
                     if (delays != null && entryBounds != null && (snapshot = (EntrySnapshot)state.easingCurve.getValue()) != null
                           && (grid = snapshot.entry) != null) {
                        int rows = grid.rows;
                        int columns = grid.columns;
                        shader = state.shader;
                        // Built on first use and cached on the animator. Later frames reuse the
                        // cached shader as it is.
                        if (shader == null) {
                           // one RGBA_F16 pixel per delay, all four channels holding the same half-float value
                           short[] halves = new short[delays.length * 4];
                           // Each delay fills four consecutive shorts, which is one pixel. For
                           // three delays, indices 0–3, 4–7 and 8–11 are filled.
                           int length = delays.length;
                           for(int i = 0; i < length; ++i) {
                              short half = Half.toHalf(delays[i]);
                              int offset = i * 4;
                              Arrays.fill(halves, offset, offset + 4, half);
                           }

                           // The bitmap is columns by rows, so delays must supply at least rows ×
                           // columns values, in row-major order, for copyPixelsFromBuffer to fill
                           // it. For example, a 3-column, 2-row grid needs 6 delays.
                           Bitmap bitmap = Bitmap.createBitmap(columns, rows, Bitmap.Config.RGBA_F16);
                           bitmap.copyPixelsFromBuffer(ShortBuffer.wrap(halves));
                           // CLAMP repeats the edge pixels, so samples outside the grid take the
                           // nearest edge delay.
                           Shader.TileMode mode = Shader.TileMode.CLAMP;
                           shader = new BitmapShader(bitmap, mode, mode);
                           if (Build.VERSION.SDK_INT >= 33) {
                              ShaderFactory.setSmoothFilter(shader);
                           }

                           state.shader = shader;
                        }

                        // Refitted on every frame with the current entry bounds, including when
                        // the shader came from the cache.
                        ShaderMatrices.fitToBounds(shader, columns, rows, entryBounds);
                     } else {
                        shader = null;
                     }

                     if (shader != null) {
                        // ratio scales entrance over 0.9. ring grows as 1 − (1 − ratio)² times
                        // distance, an ease-out, while ringFade falls as 1 − ratio⁴. With entrance
                        // 0.45 and distance 100, ratio is 0.5, remaining is 0.5, ring is 75 and
                        // ringFade is 0.9375.
                        float ratio = entrance / 0.9F;
                        float remaining = 1.0F - (ratio > 1.0F ? 1.0F : ratio);
                        float ring = (1.0F - remaining * remaining) * distance;
                        float ringFade = 1.0F - (float)Math.pow(entrance / 0.9F, 4.0);
                        ShaderFactory.setExemplar(stroke.builder, sourceLeft, sourceTop, sourceRight, sourceBottom);
                        ShaderFactory.setCrop(stroke.builder, targetLeft, targetTop, targetRight, targetBottom);
                        ShaderFactory.setRing(stroke.builder, ring, ringFade);
                        ShaderFactory.setReach(stroke.builder, distance);
                        ShaderFactory.setAmplitude(stroke.builder, density.dpToPx(3.0F));
                        ShaderFactory.setWidth(stroke.builder, density.dpToPx(96.0F));
                        ShaderFactory.setBrightness(stroke.builder);
                        ShaderFactory.setArrivalInput(stroke.builder, shader);
                        RenderEffect renderEffect = ShaderFactory.createEffect(stroke.builder);
                        renderEffect.getClass();
                        effect = new AndroidRenderEffect(renderEffect);
                     } else {
                        effect = null;
                     }
                  } else {
                     effect = null;
                  }
               }
            } else {
               effect = null;
            }
         } else {
            effect = null;
         }

         // Set on every invocation, so a null effect clears whatever effect an earlier frame
         // applied.
         layer.setRenderEffect(effect);
         return unit;
      }
      }
   }
}
