package unnamed;

import java.util.List;

/**
 * Adapts CountRepository.save as a collector, so each CountState that invoke receives is written
 * to the repository's float storage.
 */
public final class CountStateSaver implements SuspendCollector, FunctionAdapter {

    public final CountRepository target;

    public CountStateSaver(CountRepository repository) {
        this.target = repository;
    }

    @Override
    public final FunctionRef asReference() {
        return new AdaptedFunctionRef(2, this.target, CountRepository.class, "save", "save(Lrun/moritz/howmany/CountState;)V", 4);
    }

    /**
     * Equality and hashCode both go through asReference, so adapters that point at the same
     * repository method compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SuspendCollector) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return asReference().equals(((FunctionAdapter) obj).asReference());
    }

    @Override
    public final int hashCode() {
        return asReference().hashCode();
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        CountState countState = (CountState) obj;
        CountRepository repository = this.target;
        repository.getClass();
        countState.getClass();
        FloatStorage saver = (FloatStorage) repository.storage;
        List points = countState.points;
        FloatRect crop = countState.crop;
        // Each rectangle is stored as four floats in left, top, right, bottom order, and a null
        // rectangle stores null under its key.
        saver.putFloats("crop", crop != null ? new float[]{crop.left, crop.top, crop.right, crop.bottom} : null);
        FloatRect countedArea = countState.countedArea;
        // The counted area is only stored together with points.
        saver.putFloats("countedArea", (countedArea == null || points == null) ? null : new float[]{countedArea.left, countedArea.top, countedArea.right, countedArea.bottom});
        FloatRect exemplar = countState.exemplar;
        saver.putFloats("exemplar", exemplar != null ? new float[]{exemplar.left, exemplar.top, exemplar.right, exemplar.bottom} : null);
        saver.putFloats("points", points != null ? FloatArrays.toFloatArray(points) : null);
        // Uncertain is written on every call, even when points is null.
        saver.putFloats("uncertain", FloatArrays.toFloatArray(CollectionUtils.toList((Iterable) countState.uncertain)));
        return Unit.INSTANCE;
    }
}
