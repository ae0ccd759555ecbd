/*
 * Persists a count between process lives. save hands each state to CountStateSaver, and restore
 * reads the saved float arrays under the keys crop, points, uncertain, countedArea and exemplar
 * and pairs them with the photo from the image store. The crop array gates everything else:
 * without it the photo is not even loaded.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashSet;

/**
 * Keeps the count across process death: each state goes to the float storage (the photo itself is in the
 * photo store), and restore rebuilds it.
 */
public final class CountRepository {
    public final FloatStorage storage;
    public final ImageStore photoStore;

    public CountRepository(FloatStorage storage, ImageStore photoStore) {
        this.storage = storage;
        this.photoStore = photoStore;
    }

    public final void save(CountState state) {
        new CountStateSaver(this).emit(state, null);
    }

    /** The saved count with its photo, or null when nothing was saved or the photo is gone. */
    public final CountState restore() {
        float[] crop = storage.getFloats("crop");
        // A missing crop or a missing photo both end in null, so a caller never gets a state
        // without its bitmap.
        Bitmap photo = crop != null ? photoStore.load() : null;
        if (photo == null) {
            return null;
        }
        float[] points = storage.getFloats("points");
        float[] uncertain = storage.getFloats("uncertain");
        // The restored state is never counting or loading and has no heatmap or error, so a count
        // that was running comes back idle. Missing uncertain points become the shared empty set
        // rather than null.
        return new CountState(photo, area(crop), area(storage.getFloats("countedArea")), area(storage.getFloats("exemplar")),
                points != null ? FloatArrays.toPoints(points) : null,
                uncertain != null ? new LinkedHashSet<>(FloatArrays.toPoints(uncertain)) : NoItemsSet.INSTANCE,
                null, false, false, null);
    }

    private static Area area(float[] floats) {
        // The four floats are passed to Area in stored order; a null array stays null, so an
        // absent area restores as null.
        return floats != null ? new Area(floats[0], floats[1], floats[2], floats[3]) : null;
    }
}
