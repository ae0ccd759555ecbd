/*
 * Draws an image with an overlay, and an optional glow, onto a DrawScope. Once progress holds an
 * ImageLayout, the startColor and endColor areas are mapped to view rectangles. The image is drawn
 * into the first rectangle under its clip path, then the overlay colour at 60% alpha covers the
 * first rectangle, clipped by the second rectangle's path with op 0. When trackColor is set, a
 * second pass clips to the second rectangle and adds an overlay tint plus two bitmap-shader layers
 * from the animator's arrays.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Build;

import kotlin.Unit;
import kotlin.math.MathKt;

public final class ShaderBrushDrawer implements DrawBlock {
    public final Area endColor;
    public final long duration;
    public final StateHolder progress;
    public final Area trackColor;
    public final ContourGlowAnimator shaderState;
    public final ImageHandle scope;
    public final Heatmap trackSpec;
    public final Area startColor;

    public ShaderBrushDrawer(Area startColor, Area endColor, Area trackColor, ContourGlowAnimator shaderState, StateHolder progress, ImageHandle scope, Heatmap trackSpec, long duration) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.trackColor = trackColor;
        this.shaderState = shaderState;
        this.progress = progress;
        this.scope = scope;
        this.trackSpec = trackSpec;
        this.duration = duration;
    }

    @Override
    public final Object draw(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        ContourGlowAnimator contourGlowAnimator = this.shaderState;
        ImageHandle image = this.scope;
        long glowDuration = this.duration;
        drawScope.getClass();
        ImageLayout layout = (ImageLayout) this.progress.getValue();
        // Nothing is drawn until a layout is available.
        if (layout == null) {
            return Unit.INSTANCE;
        }
        ViewRect fillBounds = CountGeometry.mapToView(this.startColor, layout);
        float top = fillBounds.top;
        float left = fillBounds.left;
        ViewRect fillBounds2 = CountGeometry.mapToView(this.endColor, layout);
        PathHandle pathData = CountGeometry.clipPathFor(drawScope, fillBounds);
        DrawContext maskCanvas = drawScope.drawContext();
        long maskSize = maskCanvas.getSize();
        // Saved state is restored in the finally below, so the clip is dropped even if drawing
        // throws.
        maskCanvas.canvas().save();
        long overlay;
        try {
            ((DrawContext) ((DrawTransform) maskCanvas.transform).drawContext).canvas().clipPath(pathData, 1);
            int x = MathKt.roundToInt(left);
            int y = MathKt.roundToInt(top);
            int width = MathKt.roundToInt(fillBounds.right - left);
            // Offset and size are packed as two ints in one long.
            DrawScope.drawImage(drawScope, image, 0L, 0L, (((long) x) << 32) | (((long) y) & 4294967295L), (((long) width) << 32) | (((long) MathKt.roundToInt(fillBounds.bottom - top)) & 4294967295L), 0.0f, null, 0, 998);
            PathHandle fillPath = CountGeometry.clipPathFor(drawScope, fillBounds2);
            DrawContext fillLayer = drawScope.drawContext();
            long fillSize = fillLayer.getSize();
            fillLayer.canvas().save();
            try {
                ((DrawContext) ((DrawTransform) fillLayer.transform).drawContext).canvas().clipPath(fillPath, 0);
                // Assigned here and reused for the tint in the second pass.
                overlay = Colors.OVERLAY_COLOR;
                DrawScope.drawRect(drawScope, Colors.withAlpha(overlay, 0.6f), fillBounds.topLeft(), fillBounds.size(), 0.0f, 120);
            } finally {
                fillLayer.canvas().restore();
                fillLayer.setSize(fillSize);
            }
        } finally {
            DrawContextUtils.restore(maskCanvas, maskSize);
        }
        if (this.trackColor != null) {
            Heatmap trackSpec = this.trackSpec;
            // Track bounds exist only when a trackSpec is present.
            ViewRect trackBounds = trackSpec != null ? CountGeometry.mapToView((Area) trackSpec.bounds, layout) : null;
            PathHandle borderPath = CountGeometry.clipPathFor(drawScope, fillBounds2);
            DrawContext borderCanvas = drawScope.drawContext();
            long borderSize = borderCanvas.getSize();
            borderCanvas.canvas().save();
            try {
                ((DrawContext) ((DrawTransform) borderCanvas.transform).drawContext).canvas().clipPath(borderPath, 1);
                Float alpha = (Float) contourGlowAnimator.pendingState.getValue();
                if (alpha != null) {
                    // Dividing by 0.3, clamping to 1 and multiplying by 0.3 caps the alpha at 0.3:
                    // 0.15 becomes 0.5 and ends at 0.15, while 0.6 becomes 2, then 1, then 0.3.
                    float alphaValue = alpha.floatValue() / 0.3f;
                    DrawScope.drawRect(drawScope, Colors.withAlpha(overlay, (alphaValue > 1.0f ? 1.0f : alphaValue) * 0.3f), fillBounds2.topLeft(), fillBounds2.size(), 0.0f, 120);
                }
                Float entranceProgress = (Float) contourGlowAnimator.entranceProgress.getValue();
                if (entranceProgress != null && trackSpec != null && trackBounds != null) {
                    // applyGlow is called before alphaValues and colorValues are read below.
                    contourGlowAnimator.applyGlow(trackSpec, entranceProgress, glowDuration);
                    int trackWidth = trackSpec.width;
                    int trackHeight = trackSpec.height;
                    int[] alphaValues = contourGlowAnimator.alphaValues;
                    // Bitmap.createBitmap reads the array as trackWidth by trackHeight pixels and
                    // throws if it holds fewer than width times height entries.
                    Bitmap alphaBitmap = Bitmap.createBitmap(alphaValues, trackWidth, trackHeight, Bitmap.Config.ARGB_8888);
                    alphaBitmap.getClass();
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    BitmapShader shader = new BitmapShader(alphaBitmap, tileMode, tileMode);
                    // Smooth filtering is set only on API level 33 and above; older versions keep
                    // the shader default.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ShaderFactory.setSmoothFilter(shader);
                    }
                    ij1.A(shader, trackWidth, trackHeight, trackBounds);
                    ShaderPaint brush = new ShaderPaint(shader);
                    // The alpha layer is drawn first, then the colour layer over the same second
                    // rectangle.
                    DrawScope.drawBrushRect(drawScope, brush, fillBounds2.topLeft(), fillBounds2.size(), 0.0f, null, 120);
                    int[] colorValues = contourGlowAnimator.colorValues;
                    Bitmap colorBitmap = Bitmap.createBitmap(colorValues, trackWidth, trackHeight, Bitmap.Config.ARGB_8888);
                    colorBitmap.getClass();
                    BitmapShader colorShader = new BitmapShader(colorBitmap, tileMode, tileMode);
                    if (Build.VERSION.SDK_INT >= 33) {
                        ShaderFactory.setSmoothFilter(colorShader);
                    }
                    ij1.A(colorShader, trackWidth, trackHeight, trackBounds);
                    ShaderPaint colorBrush = new ShaderPaint(colorShader);
                    DrawScope.drawBrushRect(drawScope, colorBrush, fillBounds2.topLeft(), fillBounds2.size(), 0.0f, null, 56);
                }
            } finally {
                DrawContextUtils.restore(borderCanvas, borderSize);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
