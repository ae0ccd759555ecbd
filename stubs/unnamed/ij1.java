// Stands in for a merged holder of helpers; A = ShaderMatrices.fitToBounds. Others append.
package unnamed;

import android.graphics.Shader;

public final class ij1 {
    private ij1() {
    }

    public static void A(Shader shader, int columns, int rows, ViewRect bounds) {
        ShaderMatrices.fitToBounds(shader, columns, rows, bounds);
    }

    /** Float.VectorConverter (VectorConvertersKt.getVectorConverter(FloatCompanionObject)). */
    public static final androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> J =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** CoroutineContext.Element's default get: the element itself when its key is asked for. */
    public static FrameClockElement n(FrameClockElement element, kotlin.coroutines.CoroutineContext.Key<?> key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** CoroutineContext.Element's default minusKey. */
    public static kotlin.coroutines.CoroutineContext r(FrameClockElement element, kotlin.coroutines.CoroutineContext.Key<?> key) {
        return element.getKey().equals(key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /** CoroutineContext's default plus. */
    public static kotlin.coroutines.CoroutineContext u(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
