/*
 * Turns CountRepository's save into a FlowCollector, so a flow of CountState values can be
 * collected straight into storage. Each emitted state is written through the repository's storage
 * as float arrays under the keys crop, countedArea, exemplar, points and uncertain. Areas are
 * written as left, top, right, bottom. The FunctionAdapter side reports a function reference to
 * save on the same repository.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;

public final class CountStateSaver implements FlowCollector, FunctionAdapter {

    public final CountRepository target;

    public CountStateSaver(CountRepository repository) {
        this.target = repository;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new AdaptedFunctionReference(2, this.target, CountRepository.class, "save", "save(Lrun/moritz/howmany/CountState;)V", 4);
    }

    /**
     * Equality and hashCode both go through getFunctionDelegate, so adapters that point at the same
     * repository method compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both collectors and adapters can match; anything else, including
        // null, is unequal.
        if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CountState countState = (CountState) obj;
        CountRepository repository = this.target;
        repository.getClass();
        countState.getClass();
        // Storage is cast to FloatStorage, so a repository whose storage has another type fails
        // here with ClassCastException.
        FloatStorage saver = (FloatStorage) repository.storage;
        List points = countState.points;
        Area crop = countState.crop;
        // A missing crop is passed on as a null array rather than skipped, so putFloats is called
        // for the key on every emit.
        saver.putFloats("crop", crop != null ? new float[]{crop.left, crop.top, crop.right, crop.bottom} : null);
        Area countedArea = countState.countedArea;
        // The counted area is only stored together with points.
        saver.putFloats("countedArea", (countedArea == null || points == null) ? null : new float[]{countedArea.left, countedArea.top, countedArea.right, countedArea.bottom});
        Area exemplar = countState.exemplar;
        saver.putFloats("exemplar", exemplar != null ? new float[]{exemplar.left, exemplar.top, exemplar.right, exemplar.bottom} : null);
        saver.putFloats("points", points != null ? FloatArrays.toFloatArray(points) : null);
        // Uncertain is copied into a List first and is written on every emit, unlike the nullable
        // entries above.
        saver.putFloats("uncertain", FloatArrays.toFloatArray(CollectionsKt.toList((Iterable) countState.uncertain)));
        // Every write happens before returning, so the collector returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
