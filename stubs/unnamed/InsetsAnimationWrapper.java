// Stands in for androidx.core's WindowInsetsAnimationCompat: holds its platform implementation in `impl`.
package unnamed;

public final class InsetsAnimationWrapper {
    public InsetsAnimationImpl impl;
}
