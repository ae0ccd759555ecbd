/*
 * Immutable image edit that pairs a crop handle with the bounds the crop started from, compared by
 * value over both fields.
 */
package unnamed;

public final class CropData implements ImageEdit {
    public final CropHandle handle;
    public final CropBounds from;

    public CropData(CropHandle handle, CropBounds from) {
        this.handle = handle;
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CropData) && this.handle.equals(((CropData) obj).handle) && this.from.equals(((CropData) obj).from)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: both fields feed the hash, with handle weighted by 31, so equal
        // crops hash alike.
        return this.from.hashCode() + this.handle.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Crop(handle=" + this.handle + ", from=" + this.from + ")";
    }
}
