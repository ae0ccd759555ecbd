/*
 * An immutable snapshot of one counting session. It holds the photo, the crop, the counted area,
 * the exemplar, the result points, a set of uncertain items, a heatmap, two progress flags and an
 * error. New snapshots come from the full constructor, from the masked constructor that resets
 * chosen fields to defaults, or from copy, which keeps chosen fields of an existing snapshot.
 * getState derives a stage from which fields are set, and reset and getPointsInCrop derive new
 * data from the current fields. equals and hashCode take part all ten fields.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CountState {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public CountState(
            final Bitmap bitmap,
            final Area crop,
            final Area countedArea,
            final Area exemplar,
            final List points,
            final Set uncertain,
            final Heatmap heatmap,
            final boolean counting,
            final boolean loadingPhoto,
            final CountError error) {
        // Each argument is stored as given, with no checks. uncertain must not be null, because
        // hashCode calls uncertain.hashCode() without a null test.
        this.bitmap = bitmap;
        this.crop = crop;
        this.countedArea = countedArea;
        this.exemplar = exemplar;
        this.points = points;
        this.uncertain = uncertain;
        this.heatmap = heatmap;
        this.counting = counting;
        this.loadingPhoto = loadingPhoto;
        this.error = error;
    }

    /** The empty state: no photo, nothing marked, nothing uncertain. */
    public CountState() {
        // 0x3F sets all six low bits, so every argument passed here is replaced. bitmap, crop,
        // countedArea, exemplar and points become null, and uncertain becomes NoItemsSet.INSTANCE.
        // The crop stays null because the bitmap is already null.
        this(null, null, null, null, null, null, 0x3F);
    }

    /**
     * Each set bit of [mask] replaces the matching argument with its default; a missing crop
     * defaults to the whole photo.
     */
    public CountState(
            final Bitmap bitmap,
            final Area crop,
            final Area countedArea,
            final Area exemplar,
            final ArrayList points,
            final Set uncertain,
            final int mask) {
        // Bits map in order: 1 bitmap, 2 crop, 4 countedArea, 8 exemplar, 0x10 points, 0x20
        // uncertain. Higher bits are never read, and heatmap, counting, loadingPhoto and error
        // always reset. The crop default checks the bitmap after bit 1 has been applied. For
        // example, mask 2 with a 400x300 bitmap gives Area(0, 0, 400, 300), while mask 3 gives a
        // null crop.
        this((mask & 1) != 0 ? null : bitmap,
                (mask & 2) != 0
                        ? ((mask & 1) != 0 ? null : bitmap) != null
                                ? new Area(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight())
                                : null
                        : crop,
                (mask & 4) != 0 ? null : countedArea,
                (mask & 8) != 0 ? null : exemplar,
                (mask & 0x10) != 0 ? null : points,
                (mask & 0x20) != 0 ? NoItemsSet.INSTANCE : uncertain,
                null, false, false, null);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Functions.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Copies [state]; each set bit of [mask] keeps the value of [state] instead of the argument.
     */
    @NonNull
    public static CountState copy(
            final CountState state,
            final Bitmap bitmap,
            final Area crop,
            final Area countedArea,
            final Area exemplar,
            final List points,
            final Set uncertain,
            final Heatmap heatmap,
            final boolean counting,
            final boolean loadingPhoto,
            final CountError error,
            final int mask) {
        // Bits 1 through 0x200 follow the ten fields in constructor order, and a set bit keeps the
        // field of state. Mask 0x3FF therefore yields a state equal to state, and mask 0 uses only
        // the arguments.
        final Bitmap newBitmap = (mask & 1) != 0 ? state.bitmap : bitmap;
        final Area newCrop = (mask & 2) != 0 ? state.crop : crop;
        final Area newCountedArea = (mask & 4) != 0 ? state.countedArea : countedArea;
        final Area newExemplar = (mask & 8) != 0 ? state.exemplar : exemplar;
        final List newPoints = (mask & 0x10) != 0 ? state.points : points;
        final Set newUncertain;
        if ((mask & 0x20) != 0) {
            newUncertain = state.uncertain;
        } else {
            newUncertain = uncertain;
        }
        final Heatmap newHeatmap = (mask & 0x40) != 0 ? state.heatmap : heatmap;
        final boolean newCounting = (mask & 0x80) != 0 ? state.counting : counting;
        final boolean newLoadingPhoto = (mask & 0x100) != 0 ? state.loadingPhoto : loadingPhoto;
        final CountError newError = (mask & 0x200) != 0 ? state.error : error;
        return new CountState(
                newBitmap,
                newCrop,
                newCountedArea,
                newExemplar,
                newPoints,
                newUncertain,
                newHeatmap,
                newCounting,
                newLoadingPhoto,
                newError);
    }

    /**
     * Clears the results, keeping the photo and, when an exemplar is set, the crop.
     *
     * @return A new instance of [CountState].
     */
    @NonNull
    public final CountState reset() {
        // 1020 is 0x3FC, which has bits 1 and 2 clear, so bitmap and crop are kept. Bits 4 to 0x20
        // are set, so countedArea, exemplar and points become null and uncertain becomes empty.
        // The higher bits have no effect because this constructor always clears heatmap, the flags
        // and the error.
        if (this.exemplar != null) {
            return new CountState(bitmap, crop, null, null, null, null, 1020);
        } else {
            // 1022 is 0x3FE, which adds bit 2 to 1020. The crop is therefore replaced by the full
            // bitmap bounds, or by null when there is no bitmap.
            return new CountState(bitmap, null, null, null, null, null, 1022);
        }
    }

    /**
     * Gets the points that are inside [crop], or all points when there is no crop.
     *
     * @return A new list of the matching [points], or null if there are no points.
     */
    @Nullable
    public final ArrayList getPointsInCrop() {
        // Returns null only when points is null. When points exist but none fall inside the crop,
        // the result is an empty list. Every element is cast to CountPoint, so any other element
        // type throws ClassCastException.
        final Iterable p = points;

        if (p != null) {
            final ArrayList list = new ArrayList<>();
            for (final Object item : p) {
                final CountPoint point = (CountPoint) item;
                final Area crop = this.crop;
                // A null crop keeps every point. Otherwise, whether a point on the crop edge is
                // kept is decided by Area.contains.
                if (crop != null && !crop.contains(point)) {
                    continue;
                }
                list.add(item);
            }
            return list;
        }
        return null;
    }

    /**
     * Gets the state.
     */
    @NonNull
    public final CountStage getState() {
        // The order of checks matters. A null crop gives Empty even when points exist. Points are
        // checked before the counting flag, so a state with results reports Counted even while
        // counting is true. For example, a set crop with null points, counting false and a null
        // exemplar gives Marking. error, heatmap and loadingPhoto never affect the stage.
        if (this.crop == null) {
            return CountStage.Empty;
        }

        if (this.points != null) {
            return CountStage.Counted;
        }

        if (this.counting) {
            return CountStage.Counting;
        }

        if (this.exemplar == null) {
            return CountStage.Marking;
        }

        return CountStage.Ready;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // End region Functions.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Nullable public final Bitmap bitmap;
    @Nullable public final Area crop;
    @Nullable public final Area countedArea;
    @Nullable public final Area exemplar;
    /**
     * getState treats any non-null list, even an empty one, as counted.
     */
    @Nullable public final List points;
    /**
     * Defaults to NoItemsSet.INSTANCE in the masked constructor and in reset.
     */
    @NonNull  public final Set uncertain;
    @Nullable public final Heatmap heatmap;
    public final boolean counting;
    public final boolean loadingPhoto;
    @Nullable public final CountError error;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // End region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Boilerplate.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CountState)) {
            return false;
        }

        final CountState that = (CountState) o;

        if (!Objects.equals(this.bitmap, that.bitmap)) {
            return false;
        }

        if (!Objects.equals(this.crop, that.crop)) {
            return false;
        }

        if (!Objects.equals(this.countedArea, that.countedArea)) {
            return false;
        }

        if (!Objects.equals(this.exemplar, that.exemplar)) {
            return false;
        }

        if (!Objects.equals(this.points, that.points)) {
            return false;
        }

        if (!Objects.equals(this.uncertain, that.uncertain)) {
            return false;
        }

        if (!Objects.equals(this.heatmap, that.heatmap)) {
            return false;
        }

        if (this.counting != that.counting) {
            return false;
        }

        if (this.loadingPhoto != that.loadingPhoto) {
            return false;
        }

        // Unlike the other object fields, error is compared with == rather than Objects.equals.
        return this.error == that.error;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and then multiplied by 31. The two booleans are folded in
        // through HashCodes.combine, and error is added last without a multiplier. uncertain has
        // no null guard.
        int result = (bitmap == null ? 0 : bitmap.hashCode()) * 31;

        result = (result + (crop == null ? 0 : crop.hashCode())) * 31;
        result = (result + (countedArea == null ? 0 : countedArea.hashCode())) * 31;
        result = (result + (exemplar == null ? 0 : exemplar.hashCode())) * 31;
        result = (result + (points == null ? 0 : points.hashCode())) * 31;
        result = (result + uncertain.hashCode()) * 31;
        result = (result + (heatmap == null ? 0 : heatmap.hashCode())) * 31;
        result = HashCodes.combine(HashCodes.combine(result, 31, counting), 31, loadingPhoto);

        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        // The bitmap is printed under the label photo.
        return "CountState(photo=" + this.bitmap
                + ", crop=" + this.crop
                + ", countedArea=" + this.countedArea
                + ", exemplar=" + this.exemplar
                + ", points=" + this.points
                + ", uncertain=" + this.uncertain
                + ", heatmap=" + this.heatmap
                + ", counting=" + this.counting
                + ", loadingPhoto=" + this.loadingPhoto
                + ", error=" + this.error + ")";
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // End region Boilerplate.
    ////////////////////////////////////////////////////////////////////////////////////////////////
}
