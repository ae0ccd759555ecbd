/*
 * Static helpers around Android runtime shaders and simple single-line text layouts. Two AGSL
 * programs are built here. The ripple displaces and brightens pixels along a wave front read from
 * an arrival texture. The contour effect wobbles pixels with drifting noise and makes edges glow
 * under a repeating ring of light. Each setter writes one named uniform, which must be declared by
 * the program the shader was built from: setRing works only on the ripple, setTime only on the
 * contour. exemplar, crop, reach and amplitude exist in both.
 */
package unnamed;

import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class ShaderFactory {
    /**
     * Contour only: the noise cell size in pixels. The wobble also calms over half a blob outside
     * the exemplar.
     */
    public static void setBlob(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("blob", n);
    }
    
    /**
     * Contour only: the distance in pixels on each side at which brightness is sampled to measure
     * edges.
     */
    public static void setSpacing(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("spacing", n);
    }
    
    /**
     * Both programs declare the content input, which the effect binds to whatever it is applied
     * to.
     */
    public static RenderEffect createEffect(final RuntimeShader runtimeShader) {
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "content");
    }
    
    /**
     * Pixels outside crop pass through unchanged. Inside it, the arrival red channel times reach
     * gives d, and pixels shift along the direction d grows by a crest centered on ring.x and
     * scaled by ring.y. Example: with width 20 and d − ring.x = 14, x is 0.7 and the crest is
     * about 0.43, near its peak, so the shift is about ring.y × amplitude.
     */
    public static RuntimeShader createRippleShader() {
        return new RuntimeShader("\n            uniform shader content;\n            uniform shader arrival;\n            uniform float4 exemplar;\n            uniform float4 crop;\n            uniform float2 ring;\n            uniform float reach;\n            uniform float amplitude;\n            uniform float width;\n            uniform float brightness;\n\n            // Pixels apart to sample the field on either side, finding which way the wave runs.\n            const float GRADIENT_STEP = 2.0;\n            // Scales a crest's peak of about 0.43 to about 1, so pixels shift by about amplitude.\n            const float CREST_TO_AMPLITUDE = 2.3;\n            // How much further red and less far blue shift than green, splitting colors slightly.\n            const float RED_SHIFT = 1.1;\n            const float BLUE_SHIFT = 0.9;\n\n            // How far p lies outside the exemplar, from its nearest edge; zero inside.\n            float distanceToExemplar(float2 p) {\n                return length(max(max(exemplar.xy - p, p - exemplar.zw), float2(0)));\n            }\n\n            // How far the wave has come to p, in pixels.\n            float field(float2 p) {\n                return arrival.eval(p).r * reach;\n            }\n\n            // One wave crest: pushes outwards just ahead of the ring, inwards just behind it.\n            float crest(float d) {\n                float x = d / width;\n                return x * exp(-x * x);\n            }\n\n            half4 main(float2 p) {\n                if (p.x < crop.x || p.y < crop.y || p.x > crop.z || p.y > crop.w) {\n                    return content.eval(p);\n                }\n                float d = field(p);\n                float e = GRADIENT_STEP;\n                float2 direction = float2(field(p + float2(e, 0)) - field(p - float2(e, 0)),\n                                          field(p + float2(0, e)) - field(p - float2(0, e)));\n                float size = length(direction);\n                direction = size > 0.0001 ? direction / size : float2(0);\n                float push = ring.y * crest(d - ring.x);\n                // Fades in from the exemplar's edge, so the exemplar stays still without a seam.\n                push *= smoothstep(0.0, width * 0.5, distanceToExemplar(p));\n                float2 offset = direction * push * amplitude * CREST_TO_AMPLITUDE;\n                half4 color = content.eval(p - offset);\n                color.r = content.eval(p - offset * RED_SHIFT).r;\n                color.b = content.eval(p - offset * BLUE_SHIFT).b;\n                float behind = (d - ring.x) / width;\n                float shine = ring.y * exp(-behind * behind) * brightness;\n                color.rgb += half3(shine) * color.a;\n                return color;\n            }\n            ");
    }
    
    /**
     * Returns null when the text cannot use this simple layout. Otherwise it returns new metrics,
     * because none are passed in for reuse; true requests fallback line spacing.
     */
    public static BoringLayout.Metrics createBoringMetrics(final CharSequence charSequence, final TextPaint textPaint, final TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics)null);
    }
    
    /**
     * Line spacing is fixed at multiplier 1 with no extra, and fallback line spacing is on,
     * matching createBoringMetrics. n is the layout width and n2 the width used for ellipsizing.
     */
    public static BoringLayout createBoringLayout(final CharSequence charSequence, final TextPaint textPaint, final int n, final Layout.Alignment alignment, final BoringLayout.Metrics metrics, final boolean b, final TextUtils.TruncateAt truncateAt, final int n2) {
        return new BoringLayout(charSequence, textPaint, n, alignment, 1.0f, 0.0f, metrics, b, truncateAt, n2, true);
    }
    
    public static void setSmoothFilter(final BitmapShader bitmapShader) {
        bitmapShader.setFilterMode(2);
    }
    
    /**
     * Ripple only, fixed at 0.06: a pixel exactly on the ring with ring.y = 1 gains 0.06 in each
     * color channel, scaled by its alpha.
     */
    public static void setBrightness(final RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("brightness", 0.06f);
    }
    
    /**
     * Both programs: the ripple scales the arrival red value into pixels by it, and the contour
     * ring measures its travel in reaches.
     */
    public static void setReach(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("reach", n);
    }
    
    /**
     * Ripple only: n is the ring's current distance in pixels and n2 its strength, which scales
     * both the push and the shine.
     */
    public static void setRing(final RuntimeShader runtimeShader, final float n, final float n2) {
        runtimeShader.setFloatUniform("ring", n, n2);
    }
    
    /**
     * Both programs: the rectangle left, top, right, bottom that stays still. Effects fade in over
     * half a width or half a blob outside it.
     */
    public static void setExemplar(final RuntimeShader runtimeShader, final float n, final float n2, final float n3, final float n4) {
        runtimeShader.setFloatUniform("exemplar", n, n2, n3, n4);
    }
    
    /**
     * Ripple only: the texture whose red channel, times reach, gives how far the wave has
     * travelled at each pixel.
     */
    public static void setArrivalInput(final RuntimeShader runtimeShader, final BitmapShader bitmapShader) {
        runtimeShader.setInputShader("arrival", bitmapShader);
    }
    
    /**
     * Inside crop, each pixel samples from a point moved by noise, scaled by amplitude, fade and a
     * calm factor that is zero at the exemplar. Edges glow, and a ring restarts every period.
     * Example: at a quarter period the ring is at 0.25 × 2 − 0.5 = 0 reaches, on the exemplar's
     * edge; at three quarters it is one reach outside.
     */
    public static RuntimeShader createContourShader() {
        return new RuntimeShader("\n            uniform shader content;\n            uniform float4 exemplar;\n            uniform float4 crop;\n            uniform float reach;\n            uniform float time;\n            uniform float period;\n            uniform float fade;\n            uniform float amplitude;\n            uniform float blob;\n            uniform float spacing;\n            // Brightness changes around a pixel from which on it counts as a contour, and fully.\n            uniform float2 contours;\n\n            // How fast the noise drifts, in blobs per second.\n            const float DRIFT = 0.3;\n            // Where the second noise, for the other axis, is sampled apart from the first, in blobs.\n            const float NOISE_APART = 17.0;\n            // The ring of light starts this far inside the exemplar and travels this far per\n            // period, in reaches, so it clears the farthest corner before the next one sets off.\n            const float RING_START = 0.5;\n            const float RING_TRAVEL = 2.0;\n            // How sharply the ring of light falls off on either side.\n            const float RING_SHARPNESS = 25.0;\n            // The contours glow in this cool white, faintly everywhere and brightly in the ring.\n            const half3 GLOW_COLOR = half3(0.85, 0.92, 1.0);\n            const float CONTOUR_GLOW = 0.12;\n            const float RING_CONTOUR_GLOW = 0.6;\n            const float GLOW_ALPHA = 0.455;\n            // How much the ring brightens everything it passes.\n            const float RING_BRIGHTNESS = 0.026;\n\n            // How far p lies outside the exemplar, from its nearest edge; zero inside.\n            float distanceToExemplar(float2 p) {\n                return length(max(max(exemplar.xy - p, p - exemplar.zw), float2(0)));\n            }\n\n            float hash(float2 p) {\n                return fract(sin(dot(p, float2(127.1, 311.7))) * 43758.5453);\n            }\n\n            // Smooth value noise between 0 and 1.\n            float noise(float2 p) {\n                float2 i = floor(p);\n                float2 f = fract(p);\n                float2 u = f * f * (3.0 - 2.0 * f);\n                return mix(mix(hash(i), hash(i + float2(1, 0)), u.x),\n                           mix(hash(i + float2(0, 1)), hash(i + float2(1, 1)), u.x), u.y);\n            }\n\n            float luma(float2 p) {\n                return dot(content.eval(p).rgb, half3(0.299, 0.587, 0.114));\n            }\n\n            half4 main(float2 p) {\n                if (p.x < crop.x || p.y < crop.y || p.x > crop.z || p.y > crop.w) {\n                    return content.eval(p);\n                }\n                // Wobble, calming towards the exemplar so the exemplar stays still without a seam.\n                float fromExemplar = distanceToExemplar(p);\n                float calm = smoothstep(0.0, blob * 0.5, fromExemplar);\n                float2 q = p / blob;\n                float2 n = float2(noise(q + time * DRIFT), noise(q + NOISE_APART - time * DRIFT)) - 0.5;\n                // Noise from -0.5 to 0.5, so twice the amplitude.\n                float2 s = p + n * 2.0 * amplitude * calm * fade;\n                half4 color = content.eval(s);\n\n                // Contours: how sharply the brightness changes around s.\n                float gx = luma(s + float2(spacing, 0)) - luma(s - float2(spacing, 0));\n                float gy = luma(s + float2(0, spacing)) - luma(s - float2(0, spacing));\n                float contour = smoothstep(contours.x, contours.y, length(float2(gx, gy)));\n\n                // The ring spreads from inside the exemplar to past the farthest corner.\n                float d = fromExemplar / reach - (fract(time / period) * RING_TRAVEL - RING_START);\n                float ring = exp(-d * d * RING_SHARPNESS);\n\n                color.rgb += GLOW_COLOR * contour * (CONTOUR_GLOW + ring * RING_CONTOUR_GLOW) * GLOW_ALPHA * fade * color.a;\n                color.rgb += half3(ring * RING_BRIGHTNESS * fade) * color.a;\n                return color;\n            }\n            ");
    }
    
    /**
     * Contour only, fixed at 1.8 in the units of time, so the ring restarts each time time passes
     * a multiple of 1.8.
     */
    public static void setPeriod(final RuntimeShader runtimeShader) {
        runtimeShader.setFloatUniform("period", 1.8f);
    }
    
    /**
     * Both programs: in the contour shader, noise from −0.5 to 0.5 is doubled, so with calm and
     * fade at 1 a pixel moves up to amplitude along each axis.
     */
    public static void setAmplitude(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("amplitude", n);
    }
    
    /**
     * Contour only: an edge strength up to n gives no glow, n2 or above gives full glow, and
     * smoothstep blends between the two.
     */
    public static void setContours(final RuntimeShader runtimeShader, final float n, final float n2) {
        runtimeShader.setFloatUniform("contours", n, n2);
    }
    
    /**
     * Both programs: left, top, right and bottom bounds; pixels outside them pass through
     * unchanged.
     */
    public static void setCrop(final RuntimeShader runtimeShader, final float n, final float n2, final float n3, final float n4) {
        runtimeShader.setFloatUniform("crop", n, n2, n3, n4);
    }
    
    /**
     * Ripple only: the crest width in pixels, which also sets the half-width fade outside the
     * exemplar.
     */
    public static void setWidth(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("width", n);
    }
    
    /**
     * Contour only: drives the noise drift at 0.3 blobs per unit and the phase of the ring.
     */
    public static void setTime(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("time", n);
    }
    
    /**
     * Contour only: scales wobble, glow and ring brightness together; 0 leaves content unchanged.
     */
    public static void setFade(final RuntimeShader runtimeShader, final float n) {
        runtimeShader.setFloatUniform("fade", n);
    }
}
