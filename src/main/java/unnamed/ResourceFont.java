/*
 * Value object pairing a weight with font settings for one fixed resource id, the resId shown in
 * toString. Equality compares weight and settings. hashCode mixes the resource id and weight
 * value, then adds the settings list hash.
 */
package unnamed;

public final class ResourceFont {
    public final WeightSpec weight;
    public final FontSettings settings;

    public ResourceFont(WeightSpec weight, FontSettings settings) {
        this.weight = weight;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceFont) {
            ResourceFont resourceFont = (ResourceFont) obj;
            if (Checks.areEqual(this.weight, resourceFont.weight) && this.settings.equals(resourceFont.settings)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The int arithmetic wraps on overflow: 2131034112 * 31 already exceeds Integer.MAX_VALUE,
        // and weight.value is added to the wrapped product.
        int hash = HashHelpers.mix(0, HashHelpers.mix(0, (2131034112 * 31 + this.weight.value) * 31, 31), 31);
        return this.settings.settings.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ResourceFont(resId=2131034112, weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
