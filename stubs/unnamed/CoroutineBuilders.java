// Stands in for the kotlinx.coroutines builders (launch, withContext, coroutineScope, isActive) and the Kotlin
// sequence iterator builder, in the form the tree calls them: with the continuation passed explicitly and
// launch's default-argument mask (bit 0: context left out, bit 1: start left out).
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Only bit 0 of the mask is read. No start argument is taken, so the start is always
        // CoroutineStart.DEFAULT, which is launch's own default.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    public static Object yieldValue(SequenceScope scope, Object value, Continuation continuation) {
        return scope.yield(value, continuation);
    }

    /** Animatable.animateTo with Kotlin's default-argument mask (2: spec, 4: initial velocity, 8: block left out). */
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, Object target,
            androidx.compose.animation.core.AnimationSpec spec, Object initialVelocity, Continuation continuation, int mask) {
        // This overload takes no block and always passes null, which is Animatable.animateTo's own
        // default, so bit 8 of the mask is never read here.
        return animatable.animateTo(target, (mask & 2) != 0 ? animatable.getDefaultSpringSpec$animation_core() : spec,
                (mask & 4) != 0 ? animatable.getVelocity() : initialVelocity, null, continuation);
    }

    /** Animatable.animateTo with its block (the initial velocity is always left out) and Kotlin's default-argument mask. */
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, Object target,
            androidx.compose.animation.core.AnimationSpec spec, kotlin.jvm.functions.Function1 block, Continuation continuation,
            int mask) {
        return animatable.animateTo(target, (mask & 2) != 0 ? animatable.getDefaultSpringSpec$animation_core() : spec,
                animatable.getVelocity(), (mask & 8) != 0 ? null : block, continuation);
    }

    /** Animatable.animateTo(target, spec, its current velocity, block). */
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, Object target,
            androidx.compose.animation.core.AnimationSpec spec, kotlin.jvm.functions.Function1 block, Continuation continuation) {
        return animatable.animateTo(target, spec, animatable.getVelocity(), block, continuation);
    }

    /** Flow.collect, SharedFlow/StateFlow included. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** FlowCollector.emitAll(channel). */
    public static Object emitAll(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation);
    }

    public static Object await(kotlinx.coroutines.Deferred deferred, Continuation continuation) {
        return deferred.await(continuation);
    }

    /** Mutex.lock(owner). */
    public static Object lock(kotlinx.coroutines.sync.Mutex mutex, Object owner, Continuation continuation) {
        return mutex.lock(owner, continuation);
    }
}
